/*
 * Fills a bookmark list with post cards, reusing each row's views through a ViewHolder kept in the
 * view's tag. getView first adjusts the post in place, so later displays of the same PostView see
 * the changed title, date and read time. It then writes text, icons, category chips, images and
 * the play button, resetting each recycled part when the post lacks it. Tapping the bookmark icon
 * calls toggleBookmark, which sends the change off the main thread and sets the icon from the
 * server's answer back on the UI thread.
 */
package co.dalmeria.satya.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.support.v7.widget.AppCompatTextView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import co.dalmeria.satya.App;
import co.dalmeria.satya.R;
import co.dalmeria.satya.TrixSDK;
import co.dalmeria.satya.util.ActivityUtil;
import co.dalmeria.satya.util.PostUtil;
import co.dalmeria.satya.util.Util;
import co.dalmeria.satya.util.VideoUtil;
import co.dalmeria.trix.api.PostView;
import co.dalmeria.trix.api.v2.CategoryData;

import com.linfaxin.roundedui.RoundedTextView;
import com.malinskiy.materialicons.Iconify;
import com.malinskiy.materialicons.widget.IconButton;
import com.malinskiy.materialicons.widget.IconTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

public class BookmarkAdapter extends ArrayAdapter<PostView> {

    /**
     * Items come from the given list by position through ArrayAdapter's getItem.
     */
    public BookmarkAdapter(Context context, List<PostView> postList) {
        super(context, R.layout.list_item_post_card, postList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // getItem returns the list's own element, so the assignments below change the shared
        // PostView rather than a copy.
        final PostView post = getItem(position);

        // Adjust input
        final String authorName;
        // An empty author name becomes "" in a local variable; unlike title, date and read time,
        // the post itself is not changed.
        if (Util.isEmpty(post.authorName)) {
            authorName = "";
        } else {
            authorName = post.authorName;
        }

        if (post.title == null) {
            post.title = "";
        }

        // A date later than now is clamped to now. For example, a post stamped an hour ahead of
        // the device clock shows as current; null or past dates are left as they are.
        if (post.date != null && post.date.after(DateTime.now().toDate())) {
            post.date = DateTime.now().toDate();
        }

        // view holder pattern
        ViewHolder viewHolder;
        if (convertView == null) {
            // Inflating with a null parent means the XML layout params of the card's root are not
            // applied. The holder is built once per new row and kept in the tag for reuse.
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.list_item_post_card, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // A read time of zero or less is written back to the post as 1, so the label always shows
        // at least 1.
        if (post.readTime <= 0) post.readTime = 1;

        // Set icons typeface
        viewHolder.playMedia.setTypeface(Iconify.getTypeface(getContext()));
        // The icon views, playMedia above included, get Iconify's typeface on every bind so the
        // glyph text set in them draws as icons.
        viewHolder.recommendIcon.setTypeface(Iconify.getTypeface(getContext()));
        viewHolder.commentIcon.setTypeface(Iconify.getTypeface(getContext()));
        viewHolder.readTimeIcon.setTypeface(Iconify.getTypeface(getContext()));

        // Set texts
        viewHolder.recommendCount.setText(PostUtil.removeHtmlTags(post.recommendsCount + ""));
        // Counts become strings by concatenation and pass through the same HTML stripper as the
        // other texts.
        viewHolder.commentCount.setText(PostUtil.removeHtmlTags(post.commentsCount + ""));
        // The label joins the number, "min " and the localized read string; for example, a read
        // time of 3 gives "3min " followed by that string.
        viewHolder.readTimeCount.setText(PostUtil.removeHtmlTags(post.readTime + "min " + getContext().getString(R.string.read)));

        viewHolder.featuredImage.setBackgroundColor(App.colorPrimary);
        viewHolder.title.setText(PostUtil.removeHtmlTags(post.title));
        // Util.getTextWithColor wraps the name in color markup and Html.fromHtml parses it, so
        // only the name takes the primary color. The station line is prefixed with the localized
        // "in" string.
        viewHolder.authorName.setText(Html.fromHtml(Util.getTextWithColor(authorName, App.colorPrimary)));
        viewHolder.stationName.setText(Html.fromHtml(getContext().getString(R.string.in) + " " + Util.getTextWithColor(post.stationName, App.colorPrimary)));
        viewHolder.date.setText(Util.dateToStringPretty(post.date));

        // bookmark drawable
        viewHolder.bookmark.setText(post.postId != null && TrixSDK.isBookmarked(post.postId) ? "{zmdi-bookmark}" : "{zmdi-bookmark-outline}");
        // The glyph set above follows the local bookmark state from TrixSDK.isBookmarked; a post
        // with no id always shows the outline.
        viewHolder.bookmark.setTextColor(App.colorPrimary);
        // A new listener replaces the recycled row's one on every bind, so a click always acts on
        // the post at this position.
        viewHolder.bookmark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // postId and stationId are unboxed to int here, so a post without an id is not
                // toggled (it cannot be bookmarked).
                if (post.postId != null) toggleBookmark((IconButton) v,post.postId,post.stationId);
            }
        });

        ActivityUtil.disableTouchTheft(viewHolder.bookmark);
        // addIcons turns the {zmdi-...} markup set above into glyphs, so it has to follow setText.
        Iconify.addIcons(viewHolder.bookmark);

        // When categories is null the three chips are hidden, as on a new row.
        if(post.categories!=null)
        {
            // The first two chips show category names and the third counts the rest. For example,
            // four categories show two names and "+2", while one category shows only the first
            // chip. Each chip is set visible or gone every time, so recycled rows keep no old
            // chips.
            List<CategoryData> categories=new ArrayList<CategoryData>(post.categories);
            if(post.categories.size()>=1) {viewHolder.category1.setText(categories.get(0).name); viewHolder.category1.setVisibility(View.VISIBLE);}
            else viewHolder.category1.setVisibility(View.GONE);
            if(post.categories.size()>=2) {viewHolder.category2.setText(categories.get(1).name); viewHolder.category2.setVisibility(View.VISIBLE);}
            else viewHolder.category2.setVisibility(View.GONE);
            if(post.categories.size()>=3) {viewHolder.category3.setText("+"+(categories.size()-2)); viewHolder.category3.setVisibility(View.VISIBLE);}
            else viewHolder.category3.setVisibility(View.GONE);
        } else {
            viewHolder.category1.setVisibility(View.GONE);
            viewHolder.category2.setVisibility(View.GONE);
            viewHolder.category3.setVisibility(View.GONE);
        }

        // Bookmark button
        if (!App.isAnonymousUser()) {
            // The bookmark button is made visible only for users that are not anonymous; no branch
            // here hides it.
            viewHolder.bookmark.setVisibility(View.VISIBLE);
        }

        // Show/hide stationName in card
        if (App.getStations().size() == 1 || Util.isEmpty(post.stationName)) {
            // The station name is hidden when the app has exactly one station or when the post has
            // no station name.
            viewHolder.stationName.setVisibility(View.GONE);
        } else {
            viewHolder.stationName.setVisibility(View.VISIBLE);
        }

        // Download featured image
        if (!Util.isEmpty(post.getMediumImageUrl())) {
            // The featured image comes first from the medium image URL, then from the image hash,
            // which TrixSDK turns into a MEDIUM URL. The placeholder shows until the load
            // finishes.
            TrixSDK.getImageLoader(getContext()).load(post.getMediumImageUrl()).placeholder(App.featuredImageDrawable).into(viewHolder.featuredImage);
        } else if (!Util.isEmpty(post.featuredImageHash)) {
            String url = TrixSDK.getImageUrl(post.featuredImageHash, TrixSDK.ImageSize.MEDIUM);
            TrixSDK.getImageLoader(getContext()).load(url).placeholder(App.featuredImageDrawable).into(viewHolder.featuredImage);
        } else {
            // No image of its own: a recycled row drops the previous post's picture, shown or
            // still loading.
            TrixSDK.getImageLoader(getContext()).cancelRequest(viewHolder.featuredImage);
            viewHolder.featuredImage.setImageDrawable(null);
        }

        // play video/audio button
        // if there is a audio or video hash, show play
        if (!Util.isEmpty(post.featuredAudioHash)) {
            viewHolder.playMedia.setVisibility(View.VISIBLE);
            viewHolder.playMedia.setText("{zmdi-volume-up}");
        } else if (!Util.isEmpty(post.featuredVideoHash)) {
            viewHolder.playMedia.setVisibility(View.VISIBLE);
            viewHolder.playMedia.setText("{zmdi-play}");
        } else if (!Util.isEmpty(post.externalVideoUrl)) {
            // else if there is an external url, download video thumbnail and show play
            String thumb = VideoUtil.getVideoSmallThumbnailURL(post.externalVideoUrl);
            if (!Util.isEmpty(thumb)) {
                // For an external video, the thumbnail is requested into the same featured image
                // view, after any image request made above, but only when its URL is not empty.
                TrixSDK.getImageLoader(getContext()).load(thumb).placeholder(App.featuredImageDrawable).into(viewHolder.featuredImage);
            }
            viewHolder.playMedia.setVisibility(View.VISIBLE);
            viewHolder.playMedia.setText("{zmdi-play}");
        } else if (!Util.isEmpty(post.getMediumImageUrl())) { // if there is an image don't hide it.
            // These two branches repeat the image choice above, so a post with a picture but no
            // media keeps the picture and only hides the play button.
            viewHolder.playMedia.setVisibility(View.GONE);
            viewHolder.playMedia.setText("");
        } else if (!Util.isEmpty(post.featuredImageHash)) { // if there is an image don't hide it.
            viewHolder.playMedia.setVisibility(View.GONE);
            viewHolder.playMedia.setText("");
        } else {
            // else remove any play
            viewHolder.featuredImage.setImageDrawable(null);
            // Reached only with no media and no image, so the featured image is cleared here as
            // well as in the image step above.
            viewHolder.playMedia.setVisibility(View.GONE);
            viewHolder.playMedia.setText("");
        }

        // Download author image
        if (!Util.isEmpty(post.authorImageSmallUrl)) {
            // The author picture uses the same order as the featured image: the small URL first,
            // then the profile picture resolved to a SMALL URL, otherwise the view is emptied and
            // hidden.
            TrixSDK.getImageLoader(getContext()).load(post.authorImageSmallUrl).placeholder(App.defaultUserImageDrawable).into(viewHolder.authorImage);
            viewHolder.authorImage.setVisibility(View.VISIBLE);
        } else if (!Util.isEmpty(post.authorProfilePicture)) {
            String url = TrixSDK.getImageUrl(post.authorProfilePicture, TrixSDK.ImageSize.SMALL);
            TrixSDK.getImageLoader(getContext()).load(url).placeholder(App.defaultUserImageDrawable).into(viewHolder.authorImage);
            viewHolder.authorImage.setVisibility(View.VISIBLE);
        } else {
            viewHolder.authorImage.setImageDrawable(null);
            viewHolder.authorImage.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * Toggles the bookmark of postId in stationId and shows the server's answer on bookmarkView.
     * The adapter's context must be an Activity, since it is cast for runOnUiThread. Without a
     * connection, only a toast appears and nothing is sent. AsyncTask.execute runs the work on
     * AsyncTask's serial executor, so toggles from several rows run one after another, off the
     * main thread.
     */
    private void toggleBookmark(final IconButton bookmarkView, final int postId, final int stationId) {
        final Activity context = (Activity) getContext();
        // Check for internet connection
        if (Util.isConnected(context)) {
            // Async
            AsyncTask.execute(new Runnable() {
                @Override
                public void run() {
                    // If the server call or anything after it throws, the exception is caught and
                    // dropped, leaving the icon as it was with no message.
                    try {
                        // Get it from server
                        final boolean isBookmarked = TrixSDK.toggleBookmark(postId, stationId);

                        // go to UI thread to update view
                        context.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The server's reply, not the current icon, decides the new glyph,
                                // so the icon follows the server state even after repeated taps.
                                bookmarkView.setText(isBookmarked ? "{zmdi-bookmark}" : "{zmdi-bookmark-outline}");
                                // Only adding a bookmark shows a toast; removing one just switches
                                // the icon.
                                if (isBookmarked) {
                                    Toast.makeText(context, R.string.bookmarked, Toast.LENGTH_SHORT).show();
                                }
                            }
                        });

                    } catch (Exception e) {
                    }
                }
            });
        } else {
            // Show message if there is no internet connection
            Toast.makeText(context, R.string.connect_to_the_internet, Toast.LENGTH_SHORT).show();
        }
    }

    // view holder
    static class ViewHolder {

        /**
         * Fields are package-private and non-final, so the binder class can assign and clear them.
         */
        @Bind(R.id.featured_image) ImageView featuredImage;
        @Bind(R.id.play_media) IconTextView playMedia;
        @Bind(R.id.recommend_icon) IconTextView recommendIcon;
        @Bind(R.id.comment_icon) IconTextView commentIcon;
        @Bind(R.id.read_time_icon) IconTextView readTimeIcon;
        @Bind(R.id.recommend_count) AppCompatTextView recommendCount;
        @Bind(R.id.comment_count) AppCompatTextView commentCount;
        @Bind(R.id.read_time_count) AppCompatTextView readTimeCount;
        @Bind(R.id.title) AppCompatTextView title;
        @Bind(R.id.author_image) CircleImageView authorImage;
        @Bind(R.id.author_name) AppCompatTextView authorName;
        @Bind(R.id.station_name) AppCompatTextView stationName;
        @Bind(R.id.date) AppCompatTextView date;
        @Bind(R.id.bookmark) IconButton bookmark;

        @Bind(R.id.category1) RoundedTextView category1;
        @Bind(R.id.category2) RoundedTextView category2;
        @Bind(R.id.category3) RoundedTextView category3;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
