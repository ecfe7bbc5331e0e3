/*
 * Builds the rows of a vertical list of featured posts from PostView items. getView reuses a
 * recycled row and its ViewHolder when one is passed in. It fills in the title, snippet, date and
 * a comment and favorite counter, and loads the large picture. It then shows or hides the image
 * and the play overlay to suit the post's media. Unread titles are bold, and text colors follow
 * whether App.colorBackgroundBg is dark.
 */
package co.dalmeria.satya.ui.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import co.dalmeria.satya.App;
import co.dalmeria.satya.R;
import co.dalmeria.satya.TrixSDK;
import co.dalmeria.satya.util.ActivityUtil;
import co.dalmeria.satya.util.CacheUtil;
import co.dalmeria.satya.util.Util;
import co.dalmeria.satya.util.VideoUtil;
import co.dalmeria.trix.api.PostView;

import com.linfaxin.roundedui.RoundedImageView;
import com.linfaxin.roundedui.RoundedLinearLayout;
import com.malinskiy.materialicons.Iconify;
import com.malinskiy.materialicons.widget.IconTextView;
import com.tsengvn.typekit.Typekit;

import java.util.List;

import org.joda.time.DateTime;

public class PostPerspectiveVerticalFeaturedAdapter extends ArrayAdapter<PostView> {

    public PostPerspectiveVerticalFeaturedAdapter(Context context, List<PostView> postList) {
        super(context, R.layout.list_item_post_perspective_vertical, postList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PostView post = getItem(position);
        // The read state from CacheUtil makes a read title normal and an unread one bold; a post
        // without an id counts as unread.
        boolean isRead;
        if (post != null && post.postId != null) {
            isRead = CacheUtil.isPostRead(post.postId);
        } else
            isRead = false;
        // A missing title becomes an empty string, written back into the item, before
        // Html.fromHtml reads it.
        if (post.title == null)
            post.title = "";
        // A future date is clamped to now, so a post dated tomorrow is shown as posted now; a null
        // date is left as it is and passed to the formatter.
        if (post.date != null && post.date.after(DateTime.now().toDate()))
            post.date = DateTime.now().toDate();

        ViewHolder holder;
        View view;
        // A row is inflated, with its holder stored as the tag, only when no recycled row is
        // offered; otherwise the holder comes back from that row's tag.
        if(convertView == null) {
            view = LayoutInflater.from(getContext()).inflate(R.layout.list_item_post_perspective_vertical, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        }
        else {
            view = convertView;
            holder = (ViewHolder) convertView.getTag();
        }

        // With 0 comments and 5 recommends this yields "  {zmdi-favorite} 5"; Iconify.addIcons
        // later turns the markers into icons.
        String info = "";
        if (post.commentsCount > 0)
            info += "  {zmdi-comment} " + post.commentsCount;
        if (post.recommendsCount > 0)
            info += "  {zmdi-favorite} " + post.recommendsCount;

        holder.playMedia.setTypeface(Iconify.getTypeface(getContext()));

        holder.image.setBackgroundColor(App.colorPrimary);


        holder.title.setText(Html.fromHtml(post.title));
        holder.title.setTypeface(ActivityUtil.getTypeface(isRead ? Typekit.Style.Normal : Typekit.Style.Bold));

        holder.snippet.setText(!Util.isEmpty(post.subheading) ? post.subheading : post.snippet);


        holder.date.setText(Util.dateToStringPretty(post.date));

        holder.info.setTypeface(Iconify.getTypeface(getContext()));
        holder.info.setText(info);
        Iconify.addIcons(holder.info);
        // This adapter always asks for the large size: the large URL if present, else the featured
        // image hash at LARGE.
        if (!Util.isEmpty(post.getLargeImageUrl()))
            TrixSDK.getImageLoader(getContext()).load(post.getLargeImageUrl()).into(holder.image);
        else if (!Util.isEmpty(post.featuredImageHash))
            TrixSDK.getImageLoader(getContext()).load(TrixSDK.getImageUrl(post.featuredImageHash, TrixSDK.ImageSize.LARGE)).into(holder.image);
        else {
            // No image of its own: a recycled row drops the previous post's picture, shown or
            // still loading.
            TrixSDK.getImageLoader(getContext()).cancelRequest(holder.image);
            holder.image.setImageDrawable(null);
        }


        // Because rows are recycled, each branch resets the image and play state that an earlier
        // post may have set.
        if (!Util.isEmpty(post.featuredAudioHash)) {
            holder.image.setVisibility(View.VISIBLE);
            holder.playMediaLayout.setVisibility(View.VISIBLE);
            holder.playMedia.setVisibility(View.VISIBLE);
            holder.playMedia.setText("{zmdi-volume-up}");
        }
        else if (!Util.isEmpty(post.featuredVideoHash)) {
            holder.image.setVisibility(View.VISIBLE);
            holder.playMediaLayout.setVisibility(View.VISIBLE);
            holder.playMedia.setText("{zmdi-play}");
        }
        else if (!Util.isEmpty(post.externalVideoUrl)) {
            // For an external video, the thumbnail URL from VideoUtil is loaded into the same
            // image view when one is returned.
            String videoUrl = VideoUtil.getVideoSmallThumbnailURL(post.externalVideoUrl);
            if (!Util.isEmpty(videoUrl))
                TrixSDK.getImageLoader(getContext()).load(videoUrl).into(holder.image);
            holder.image.setVisibility(View.VISIBLE);
            holder.playMediaLayout.setVisibility(View.VISIBLE);
            holder.playMedia.setText("{zmdi-play}");
        }
        else if (!Util.isEmpty(post.getLargeImageUrl())) {
            holder.image.setVisibility(View.VISIBLE);
            holder.playMediaLayout.setVisibility(View.GONE);
            holder.playMedia.setText("");
        }
        else if (!Util.isEmpty(post.featuredImageHash)) {
            holder.image.setVisibility(View.VISIBLE);
            holder.playMediaLayout.setVisibility(View.GONE);
            holder.playMedia.setText("");
        }
        else {
            holder.image.setVisibility(View.GONE);
            holder.image.setImageDrawable(null);
            holder.playMediaLayout.setVisibility(View.GONE);
            holder.playMedia.setText("");
        }

        // The text column shares the row by weight: 0.7 beside a visible image, and the full
        // weight 1 when the image is gone.
        if (holder.image.getVisibility() == View.VISIBLE)
            holder.textLayout.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, (float) 0.7));
        else
            holder.textLayout.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));

        // Light grays on a dark background color, dark grays on a light one.
        if (Util.isDarkColor(App.colorBackgroundBg)) {
            holder.title.setTextColor(ContextCompat.getColor(getContext(), R.color.gray_extra_light));
            holder.snippet.setTextColor(ContextCompat.getColor(getContext(), R.color.gray_light));
        } else {
            holder.title.setTextColor(ContextCompat.getColor(getContext(), R.color.gray_extra_dark));
            holder.snippet.setTextColor(ContextCompat.getColor(getContext(), R.color.gray_dark));
        }
        return view;
    }

    /**
     * Holds the row's views; it is created once per inflated row and reused through the row's tag.
     */
    static class ViewHolder {
        @Bind(R.id.text_layout)
        LinearLayout textLayout;

        @Bind(R.id.image)
        RoundedImageView image;
        @Bind(R.id.play_media)
        IconTextView playMedia;
        @Bind(R.id.play_media_layout)
        RoundedLinearLayout playMediaLayout;
        @Bind(R.id.title)
        TextView title;
        @Bind(R.id.snippet)
        TextView snippet;
        @Bind(R.id.date)
        TextView date;
        @Bind(R.id.info)
        IconTextView info;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
