/*
 * Shows a paged list of published posts for the current station, filtered either by a category
 * term or by a tag, and opens a tapped post in PostsActivity. onCreate reads the filter from the
 * intent extras, sets the title and the optional category header, and starts the first load.
 * updateList sends a 15-item search for the current page, and its callback hands results to
 * loadMore. loadMore replaces or extends the list and advances the page. The shared fields page,
 * posts and postAdapter tie these steps together, and onRefresh resets them so the next result
 * starts a fresh list.
 */
package co.dalmeria.satya.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import co.dalmeria.satya.App;
import co.dalmeria.satya.R;
import co.dalmeria.satya.TrixSDK;
import co.dalmeria.satya.event.ShowPostEvent;
import co.dalmeria.satya.model.PageSection;
import co.dalmeria.satya.ui.adapter.PostCardAdapter;
import co.dalmeria.satya.ui.view.RefreshLayout;
import co.dalmeria.satya.util.ActivityUtil;
import co.dalmeria.satya.util.AnalyticsUtil;
import co.dalmeria.satya.util.Util;
import co.dalmeria.trix.api.TermView;
import co.dalmeria.trix.api.v2.PostData;

import com.paging.listview.PagingListView;

import icepick.State;

import java.util.ArrayList;
import java.util.List;

import me.grantland.widget.AutofitHelper;

import mehdi.sakout.dynamicbox.DynamicBox;

import org.greenrobot.eventbus.EventBus;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class CategoryTagSectionActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, AdapterView.OnItemClickListener {

    @Bind(R.id.toolbar) Toolbar toolbar;
    @Bind(R.id.refresh_layout) RefreshLayout refreshLayout;
    @Bind(android.R.id.list) PagingListView postList;
    @Bind(R.id.header) FrameLayout headerLayout;
    @Bind(R.id.box) FrameLayout boxLayout;

    /**
     * These are the fields written to and restored from the saved-state bundle by
     * CategoryTagSectionActivity$$Icepick; onCreate still overwrites them from any matching intent
     * extras.
     */
    @State TermView term;
    @State PageSection section;
    @State String tag;

    /**
     * Zero-based index of the next page to request; while it is 0, loadMore builds a new list and
     * adapter instead of appending.
     */
    private int page;
    /**
     * Stays null until the first non-empty page arrives; onItemClick indexes it directly by list
     * position.
     */
    private List<PostData> posts;
    private PostCardAdapter postAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category_tag_section_bookmark);
        ButterKnife.bind(this);
        ActivityUtil.configToolbar(this, toolbar, true);
        addMarginBottomOnRoot(R.id.content_layout);

        box = new DynamicBox(this, boxLayout);
        // Tapping the box retries the load of the current page, so an error layout doubles as a
        // retry button.
        box.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                box.showLoadingLayout();
                updateList();
            }
        });
        box.showLoadingLayout();

        if (getIntent() != null) {
            if (getIntent().hasExtra("term")) {
                term = (TermView) getIntent().getSerializableExtra("term");
            }
            if (getIntent().hasExtra("section")) {
                section = (PageSection) getIntent().getSerializableExtra("section");
            }
            if (getIntent().hasExtra("tag")) {
                tag =getIntent().getStringExtra("tag");
            }
        }

        // At least one of term, section or tag must be set, otherwise the activity closes at once;
        // for the title, term wins over section and section wins over tag.
        if (term != null || section != null || !Util.isEmpty(tag)) {
            if (term != null) {
                setTitle(term.name);
                // Only category screens report an analytics event; section and tag screens do not.
                AnalyticsUtil.eventCategorySeen(term.id, term.name);
            } else if (section != null) {
                setTitle(section.title);
            } else if (!Util.isEmpty(tag)) {
                setTitle(tag);
            }
            updateList();
            refreshLayout.setOnRefreshListener(this);
            // Reports that there are no more items, so the paging list asks for nothing more until
            // the first successful callback passes true.
            postList.onFinishLoading(false, null);
            postList.setOnItemClickListener(this);
            postList.setPagingableListener(new PagingListView.Pagingable() {
                @Override
                public void onLoadMoreItems() {
                    updateList();
                }
            });

            addHeader();
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        try {
            // Any exception here, such as posts still being null before the first page, leaves the
            // tap with no effect.
            PostData post = posts.get(position);
            if (post != null && post.getId() != null) {
                Intent i = new Intent(this, PostsActivity.class);
                ActivityUtil.startActivityWithDelay(this, i);
                // A sticky event stays available after posting, so PostsActivity can still receive
                // the post id when it registers after the delayed start.
                EventBus.getDefault().postSticky(new ShowPostEvent(post.getId()));
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onRefresh() {
        try {
            // Resetting page to 0 makes the next successful load rebuild the list from scratch;
            // postAdapter does not exist yet when the first load failed or found nothing, and the
            // catch turns the spinner off if any step throws.
            isLoading(true);
            if (posts != null) {
                posts.clear();
            }
            page = 0;
            if (postAdapter != null) {
                postAdapter.notifyDataSetChanged();
            }
            updateList();
        } catch (Exception e) {
            isLoading(false);
        }
    }

    private void addHeader() {
        // A header appears only for a category that has an image or a description; tag and section
        // screens always hide it.
        if (headerLayout != null && term != null) {
            if (!Util.isEmpty(term.imageHash) || !Util.isEmpty(term.description)) {
                RelativeLayout termHeaderLayout = (RelativeLayout) getLayoutInflater().inflate(R.layout.list_header_category, null);
                ImageView bgView = (ImageView) termHeaderLayout.findViewById(R.id.background);
                TextView nameView = (TextView) termHeaderLayout.findViewById(R.id.name);
                TextView descriptionView = (TextView) termHeaderLayout.findViewById(R.id.description);

                nameView.setText(term.name);
                descriptionView.setText(term.description);
                AutofitHelper.create(descriptionView);

                if (!Util.isEmpty(term.color)) {
                    // The colour fills the background behind the image, and it stays visible if
                    // the image fails to load or there is none.
                    bgView.setBackgroundColor(Color.parseColor(term.color));
                }
                if (!Util.isEmpty(term.imageHash)) {
                    TrixSDK.getImageLoader(this).load(TrixSDK.getImageUrl(term.imageHash, TrixSDK.ImageSize.LARGE)).into(bgView);
                }

                // Clearing first keeps a repeated call from stacking a second header.
                headerLayout.removeAllViews();
                headerLayout.addView(termHeaderLayout);
                headerLayout.setVisibility(View.VISIBLE);

            } else {
                headerLayout.setVisibility(View.GONE);
            }
        } else {
            headerLayout.setVisibility(View.GONE);
        }
    }

    private void updateList() {
        try {
            List<String> order = new ArrayList<String>();
            order.add("-date");

            List<String> embed = new ArrayList<String>();
            embed.add("categories");

            // A reply for another page than the one now expected (a refresh reset page meanwhile)
            // is dropped.
            final int requestedPage = page;
            Callback<List<PostData>> callback = new Callback<List<PostData>>() {
                @Override
                public void success(List<PostData> posts, Response response) {
                    if (requestedPage != page) {
                        return;
                    }
                    if (posts != null && !posts.isEmpty()) {
                        loadMore(posts);
                        try {
                            postList.onFinishLoading(true, null);
                        } catch (Exception e) {}
                    } else {
                        // An empty result on page 0 means there is nothing to show, so the
                        // exception layout appears; on a later page it only ends paging.
                        if (page == 0) {
                            box.showExceptionLayout();
                        }
                        try {
                            postList.onFinishLoading(false, null);
                        } catch (Exception e) {}
                    }
                    isLoading(false);
                }

                @Override
                public void failure(RetrofitError error) {
                    // A status of 500 or above shows the internet-off layout and any other status
                    // shows the exception layout; a failure with no response (the server could not
                    // be reached) shows the internet-off layout too.
                    if (error != null && error.getResponse() != null) {
                        if (error.getResponse().getStatus() >= 500) {
                            box.showInternetOffLayout();
                        } else {
                            box.showExceptionLayout();
                        }
                        error.printStackTrace();
                        TrixSDK.printServerError(error);
                    } else {
                        box.showInternetOffLayout();
                    }
                    isLoading(false);
                }
            };

            // Term takes priority; a tag search runs only when both term and section are null, and
            // then the tag is the only filter. A section alone gives nothing to ask for, so it ends
            // the load as an empty result does.
            if (term != null) {
                List<Integer> stations = new ArrayList<Integer>();
                stations.add(App.getCurrentStation().id);

                List<Integer> categories = new ArrayList<Integer>();
                categories.add(term.id);

                // Asks for page number page with 15 posts per page, for example page 2 after two
                // earlier successful loads.
                TrixSDK.getApi().searchPosts(null, null, stations, "PUBLISHED", null,
                        null, categories, null, page, 15, order, embed, null, callback);
            } else if (section == null && !Util.isEmpty(tag)) {
                List<Integer> stations = new ArrayList<Integer>();
                stations.add(App.getCurrentStation().id);

                List<String> tags = new ArrayList<String>();
                tags.add(tag);

                TrixSDK.getApi().searchPosts(null, null, stations, "PUBLISHED", null,
                        null, null, tags, page, 15, order, embed, null, callback);
            } else {
                box.showExceptionLayout();
                isLoading(false);
            }
        } catch (Exception e) {
            isLoading(false);
            e.printStackTrace();
        }
    }

    /**
     * Example: the first success copies the page into a new list and adapter and moves page from 0
     * to 1, and the next success appends and moves page to 2.
     */
    private void loadMore(List<PostData> posts) {
        try {
            if (page == 0) {
                // Copying into a fresh ArrayList gives the adapter its own mutable list that later
                // pages can addAll into.
                this.posts = new ArrayList<PostData>(posts);
                postAdapter = new PostCardAdapter(this, this.posts);
                postList.setAdapter(postAdapter);
            } else {
                this.posts.addAll(posts);
                postAdapter.notifyDataSetChanged();
            }
            if (this.posts.isEmpty()) {
                box.showExceptionLayout();
            } else {
                box.hideAll();
            }
            page++;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void isLoading(boolean isLoading) {
        if (isLoading) {
            refreshLayout.setRefreshing(true);
        } else {
            refreshLayout.setRefreshing(false);
        }
    }
}
