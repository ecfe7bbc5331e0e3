/*
 * Helpers for showing posts. They take a post slug from a link, turn a stored post body into a
 * full HTML page for a web view, strip tags, link mentions and hashtags, format dates and play a
 * sound after a comment is sent. The text colors and the media player are static, created on first
 * use and then reused for the life of the process.
 */
package co.dalmeria.satya.util;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.support.v4.content.ContextCompat;
import android.text.Html;

import co.dalmeria.satya.App;
import co.dalmeria.satya.Config;
import co.dalmeria.satya.R;

import java.util.Date;
import java.util.Set;

import org.joda.time.format.DateTimeFormat;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public final class PostUtil {

    /**
     * Hex color strings built from resources on the first formatPostBody call and kept after that.
     */
    private static String postTextDarkColor;
    private static String postTextLightColor;

    private static MediaPlayer mediaPlayer;

    public static String getPostSlug(Intent intent) {
        String slug = intent.getData().getPath();
        return getPostSlug(slug);
    }

    /**
     * Strips the API host and network domain prefixes. It then takes the text after hash= if
     * present, otherwise the last path segment. For "news/2016/my-post/", split drops the trailing
     * empty piece and gives "my-post". For "/", split gives an empty array and the index error
     * makes the result null; a null input also gives null.
     */
    public static String getPostSlug(String slug) {
        try {
            slug = slug.replace(Config.API_HOST + "/", "");
            if (App.getNetwork() != null) {
                slug = slug.replace("http://" + App.getNetwork().domain + "/", "");
            }

            if (slug.contains("hash=")) {
                slug = slug.substring(slug.indexOf("hash=")).replace("hash=", "");
            } else {
                String[] splitSlug = slug.split("/");
                slug = splitSlug[splitSlug.length - 1];
            }

            return slug;
        }
        catch (Exception ex) {
            return null;
        }
    }

    /**
     * Caches both colors, picks one by night mode, rewrites the body in six steps and wraps it in
     * a page that loads local CSS and zepto. Newlines become br only after jsoup has normalized
     * the markup, and relative image paths are made absolute before mentions and hashtags are
     * linked.
     */
    public static String formatPostBody(Context context, String postBody) {
        if (postTextDarkColor == null) {
            postTextDarkColor = Integer.toHexString(ContextCompat.getColor(context, R.color.post_text_dark));
            // An opaque color such as 0xFF336699 gives "ff336699", which becomes "#336699" here.
            if (postTextDarkColor.length() > 6) {
                postTextDarkColor = postTextDarkColor.replace("ff", "#");
            }
        }
        if (postTextLightColor == null) {
            postTextLightColor = Integer.toHexString(ContextCompat.getColor(context, R.color.post_text_light));
            if (postTextLightColor.length() > 6) {
                postTextLightColor = postTextLightColor.replace("ff", "#");
            }
        }
        String textColor = ActivityUtil.isNightMode(context) ? postTextLightColor : postTextDarkColor;

        postBody = Jsoup.parse(postBody).body().html();
        postBody = postBody.replaceAll("(\\r\\n|\\n)", "<br/>");
        postBody = postBody.replaceAll("src=\"/api/", "src=\"" + Config.API_HOST + "/api/");
        postBody = VideoUtil.replaceVideoIframeToThumbnail(postBody);
        postBody = addLinksToHtml(postBody);
        postBody = fixUrl(postBody);

        // Checked on the rewritten body, so it reflects the markup after every replacement step.
        boolean containsTagP = Jsoup.parse(postBody).select("p").size() > 0;
        StringBuilder finalHtml = new StringBuilder();
        finalHtml.append("<!DOCTYPE html><html><head><meta charset='utf-8' />");
        finalHtml.append("<link type='text/css' rel='stylesheet' href='css/normalize.css'></link>");
        finalHtml.append("<link type='text/css' rel='stylesheet' href='css/post.css'></link>");
        finalHtml.append("<style type='text/css' rel='stylesheet'>");
        if (!containsTagP) {
            finalHtml.append("body { margin: 15px 20px !important; padding: 0px !important; } ");
        }
        finalHtml.append(String.format("body, a { color: %s !important } ", textColor));
        finalHtml.append("</style>");
        finalHtml.append("<script type='text/javascript' src='js/zepto.js'></script>");
        finalHtml.append("</head><body>");
        finalHtml.append(postBody);
        // The script runs after the body, so the elements already exist. Paragraphs holding images
        // or iframes lose their margins, and tapping an image asks the page to open that image's
        // source URL.
        finalHtml.append("<script>");
        finalHtml.append("$('p').has('img').css('margin', '0px');");
        finalHtml.append("$('p').has('iframe').css('margin', '0px');");
        finalHtml.append("$('img').click(function(){ window.open($(this).attr('src')); });");
        finalHtml.append("</script>");
        finalHtml.append("</body></html>");
        return finalHtml.toString();
    }

    public static String removeHtmlTags(String str) {
        try {
            Document doc = Jsoup.parse(str);
            str = doc.text();
        } catch (Exception ex) {}

        return str;
    }

    public static String addLinksToHtml(String str) {
        try {
            Set<String> usernames = Util.regex(Html.fromHtml(str).toString(), "(?<=^|(?<=[^a-zA-Z0-9-_\\.]))@([A-Za-z]+[A-Za-z0-9]+)");
            Set<String> hashtags = Util.regex(Html.fromHtml(str).toString(), "(?:\\s|\\A)[##]+([A-Za-z0-9-_]+)");
            for (String username : usernames) {
                str = str.replaceAll(username, "<a href=\"api://search/person/" + username.replace("@", "") + "\">" + username + "</a>");
            }
            for (String hashtag : hashtags) {
                str = str.replaceAll(hashtag, "<a href=\"api://search/hashtag/" + hashtag.replace("#", "") + "\">" + hashtag + "</a>");
            }
        } catch (Exception ex) {
        }
        return str;
    }

    /**
     * Protocol-relative sources such as src="//host/a.png" get an explicit http scheme.
     */
    public static String fixUrl(String html) {
        return html.replace("src=\"//", "src=\"http://");
    }

    /**
     * Formats with Joda's short date-time style in the default locale. A null date makes the call
     * throw, so the result stays empty.
     */
    public static String formatPostDate(Date postDate) {
        String strPostDate = "";
        try {
            strPostDate = DateTimeFormat.shortDateTime().print(postDate.getTime());
        } catch (Exception ex) {}
        return strPostDate;
    }

    /**
     * Same format and null handling as formatPostDate.
     */
    public static String formatCommentDate(Date postDate) {
        String strPostDate = "";
        try {
            strPostDate = DateTimeFormat.shortDateTime().print(postDate.getTime());
        } catch (Exception ex) {}
        return strPostDate;
    }

    /**
     * The player is created once, from the first context given, and replayed on later calls.
     */
    public static void playSoundCommentSent(Context context) {
        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer.create(context, R.raw.comment_sent);
        }
        mediaPlayer.start();
    }

}
