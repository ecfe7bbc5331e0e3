/*
 * Binds notifications to list rows, reusing recycled rows through a holder kept in each row's tag.
 * getView fills the holder from the item's post: a bold HTML title built by getHtmlTitle, a
 * formatted date, two lines in the app's primary color, and an author image. That image comes from
 * the SDK's image loader or, when none exists, is a default picture tinted in the primary color.
 */
package co.dalmeria.satya.ui.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.support.v7.widget.AppCompatTextView;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import butterknife.Bind;
import butterknife.ButterKnife;

import co.dalmeria.satya.App;
import co.dalmeria.satya.R;
import co.dalmeria.satya.TrixSDK;
import co.dalmeria.satya.util.Util;
import co.dalmeria.trix.api.NotificationView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class NotificationAdapter extends ArrayAdapter<NotificationView> {

	/**
	 * Keeps a row's views after one ButterKnife lookup, so a recycled row skips repeated lookups.
	 */
	static class ViewHolder {
		@Bind(R.id.top_line) View topLine;
		@Bind(R.id.author_image) CircleImageView authorImage;
		@Bind(R.id.bot_line) View botLine;
		@Bind(R.id.title) AppCompatTextView title;
		@Bind(R.id.date) AppCompatTextView date;

		ViewHolder (View view) {
			ButterKnife.bind(this, view);
		}
	}

	public NotificationAdapter (Context context, List<NotificationView> notificationList) {
		super(context, R.layout.list_item_notification, notificationList);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		NotificationView notification = getItem(position);
		ViewHolder viewHolder;

		// A recycled row is reused here; every field below is set or cleared for this item.
		if (convertView == null) {
			// Inflated with no parent, so layout params on the row's root element in the XML are
			// not applied.
			convertView = LayoutInflater.from(getContext()).inflate(R.layout.list_item_notification, null);
			viewHolder = new ViewHolder(convertView);
			// The tag lets a recycled row hand its holder back in the else branch.
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		// Rows whose notification has no post show no text or image.
		if (notification.post != null) {
			viewHolder.title.setText(getHtmlTitle(notification));
			viewHolder.date.setText(Util.dateToStringPretty(notification.post.date));

			viewHolder.topLine.setBackgroundColor(App.colorPrimary);
			viewHolder.botLine.setBackgroundColor(App.colorPrimary);
			// The tint is only for the placeholder below; a real author image shows untinted.
			viewHolder.authorImage.setColorFilter(null);

			// Order of preference: the post's small author image URL, then a small-size URL the
			// SDK builds from the profile picture value, then the default picture.
			if (notification.post != null && !Util.isEmpty(notification.post.authorImageSmallUrl)) {
				TrixSDK.getImageLoader(getContext())
						.load(notification.post.authorImageSmallUrl)
						.placeholder(App.defaultUserImageDrawable)
						.into(viewHolder.authorImage);
			} else if (notification.post != null && !Util.isEmpty(notification.post.authorProfilePicture)) {
				TrixSDK.getImageLoader(getContext())
						.load(TrixSDK.getImageUrl(notification.post.authorProfilePicture, TrixSDK.ImageSize.SMALL))
						.placeholder(App.defaultUserImageDrawable)
						.into(viewHolder.authorImage);
			} else {
				// No author image available: the tinted placeholder replaces the recycled row's
				// image, and any load still pending for it.
				TrixSDK.getImageLoader(getContext()).cancelRequest(viewHolder.authorImage);
				viewHolder.authorImage.setImageDrawable(App.defaultUserImageDrawable);
				viewHolder.authorImage.setColorFilter(App.colorPrimary, PorterDuff.Mode.LIGHTEN);
            }
		} else {
			// Cancelling first keeps a load still pending for the row's previous item from filling
			// the image after it is cleared.
			TrixSDK.getImageLoader(getContext()).cancelRequest(viewHolder.authorImage);
			viewHolder.authorImage.setImageDrawable(null);
			viewHolder.title.setText(null);
			viewHolder.date.setText(null);
		}

		return convertView;
	}

	/**
	 * Only a POST_ADDED notification with a post gets text. Any other type, or no post, yields an
	 * empty string and so an empty title. For author name A and post title T the markup is
	 * <b>A</b> publicou <b>T</b>, with both names shown bold. The type must not be null, since a
	 * switch on a null String throws.
	 */
	private Spanned getHtmlTitle (NotificationView notification) {
		String title = "";
		switch (notification.type) {
			case "POST_ADDED":
			    if (notification.post != null) {
                    title = "<b>" + notification.post.authorName + "</b> publicou <b>" + notification.post.title + "</b>";
                }
				break;

			default:
				break;
		}
		return Html.fromHtml(title);
	}
}
