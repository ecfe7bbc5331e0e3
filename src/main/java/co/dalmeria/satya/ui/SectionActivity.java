/*
 * Shows one menu section, or a bare URL, for the intent it was started with. onCreate reads either
 * a serialized "section" extra or a "url" extra. A section with a URL that fits the current user
 * (logged-in or anonymous), or whose content starts with "http", goes to ActivityUtil.openUrl and
 * the activity finishes at once. Other section content is built into a full HTML page by
 * getContentHtml and loaded into the WebView. getContentHtml reads the static section set in
 * onCreate, so it must run after that assignment, and links tapped in the page never navigate
 * inside the WebView.
 */
package co.dalmeria.satya.ui;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.Bind;
import butterknife.ButterKnife;

import co.dalmeria.satya.App;
import co.dalmeria.satya.Config;
import co.dalmeria.satya.R;
import co.dalmeria.satya.util.ActivityUtil;
import co.dalmeria.satya.util.AnalyticsUtil;
import co.dalmeria.satya.util.PostUtil;
import co.dalmeria.satya.util.Util;
import co.dalmeria.satya.util.VideoUtil;
import co.dalmeria.trix.api.MenuEntryDto;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.safety.Whitelist;

public class SectionActivity extends BaseActivity{

    /**
     * Static, so it is shared by every instance and outlives the activity; onCreate sets it and
     * getContentHtml reads it.
     */
    private static MenuEntryDto section;

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.content)
    WebView contentView;

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_section);
        ButterKnife.bind(this);

        ActivityUtil.configToolbar(this, toolbar, true);
        addMarginBottomOnRoot(R.id.content_layout);

        if(getIntent().hasExtra("section")){
            section = (MenuEntryDto)getIntent().getSerializableExtra("section");
            AnalyticsUtil.eventStationLoaded(section.name);
            setTitle(section.name);

            // JavaScript is needed for the zepto script and the inline script that getContentHtml
            // appends to the page.
            contentView.getSettings().setJavaScriptEnabled(true);
            contentView.getSettings().setDefaultFontSize(18);
            contentView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    if(Util.isConnected(SectionActivity.this))
                        ActivityUtil.openUrl(SectionActivity.this, url);
                    else
                        ActivityUtil.showAlert(SectionActivity.this, R.string.connect_to_the_internet);
                    // Returning true tells the WebView the URL is handled here, so every tapped
                    // link goes to openUrl or, when offline, only to an alert.
                    return true;
                }
            });

            // The branches are tried in order: a logged-in URL wins for signed-in users, then an
            // anonymous URL for anonymous users, then inline content; a section with none of these
            // closes the activity without showing anything.
            if(!Util.isEmpty(section.loggedInUrl) && !App.isAnonymousUser()){
                ActivityUtil.openUrl(this, section.loggedInUrl);
                finish();
            }
            else if(!Util.isEmpty(section.anonymousUrl) && App.isAnonymousUser()){
                ActivityUtil.openUrl(this, section.anonymousUrl);
                finish();
            }
            else if(!Util.isEmpty(section.content)){
                if(section.content.startsWith("http")){
                    ActivityUtil.openUrl(this, section.content);
                    finish();
                } else{
                    String html = getContentHtml();
                    // The assets base URL makes the relative css/ and js/ paths in the generated
                    // page resolve to the app's bundled asset files.
                    contentView.loadDataWithBaseURL("file:///android_asset/", html, "text/html", "utf-8", null);
                }
            } else{
                finish();
            }
        }
        else if(getIntent().hasExtra("url")){
            String url = getIntent().getStringExtra("url");
            setTitle(url);
            // This branch uses only the raw URL, both as the title and as the page; no section is
            // read.
            contentView.loadUrl(url);
        }
        else{
            finish();
        }
    }

    @Override
    public void onDestroy(){
        super.onDestroy();
        // contentView is null if onCreate failed before binding; any failure from destroy is
        // ignored so teardown still completes.
        if(contentView != null){
            try{
                contentView.destroy();
            } catch(Exception ignore){}
        }
    }

    @Override
    public void onBackPressed(){
        super.onBackPressed();
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        switch(item.getItemId()){
            case android.R.id.home:
                // The home event still falls through to the superclass, and its return value is
                // what this method returns.
                finish();
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    private String getContentHtml(){
        // Plain-text line breaks become tags so lines survive HTML rendering, e.g. "a\r\nb"
        // becomes "a<br/>b".
        String content = section.content.replaceAll("(\\r\\n|\\n)", "<br/>");
        content = content.replaceAll("src=\"/api/", "src=\"" + Config.API_HOST + "/api/");
        content = PostUtil.addLinksToHtml(VideoUtil.replaceVideoIframeToThumbnail(content));
        // Cleaning runs after the video and link rewriting, so their output is filtered by
        // contentWhitelist too; API_HOST is the base URI for relative links.
        content = Jsoup.clean(content, Config.API_HOST, contentWhitelist());
        Document doc = Jsoup.parse(content);
        // Decides where the margin goes: when paragraphs exist each p gets it, otherwise the whole
        // body does, so bare text is still inset.
        boolean containsTagP = doc.select("p").size() > 0;

        StringBuilder html = new StringBuilder();
        // The page links normalize.css, post.css and zepto.js from the assets base. The trailing
        // script exposes isAnonymousUser to page scripts and removes the margin from paragraphs
        // holding an image or iframe.
        html.append("<!DOCTYPE html>").append("<html>")
                .append("<head>").append("<meta charset='utf-8' />")
                .append("<link type='text/css' rel='stylesheet' href='css/normalize.css'></link>")
                .append("<link type='text/css' rel='stylesheet' href='css/post.css'></link>")
                .append("<style type='text/css' rel='stylesheet'>")
                .append(containsTagP ? "p { margin: 15px 20px !important; padding: 0px !important; }" : "" +
                        "body { margin: 15px 20px !important; padding: 0px !important; } ")
                .append("</style>")
                .append("<script type='text/javascript' src='js/zepto.js'></script>")
                .append("</head>")
                .append("<body>").append(content)
                .append("<script>")
                    .append("var isAnonymousUser = " + App.isAnonymousUser() + ";")
                    .append("$('p').has('img').css('margin', '0px');")
                    .append("$('p').has('iframe').css('margin', '0px');")
                .append("</script>")
                .append("</body>")
                .append("</html>");
        return html.toString();
    }

    /**
     * Starts from jsoup's relaxed list and also keeps iframes with http or https src, class and
     * style on every tag, and relative links, which clean would otherwise drop or make absolute.
     */
    private static Whitelist contentWhitelist(){
        return Whitelist.relaxed()
                .addTags("iframe")
                .addAttributes(":all", "class", "style")
                .addAttributes("iframe", "src", "width", "height", "frameborder", "allowfullscreen")
                .addProtocols("iframe", "src", "http", "https")
                .preserveRelativeLinks(true);
    }
}
