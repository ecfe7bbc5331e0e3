/*
 * Checks two reading rules through PostUtil: how a slug is taken from a post link, and how
 * formatPostBody turns a raw post body into a full page. The body test parses the returned page
 * with Jsoup and checks it with CSS selectors: image sources, stylesheets, hashtag and mention
 * links, and video iframes turned into thumbnails. The tests share no state except the app object
 * from AppDriver.app().
 */
package co.dalmeria.satya;

import co.dalmeria.satya.util.PostUtil;
import co.dalmeria.satya.util.VideoUtil;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The rules reading rests on: a link's slug, and a post body made into the page the WebView shows. */
@RunWith(RobolectricTestRunner.class)
public class ReadingRulesTest {
    static {
        // Runs once when the class loads, before any test method; the instance is not kept, and
        // the tests only call AppDriver's static helpers.
        new AppDriver();
    }

    @Test
    public void slugIsTheLinksLastSegmentOrItsHash() {
        // The login result is asserted before the slug checks, and the first two links are built
        // on Config.API_HOST.
        assertTrue(TrixSDK.login(AppDriver.app(), null, null, false));
        // The slug is the last path segment: "/litoral/balsa-tem-novo-horario" gives
        // "balsa-tem-novo-horario", and "/7" gives "7".
        assertEquals("balsa-tem-novo-horario", PostUtil.getPostSlug(Config.API_HOST + "/litoral/balsa-tem-novo-horario"));
        assertEquals("7", PostUtil.getPostSlug(Config.API_HOST + "/7"));
        assertEquals("chuva-forte", PostUtil.getPostSlug("https://jornal.example/2024/05/chuva-forte"));
        // With a hash query parameter, its value is the slug: "?hash=a1b2c3" gives "a1b2c3".
        assertEquals("a1b2c3", PostUtil.getPostSlug("https://jornal.example/post?hash=a1b2c3"));
    }

    @Test
    public void bodyGetsAbsoluteSourcesLinksAndVideoThumbnails() {
        // One body covers each case: a root-relative image, a protocol-relative image, a hashtag,
        // a mention, an email address, and YouTube, Vimeo and other iframes.
        String body = "<p>Fotos <img src=\"/api/images/get/abc\"> e <img src=\"//cdn.example/b.png\"> de #orla,"
                + " por @redator (redacao@litoral.example).</p>"
                + "<iframe src=\"https://www.youtube.com/embed/M7lc1UVf-VE?wmode=opaque\"></iframe>"
                + "<iframe src=\"https://player.vimeo.com/video/76979871\"></iframe>"
                + "<iframe src=\"https://maps.example/embed?q=orla\"></iframe>";
        Document page = Jsoup.parse(PostUtil.formatPostBody(AppDriver.app(), body));

        // "/api/images/get/abc" is prefixed with API_HOST, and "//cdn.example/b.png" gets the
        // http: scheme.
        assertEquals(Config.API_HOST + "/api/images/get/abc", page.select("p img").get(0).attr("src"));
        assertEquals("http://cdn.example/b.png", page.select("p img").get(1).attr("src"));
        // The union selector matches both stylesheet links, so a count of 2 means each one
        // appears.
        assertEquals(2, page.select("link[href=css/normalize.css], link[href=css/post.css]").size());

        Element hashtag = page.select("a[href^=api://search/hashtag/]").first();
        assertEquals("#orla", hashtag.text().trim());
        assertEquals("orla", hashtag.attr("href").replace("api://search/hashtag/", "").trim());
        assertEquals(1, page.select("a[href=api://search/person/redator]:contains(@redator)").size());
        assertTrue(page.select("a[href*=litoral.example]").isEmpty());

        // Known players' iframes become a thumbnail with a play mark that links to the video; others stay.
        assertEquals(1, page.select("iframe").size());
        // The thumbnail URL is built from the video id alone; the "?wmode=opaque" query of the
        // embed is dropped.
        Element youtube = page.select("a[href=http://i.ytimg.com/vi/M7lc1UVf-VE/mqdefault.jpg]").first();
        assertEquals("img/play.png", youtube.select("img.ic-play").attr("src"));
        assertEquals("M7lc1UVf-VE", VideoUtil.getYoutubeVideoId(youtube.attr("href")));
        // The Vimeo id 76979871 becomes a vimeocdn thumbnail named 76979871_640.webp.
        assertEquals(1, page.select("a[href=https://i.vimeocdn.com/video/76979871_640.webp]").size());
    }

    @Test
    public void bodyWithoutParagraphsGetsTheMargin() {
        // The margin rule is added only when the body has no paragraph; a body wrapped in a p tag
        // leaves it out.
        assertTrue(PostUtil.formatPostBody(AppDriver.app(), "Texto solto").contains("body { margin: 15px 20px !important;"));
        assertFalse(PostUtil.formatPostBody(AppDriver.app(), "<p>Texto</p>").contains("margin: 15px 20px"));
    }
}
