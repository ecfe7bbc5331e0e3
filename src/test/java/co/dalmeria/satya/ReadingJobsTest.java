/*
 * Robolectric tests cover reading: a station's feed and its refresh, switching station, reading
 * and paging posts, post links, links inside a post, featured media, night mode, category and tag
 * lists, search and the drawer's sections. Each test starts through AppDriver, mostly from the
 * launcher with a station stored in preferences (openFeed) or with a post id (openPost), and then
 * waits for server replies with driver.waitFor. nextScreen, listTitles, texts, bodyOf and
 * viewWithText read what the screens show without touching the app's code. publish writes posts
 * straight to the server's HTTP API as the writer account; those posts stay on the server, so
 * publishSecondPage runs at most once per JVM and later titles are made unique.
 */
package co.dalmeria.satya;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.support.customtabs.CustomTabsService;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.VideoView;

import co.dalmeria.satya.event.ShowPostsEvent;
import co.dalmeria.satya.model.PageSection;
import co.dalmeria.satya.ui.CategoryTagSectionActivity;
import co.dalmeria.satya.ui.ImageFullScreenActivity;
import co.dalmeria.satya.ui.MediaPlayerActivity;
import co.dalmeria.satya.ui.PerspectiveActivity;
import co.dalmeria.satya.ui.PerspectiveVerticalFragment;
import co.dalmeria.satya.ui.PostFragment;
import co.dalmeria.satya.ui.PostsActivity;
import co.dalmeria.satya.ui.ProfileActivity;
import co.dalmeria.satya.ui.SearchActivity;
import co.dalmeria.satya.ui.SectionActivity;
import co.dalmeria.satya.ui.adapter.PostCardAdapter;
import co.dalmeria.satya.ui.adapter.PostPerspectiveVerticalFeaturedAdapter;
import co.dalmeria.satya.util.Util;
import co.dalmeria.trix.api.CellView;
import co.dalmeria.trix.api.PersonDto;
import co.dalmeria.trix.api.PostView;
import co.dalmeria.trix.api.RowView;
import co.dalmeria.trix.api.StationView;
import co.dalmeria.trix.api.TermPerspectiveView;
import co.dalmeria.trix.api.v2.PostData;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.shadows.ShadowWebView;


import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.List;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 7-11 and 17-20: reading the feed, stations, posts, links, media, categories, search and sections. */
@RunWith(RobolectricTestRunner.class)
public class ReadingJobsTest {
    /**
     * Station ids, used both as the stored last-visited station and as the stationId that publish
     * sends.
     */
    private static final int LITORAL = 1, SERRA = 2;
    /**
     * Titles of posts the server already holds, which the tests look for on screen.
     */
    private static final String ORLA = "Orla revitalizada é entregue aos moradores", BALSA = "Balsa tem novo horário a partir de segunda",
            CHUVA = "Chuva forte alaga ruas do centro", PODCAST = "Podcast da semana: o que muda na orla",
            FEIRA = "Feira de artesanato volta à praça central";
    /**
     * Static so it lasts across test instances in one JVM; the server keeps what was published, so
     * a second run would add ten more posts.
     */
    private static boolean secondPagePublished;

    private final AppDriver driver = new AppDriver();

    @Before
    public void setUp() throws ReflectiveOperationException {
        // A device with a browser that offers custom tabs.
        ShadowPackageManager pm = shadowOf(AppDriver.app().getPackageManager());
        // A service answering ACTION_CUSTOM_TABS_CONNECTION, so the package manager reports a
        // browser that offers custom tabs.
        ComponentName browser = new ComponentName("com.android.chrome", "com.android.chrome.CustomTabsService");
        pm.addServiceIfNotPresent(browser);
        pm.addIntentFilterForService(browser, new IntentFilter(CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION));
        // Every test starts past the intro, so the launcher opens the feed.
        Util.getPreferencesEditor(AppDriver.app()).putBoolean("introSeen", true).commit();
    }

    @After
    public void tearDown() {
        driver.finish();
    }

    // ---- job 7: a station's feed

    @Test
    public void feedShowsCategoryTabsSliderPagedListAndRefreshes() throws Exception {
        // The home-row size check below needs more than 15 posts at the second station.
        publishSecondPage();
        PerspectiveActivity screen = openFeed(SERRA);
        // The tab titles are the station's categories, shown once its perspective has loaded.
        assertTrue(driver.waitFor(() -> texts(screen).containsAll(List.of("Política", "Turismo", "Economia"))));
        assertTrue(texts(screen).contains("Neblina fecha estrada da serra por quatro horas")
                || texts(screen).contains("Colheita do café supera a previsão"));
        ViewPager tabs = screen.findViewById(R.id.tabs_pager);
        // No smooth scroll, so the third tab is current at once and its description text can be
        // awaited.
        tabs.setCurrentItem(2, false);
        assertTrue(driver.waitFor(() -> texts(screen).contains("Trilhas, mirantes e pousadas.")));

        // Pull to refresh reloads the station from the server, on the same tab.
        String title = "Ponte nova liga os dois distritos " + System.nanoTime();
        // The title ends in System.nanoTime(), so it cannot match a post published by any other
        // test on the same server.
        publish(SERRA, title, "");
        // The refresh listener is called directly; the reload builds a new pager, so the test
        // waits for a different view that is still on tab 2.
        PerspectiveActivity.perspectiveVertical.onRefresh();
        assertTrue(driver.waitFor(() -> screen.findViewById(R.id.tabs_pager) != tabs
                && ((ViewPager) screen.findViewById(R.id.tabs_pager)).getCurrentItem() == 2));
        ((ViewPager) screen.findViewById(R.id.tabs_pager)).setCurrentItem(0, false);
        assertTrue(driver.waitFor(() -> texts(screen).contains(title)));
        // The home list holds the row's first page and asks for the next one (getRowView).
        ListView home = screen.findViewById(R.id.featured_posts);
        // More than 15 titles means the row's next page was appended after the first 15.
        assertTrue(driver.waitFor(() -> listTitles(home).size() > 15));

        ((View) viewWithText(home, "Neblina fecha estrada da serra por quatro horas").getParent()).performClick();
        PostsActivity post = (PostsActivity) nextScreen();
        assertTrue(driver.waitFor(() -> shows(post, "Neblina fecha estrada da serra por quatro horas")));
    }

    /** A refresh whose request fails keeps the station's tabs. */
    @Test
    public void refreshThatFailsKeepsTheStationsTabs() throws Exception {
        PerspectiveActivity screen = openFeed(LITORAL);
        assertTrue(driver.waitFor(() -> texts(screen).contains("Esportes")));
        View tabs = screen.findViewById(R.id.tabs_pager);
        // Requests made after this point fail, so the refresh below gets an error.
        AppDriver.serverUnreachable("wordrails", "wordrails");
        PerspectiveActivity.perspectiveVertical.onRefresh();
        // The pager is rebuilt even when the refresh fails, and the new one must still show the
        // "Esportes" tab.
        assertTrue(driver.waitFor(() -> screen.findViewById(R.id.tabs_pager) != tabs && texts(screen).contains("Esportes")));
    }

    /** The tabs' pages belong to the feed, and a page whose view is made again shows its posts again. */
    @Test
    public void tabPagesMadeAgainShowTheirPosts() {
        // homeList waits until the feed has loaded, so its pages exist before they are detached.
        homeList(openFeed(LITORAL));
        android.app.FragmentManager pages = PerspectiveActivity.perspectiveVertical.getChildFragmentManager();
        assertFalse(pages.getFragments().isEmpty());
        for (android.app.Fragment page : pages.getFragments()) {
            // Detach and attach destroy and rebuild each page's view; commitNow runs both at once,
            // before the list is read.
            pages.beginTransaction().detach(page).commitNow();
            pages.beginTransaction().attach(page).commitNow();
            // Category pages hold their posts in R.id.posts and the home page in
            // R.id.featured_posts.
            ListView list = page.getView().findViewById(page instanceof PerspectiveVerticalFragment ? R.id.posts : R.id.featured_posts);
            assertTrue(list.getAdapter() != null && !list.getAdapter().isEmpty());
        }
    }

    /** A list row made for one post and then given another shows only the second post's picture and media. */
    @Test
    public void recycledRowsShowOnlyTheirOwnPostsPictureAndMedia() {
        PerspectiveActivity screen = openFeed(LITORAL);
        String imageUrl = TrixSDK.getImageUrl("39c7768ea32a3cd75ba05034f4f9894e", TrixSDK.ImageSize.LARGE);
        // The video and audio posts share a title and differ only in their media hash.
        PostView pictured = feedPost(ORLA), video = feedPost(PODCAST), plain = feedPost(BALSA), audio = feedPost(PODCAST);
        pictured.largeImageUrl = imageUrl;
        video.featuredVideoHash = "festa";
        audio.featuredAudioHash = "entrevista";
        PostPerspectiveVerticalFeaturedAdapter featured = new PostPerspectiveVerticalFeaturedAdapter(screen, List.of(pictured, video, plain, audio));
        View row = featured.getView(0, null, null);
        ImageView image = row.findViewById(R.id.image);
        // The picture loads asynchronously, so the test waits for a bitmap before giving the row
        // the next post.
        assertTrue(driver.waitFor(() -> image.getDrawable() instanceof BitmapDrawable));
        featured.getView(1, row, null);
        // The video post has no picture, so the first post's bitmap must be gone.
        assertNull(image.getDrawable());
        featured.getView(2, row, null);
        featured.getView(3, row, null);
        // After the plain post, the audio post's row shows the image area again together with the
        // play layout.
        assertEquals(View.VISIBLE, image.getVisibility());
        assertEquals(View.VISIBLE, row.findViewById(R.id.play_media_layout).getVisibility());

        // A card, and then an audio card without a picture or an id, whose bookmark is tapped.
        PostCardAdapter cards = new PostCardAdapter(screen, List.of(
                Util.getGson().fromJson("{\"id\":1,\"title\":\"" + ORLA + "\",\"stationId\":1,\"mediumImageUrl\":\"" + imageUrl + "\"}", PostData.class),
                Util.getGson().fromJson("{\"title\":\"" + PODCAST + "\",\"stationId\":1,\"audioHash\":\"podcast\"}", PostData.class)));
        View card = cards.getView(0, null, null);
        ImageView picture = card.findViewById(R.id.featured_image);
        assertTrue(driver.waitFor(() -> picture.getDrawable() instanceof BitmapDrawable));
        // The second card has no picture, so the first card's bitmap must be cleared.
        cards.getView(1, card, null);
        assertNull(picture.getDrawable());
        // The second card has no id; the tap has no assertion, so the test fails only if it
        // throws.
        card.findViewById(R.id.bookmark).performClick();
    }

    // ---- job 8: switch station from the drawer, remembered

    @Test
    public void stationPickedInTheDrawerIsLoadedAndRemembered() {
        PerspectiveActivity screen = openFeed(LITORAL);
        assertTrue(driver.waitFor(() -> texts(screen).contains("Esportes")));
        RecyclerView stations = screen.findViewById(R.id.stations);
        // Two station rows in the drawer; the second one is the mountain station, whose tabs
        // include "Política".
        assertTrue(driver.waitFor(() -> stations.getChildCount() == 2));
        stations.getChildAt(1).performClick();
        assertTrue(driver.waitFor(() -> texts(screen).contains("Política")));
        assertEquals(SERRA, (int) App.getCurrentStation().id);
        // The pick is stored under "lastVisitedStationId", which openFeed also writes.
        assertEquals(SERRA, Util.getPreferences(AppDriver.app()).getInt("lastVisitedStationId", -1));

        driver.finish();
        // A new launch with no station written by the test must open the remembered station, whose
        // tabs include "Economia".
        Activity again = driver.start(AppDriver.launcherIntent());
        assertTrue(driver.waitFor(() -> texts(again).contains("Economia")));
    }

    // ---- job 9: open a post from the feed, read it, swipe to the next posts of its row

    @Test
    public void postOpenedFromTheFeedIsReadAndSwipedToTheNext() {
        ListView home = homeList(openFeed(LITORAL));
        // The post after ORLA in the list is the one the pager must show after one swipe.
        int index = listTitles(home).indexOf(ORLA);
        String second = listTitles(home).get(index + 1);
        // The list position counts header rows, so the header count is added to the index among
        // the posts.
        home.performItemClick(null, home.getHeaderViewsCount() + index, 0);
        PostsActivity screen = (PostsActivity) driver.settle();

        assertTrue(driver.waitFor(() -> shows(screen, ORLA)));
        assertTrue(texts(screen).contains("Bruno Lima"));
        // The body is the HTML the WebView was given: it links the post stylesheet and holds the
        // post's text.
        String body = bodyOf(screen.getCurrentFragment());
        assertTrue(body.contains("css/post.css") && body.contains("A prefeitura entregou neste domingo a nova orla"));

        ((ViewPager) screen.findViewById(R.id.viewpager)).setCurrentItem(index + 1, false);
        assertTrue(driver.waitFor(() -> shows(screen, second)));
    }

    @Test
    public void swipingToTheEndOfTheHomeRowRepeatsNoPost() {
        ListView home = homeList(openFeed(LITORAL));
        List<String> titles = listTitles(home);
        // Opens the last post of the row, which makes PostsActivity ask for the next page.
        home.performItemClick(null, home.getHeaderViewsCount() + titles.size() - 1, 0);
        PostsActivity screen = (PostsActivity) driver.settle();
        assertTrue(driver.waitFor(() -> shows(screen, titles.get(titles.size() - 1))));
        // The page asked for at the row's end is the one after the feed's last: no post comes twice.
        for (int i = 0; i < 20; i++) AppDriver.idle();
        List<String> row = listTitles(home);
        // A set the same size as the list proves no title came twice, and the pager must hold
        // exactly the row's posts.
        assertEquals(row.size(), new HashSet<>(row).size());
        assertEquals(row.size(), ((ViewPager) screen.findViewById(R.id.viewpager)).getAdapter().getCount());
    }

    /** At the row's end PostsActivity asks for the row's next page (getRowView: station, then page). */
    @Test
    public void rowEndLoadsTheRowsNextPage() throws Exception {
        publishSecondPage();
        // A login with null name and password signs in as a guest.
        assertTrue(TrixSDK.login(AppDriver.app(), null, null, false));
        StationView serra = App.getStationById(SERRA);
        // Page 0 with a page size of 15, so the row is full and a next page exists.
        TermPerspectiveView perspective = TrixSDK.getApi().getTermPerspectiveView(null, null, serra.defaultPerspectiveId, 0, 15, false, SERRA);
        RowView row = perspective.homeRow;
        assertEquals(15, row.cells.size());
        // The row is posted as a sticky event before PostsActivity starts, so the activity can
        // read it when it is created.
        EventBus.getDefault().postSticky(new ShowPostsEvent(row, SERRA, perspective.stationPerspectiveId, 1, 13));
        PostsActivity screen = (PostsActivity) driver.start(new Intent(AppDriver.app(), PostsActivity.class));
        ((ViewPager) screen.findViewById(R.id.viewpager)).setCurrentItem(14, false);
        // The test keeps the same RowView object, so the wait sees the cells the activity appends
        // to it.
        assertTrue(driver.waitFor(() -> row.cells.size() > 15));
        RowView page1 = TrixSDK.getApi().getRowView(perspective.stationPerspectiveId, null, null, SERRA, 1, 15);
        // The sixteenth cell must be the first cell of page 1, so the request asked for page 1 and
        // not page 0 again.
        assertEquals(page1.cells.get(0).postView.postId, row.cells.get(15).postView.postId);
    }

    // ---- job 10: a post link, and the links inside a post

    @Test
    public void postLinkOpensThePostWhileTheAppIsNotRunningAndAnUnknownOneTheBrowser() {
        // A post's public address: the station's path and the post's slug under the API host.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(Config.API_HOST + "/litoral/balsa-tem-novo-horario"));
        // A guest, then a stored signed-in reader: the link starts a new process with no session.
        for (String username : new String[] {"wordrails", "leitor"}) {
            assertTrue(TrixSDK.login(AppDriver.app(), username, username.equals("leitor") ? "leitor123" : "wordrails", false));
            // Clearing App's private static fields and TrixSDK's client leaves the app as a new
            // process would, with only the stored preferences; App.getPerson must then name the
            // user who was stored.
            for (Field field : App.class.getDeclaredFields())
                if (Modifier.isPrivate(field.getModifiers()) && Modifier.isStatic(field.getModifiers()))
                    ReflectionHelpers.setStaticField(App.class, field.getName(), null);
            ReflectionHelpers.setStaticField(TrixSDK.class, "trixApi", null);
            PostsActivity screen = (PostsActivity) driver.start(link);
            assertTrue(driver.waitFor(() -> shows(screen, BALSA)));
            assertEquals(username, App.getPerson().username);
            driver.finish();
        }

        // An unknown slug either starts no screen or a PostsActivity that is already finishing.
        Activity gone = driver.start(new Intent(Intent.ACTION_VIEW, Uri.parse(Config.API_HOST + "/litoral/nao-existe")));
        assertTrue(gone == null || gone instanceof PostsActivity && gone.isFinishing());
        // The address handed to the browser drops the station segment: "/litoral/nao-existe"
        // becomes "/nao-existe".
        assertEquals(Config.API_HOST + "/nao-existe", lastExternal().getDataString());
    }

    @Test
    public void linksInsideAPostOpenSearchProfilePlayerImagePostOrBrowser() {
        PostsActivity post = openPost(1, ORLA);
        PostFragment fragment = post.getCurrentFragment();
        WebView body = fragment.getView().findViewById(R.id.body);
        // The body is parsed with jsoup so each link can be found by its text rather than by a
        // hard-coded address.
        org.jsoup.nodes.Document page = org.jsoup.Jsoup.parse(bodyOf(fragment));

        // A hashtag link opens search, whose results must include the tagged posts and leave out
        // CHUVA.
        tap(body, page.select("a:contains(#orla)").attr("href"));
        Activity search = nextScreen();
        assertEquals(SearchActivity.class, search.getClass());
        ListView results = search.findViewById(android.R.id.list);
        assertTrue(driver.waitFor(() -> listTitles(results).containsAll(List.of(
                ORLA, PODCAST))));
        assertFalse(listTitles(results).contains(CHUVA));

        tap(body, page.select("a:contains(@redator)").attr("href"));
        // The profile screen is only checked as a started intent, then taken off the queue so the
        // next nextScreen does not see it.
        assertTrue(driver.waitFor(() -> shadowOf(AppDriver.app()).peekNextStartedActivity() != null));
        Intent profile = shadowOf(AppDriver.app()).peekNextStartedActivity();
        assertEquals(ProfileActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals("redator", ((PersonDto) profile.getSerializableExtra("person")).username);
        shadowOf(AppDriver.app()).getNextStartedActivity();

        // A video address opens the player, which shows that address.
        tap(body, "https://www.youtube.com/watch?v=M7lc1UVf-VE");
        Activity player = nextScreen();
        assertTrue(texts(player).contains("https://www.youtube.com/watch?v=M7lc1UVf-VE"));

        // The image address is built by TrixSDK from the hash at LARGE size, the same way the feed
        // tests build it.
        String imageUrl = TrixSDK.getImageUrl("39c7768ea32a3cd75ba05034f4f9894e", TrixSDK.ImageSize.LARGE);
        tap(body, imageUrl);
        Activity image = nextScreen();
        assertEquals(imageUrl, image.getIntent().getStringExtra("image"));
        assertTrue(driver.waitFor(() -> imageOf(image).getDrawable() != null));

        // A slug on the API host opens that post in a new PostsActivity.
        tap(body, Config.API_HOST + "/litoral/feira-de-artesanato-volta-a-praca");
        PostsActivity other = (PostsActivity) nextScreen();
        assertTrue(driver.waitFor(() -> shows(other, FEIRA)));

        // A bare numeric path opens the post with that id; post 7 is CHUVA.
        tap(body, Config.API_HOST + "/7");
        PostsActivity byId = (PostsActivity) nextScreen();
        assertTrue(driver.waitFor(() -> shows(byId, CHUVA)));

        // An address on another host goes to the browser as an external intent.
        tap(body, "https://litoral.example/contato");
        nextScreen();
        assertEquals("https://litoral.example/contato", lastExternal().getDataString());
    }

    // ---- job 11: featured media

    @Test
    public void featuredMediaOpensThePlayerOrTheFullScreenImage() throws Exception {
        // extraJson starts with a comma because publish inserts it inside the JSON object, after
        // the body.
        int id = publish(SERRA, "Vídeo da festa do café", ",\"externalVideoUrl\":\"https://youtu.be/aqz-KE-bpKQ\"");
        PostsActivity video = openPost(id, "Vídeo da festa do café");
        // The header keeps room for the video's picture and play icon.
        assertEquals(View.VISIBLE, video.getCurrentFragment().getView().findViewById(R.id.play_media).getVisibility());
        video.getCurrentFragment().getView().findViewById(R.id.featured_media_layout).performClick();
        Activity player = nextScreen();
        assertEquals(MediaPlayerActivity.class, player.getClass());
        assertTrue(texts(player).contains("https://www.youtube.com/watch?v=aqz-KE-bpKQ"));
        driver.finish();

        // Hosted audio (or video) plays in the app's own player view.
        id = publish(SERRA, "Entrevista com o prefeito", ",\"featuredAudioHash\":\"entrevista-prefeito\"");
        PostsActivity audio = openPost(id, "Entrevista com o prefeito");
        audio.getCurrentFragment().getView().findViewById(R.id.featured_media_layout).performClick();
        VideoView playing = nextScreen().findViewById(R.id.media_player);
        // Hosted audio plays from App.publicAudioHost followed by the post's hash.
        assertEquals(App.publicAudioHost + "entrevista-prefeito", shadowOf(playing).getVideoPath());
        // It plays once prepared, and closing the screen stops it.
        shadowOf(playing).getOnPreparedListener().onPrepared(null);
        assertEquals(ShadowVideoView.START, shadowOf(playing).getCurrentVideoState());
        driver.finish();
        // Finishing the screen leaves the view in the STOP state.
        assertEquals(ShadowVideoView.STOP, shadowOf(playing).getCurrentVideoState());

        PostsActivity post = openPost(1, ORLA);
        post.getCurrentFragment().getView().findViewById(R.id.featured_media_layout).performClick();
        Activity image = nextScreen();
        assertEquals(ImageFullScreenActivity.class, image.getClass());
        // The full-screen image gets the post's image hash, not a URL as a link in the body
        // passes.
        assertEquals(post.getCurrentPost().featuredImageHash, image.getIntent().getStringExtra("image"));
        assertTrue(driver.waitFor(() -> imageOf(image).getDrawable() != null));
    }

    // ---- job 17: night mode, remembered

    @Test
    public void nightModeSwitchesThePostsColoursAndIsRemembered() {
        PostsActivity post = openPost(2, FEIRA);
        // The day colour; night mode switches the HTML to #e0e0e0.
        assertTrue(bodyOf(post.getCurrentFragment()).contains("color: #333333"));
        post.findViewById(R.id.fab_night_mode).performClick();
        assertTrue(driver.waitFor(() -> bodyOf(post.getCurrentFragment()).contains("color: #e0e0e0")));
        assertTrue(Util.getPreferences(AppDriver.app()).getBoolean("nightMode", false));
        driver.finish();

        // A new post screen after finishing must open in the mode stored under "nightMode", and a
        // second tap switches it back.
        PostsActivity again = openPost(3, BALSA);
        assertTrue(driver.waitFor(() -> bodyOf(again.getCurrentFragment()).contains("color: #e0e0e0")));
        again.findViewById(R.id.fab_night_mode).performClick();
        assertTrue(driver.waitFor(() -> bodyOf(again.getCurrentFragment()).contains("color: #333333")));
    }

    // ---- job 18: posts of a category or a tag

    @Test
    public void categoryAndTagChipsOpenTheirPosts() {
        PostsActivity post = openPost(1, ORLA);
        ViewGroup terms = post.getCurrentFragment().getView().findViewById(R.id.terms);
        // The first chip in the terms row is the post's category.
        terms.getChildAt(0).performClick();
        Activity category = nextScreen();
        assertEquals(CategoryTagSectionActivity.class, category.getClass());
        ListView list = category.findViewById(android.R.id.list);
        // Cidade and its subcategory Trânsito, under the category's header.
        assertTrue(driver.waitFor(() -> listTitles(list).containsAll(List.of(
                CHUVA, BALSA))));
        // FEIRA is in another category, so it must not appear.
        assertFalse(listTitles(list).contains(FEIRA));
        assertTrue(texts(category).contains("O dia a dia das cidades do litoral."));

        ViewGroup tags = post.getCurrentFragment().getView().findViewById(R.id.tags);
        viewWithText(tags, "orla").performClick();
        ListView tagged = nextScreen().findViewById(android.R.id.list);
        assertTrue(driver.waitFor(() -> listTitles(tagged).containsAll(List.of(
                ORLA, PODCAST))));
        // The draft shares the tag but must not be listed.
        assertFalse(listTitles(tagged).contains("Licitação dos quiosques (rascunho)"));
    }

    /** Without a server the tag screen says it is offline, and pulling to refresh then loads it. */
    @Test
    public void tagScreenWithoutAServerShowsOfflineAndRefreshLoadsIt() throws IOException {
        // The guest login runs while the server answers; the tag screen's own request then fails.
        assertTrue(TrixSDK.login(AppDriver.app(), null, null, false));
        AppDriver.serverUnreachable("wordrails", "wordrails");
        CategoryTagSectionActivity screen = (CategoryTagSectionActivity) driver.start(
                new Intent(AppDriver.app(), CategoryTagSectionActivity.class).putExtra("tag", "orla"));
        assertTrue(driver.waitFor(() -> texts(screen).contains(OFFLINE)));

        // Logging in again before the refresh; the refresh must then load the tag's posts and
        // clear the offline message.
        assertTrue(TrixSDK.login(AppDriver.app(), null, null, false));
        screen.onRefresh();
        ListView list = screen.findViewById(android.R.id.list);
        assertTrue(driver.waitFor(() -> listTitles(list).contains(ORLA) && !texts(screen).contains(OFFLINE)));
    }

    /** A section has nothing to ask the server for: its screen ends on the empty layout, not loading. */
    @Test
    public void sectionScreenEndsOnTheEmptyLayout() {
        assertTrue(TrixSDK.login(AppDriver.app(), null, null, false));
        PageSection section = new PageSection();
        section.title = "Destaques";
        // A PageSection with only a title, so there is nothing to load.
        Activity screen = driver.start(new Intent(AppDriver.app(), CategoryTagSectionActivity.class).putExtra("section", section));
        assertTrue(driver.waitFor(() -> texts(screen).contains(EMPTY)));
    }

    // ---- job 19: search

    @Test
    public void searchFindsPostsByKeywordsAndShowsTheEmptyState() throws IOException {
        PerspectiveActivity feed = openFeed(LITORAL);
        assertTrue(driver.waitFor(() -> texts(feed).contains("Esportes")));
        // The menu item is clicked through the shadow activity, as the toolbar would deliver it.
        shadowOf(feed).clickMenuItem(R.id.action_search);
        Activity search = nextScreen();
        assertEquals(SearchActivity.class, search.getClass());
        ListView results = search.findViewById(android.R.id.list);
        // The query field is the action view of the toolbar's search item.
        SearchView field = (SearchView) MenuItemCompat.getActionView(
                ((Toolbar) search.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_search));

        // Passing true submits the query, which starts the search.
        field.setQuery("balsa", true);
        assertTrue(driver.waitFor(() -> listTitles(results).contains(BALSA)));
        assertFalse(listTitles(results).contains(CHUVA));

        // A word no post contains ends on the empty state's text.
        field.setQuery("dirigível", true);
        assertTrue(driver.waitFor(() -> texts(search).contains(EMPTY)));

        // Without a server the search says it is offline.
        AppDriver.serverUnreachable("wordrails", "wordrails");
        field.setQuery("balsa", true);
        assertTrue(driver.waitFor(() -> texts(search).contains(OFFLINE)));
        // A guest login at the end is asserted to succeed.
        assertTrue(TrixSDK.login(AppDriver.app(), null, null, false));
    }

    @Test
    public void searchLoadsTheNextPageAtTheEndOfTheList() throws IOException {
        publishSecondPage();
        openFeed(SERRA);
        // The "a" keyword matches more posts than one page of 15.
        Activity search = driver.start(new Intent(AppDriver.app(), SearchActivity.class).putExtra("keywords", "a"));
        ListView results = search.findViewById(android.R.id.list);
        assertTrue(driver.waitFor(() -> listTitles(results).size() == 15));
        // Scrolled to the end: the last post, then the loading row below it.
        results.setSelection(14);
        AppDriver.idle();
        results.scrollListBy(results.getHeight());
        assertTrue(driver.waitFor(() -> listTitles(results).size() > 15));
    }

    @Test
    public void aNewQueryWhileTheNextPageLoadsShowsOnlyItsOwnResults() throws IOException {
        publishSecondPage();
        openFeed(SERRA);
        Activity search = driver.start(new Intent(AppDriver.app(), SearchActivity.class).putExtra("keywords", "a"));
        ListView results = search.findViewById(android.R.id.list);
        SearchView field = (SearchView) MenuItemCompat.getActionView(
                ((Toolbar) search.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_search));
        assertTrue(driver.waitFor(() -> listTitles(results).size() == 15));
        // Scrolled to the end, which asks for the next page, and a new query before its reply.
        for (int i = 0; i < 20; i++) results.scrollListBy(results.getHeight());
        field.setQuery("paginação 10", true);
        assertTrue(driver.waitFor(() -> listTitles(results).contains("Nota de paginação 10")));
        // Ten idle passes let the old page's reply arrive; it must not be appended to the new
        // query's results.
        for (int i = 0; i < 10; i++) AppDriver.idle();
        assertEquals(List.of("Nota de paginação 10"), listTitles(results));
    }

    // ---- job 20: the drawer's sections and About

    @Test
    public void drawerSectionsAndAboutOpenTheirPages() {
        PerspectiveActivity feed = openFeed(LITORAL);
        assertTrue(driver.waitFor(() -> texts(feed).contains("Esportes")));
        ListView sections = feed.findViewById(R.id.sections);
        // A guest sees the sections with content and the guests' page, not the subscribers' one.
        assertEquals(List.of("Quem somos", "Anuncie", "Seja colaborador"), listTitles(sections));

        // The section opened at position 1 must show the About page's HTML.
        sections.performItemClick(null, 1, 0);
        Activity about = nextScreen();
        assertEquals(SectionActivity.class, about.getClass());
        assertTrue(sectionHtml(about).contains("A Rede Litoral é formada por duas redações"));

        // The section at position 3 goes to an external address.
        sections.performItemClick(null, 3, 0);
        nextScreen();
        assertEquals("https://litoral.example/cadastro", lastExternal().getDataString());

        // The About item in the drawer opens a section for the whole network.
        feed.findViewById(R.id.drawer_action_about).performClick();
        Activity network = nextScreen();
        assertTrue(sectionHtml(network).contains("reúne as notícias do litoral e da serra"));
    }

    // ---- helpers

    /** A post of the feed with a title and a date, and no media. */
    private static PostView feedPost(String title) {
        // No media fields are set, so only the title and date show.
        PostView post = new PostView();
        post.title = title;
        post.date = new java.util.Date();
        return post;
    }

    /**
     * The texts the error states show; "\n" is the line break between the message and its retry
     * hint.
     */
    private static final String EMPTY = "Não foi possível carregar o conteúdo.\nToque para tentar novamente.",
            OFFLINE = "Sem conexão com a internet.\nToque para tentar novamente.";

    /** Starts the app from its launcher as a guest who has seen the intro, last at the given station. */
    private PerspectiveActivity openFeed(int stationId) {
        // The launcher opens the station stored here.
        Util.getPreferencesEditor(AppDriver.app()).putInt("lastVisitedStationId", stationId).commit();
        Activity screen = driver.start(AppDriver.launcherIntent());
        assertEquals(PerspectiveActivity.class, screen.getClass());
        return (PerspectiveActivity) screen;
    }

    /** Opens a post by its id, as a notification does, for a guest. */
    private PostsActivity openPost(int postId, String title) {
        // Signed in as a guest before the post is opened by its id.
        assertTrue(TrixSDK.login(AppDriver.app(), null, null, false));
        Intent intent = new Intent(AppDriver.app(), PostsActivity.class).putExtra("postId", postId);
        PostsActivity screen = (PostsActivity) driver.start(intent);
        // The post is ready once its title is shown and its WebView has been given some HTML.
        assertTrue(driver.waitFor(() -> shows(screen, title) && !bodyOf(screen.getCurrentFragment()).isEmpty()));
        return screen;
    }

    private static boolean shows(PostsActivity screen, String title) {
        // The current post must be set, must have this title, and the title must be on screen.
        return screen.getCurrentPost() != null && title.equals(screen.getCurrentPost().title) && texts(screen).contains(title);
    }

    private static List<String> texts(Activity activity) {
        return AppDriver.visibleTexts(activity);
    }

    /** The feed's home list, once it shows the station's posts. */
    private ListView homeList(PerspectiveActivity feed) {
        ListView home = feed.findViewById(R.id.featured_posts);
        // More than 3 rows means the feed's posts are in, not only its first rows.
        assertTrue(driver.waitFor(() -> home.getAdapter() != null && home.getAdapter().getCount() > 3));
        return home;
    }

    /** The titles a list holds (feed cells, post cards or section names). */
    private static List<String> listTitles(ListView list) {
        List<String> titles = new java.util.ArrayList<>();
        // The adapter is checked on every pass, so a list with no adapter gives an empty list.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            // Items of other types, such as headers, are skipped.
            if (item instanceof CellView) titles.add(((CellView) item).postView.title);
            if (item instanceof PostData) titles.add(((PostData) item).getTitle());
            if (item instanceof String) titles.add((String) item);
        }
        return titles;
    }

    /** The screen the app opens next (it may open it from a background task or a server reply). */
    private Activity nextScreen() {
        // The app may start the screen later from a reply, so the test waits for the start before
        // settle returns it.
        assertTrue(driver.waitFor(() -> shadowOf(AppDriver.app()).peekNextStartedActivity() != null));
        return driver.settle();
    }

    private static View viewWithText(View view, String text) {
        // A depth-first search that returns the first exact match, or null when none is found.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = viewWithText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** The HTML the post's WebView was last given ("" before any). */
    private static String bodyOf(PostFragment fragment) {
        // Returns "" until the fragment and its view exist.
        if (fragment == null || fragment.getView() == null) return "";
        ShadowWebView.LoadDataWithBaseURL data = shadowOf((WebView) fragment.getView().findViewById(R.id.body)).getLastLoadDataWithBaseURL();
        return data == null ? "" : data.data;
    }

    private static String sectionHtml(Activity section) {
        return shadowOf((WebView) section.findViewById(R.id.content)).getLastLoadDataWithBaseURL().data;
    }

    private static ImageView imageOf(Activity activity) {
        // The image screen's view is the first child of the content root.
        return (ImageView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** A tap on a link in the page: the WebView hands the URL to its client. */
    private static void tap(WebView view, String url) {
        // The client is called directly with the address; its return value is not used.
        shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, url);
    }

    private Intent lastExternal() {
        // The intents the driver saw go outside the app; the last one is the latest.
        assertFalse(driver.external.isEmpty());
        return driver.external.get(driver.external.size() - 1);
    }

    /** Gives the second station more posts than one page (15) of its home row, once per JVM. */
    private static void publishSecondPage() throws IOException {
        // Runs at most once per JVM.
        if (secondPagePublished) return;
        // Ten posts are enough to push the second station's home row past one page of 15.
        for (int i = 1; i <= 10; i++) publish(SERRA, "Nota de paginação " + i, "");
        secondPagePublished = true;
    }

    /** Publishes a post as the writer "redator" straight through the server's API (not the app's session). */
    private static int publish(int stationId, String title, String extraJson) throws IOException {
        // The server address comes from the "satya.api.host" system property.
        String host = System.getProperty("satya.api.host");
        HttpURLConnection login = (HttpURLConnection) new URL(host + "/api/auth/login").openConnection();
        login.setDoOutput(true);
        login.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        // The form login for the writer account; the reply's cookie carries the session.
        login.getOutputStream().write("username=redator&password=redator123".getBytes(StandardCharsets.UTF_8));
        // The cookie's value is the part before the first ";", for example "SESSION=abc" from
        // "SESSION=abc; Path=/".
        String cookie = login.getHeaderField("Set-Cookie").split(";")[0];
        HttpURLConnection post = (HttpURLConnection) new URL(host + "/api/posts?stationId=" + stationId).openConnection();
        post.setDoOutput(true);
        post.setRequestProperty("Cookie", cookie);
        post.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        // The body repeats the title as a paragraph ending in a full stop, and extraJson adds its
        // fields after "body".
        String json = "{\"title\":\"" + title + "\",\"body\":\"<p>" + title + ".</p>\"" + extraJson + "}";
        post.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
        String location = post.getHeaderField("Location");
        // The new post's id is the last segment of the Location header: ".../posts/42" gives 42.
        return Integer.parseInt(location.substring(location.lastIndexOf('/') + 1));
    }
}
