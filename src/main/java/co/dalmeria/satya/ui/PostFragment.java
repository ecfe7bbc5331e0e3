/*
 * Shows one post inside a PostsActivity: a header with optional featured media, topper, title,
 * subtitle, author, date and read time, an HTML body in a WebView, and tappable term and tag
 * chips. onCreateView binds the views and takes the post from the "postView" argument. It wires
 * listeners and colours, then calls loadPost, which either renders the cached copy at once or
 * fetches the post on a background task, caches it and then renders it. updateHeader sets
 * hasFeaturedMedia from the post's media fields, and the night-mode switches read that flag to
 * decide whether to recolour the title and topper. Swipe-to-refresh reloads from the API and
 * bypasses the cache.
 */
package co.dalmeria.satya.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import co.dalmeria.satya.App;
import co.dalmeria.satya.R;
import co.dalmeria.satya.TrixSDK;
import co.dalmeria.satya.ui.view.RefreshLayout;
import co.dalmeria.satya.ui.view.ScrollViewForWebView;
import co.dalmeria.satya.util.ActivityUtil;
import co.dalmeria.satya.util.AnimationUtil;
import co.dalmeria.satya.util.CacheUtil;
import co.dalmeria.satya.util.PostUtil;
import co.dalmeria.satya.util.Util;
import co.dalmeria.satya.util.VideoUtil;
import co.dalmeria.trix.api.PostView;
import co.dalmeria.trix.api.TermView;

import com.cesards.cropimageview.CropImageView;
import com.malinskiy.materialicons.Iconify;
import com.malinskiy.materialicons.widget.IconTextView;
import com.tsengvn.typekit.Typekit;

import de.hdodenhof.circleimageview.CircleImageView;

import icepick.State;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import me.grantland.widget.AutofitHelper;
import me.kaede.tagview.OnTagClickListener;
import me.kaede.tagview.Tag;
import me.kaede.tagview.TagView;

public class PostFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * The post being shown. It starts as the argument copy and is replaced by the fetched post in
     * onPostExecute. getPost, loadPost, updateHeader and the recommend counters all read it, so
     * most methods need it non-null.
     */
    @State PostView postView;
    /**
     * Written only by updateHeader. It is true when any of the six media fields is non-empty.
     * While it is true, the night-mode methods leave the title and topper colours as updateHeader
     * set them for the media header.
     */
    @State boolean hasFeaturedMedia;

    /**
     * Assigned by both onAttach overloads. The cast means a host that is not a PostsActivity
     * throws ClassCastException on attach. It supplies updateMenuItems, the image loader, alerts
     * and the night-mode check.
     */
    private PostsActivity activity;

    /**
     * Filled lazily from the cache on the first term tap and kept after that. showTermPosts
     * searches it by term id.
     */
    @State ArrayList<TermView> postTerms;

    @Bind(R.id.featured_media_layout) RelativeLayout featuredMediaLayout;
    @Bind(R.id.featured_image) CropImageView featuredImageView;
    @Bind(R.id.image_shadow) ImageView imageShadowView;
    @Bind(R.id.image_copyright) TextView imageCopyrightView;
    @Bind(R.id.play_media) IconTextView playMediaView;

    @Bind(R.id.post_header_layout) LinearLayout postHeaderLayout;
    @Bind(R.id.topper) TextView topperView;
    @Bind(R.id.title) TextView titleView;
    @Bind(R.id.subtitle) TextView subTitleView;
    @Bind(R.id.author_image) CircleImageView authorImageView;
    @Bind(R.id.author_name) TextView authorNameView;
    @Bind(R.id.date) TextView dateView;
    @Bind(R.id.read_time) IconTextView readTimeView;

    @Bind(R.id.body) WebView bodyView;
    @Bind(R.id.progress_layout) LinearLayout progressLayout;
    @Bind(R.id.terms) TagView termsView;
    @Bind(R.id.tags) TagView tagsView;
    @Bind(R.id.tag_icon) IconTextView tagIconView;

    @Bind(R.id.scrollview) ScrollViewForWebView scrollView;
    @Bind(R.id.refresh_layout) RefreshLayout refreshLayout;


    /*
     * Fragment`s lifecycle
     */

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated without attaching, because the fragment manager adds the returned view to the
        // container itself.
        ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.fragment_post, container, false);
        // Must precede every use of a bound field below. Without it they are all still null.
        ButterKnife.bind(this, rootView);

        //Set variables
        if (getArguments().getSerializable("postView") != null) {
            // Requires arguments to be set. updateHeader runs here so the header is sized for
            // media or no media before any content loads. The argument post must be present,
            // because loadPost below reads postView.postId.
            postView = (PostView) getArguments().getSerializable("postView");
            updateHeader();
        }

        //Setting refresh layout
        refreshLayout.setOnRefreshListener(this);
        // Only the date is italic. The other text keeps the layout's typefaces.
        dateView.setTypeface(ActivityUtil.getTypeface(Typekit.Style.Italic));

        //Setting Icon typefaces
        playMediaView.setTypeface(Iconify.getTypeface(activity));
        // The icon typeface lets IconTextView render tokens such as {zmdi-time} and {zmdi-play},
        // which setPost writes into these views.
        readTimeView.setTypeface(Iconify.getTypeface(activity));
        tagIconView.setTypeface(Iconify.getTypeface(activity));

        //Setting webview listener
        bodyView.getSettings().setJavaScriptEnabled(true);
        // 18 is the WebView's default font size for body text whose HTML sets no explicit size.
        bodyView.getSettings().setDefaultFontSize(18);
        bodyView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true for every URL means the WebView never navigates away from the
                // post. Link taps open through ActivityUtil.openUrl when connected, and otherwise
                // only show an alert.
                if (Util.isConnected(activity)) {
                    ActivityUtil.openUrl(activity, url);
                } else {
                    ActivityUtil.showAlert(activity, R.string.connect_to_the_internet);
                }

                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                // Hides the progress block once the body page finishes. Any exception from these
                // views is swallowed, for instance when the page finishes after the views have
                // been released.
                try {
                    //hide all progress bars
                    progressLayout.setVisibility(View.GONE);
                    AnimationUtil.animate(activity, progressLayout, AnimationUtil.AnimationType.FADE_OUT);
                } catch (Exception e) {
                    //ignore  
                }
            }
        });

        //Request focus on touch down and up
        bodyView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Down and up both request focus for the WebView if it lacks it. Returning false
                // still lets the WebView handle the touch itself, so scrolling and link taps keep
                // working.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                    case MotionEvent.ACTION_UP:
                        if (!v.hasFocus()) {
                            v.requestFocus();
                        }
                        break;
                }
                return false;
            }
        });

        //Listening for terms taps
        termsView.setOnTagClickListener(new OnTagClickListener() {
            @Override
            public void onTagClick(int position, Tag tag) {
                // Term chips are built with the term id, so the tap is resolved by id. Tag chips
                // carry only their text, which is why the listener below passes tag.text instead.
                showTermPosts(tag.id);
            }
        });

        //Listening for tags taps
        tagsView.setOnTagClickListener(new OnTagClickListener() {
            @Override
            public void onTagClick(int position, Tag tag) {
                showTagPosts(tag.text);
            }
        });

        //Setting auto resize to topper and title
        AutofitHelper.create(topperView);
        // AutofitHelper shrinks the text size of the topper and title so long text fits their
        // width.
        AutofitHelper.create(titleView);

        // setColors ends in a night-mode switch that re-renders the body from the cache. On a
        // first visit nothing is cached yet, that step throws inside its try, and the body is
        // filled by loadPost afterwards.
        setColors();

        //Set post content
        loadPost(postView.postId, false);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // The WebView is destroyed before ButterKnife.unbind, because unbind nulls bodyView and
        // would leave nothing to destroy.
        super.onDestroyView();

        try {
            if (bodyView != null) {
                bodyView.destroy();
            }
        } catch (Exception e) {
            //Ignore
        }

        ButterKnife.unbind(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both overloads store the host, so activity is set whichever one the platform calls. When
        // both run, they assign the same host.
        activity = (PostsActivity) context;
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = (PostsActivity) activity;
    }

    @Override
    public void onRefresh() {
        // Passing refresh as true skips the cached branch in loadPost and forces the background
        // task to call the API even when postView is complete.
        loadPost(postView.postId, true);
    }


    /*
     * Retrieving
     */

    public PostView getPost() {
        // Looks up the cache by the current field's id. It returns null when there is no post or
        // id, or when the cache has no entry.
        return (postView != null && postView.postId != null) ? CacheUtil.getPost(postView.postId, true) : null;
    }

    public ArrayList<TermView> getPostTerms() {
        if (postView == null || postView.postId == null) {
            return null;
        }

        PostView post = CacheUtil.getPost(postView.postId, true);
        // The cast assumes the cached post's terms list is an ArrayList. A null cached post yields
        // null.
        return post != null ? (ArrayList<TermView>) post.terms : null;
    }


    /*
     * Set post data
     */

    public void loadPost(final int postId, final boolean refresh) {

        // This local shadows the field, so the background task reaches the field as
        // PostFragment.this.postView. getPost looks up the field's id, not the postId parameter,
        // and the callers here pass the field's id.
        PostView postView = getPost();
        refreshLayout.setRefreshing(true);

        // The cached path renders synchronously on the main thread. It does not replace the field,
        // so updateHeader inside setPost still reads the argument post.
        if (postView != null && !refresh) {
            try {
                setPost(postView);
                setPostTerms(postView.terms);
                setPostTags(postView.tags);
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                refreshLayout.setRefreshing(false);
            } catch (Exception e) {
                //Ignore
            }

        } else {
            // doInBackground runs off the main thread and touches no views. onPostExecute runs
            // back on the main thread, where all rendering happens.
            new AsyncTask<Void, Void, PostView>() {
                @Override
                protected PostView doInBackground(Void... voids) {
                    PostView response = null;

                    try {

                        // The API is called for the full post when refreshing, or when the field
                        // lacks an id or a title. Otherwise the field itself is reused and only a
                        // missing body is fetched. For example, an argument post with a title and
                        // an empty body, on a first load with no cache, takes the else branch: one
                        // getPostBody call, and the field is returned.
                        if (refresh || PostFragment.this.postView == null || PostFragment.this.postView.postId == null
                                || Util.isEmpty(PostFragment.this.postView.title)) {
                            response = TrixSDK.getApi().getPostViewById(postId, true, App.getCurrentStation().id);
                            // A fetched post may come without its body, so a second call fills it
                            // before the post is cached and rendered.
                            if (Util.isEmpty(response.body)) {
                                response.body = TrixSDK.getApi().getPostBody(postId, App.getCurrentStation().id).response;
                            }
                        } else {
                            response = PostFragment.this.postView;
                            if (Util.isEmpty(response.body)) {
                                // This writes the field directly. response is the same object, so
                                // the returned post carries the body.
                                PostFragment.this.postView.body = TrixSDK.getApi().getPostBody(postId, App.getCurrentStation().id).response;
                            }
                        }

                    } catch (Exception e) {
                        // Any failure, including a null API response, ends with a null result.
                        // onPostExecute then renders nothing and only stops the spinner.
                        e.printStackTrace();
                        response = null;
                    }

                    return response;
                }

                @Override
                protected void onPostExecute(PostView postView) {

                    if (postView != null) {
                        // Stores the fetched post, so later getPost lookups, updateHeader and
                        // refreshes use its id and fields.
                        PostFragment.this.postView = postView;

                        // Cached before the render: setPost has the host update its menu, which
                        // reads the post from the cache.
                        try {
                            CacheUtil.addPost(postView);

                            setPost(postView);
                            setPostTerms(postView.terms);
                            setPostTags(postView.tags);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // The spinner is stopped on both success and failure. It sits in its own try
                    // so a missing view cannot affect the render above.
                    try {
                        refreshLayout.setRefreshing(false);
                    } catch (Exception e) {
                        //Ignore
                    }
                }
            }.execute();
        }
    }

    private void setPost(PostView postView) {

        if (postView != null) {

            // The body is loaded first, and the menu is updated before the header text is set.
            setPostBody(postView.body);
            activity.updateMenuItems();

            topperView.setText(postView.topper);
            titleView.setText(postView.title);
            subTitleView.setText(postView.subheading);
            authorNameView.setText(postView.authorName);

            dateView.setText(PostUtil.formatPostDate(postView.date));

            // A zero or negative read time becomes 1 on the post object itself, so 0 shows as
            // "1min" followed by the read string. Only a null read time hides the label, and
            // INVISIBLE keeps its space in the row.
            if (postView.readTime != null && postView.readTime <= 0) {
                postView.readTime = 1;
            }

            if (postView.readTime != null && postView.readTime > 0) {
                readTimeView.setText(String.format("{zmdi-time} %smin %s", postView.readTime, getString(R.string.read)));
                readTimeView.setVisibility(View.VISIBLE);
            } else {
                readTimeView.setVisibility(View.INVISIBLE);
            }

            // A real author image replaces the placeholder. Clearing the filter removes the
            // primary-colour LIGHTEN tint that setColors put on the placeholder.
            if (!Util.isEmpty(postView.authorImageUrl)) {
                TrixSDK.getImageLoader(activity).load(postView.authorImageUrl)
                        .placeholder(App.defaultUserImageDrawable)
                        .into(authorImageView);
                authorImageView.setColorFilter(null);
            }

            if (!Util.isEmpty(postView.topper)) {
                AnimationUtil.animate(activity, topperView, AnimationUtil.AnimationType.FADE_IN);
                topperView.setVisibility(View.VISIBLE);
            } else {
                topperView.setVisibility(View.GONE);
            }

            if (!Util.isEmpty(postView.subheading)) {
                AnimationUtil.animate(activity, subTitleView, AnimationUtil.AnimationType.FADE_IN);
                subTitleView.setVisibility(View.VISIBLE);
            } else {
                subTitleView.setVisibility(View.GONE);
            }

            // Hides the author picture and name when the station turns author data off. Nothing
            // here shows them again, so they stay hidden for this view.
            if (!App.getCurrentStation().showAuthorSocialData) {
                authorImageView.setVisibility(View.GONE);
                authorNameView.setVisibility(View.GONE);
            }

            // The media sources are tried in order: large image URL, audio hash, video hash,
            // external video URL, image hash. Only the first non-empty one is used. Images get no
            // overlay icon, audio gets a volume icon, and both video kinds get a play icon. For
            // example, a post with both a video hash and an image hash loads the LARGE image for
            // that hash and shows {zmdi-play}.
            if (!Util.isEmpty(postView.largeImageUrl)) {
                TrixSDK.getImageLoader(activity).load(postView.largeImageUrl)
                        .placeholder(App.featuredImageDrawable)
                        .into(featuredImageView);
                playMediaView.setText("");

            } else if (!Util.isEmpty(postView.featuredAudioHash)) {
                playMediaView.setText("{zmdi-volume-up}");

            } else if (!Util.isEmpty(postView.featuredVideoHash)) {

                if (!Util.isEmpty(postView.featuredImageHash)) {
                    String featuredImageUrl = TrixSDK.getImageUrl(postView.featuredImageHash, TrixSDK.ImageSize.LARGE);
                    TrixSDK.getImageLoader(activity).load(featuredImageUrl)
                            .placeholder(App.featuredImageDrawable)
                            .into(featuredImageView);
                }

                playMediaView.setText("{zmdi-play}");

            } else if (!Util.isEmpty(postView.externalVideoUrl)) {

                // When no thumbnail URL can be derived, the image view keeps whatever it already
                // shows over its primary-colour background.
                String videoThumbUrl = VideoUtil.getVideoMediumThumbnailURL(postView.externalVideoUrl);

                if (!Util.isEmpty(videoThumbUrl)) {
                    TrixSDK.getImageLoader(activity).load(videoThumbUrl)
                            .placeholder(App.featuredImageDrawable)
                            .into(featuredImageView);
                }

                playMediaView.setText("{zmdi-play}");

            } else if (!Util.isEmpty(postView.featuredImageHash)) {
                String featuredImageUrl = TrixSDK.getImageUrl(postView.featuredImageHash, TrixSDK.ImageSize.LARGE);
                TrixSDK.getImageLoader(activity).load(featuredImageUrl)
                        .placeholder(App.featuredImageDrawable)
                        .into(featuredImageView);
                playMediaView.setText("");

            } else {
                playMediaView.setText("");
            }
            // Reads the field postView, not this parameter, so it runs after the play-icon text is
            // set. The two refer to the same post after onPostExecute, but not necessarily on the
            // cached path.
            updateHeader();

            if (!Util.isEmpty(postView.imageCredits)) {
                imageCopyrightView.setText(postView.imageCredits);
                imageCopyrightView.setVisibility(View.VISIBLE);

            } else {
                imageCopyrightView.setVisibility(View.GONE);
            }
        }
    }

    private void setPostBody(String body) {

        if (!Util.isEmpty(body)) {
            try {
                body = PostUtil.formatPostBody(activity, body);
                // The asset base URL lets relative references in the formatted HTML load from the
                // app's assets. An empty body leaves the previous page in place, and formatting or
                // loading errors are ignored.
                bodyView.loadDataWithBaseURL("file:///android_asset/", body, "text/html", "utf-8", null);
            } catch (Exception e) {
                //Ignore
            }
        }
    }

    private void setPostTerms(List<TermView> terms) {
        if (terms != null) {
            List<Tag> tags = new ArrayList<>();

            for (TermView term : terms) {
                // A term without a colour gets the gray resource as a hex string, written back
                // into the term. Color.parseColor throws on a malformed colour, which aborts the
                // rest of rendering in loadPost's catch, including setPostTags.
                boolean hasColor = !Util.isEmpty(term.color);

                if (!hasColor) {
                    term.color = Util.getHexColor(ContextCompat.getColor(getActivity(), R.color.gray));
                }

                int color = Color.parseColor(term.color);

                final Tag t = new Tag(term.id, term.name);
                // Text is white on dark chip colours and black on light ones, so the label stays
                // readable on any term colour.
                t.tagTextColor = Util.isDarkColor(color) ? Color.WHITE : Color.BLACK;
                t.tagTextSize = 12;
                t.layoutColor = color;
                t.radius = 0f;

                tags.add(t);
            }

            // Existing chips are cleared first so reloads and refreshes do not duplicate them. An
            // empty or null list hides the row.
            termsView.removeAllTags();
            termsView.addTags(tags);

            termsView.setVisibility(tags.isEmpty() ? View.GONE : View.VISIBLE);
        } else {
            termsView.setVisibility(View.GONE);
        }
    }

    private void setPostTags(Set<String> inTags) {
        if (inTags != null) {
            List<Tag> tags = new ArrayList<>();

            for (String t : inTags) {
                final Tag tag = new Tag(t);
                tag.tagTextColor = Color.BLACK;
                tag.tagTextSize = 11f;
                tag.layoutColor = ContextCompat.getColor(getActivity(), R.color.gray_extra_light);
                // A 50f radius gives tags rounded pill shapes, unlike the square term chips with
                // radius 0.
                tag.radius = 50.0f;
                tags.add(tag);
            }

            tagsView.removeAllTags();
            tagsView.addTags(tags);

            tagsView.setVisibility(tags.isEmpty() ? View.GONE : View.VISIBLE);
            // The tag icon follows the chip row, so the icon is never shown without tags.
            tagIconView.setVisibility(tags.isEmpty() ? View.GONE : View.VISIBLE);
        } else {
            tagsView.setVisibility(View.GONE);
            tagIconView.setVisibility(View.GONE);
        }
    }

    /**
     * Positions are compared with 50 as the centre on each axis. For example, (30, 80) gives
     * LEFT_BOTTOM. When both values are exactly 50, no branch matches and the current crop type is
     * kept.
     */
    private void setFeaturedImagePositioning(int imagePositionX, int imagePositionY) {
        try {
            if (featuredImageView != null) {
                if (imagePositionX < 50 && imagePositionY < 50) { // left top
                    featuredImageView.setCropType(CropImageView.CropType.LEFT_TOP);
                } else if (imagePositionX < 50 && imagePositionY > 50) { // left bottom
                    featuredImageView.setCropType(CropImageView.CropType.LEFT_BOTTOM);
                } else if (imagePositionX > 50 && imagePositionY < 50) { // right top
                    featuredImageView.setCropType(CropImageView.CropType.RIGHT_TOP);
                } else if (imagePositionX > 50 && imagePositionY > 50) { // right bottom
                    featuredImageView.setCropType(CropImageView.CropType.RIGHT_BOTTOM);
                } else if (imagePositionX == 50 && imagePositionY < 50) { // Center top
                    featuredImageView.setCropType(CropImageView.CropType.CENTER_TOP);
                } else if (imagePositionX == 50 && imagePositionY > 50) { // Center bottom
                    featuredImageView.setCropType(CropImageView.CropType.CENTER_BOTTOM);
                } else if (imagePositionX < 50 && imagePositionY == 50) { // Left center
                    featuredImageView.setCropType(CropImageView.CropType.LEFT_CENTER);
                } else if (imagePositionX > 50 && imagePositionY == 50) { // Right center
                    featuredImageView.setCropType(CropImageView.CropType.RIGHT_CENTER);
                }
            }
        } catch (Exception e) {
            //Ignore
        }
    }


    /*
     * Set display mode
     */

    public void setNightModeON() {
        // The fragment is skipped only when detached. Other failures, such as views already
        // unbound, are swallowed by the catch.
        if (!isDetached()) {

            try {
                //Set background
                refreshLayout.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.black));
                scrollView.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.black));
                postHeaderLayout.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.black));
                bodyView.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.black));
                progressLayout.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.black));

                //Set text color
                subTitleView.setTextColor(ContextCompat.getColor(getActivity(), R.color.post_subtitle_light));
                authorNameView.setTextColor(ContextCompat.getColor(getActivity(), R.color.gray_extra_light));
                readTimeView.setTextColor(ContextCompat.getColor(getActivity(), R.color.gray_extra_light));

                // With featured media, updateHeader has already given the title and topper light
                // colours for the media header, so they are left as they are.
                if (!hasFeaturedMedia) {
                    titleView.setTextColor(getResources().getColor(R.color.post_title_light));
                    topperView.setTextColor(getResources().getColor(R.color.post_title_light));
                    topperView.setBackgroundResource(R.drawable.post_topper_white);
                }

                // Re-formats and reloads the body from the cached post. With no cached post,
                // getPost() returns null, the dereference throws, and the catch swallows it after
                // all the colours above have been applied.
                setPostBody(getPost().body);
            } catch (Exception e) {
                //Ignore
            }
        }
    }

    public void setNightModeOFF() {
        // Mirrors setNightModeON with white backgrounds and dark text, including the same media
        // check and the same body reload from the cache.
        if (!isDetached()) {

            try {
                //Set background
                refreshLayout.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.white));
                scrollView.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.white));
                postHeaderLayout.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.white));
                bodyView.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.white));
                progressLayout.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.white));

                //Set text color
                subTitleView.setTextColor(ContextCompat.getColor(getActivity(), R.color.post_subtitle_dark));
                authorNameView.setTextColor(ContextCompat.getColor(getActivity(), R.color.gray_extra_dark));
                readTimeView.setTextColor(ContextCompat.getColor(getActivity(), R.color.gray_extra_dark));

                // The dark title and topper colours apply only to a header without media. A media
                // header keeps the light colours from updateHeader in both modes.
                if (!hasFeaturedMedia) {
                    titleView.setTextColor(getResources().getColor(R.color.post_title_dark));
                    topperView.setTextColor(getResources().getColor(R.color.post_title_dark));
                    topperView.setBackgroundResource(R.drawable.post_topper_black);
                }

                setPostBody(getPost().body);
            } catch (Exception e) {
                //Ignore
            }
        }
    }


    /*
     * Actions
     */

    private void showTermPosts(int termId) {

        // Loaded on the first tap only. Later taps reuse this list, even after a refresh has
        // replaced the cached post.
        if (postTerms == null) {
            postTerms = getPostTerms();
        }

        if (postTerms != null) {
            TermView selectedTerm = null;
            // A linear search by id. When no term matches, the tap does nothing.
            for (TermView term : postTerms) {
                if (term.id == termId) {
                    selectedTerm = term;
                    break;
                }
            }

            if (selectedTerm != null) {
                Intent i = new Intent(activity, CategoryTagSectionActivity.class);
                // Term taps send the whole term under "term", while tag taps send only text under
                // "tag". The receiving activity tells the two cases apart by these keys.
                i.putExtra("term", selectedTerm);
                startActivity(i);
            }
        }
    }

    private void showTagPosts(String selectedTag) {
        Intent i = new Intent(activity, CategoryTagSectionActivity.class);
        i.putExtra("tag", selectedTag);
        startActivity(i);
    }


    /*
     * Recommending posts
     */

    public void addRecommend() {
        // Changes only the count on the in-memory post in the field. Nothing here writes it to the
        // cache or the API.
        if (postView != null) {
            postView.recommendsCount++;
        }
    }

    public void removeRecommend() {
        // The count never goes below zero, so an extra removal at zero is ignored.
        if (postView != null && postView.recommendsCount > 0) {
            postView.recommendsCount--;
        }
    }


    //Helpers

    private void updateHeader() {
        // Requires a non-null postView. Any one of the six fields being non-empty counts as
        // featured media.
        if (Util.isEmpty(postView.featuredAudioHash)
            && Util.isEmpty(postView.featuredImageHash)
            && Util.isEmpty(postView.featuredVideoHash)
            && Util.isEmpty(postView.externalVideoUrl)
            && Util.isEmpty(postView.externalFeaturedImgUrl)
            && Util.isEmpty(postView.largeImageUrl)) {
            hasFeaturedMedia = false;
        } else {
            hasFeaturedMedia = true;
        }

        if (hasFeaturedMedia) {
            // The media header gets a fixed height from the dimension resource and no padding. The
            // image, shadow and play icon are shown, and the title and topper are given light
            // colours so they read over the image.
            featuredMediaLayout.getLayoutParams().height = (int) getResources().getDimension(R.dimen.post_header_height_with_media);
            featuredMediaLayout.setPadding(0, 0, 0, 0);

            featuredImageView.setVisibility(View.VISIBLE);
            imageShadowView.setVisibility(View.VISIBLE);
            playMediaView.setVisibility(View.VISIBLE);

            titleView.setTextColor(getResources().getColor(R.color.post_title_light));
            topperView.setTextColor(getResources().getColor(R.color.post_title_light));
            topperView.setBackgroundResource(R.drawable.post_topper_white);
        } else {
            // The cast requires the header's parent to be a LinearLayout. Without media, the
            // header wraps its content and gets a top margin instead of the fixed height.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) featuredMediaLayout.getLayoutParams();
            params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            params.topMargin = (int) getResources().getDimension(R.dimen.post_header_margin_top);
            featuredMediaLayout.setLayoutParams(params);

            featuredImageView.setVisibility(View.GONE);
            imageShadowView.setVisibility(View.GONE);
            playMediaView.setVisibility(View.GONE);

            //Update colors
            if (ActivityUtil.isNightMode(activity)) {
                titleView.setTextColor(getResources().getColor(R.color.post_title_light));
                topperView.setTextColor(getResources().getColor(R.color.post_title_light));
                topperView.setBackgroundResource(R.drawable.post_topper_white);
            } else {
                titleView.setTextColor(getResources().getColor(R.color.post_title_dark));
                topperView.setTextColor(getResources().getColor(R.color.post_title_dark));
                topperView.setBackgroundResource(R.drawable.post_topper_black);
            }
        }
    }

    private void setColors() {
        // The placeholder author image is tinted with the primary colour until setPost loads a
        // real image and clears the filter. The primary background shows behind the featured image
        // while it is empty or loading.
        authorImageView.setImageDrawable(App.defaultUserImageDrawable);
        authorImageView.setColorFilter(App.colorPrimary, PorterDuff.Mode.LIGHTEN);
        featuredImageView.setBackgroundColor(App.colorPrimary);

        termsView.setBackgroundColor(ContextCompat.getColor(getActivity(), android.R.color.transparent));
        tagsView.setBackgroundColor(ContextCompat.getColor(getActivity(), android.R.color.transparent));

        // Applies the current mode. This also attempts a body reload from the cache, so it must
        // run after the views are bound.
        if (ActivityUtil.isNightMode(activity)) {
            setNightModeON();
        } else {
            setNightModeOFF();
        }
    }

}
