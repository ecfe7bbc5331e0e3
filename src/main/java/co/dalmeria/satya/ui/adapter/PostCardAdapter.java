/*
 * Shows posts as cards in a list, reusing recycled rows through a holder kept in each row's tag.
 * getView first adjusts the item in place: it fills in a null title, clamps a future date and
 * raises a non-positive read time. It then sets text, counts, category badges, a bookmark toggle,
 * a media icon, the featured image and the author image, hiding views whose data is absent. The
 * bookmark button calls toggleBookmark, which asks the SDK to flip the bookmark off the main
 * thread and posts the new icon back on the UI thread.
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
import co.dalmeria.trix.api.v2.CategoryData;
import co.dalmeria.trix.api.v2.PostData;

import com.linfaxin.roundedui.RoundedTextView;
import com.malinskiy.materialicons.Iconify;
import com.malinskiy.materialicons.widget.IconButton;
import com.malinskiy.materialicons.widget.IconTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

public class PostCardAdapter extends ArrayAdapter<PostData> {

	/**
	 * Caches the card's views after one ButterKnife lookup per inflated row.
	 */
	static class ViewHolder {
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

		ViewHolder (View view) {
			ButterKnife.bind(this, view);
		}
	}

	/**
	 * The context must be an Activity for bookmarking to work, since toggleBookmark casts it.
	 */
	public PostCardAdapter (Context context, List<PostData> postList) {
		super(context, R.layout.list_item_post_card, postList);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final PostData post = getItem(position);
        // An author name that Util.isEmpty reports as empty is shown as an empty string.
        String authorName;

        if (Util.isEmpty(getItem(position).getAuthorName())) {
            authorName = "";
        } else {
            authorName = getItem(position).getAuthorName();
        }

        // These adjustments write into the PostData itself, so they stay in the list after the row
        // is drawn.
        if(post.getTitle() == null) {
            post.setTitle("");
        }

        // A date later than now is clamped to now; a post dated an hour ahead is stored and shown
        // as current.
        if (post.getDate() != null) {
            if (post.getDate().after(DateTime.now().toDate())) {
                post.setDate(DateTime.now().toDate());
            }
        }

		ViewHolder viewHolder;

		if (convertView == null) {
			convertView = LayoutInflater.from(getContext()).inflate(R.layout.list_item_post_card, null);
            viewHolder = new ViewHolder(convertView);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		// A read time of 0 or less becomes 1, so the label reads 1min instead of 0min or a
		// negative value.
		if (post.getReadTime() <= 0) post.setReadTime(1);

		// Icon glyphs render only in the icon font, which is applied again on every bind.
		viewHolder.playMedia.setTypeface(Iconify.getTypeface(getContext()));
		viewHolder.recommendIcon.setTypeface(Iconify.getTypeface(getContext()));
		viewHolder.commentIcon.setTypeface(Iconify.getTypeface(getContext()));
		viewHolder.readTimeIcon.setTypeface(Iconify.getTypeface(getContext()));

		viewHolder.recommendCount.setText(PostUtil.removeHtmlTags(String.valueOf(post.getRecommendsCount())));
		viewHolder.commentCount.setText(PostUtil.removeHtmlTags(String.valueOf(post.getCommentsCount())));
		// With a read time of 5, the label is 5min followed by a space and the localized read
		// string.
		viewHolder.readTimeCount.setText(PostUtil.removeHtmlTags(post.getReadTime() + "min " + getContext().getString(R.string.read)));
		viewHolder.featuredImage.setBackgroundColor(App.colorPrimary);

        viewHolder.title.setText(PostUtil.removeHtmlTags(post.getTitle()));
        // Author and station names are wrapped by Util.getTextWithColor and parsed as HTML so they
        // show in the primary color; the station line is prefixed with the localized in string.
        viewHolder.authorName.setText(Html.fromHtml(Util.getTextWithColor(authorName, App.colorPrimary)));
        viewHolder.stationName.setText(Html.fromHtml(getContext().getString(R.string.in) + " " + Util.getTextWithColor(post.getStationName(), App.colorPrimary)));
        viewHolder.date.setText(Util.dateToStringPretty(post.getDate()));

		// A post without an id always shows the outline icon.
		viewHolder.bookmark.setText(post.getId() != null && TrixSDK.isBookmarked(post.getId()) ? "{zmdi-bookmark}" : "{zmdi-bookmark-outline}");
		viewHolder.bookmark.setTextColor(App.colorPrimary);
		// A new listener is set on every bind, so a recycled row's button acts on this row's post,
		// captured as final.
		viewHolder.bookmark.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// A post without an id cannot be bookmarked.
				if (post.getId() != null) toggleBookmark((IconButton) v, post.getId(), post.getStationId());
			}
		});
		// Iconify.addIcons turns the {zmdi-...} text set above into its icon glyph.
		ActivityUtil.disableTouchTheft(viewHolder.bookmark);
		Iconify.addIcons(viewHolder.bookmark);

        // With null categories the three badges are hidden, as on a new row.
        if (post.getCategories() != null) {
            // Copied into a list to get indexed access to the first two entries.
            List<CategoryData> categories = new ArrayList<>(post.getCategories());

            if (post.getCategories().size() >= 1) {
                viewHolder.category1.setText(categories.get(0).name);
                viewHolder.category1.setVisibility(View.VISIBLE);
            } else {
                viewHolder.category1.setVisibility(View.GONE);
            }

            if (post.getCategories().size() >= 2) {
                viewHolder.category2.setText(categories.get(1).name);
                viewHolder.category2.setVisibility(View.VISIBLE);
            } else {
                viewHolder.category2.setVisibility(View.GONE);
            }

            // Third badge shows how many categories are not listed
            if (post.getCategories().size() >= 3) {
                // With five categories, the first two badges show their names and this one reads
                // +3.
                viewHolder.category3.setText("+" + (categories.size() - 2));
                viewHolder.category3.setVisibility(View.VISIBLE);
            } else {
                viewHolder.category3.setVisibility(View.GONE);
            }
        } else {
            viewHolder.category1.setVisibility(View.GONE);
            viewHolder.category2.setVisibility(View.GONE);
            viewHolder.category3.setVisibility(View.GONE);
        }

        // This line only ever makes the bookmark visible, for signed-in users; it never hides it.
        if (!App.isAnonymousUser()) viewHolder.bookmark.setVisibility(View.VISIBLE);
        // The station name is hidden when the app has a single station or the post names none.
        if (App.getStations().size() == 1 || Util.isEmpty(post.getStationName())) viewHolder.stationName.setVisibility(View.GONE);
        else viewHolder.stationName.setVisibility(View.VISIBLE);

		// Featured image order: the medium URL, then a medium-size URL the SDK builds from the
		// image hash, then an empty image.
		if (!Util.isEmpty(post.getMediumImageUrl())) {
			TrixSDK.getImageLoader(getContext())
					.load(post.getMediumImageUrl())
					.placeholder(App.featuredImageDrawable)
					.into(viewHolder.featuredImage);
		} else if (!Util.isEmpty(post.getImageHash())) {
			TrixSDK.getImageLoader(getContext())
					.load(TrixSDK.getImageUrl(post.getImageHash(), TrixSDK.ImageSize.MEDIUM))
					.placeholder(App.featuredImageDrawable)
					.into(viewHolder.featuredImage);
		} else {
			// No image of its own: a recycled row drops the previous post's picture, shown or still
			// loading.
			TrixSDK.getImageLoader(getContext()).cancelRequest(viewHolder.featuredImage);
			viewHolder.featuredImage.setImageDrawable(null);
		}

		// Media icon order: audio gets the volume icon, then a video hash or an external video URL
		// gets the play icon. For an external video, a thumbnail from VideoUtil, when one is
		// found, is loaded into the featured image after the load chosen above.
		if (!Util.isEmpty(post.getAudioHash())) {
			viewHolder.playMedia.setVisibility(View.VISIBLE);
			viewHolder.playMedia.setText("{zmdi-volume-up}");

		} else if (!Util.isEmpty(post.getVideoHash())) {
			viewHolder.playMedia.setVisibility(View.VISIBLE);
			viewHolder.playMedia.setText("{zmdi-play}");

		} else if (!Util.isEmpty(post.getExternalVideoUrl())) {
			String videoThumbnail = VideoUtil.getVideoSmallThumbnailURL(post.getExternalVideoUrl());
			if (!Util.isEmpty(videoThumbnail)) {
				TrixSDK.getImageLoader(getContext())
						.load(videoThumbnail)
						.placeholder(App.featuredImageDrawable)
						.into(viewHolder.featuredImage);
			}
			viewHolder.playMedia.setVisibility(View.VISIBLE);
			viewHolder.playMedia.setText("{zmdi-play}");

		} else if (!Util.isEmpty(post.getMediumImageUrl())) {
			viewHolder.playMedia.setVisibility(View.GONE);
			viewHolder.playMedia.setText("");
		} else if (!Util.isEmpty(post.getImageHash())) {
			viewHolder.playMedia.setVisibility(View.GONE);
			viewHolder.playMedia.setText("");
        } else {
            viewHolder.featuredImage.setImageDrawable(null);
			viewHolder.playMedia.setVisibility(View.GONE);
			viewHolder.playMedia.setText("");
        }

		// Without an author image URL the view is cleared and set GONE so it takes no space; it is
		// made visible again when a later post has one.
		if (!Util.isEmpty(post.getAuthorImageUrl())) {
			TrixSDK.getImageLoader(getContext())
					.load(post.getAuthorImageUrl())
					.placeholder(App.defaultUserImageDrawable)
					.into(viewHolder.authorImage);
			viewHolder.authorImage.setVisibility(View.VISIBLE);
        } else {
            viewHolder.authorImage.setImageDrawable(null);
            viewHolder.authorImage.setVisibility(View.GONE);
        }

		return convertView;
	}

	/**
	 * Flips the bookmark for the post on the given station. When Util.isConnected reports a
	 * connection, the SDK call runs on AsyncTask's shared executor, and its result updates the
	 * icon on the UI thread. A toast appears only when the post became bookmarked. Any exception
	 * from the call is caught and leaves the icon as it was.
	 */
	private void toggleBookmark (final IconButton bookmarkView, final int postId, final int stationId) {
		// getContext() must be an Activity here, because runOnUiThread is needed to touch the view
		// from the background thread.
		final Activity context = (Activity) getContext();
		if (Util.isConnected(context)) {
			AsyncTask.execute(new Runnable() {
				@Override
				public void run() {
					try {
						final boolean isBookmarked = TrixSDK.toggleBookmark(postId, stationId);

						context.runOnUiThread(new Runnable() {
							@Override
							public void run() {
								bookmarkView.setText(isBookmarked ? "{zmdi-bookmark}" : "{zmdi-bookmark-outline}");
								if (isBookmarked) {
									Toast.makeText(context, R.string.bookmarked, Toast.LENGTH_SHORT).show();
								}
							}
						});
					} catch (Exception e) {}
				}
			});
		} else {
			// When offline, no request is sent and the icon stays unchanged.
			Toast.makeText(context, R.string.connect_to_the_internet, Toast.LENGTH_SHORT).show();
		}
	}
}
