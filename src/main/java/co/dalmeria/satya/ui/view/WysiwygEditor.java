package co.dalmeria.satya.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import co.dalmeria.satya.Config;

import org.json.JSONObject;

/**
 * Rich-text editor of a post's body: a WebView showing one contentEditable element. Formatting
 * runs document.execCommand on the current selection; inserts put HTML at the caret (at the end
 * when there is none). The page reports every change back, so getHtml is always the editor's
 * HTML. Until the page has loaded, the HTML lives here only: inserts are appended to it, and the
 * page starts from it once loaded.
 */
public class WysiwygEditor extends WebView {

    private static final String PAGE = "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
            + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">"
            + "<style>"
            + "html, body { margin: 0; padding: 0; height: 100%; }"
            + "#editor { min-height: 100%; padding: 12px; box-sizing: border-box; outline: none; font-size: 16px; }"
            + "#editor:empty:before { content: attr(placeholder); color: #999999; }"
            + "#editor img, #editor video, #editor iframe { max-width: 100%; }"
            + "#editor audio { width: 100%; }"
            + "</style></head><body>"
            + "<div id=\"editor\" contenteditable=\"true\"></div>"
            + "<script>"
            + "var editor = document.getElementById('editor');"
            + "var range = null;"
            + "function changed() { Android.onHtmlChanged(editor.innerHTML); }"
            // The caret is remembered, so an insert after a dialog or a picker lands where it was.
            + "function saveRange() {"
            + "  var sel = window.getSelection();"
            + "  if (sel.rangeCount > 0 && editor.contains(sel.getRangeAt(0).commonAncestorContainer)) range = sel.getRangeAt(0);"
            + "}"
            + "function restoreRange() {"
            + "  editor.focus();"
            + "  if (range == null) { range = document.createRange(); range.selectNodeContents(editor); range.collapse(false); }"
            + "  var sel = window.getSelection(); sel.removeAllRanges(); sel.addRange(range);"
            + "}"
            + "document.addEventListener('selectionchange', saveRange);"
            + "editor.addEventListener('input', changed);"
            + "function setHtml(html) { editor.innerHTML = html; range = null; }"
            + "function setPlaceholder(text) { editor.setAttribute('placeholder', text); }"
            + "function exec(command, value) { restoreRange(); document.execCommand(command, false, value); saveRange(); changed(); }"
            + "function insertHtml(html) { exec('insertHTML', html); }"
            // Without a title, selected text becomes the link; otherwise the link is inserted.
            + "function insertLink(url, title, html) {"
            + "  restoreRange();"
            + "  if (!title && !window.getSelection().isCollapsed) document.execCommand('createLink', false, url);"
            + "  else document.execCommand('insertHTML', false, html);"
            + "  saveRange(); changed();"
            + "}"
            + "</script></body></html>";

    /**
     * Written by the page's callback, on the JavaScript bridge thread.
     */
    private volatile String html = "";
    private String placeholder = "";
    private boolean loaded = false;

    public WysiwygEditor(Context context) {
        super(context);
        init();
    }

    public WysiwygEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public WysiwygEditor(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void init() {
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new HtmlListener(), "Android");
        setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Links in the text are edited, not followed.
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                loaded = true;
                run("setPlaceholder(" + quote(placeholder) + ")");
                run("setHtml(" + quote(html) + ")");
            }
        });
        // The API host as base lets images with server-relative sources show.
        loadDataWithBaseURL(Config.API_HOST + "/", PAGE, "text/html", "utf-8", null);
    }

    public void setHtml(String html) {
        this.html = html == null ? "" : html;
        if (loaded) {
            run("setHtml(" + quote(this.html) + ")");
        }
    }

    public String getHtml() {
        return html;
    }

    public void setPlaceholder(String placeholder) {
        this.placeholder = placeholder == null ? "" : placeholder;
        if (loaded) {
            run("setPlaceholder(" + quote(this.placeholder) + ")");
        }
    }

    public void undo() {
        exec("undo");
    }

    public void redo() {
        exec("redo");
    }

    public void setBold() {
        exec("bold");
    }

    public void setItalic() {
        exec("italic");
    }

    public void setUnderline() {
        exec("underline");
    }

    public void setStrikeThrough() {
        exec("strikeThrough");
    }

    public void setAlignLeft() {
        exec("justifyLeft");
    }

    public void setAlignCenter() {
        exec("justifyCenter");
    }

    public void setAlignRight() {
        exec("justifyRight");
    }

    public void insertImage(String url, String alt) {
        insertHtml("<img src=\"" + encode(url) + "\" alt=\"" + encode(alt) + "\">");
    }

    public void insertVideo(String url, String poster) {
        insertHtml("<video src=\"" + encode(url) + "\""
                + (TextUtils.isEmpty(poster) ? "" : " poster=\"" + encode(poster) + "\"")
                + " controls></video>");
    }

    public void insertAudio(String url) {
        insertHtml("<audio src=\"" + encode(url) + "\" controls></audio>");
    }

    /**
     * The embed iframe, which the post screen shows as the video's thumbnail.
     */
    public void insertYouTubeVideo(String videoId) {
        insertHtml("<iframe width=\"560\" height=\"315\" src=\"https://www.youtube.com/embed/" + encode(videoId)
                + "\" frameborder=\"0\" allowfullscreen></iframe>");
    }

    /**
     * The title is the link's text; without one the selected text is linked, or else the URL
     * itself is the text.
     */
    public void insertLink(String url, String title) {
        String link = "<a href=\"" + encode(url) + "\">" + encode(TextUtils.isEmpty(title) ? url : title) + "</a>";
        if (loaded) {
            run("insertLink(" + quote(url) + ", " + quote(title) + ", " + quote(link) + ")");
        } else {
            html = html + link;
        }
    }

    private void insertHtml(String snippet) {
        if (loaded) {
            run("insertHtml(" + quote(snippet) + ")");
        } else {
            html = html + snippet;
        }
    }

    /**
     * Formatting needs a selection, so before the page has loaded there is nothing to format.
     */
    private void exec(String command) {
        if (loaded) {
            run("exec('" + command + "')");
        }
    }

    private void run(String script) {
        evaluateJavascript(script, null);
    }

    private static String quote(String text) {
        return JSONObject.quote(text == null ? "" : text);
    }

    private static String encode(String text) {
        return TextUtils.htmlEncode(text == null ? "" : text);
    }

    private class HtmlListener {
        @JavascriptInterface
        public void onHtmlChanged(String html) {
            WysiwygEditor.this.html = html == null ? "" : html;
        }
    }
}
