/*
 * Turns YouTube and Vimeo links into video ids, thumbnail URLs and a playable file URL.
 * replaceVideoIframeToThumbnail parses HTML and passes each iframe src to
 * getVideoMediumThumbnailURL. That method checks YouTube first with the id regex and Vimeo second
 * by substring, then formats the thumbnail address from the extracted id. getVimeoVideoFileUrl
 * reuses the same id extraction and then makes a blocking request through Util's shared OkHttp
 * client.
 */
package co.dalmeria.satya.util;

import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class VideoUtil {

    public static String replaceVideoIframeToThumbnail(String html) {
        Document doc = Jsoup.parse(html);
        Elements iframesToReplace = doc.select("iframe");
        Iterator<Element> iframes = iframesToReplace.iterator();
        // An iframe whose src yields no thumbnail is left in place; each one that does is replaced
        // by a link to its thumbnail with a play icon overlaid from img/play.png.
        while (iframes.hasNext()) {
            Element iframe = iframes.next();
            String videoURL = iframe.attr("src");
            String thumbnailURL = getVideoMediumThumbnailURL(videoURL);
            if (!Util.isEmpty(thumbnailURL)) {
                iframe.before("<a href=\"" + thumbnailURL + "\"><div class=\"video-thumbnail-container\">\n" + "<img class=\"video-thumbnail\" src=\"" + thumbnailURL + "\">\n" + "<img class=\"ic-play\" src=\"img/play.png\">\n" + "</div></a>");
                iframe.remove();
            }
        }
        // Jsoup wraps the input in html and body, so the body markup is printed and its own tags
        // are stripped to return only the content.
        return doc.body().toString().replace("<body>", "").replace("</body>", "");
    }

    public static boolean isYoutubeVideo(String url) {
        // A match with an empty capture, such as a bare "watch?v=", counts as not YouTube.
        return !Util.isEmpty(url) && !Util.isEmpty(getYoutubeVideoId(url));
    }

    public static boolean isVimeoVideo(String url) {
        return !Util.isEmpty(url) && (url.contains("vimeo.com") || url.contains("vimeocdn"));
    }

    public static String getYoutubeVideoId(String videoUrl) {
        String id = null;

        Pattern pattern = Pattern.compile(".*(?:youtu.be\\/|v\\/|vi\\/|u\\/\\w\\/|embed\\/|watch\\?v=)([^#\\&\\?]*).*");
        Matcher matcher = pattern.matcher(videoUrl);
        if (matcher.matches()) {
            id = matcher.group(1);
        }

        try {
            // Ids are cut to 11 characters; with no match, id is null, and the resulting
            // NullPointerException is caught so null is returned.
            if (id.length() > 11) {
                id = id.substring(0, 11);
            }
        } catch (Exception e) {
            id = null;
        }

        return id;
    }

    public static String getVimeoVideoId(String videoUrl) {
        String id = null;
        if (videoUrl.contains("vimeocdn")) {
            try {
                id = videoUrl.replace("https", "");
                id = id.replace("http", "");
                id = id.replace("://i.vimeocdn.com/video/", "");
                id = id.split("_")[0];
            } catch (Exception e) {
                e.printStackTrace();
                id = null;
            }
        } else {
            if (!videoUrl.startsWith("http")) {
                videoUrl = "http:" + videoUrl;
            }

            if (videoUrl.contains("player.")) {
                videoUrl = videoUrl.replace("player.", "");
            }

            Pattern pattern = Pattern.compile(
                    "(?:<iframe [^>]*src=\")?(?:https?:\\/\\/(?:[\\w]+\\.)*vimeo\\.com(?:[\\/\\w:]*(?:\\/videos)?)?\\/([0-9]+)[^\\s]*)\"?(?:[^>]*><\\/iframe>)?(?:<p>.*<\\/p>)?"
            );
            Matcher matcher = pattern.matcher(videoUrl);
            if (matcher.matches()) {
                id = matcher.group(1);
            }
        }
        return id;
    }


    public static String getVideoSmallThumbnailURL(String videoURL) {
        // YouTube is tested first, then Vimeo; anything else returns null.
        return isYoutubeVideo(videoURL) ? String.format("http://i.ytimg.com/vi/%s/default.jpg", getYoutubeVideoId(videoURL)) : isVimeoVideo(videoURL) ? String.format("https://i.vimeocdn.com/video/%s_295x166.webp", getVimeoVideoId(videoURL)) : null;
    }

    public static String getVideoMediumThumbnailURL(String videoURL) {
        return isYoutubeVideo(videoURL) ? String.format("http://i.ytimg.com/vi/%s/mqdefault.jpg", getYoutubeVideoId(videoURL)) : isVimeoVideo(videoURL) ? String.format("https://i.vimeocdn.com/video/%s_640.webp", getVimeoVideoId(videoURL)) : null;
    }

    public static String getVimeoVideoFileUrl(String videoUrl) {
        String fileUrl = null;

        String id = getVimeoVideoId(videoUrl);
        String playerConfigUrl = String.format("https://player.vimeo.com/video/%s/config", id);

        // execute() blocks until the config JSON arrives; the first entry under
        // request.files.progressive supplies the URL, and any failure or non-2xx response yields
        // null.
        Request request = new Request.Builder().url(playerConfigUrl).get().build();
        try {
            Response response = Util.getHttpClient().newCall(request).execute();
            if (response.isSuccessful()) {
                fileUrl = new JSONObject(response.body().string()).getJSONObject("request").getJSONObject("files").getJSONArray("progressive").getJSONObject(0).getString("url");
            }
        } catch (Exception ignore) {
        }
        return fileUrl;
    }

}
