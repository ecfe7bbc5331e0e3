/*
 * Feeds a list of posts to a RecyclerView as list rows or grid cells, with the layout picked from
 * the type string given at construction. Each bound item shows the post's title, formatted date
 * and a medium-size image fetched through the SDK's image loader.
 */
package co.dalmeria.satya.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import co.dalmeria.satya.R;
import co.dalmeria.satya.TrixSDK;
import co.dalmeria.satya.util.Util;
import co.dalmeria.trix.api.PostView;

import com.malinskiy.materialicons.widget.IconTextView;

import java.util.List;

public class PageListGridAdapter extends RecyclerView.Adapter<PageListGridAdapter.ViewHolder> {

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.title) TextView titleView;
        @Bind(R.id.date) TextView dateView;
        @Bind(R.id.info) IconTextView infoView;
        @Bind(R.id.image) ImageView imageView;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    private Context context;
    private List<PostView> posts;
    /**
     * Expected to be "vertical_list" or "grid"; read in onCreateViewHolder for every new holder.
     */
    private String type;

    public PageListGridAdapter (Context context, List<PostView> posts, String type) {
        this.context = context;
        this.posts = posts;
        this.type = type;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        int layoutId = 0;

        // Any value other than the two cases leaves layoutId at 0, and a null type makes this
        // switch throw a NullPointerException.
        switch (this.type) {
            case "vertical_list":
                layoutId = R.layout.pages_item_list;
                break;
            case "grid":
                layoutId = R.layout.pages_item_grid;
                break;
        }

        // Passing the parent with attach set to false gives the item the parent's layout params
        // and leaves attaching it to the RecyclerView.
        View v = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        PostView post = posts.get(position);

        holder.titleView.setText(post.title);
        holder.dateView.setText(Util.dateToStringPretty(post.date));

        // A post without a medium URL falls back to a medium-size URL the SDK builds from
        // featuredImageHash.
        if (!Util.isEmpty(post.getMediumImageUrl())) {
            TrixSDK.getImageLoader(this.context)
                    .load(post.getMediumImageUrl())
                    .into(holder.imageView);
        } else {
            TrixSDK.getImageLoader(this.context)
                    .load(TrixSDK.getImageUrl(post.featuredImageHash, TrixSDK.ImageSize.MEDIUM))
                    .into(holder.imageView);
        }
    }

    @Override
    public int getItemCount() {
        // Read live from the list passed to the constructor, which is kept by reference, so
        // changes the caller makes to that list are counted here.
        return this.posts.size();
    }
}
