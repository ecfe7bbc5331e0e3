/*
 * Builds the rows of a vertical post list for one term from CellView items, whose postView carries
 * the post data. getView picks a big or normal layout and binds it through ViewHolder. It fills in
 * the title, snippet, date and a comment and favorite counter, and loads a picture. It then sets
 * the media icon, the image visibility and the text column width to suit the post. Unread titles
 * are bold, and text colors follow whether App.colorBackgroundBg is dark.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import co.dalmeria.satya.App;
import co.dalmeria.satya.R;
import co.dalmeria.satya.TrixSDK;
import co.dalmeria.satya.ui.PerspectiveActivity;
import co.dalmeria.satya.util.ActivityUtil;
import co.dalmeria.satya.util.CacheUtil;
import co.dalmeria.satya.util.Util;
import co.dalmeria.satya.util.VideoUtil;
import co.dalmeria.trix.api.CellView;
import co.dalmeria.trix.api.TermView;

import com.linfaxin.roundedui.RoundedImageView;
import com.malinskiy.materialicons.Iconify;
import com.malinskiy.materialicons.widget.IconTextView;
import com.tsengvn.typekit.Typekit;

import java.util.List;

import org.joda.time.DateTime;

public class PostPerspectiveVerticalAdapter extends ArrayAdapter<CellView> {
    /**
     * Term this list belongs to; it is used both to ask for the term's first post and to find that
     * term among a post's terms.
     */
    private int termId;

    public PostPerspectiveVerticalAdapter(Context context, int termId, List<CellView> cellList) {
        super(context, R.layout.list_item_post_perspective_vertical, cellList);
        this.termId = termId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CellView cell = getItem(position);
        // True when PerspectiveActivity.perspectiveVertical reports this post as the term's first
        // post; it selects the big layout and the large image size.
        boolean isBigPost = PerspectiveActivity.perspectiveVertical.isFirstPost(termId, cell.postView.postId);
        boolean isRead;
        // A post without an id counts as unread and so gets a bold title.
        if (cell.postView != null && cell.postView.postId != null) {
            isRead = CacheUtil.isPostRead(cell.postView.postId);
        } else
            isRead = false;

        // Html.fromHtml is given the title below, so a missing title is replaced by an empty
        // string in the item itself.
        if (cell.postView.title == null)
            cell.postView.title = "";
        // A date later than now is clamped to now, so a post dated an hour ahead is shown as
        // posted now.
        if (cell.postView.date.after(DateTime.now().toDate()))
            cell.postView.date = DateTime.now().toDate();


        ViewHolder holder;
        // A new row is inflated on every call and convertView is not used. The big layout is used
        // only for the first post when its current term has no header.
        View view = LayoutInflater.from(getContext()).inflate(isBigPost && !hasHeader(cell.postView.terms) ? R.layout.list_item_post_perspective_vertical_big : R.layout.list_item_post_perspective_vertical, null);
        holder = new ViewHolder(view);
        view.setTag(holder);

        // With 3 comments and 0 recommends this gives "  {zmdi-comment} 3"; with neither, the text
        // stays empty.
        String info = "";
        if (cell.postView.commentsCount > 0)
            info += "  {zmdi-comment} " + cell.postView.commentsCount;
        if (cell.postView.recommendsCount > 0)
            info += "  {zmdi-favorite} " + cell.postView.recommendsCount;

        holder.playMedia.setTypeface(Iconify.getTypeface(getContext()));

        holder.image.setBackgroundColor(App.colorPrimary);

        holder.title.setText(Html.fromHtml(cell.postView.title));
        holder.title.setTypeface(ActivityUtil.getTypeface(isRead ? Typekit.Style.Normal : Typekit.Style.Bold));

        holder.snippet.setText(!Util.isEmpty(cell.postView.subheading) ? cell.postView.subheading : cell.postView.snippet);

        holder.date.setText(Util.dateToStringPretty(cell.postView.date));

        holder.info.setTypeface(Iconify.getTypeface(getContext()));
        holder.info.setText(info);
        Iconify.addIcons(holder.info);

        // A non-empty large URL wins, loading the large or the medium URL by isBigPost. Otherwise
        // the featured image hash is loaded at the matching size, and with neither nothing is
        // loaded.
        if (!Util.isEmpty(cell.postView.getLargeImageUrl()))
            TrixSDK.getImageLoader(getContext()).load(isBigPost ? cell.postView.getLargeImageUrl() : cell.postView.getMediumImageUrl()).into(holder.image);
        else if (!Util.isEmpty(cell.postView.featuredImageHash))
            TrixSDK.getImageLoader(getContext()).load(TrixSDK.getImageUrl(cell.postView.featuredImageHash, isBigPost ? TrixSDK.ImageSize.LARGE : TrixSDK.ImageSize.MEDIUM)).into(holder.image);


        // The first matching media kind picks the icon: volume for audio, play for a featured or
        // external video, none for a plain image. Only the final branch hides and clears the
        // image.
        if (!Util.isEmpty(cell.postView.featuredAudioHash)) {
            holder.playMedia.setVisibility(View.VISIBLE);
            holder.playMedia.setText("{zmdi-volume-up}");
        } else if (!Util.isEmpty(cell.postView.featuredVideoHash)) {
            holder.image.setVisibility(View.VISIBLE);
            holder.playMedia.setVisibility(View.VISIBLE);
            holder.playMedia.setText("{zmdi-play}");
        } else if (!Util.isEmpty(cell.postView.externalVideoUrl)) {
            String videoUrl = VideoUtil.getVideoSmallThumbnailURL(cell.postView.externalVideoUrl);
            if (!Util.isEmpty(videoUrl))
                TrixSDK.getImageLoader(getContext()).load(videoUrl).into(holder.image);
            holder.image.setVisibility(View.VISIBLE);
            holder.playMedia.setVisibility(View.VISIBLE);
            holder.playMedia.setText("{zmdi-play}");
        } else if (!Util.isEmpty(cell.postView.getLargeImageUrl())) {
            holder.image.setVisibility(View.VISIBLE);
            holder.playMedia.setVisibility(View.GONE);
            holder.playMedia.setText("");
        } else if (!Util.isEmpty(cell.postView.featuredImageHash)) {
            holder.image.setVisibility(View.VISIBLE);
            holder.playMedia.setVisibility(View.GONE);
            holder.playMedia.setText("");
        } else {
            holder.image.setVisibility(View.GONE);
            holder.image.setImageDrawable(null);
            holder.playMedia.setVisibility(View.GONE);
            holder.playMedia.setText("");
        }

        // With a visible image, a big row shows the image block and a normal row narrows its text
        // column to weight 0.7. Without one, the big row hides the block and the text column takes
        // weight 1.
        if (holder.image.getVisibility() == View.VISIBLE) {
            if (isBigPost)
                holder.imageLayout.setVisibility(View.VISIBLE);
            else
                holder.textLayout.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, (float) 0.7));
        } else {
            if (isBigPost)
                holder.imageLayout.setVisibility(View.GONE);
            else
                holder.textLayout.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }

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
     * A term has a header when it has an image hash or a description; a post whose terms do not
     * include termId has none.
     */
    private boolean hasHeader(List<TermView> terms) {
        TermView term = getCurrentTerm(terms);
        return term != null && (!Util.isEmpty(term.imageHash) || !Util.isEmpty(term.description));
    }


    /**
     * Returns the first term whose id equals termId, or null; a term whose comparison throws, such
     * as one with a null id, is skipped.
     */
    private TermView getCurrentTerm(List<TermView> terms) {
        for (TermView term : terms) {
            try {
                if (term.id.equals(termId))
                    return term;
            } catch (Exception ignored) {
            }
        }
        return null;
    }

    /**
     * Holds one row's views, bound once when the holder is built and stored as the row's tag.
     */
    static class ViewHolder {
        @Bind(R.id.text_layout)
        LinearLayout textLayout;

        @Bind(R.id.image_layout)
        RelativeLayout imageLayout;

        @Bind(R.id.image)
        RoundedImageView image;
        @Bind(R.id.play_media)
        IconTextView playMedia;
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
