/*
 * Collects app-wide constants in one holder: preference and settings keys, keys for intent and
 * notification extras, default colors, post and station state tokens, request codes, media type
 * codes, three regular expressions and a fixed HTML text. The class has no methods and no state,
 * and every field is public static final. Code that writes a stored value or extra and code that
 * reads it stay in step only by using the same constant. Changing a string value breaks matching
 * against anything already saved or sent under the old value.
 */
package co.dalmeria.satya;

public class Constant {

    // SharedPreferences
    public static final String PREF = "co.dalmeria.satya";
    /**
     * Each value is the exact string a preference is stored under, so changing one leaves data
     * already saved under the old key unreachable rather than migrated.
     */
    public static final String PREF_USER = "user";
    public static final String PREF_APP_VERSION = "appVersion";
    public static final String PREF_GCM_REG_ID = "gcmRegId";
    public static final String PREF_STATIONS = "stations";
    public static final String PREF_STATIONS_NAMES = "stationsNames";
    public static final String PREF_STATIONS_PERMISSIONS = "stationsPermissions";
    public static final String PREF_FACEBOOK_TOKEN = "facebookToken";
    public static final String PREF_GOOGLE_TOKEN = "googleToken";
    public static final String PREF_SECTIONS = "sections";
    public static final String PREF_PERSON = "person";
    public static final String PREF_SOCIAL_USER = "socialUser";
    public static final String PREF_CURRENT_STATION = "currentStation";
    public static final String PREF_NOTIFICATIONS_SEEN = "notificationsSeen";
    public static final String PREF_INTRO_SEEN = "introSeen";
    public static final String PREF_LAST_VISITED_STATION_ID = "lastVisitedStationId";
    public static final String PREF_LAST_PERSPECTIVE_TYPE = "lastPerspectiveType";
    public static final String PREF_NETWORK = "network";
    public static final String PREF_PRIMARY_COLOR = "primaryColor";
    public static final String PREF_NIGHT_MODE = "nightMode";
    public static final String PREF_SPLASH_BG_COLOR = "splashBgColor";
    public static final String PREF_NETWORK_LOGO_SPLASH_URL = "networkLogoSplashUrl";

    // Settings
    public static final String SETTINGS_NOTIFICATIONS_ENABLED = "notifications_enabled";
    public static final String SETTINGS_NOTIFICATIONS_VIBRATE = "notifications_vibrate";
    public static final String SETTINGS_ABOUT_INTRO = "about_intro";
    public static final String SETTINGS_ABOUT_VERSION = "about_version";
    public static final String SETTINGS_ABOUT_FEEDBACK = "about_feedback";
    public static final String SETTINGS_ABOUT_RATE = "about_rate";
    public static final String SETTINGS_ABOUT_SHARE = "about_share";

    // Push notifications
    public static final String EXTRA_NOTIFICATION_ID = "notificationId";
    public static final String EXTRA_STATION_ID = "stationId";
    public static final String EXTRA_POST_ID = "postId";
    public static final String EXTRA_KEYWORDS = "keywords";
    /**
     * Type and entity-type tokens are upper-case words compared as exact strings, so a payload
     * value that is lower-case or spelled differently matches none of them.
     */
    public static final String NOTIFICATION_TYPE_POST_ADDED = "POST_ADDED";
    public static final String NOTIFICATION_ENTITY_TYPE_POST = "POST";
    public static final String NOTIFICATION_ENTITY_TYPE_STATION = "STATION";

    // Default colors
    public static final String DEFAULT_COLOR_PRIMARY = "#333333";
    /**
     * Default colors are hex strings, either six digits as #RRGGBB or eight as #AARRGGBB with a
     * leading alpha byte.
     */
    public static final String DEFAULT_COLOR_PRIMARY_DARK = "#111111";
    public static final String DEFAULT_COLOR_ACTION_BAR = "#333333";
    /**
     * The transparent variants keep the same 333333 base and prepend alpha BB, which is 187 of
     * 255, about 73 percent opaque.
     */
    public static final String DEFAULT_COLOR_PRIMARY_TRANSPARENT = "#BB333333";
    public static final String DEFAULT_COLOR_ACTION_BAR_TRANSPARENT = "#BB333333";
    public static final String DEFAULT_COLOR_DRAWER_BG = "#333333";
    public static final String DEFAULT_COLOR_HOME_BG = "#F5F5F5";
    /**
     * Alpha 55 here is 85 of 255, about 33 percent opaque, so this tint is much lighter than the
     * BB variants.
     */
    public static final String DEFAULT_COLOR_PRIMARY_PROFILE = "#55333333";
    public static final String DEFAULT_COLOR_ACCENT = "#777777";

    // Extras
    public static final String EXTRA_IMAGE = "image";
    public static final String EXTRA_TAG = "tag";
    public static final String EXTRA_TERM = "term";
    /**
     * The key string is videoUrl even though the constant is named for any media, so code must use
     * the constant rather than guess the key.
     */
    public static final String EXTRA_MEDIA_URL = "videoUrl";
    public static final String EXTRA_HASHTAG = "hashtag";
    /**
     * This shares the value person with PREF_PERSON, but intent extras and preferences are
     * separate namespaces, so the two never collide.
     */
    public static final String EXTRA_PERSON = "person";
    public static final String EXTRA_URL = "url";
    public static final String EXTRA_SECTION = "section";
    public static final String EXTRA_PERSPECTIVE = "perspective";
    public static final String EXTRA_CAN_SCROLL = "canScroll";
    public static final String EXTRA_POST_SLUG = "postSlug";
    public static final String EXTRA_POST_VIEW = "postView";
    public static final String EXTRA_PUBLICATION_TYPE = "publicationType";
    public static final String EXTRA_POST = "post";

    // OAUTH
    public static final String GOOGLE_REDIRECT_URI = "urn:ietf:wg:oauth:2.0:oob:auto";

    /**
     * Post states are upper-case tokens compared by exact string, so a new state needs its own
     * distinct value.
     */
    public static final String POST_STATE_DRAFT = "DRAFT";
    public static final String POST_STATE_PUBLISHED = "PUBLISHED";
    public static final String POST_STATE_SCHEDULED = "SCHEDULED";
    public static final String POST_STATE_UNPUBLISHED = "UNPUBLISHED";
    public static final String POST_STATE_TRASH = "TRASH";

    // OnActivityResult request codes
    public static final int REQUEST_CLOSE = 0;
    /**
     * Request codes run from 0 to 12 with no repeats, and results are told apart only by this
     * number, so a new code must take an unused value such as 13.
     */
    public static final int REQUEST_GET_IMAGE = 1;
    public static final int REQUEST_GET_IMAGE_TAB_WYSIWYG = 2;
    public static final int REQUEST_GET_IMAGE_TAB_DETAILS = 3;
    public static final int REQUEST_ADD_IMAGE = 4;
    public static final int REQUEST_ADD_VIDEO = 5;
    public static final int REQUEST_ADD_AUDIO = 6;
    public static final int REQUEST_ADD_FEATURED_IMAGE = 7;
    public static final int REQUEST_ADD_FEATURED_VIDEO = 8;
    public static final int REQUEST_ADD_FEATURED_AUDIO = 9;
    public static final int REQUEST_REMOVE_FEATURED_MEDIA = 10;
    public static final int REQUEST_GET_ERROR = 11;
    public static final int REQUEST_PUBLISH_POST = 12;

    // Intent Extras
    public static final String EXTRA_FEATURED_ROW = "featuredRow";
    public static final String EXTRA_HOME_ROW = "homeRow";
    public static final String EXTRA_PERSPECTIVE_ROW = "perspectiveRow";

    // Media Contents
    public static final int MEDIA_TYPE_NONE = 0;
    /**
     * Media types are small distinct ints, and 0 is MEDIA_TYPE_NONE, so an int field that was
     * never assigned reads as no media.
     */
    public static final int MEDIA_TYPE_IMAGE = 1;
    public static final int MEDIA_TYPE_VIDEO = 2;
    public static final int MEDIA_TYPE_AUDIO = 3;

    // Image Types
    public static final String IMAGE_TYPE_PROFILE_PICTURE = "PROFILE_PICTURE";
    public static final String IMAGE_TYPE_COVER = "COVER";
    public static final String IMAGE_TYPE_POST = "POST";

    // Station Types
    public static final String STATION_PUBLIC = "UNRESTRICTED";
    /**
     * Constant names and stored values differ: STATION_PUBLIC holds UNRESTRICTED and
     * STATION_PRIVATE holds RESTRICTED. RESTRICTED is also a prefix of RESTRICTED_TO_NETWORKS, so
     * only exact equality tells the private and network-restricted types apart.
     */
    public static final String STATION_PUBLIC_TO_NETWORK = "RESTRICTED_TO_NETWORKS";
    public static final String STATION_PRIVATE = "RESTRICTED";

    // Regexp
    public static final String REGEX_IMAGE_URL =
            "(http(s?):/)(/[^/]+)+\\.(?:jpg|gif|png|webp)";
    public static final String REGEX_HASHTAG =
            "(?:\\s|\\A)[##]+([A-Za-z0-9-_]+)";
    public static final String REGEX_USERNAME =
            "(?<=^|(?<=[^a-zA-Z0-9-_\\.]))@([A-Za-z]+[A-Za-z0-9]+)";

    /**
     * This is fixed HTML with inline styles, an embedded video iframe and character entities for
     * accented letters, so it only reads correctly when rendered as HTML.
     */
    public static final String ABOUT_PORAQUI = "<p style=\"text-align: justify; padding: 10px;\"><span class=\"fr-video fr-dvb fr-draggable\" contenteditable=\"false\" draggable=\"true\"><iframe width=\"640\" height=\"360\" src=\"http://www.youtube.com/embed/LyeICJB4juo?wmode=opaque\" frameborder=\"0\" allowfullscreen=\"\"></iframe></span></p><p style=\"text-align: justify; padding: 10px;\">Criado por conteudistas hiperlocais e editores, o <strong>BairroNews</strong><span>&nbsp;</span>&eacute; uma nova forma de pensar a produ&ccedil;&atilde;o e o compartilhamento de informa&ccedil;&atilde;o, reunindo hist&oacute;rias e not&iacute;cias de interesse comum de acordo com lugares geogr&aacute;ficos.</p><p style=\"text-align: justify; padding: 10px;\">O <strong>BairroNews</strong><span>&nbsp;</span>&eacute; a fonte de informa&ccedil;&atilde;o e publica&ccedil;&atilde;o da sua comunidade. Com o aplicativo ou na web, voc&ecirc; fica por dentro de tudo o que acontece no lugar onde voc&ecirc; mora, trabalha, investe, consome e se diverte. E o melhor: colaborando com textos, fotos, v&iacute;deos e &aacute;udios, voc&ecirc; pode ser protagonista da constru&ccedil;&atilde;o desse notici&aacute;rio.</p><p style=\"text-align: justify; padding: 10px;\">O <strong>BairroNews</strong><span>&nbsp;</span>conta com a credibilidade do <strong>Grupo Exemplo M&iacute;dia</strong>, em parceria com a<span>&nbsp;</span><strong>ExemploTech</strong>, startup localizada no <strong>Porto Digital</strong>, no Bairro do Recife (PE). Nossa miss&atilde;o &eacute; construir um jornalismo plural, produzido pelo maior n&uacute;mero de pessoas sem perder a qualidade.</p><p style=\"text-align: justify; padding: 10px;\">Fique tranquilo! No<span>&nbsp;</span><strong>BairroNews</strong>, voc&ecirc; nunca ser&aacute; surpreendido por not&iacute;cias falsas (fake news). Nosso time de editores &eacute; respons&aacute;vel pela curadoria e verifica&ccedil;&atilde;o das informa&ccedil;&otilde;es. Todo o material publicado &eacute; previamente aprovado.</p><p style=\"text-align: justify; padding: 10px;\">Baixe agora o app gratuito e cadastre-se: <a class=\"fr-green\" href=\"http://app.example/android\" rel=\"noopener noreferrer\" target=\"_blank\">Android</a><span>&nbsp;</span>e <a class=\"fr-green\" href=\"http://app.example/ios\" rel=\"noopener noreferrer\" target=\"_blank\">iOS</a><span>&nbsp;</span><span>&nbsp;</span><span>&nbsp;</span>&nbsp;</p><p style=\"text-align: justify; padding: 10px;\"><strong>Como colaborar</strong></p><p style=\"text-align: justify; padding: 10px;\">Conhece uma hist&oacute;ria interessante no seu bairro? Quer fazer uma den&uacute;ncia? Quer sugerir uma pauta ou evento? Escreve para a gente: <strong>colabore@bairronews.example</strong>. Cada localidade conta tamb&eacute;m com um e-mail pr&oacute;prio (<strong>setubal</strong><strong>@bairronews.example</strong>). Voc&ecirc; tamb&eacute;m pode usar o nosso <strong>WhatsApp</strong>: (00) 900000.0000.</p><p style=\"text-align: justify; padding: 10px;\">No<span>&nbsp;</span><strong>BairroNews</strong>, atrav&eacute;s de ferramentas simples, voc&ecirc; colabora com a constru&ccedil;&atilde;o do notici&aacute;rio da sua comunidade enviando textos, fotos, v&iacute;deos e &aacute;udios. Voc&ecirc; n&atilde;o precisa ser jornalista nem fot&oacute;grafo profissional. Pode usar, por exemplo, seu smartphone para relatar uma novidade local ou um problema urbano.&nbsp;</p><p style=\"text-align: justify; padding: 10px;\"><strong>Ajude nossa comunidade a crescer</strong></p><p style=\"text-align: justify; padding: 10px;\">Colabore e espalhe nossa plataforma para seus vizinhos, amigos e familiares. Sua participa&ccedil;&atilde;o &eacute; essencial na constru&ccedil;&atilde;o de not&iacute;cias reais e que realmente importam para quem est&aacute; ao seu redor. Voc&ecirc; &eacute; a parte mais importante dessa hist&oacute;ria. Amplificando vozes hiperlocais e empoderando pessoas estamos construindo uma nova forma de fazer jornalismo e disseminar conte&uacute;do.</p>";
}
