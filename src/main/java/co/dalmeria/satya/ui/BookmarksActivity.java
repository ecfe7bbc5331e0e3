/*
 * Lists the user's bookmarked posts, loaded 15 at a time from the bookmark search API into a
 * paging list. The page field drives the flow. updateList requests the current page; loadMore
 * builds a new list and adapter when page is 0, appends otherwise, and then increments page.
 * Pull-to-refresh clears the list and resets page to 0, while reaching the list end or tapping the
 * error box requests the current page again. Tapping a bookmark opens PostsActivity and posts a
 * sticky ShowPostEvent with the post id.
 */
package co.dalmeria.satya.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import co.dalmeria.satya.R;
import co.dalmeria.satya.TrixSDK;
import co.dalmeria.satya.event.ShowPostEvent;
import co.dalmeria.satya.ui.adapter.BookmarkAdapter;
import co.dalmeria.satya.ui.view.RefreshLayout;
import co.dalmeria.satya.util.ActivityUtil;
import co.dalmeria.trix.api.PostView;

import com.paging.listview.PagingListView;

import java.util.ArrayList;
import java.util.List;

import mehdi.sakout.dynamicbox.DynamicBox;

import org.greenrobot.eventbus.EventBus;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class BookmarksActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, AdapterView.OnItemClickListener {

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.box)
    FrameLayout boxLayout;

    @Bind(android.R.id.list)
    PagingListView bookmarkList;
    @Bind(R.id.refresh_layout)
    RefreshLayout refreshLayout;

    /**
     * The next page to request; it advances only after a non-empty response, so an empty or failed
     * page is requested again next time.
     */
    private int page;

    private BookmarkAdapter bookmarkAdapter;

    /**
     * Null until the first non-empty page arrives; after that the adapter shares this list, so
     * every change is followed by notifyDataSetChanged.
     */
    private List<PostView> bookmarks;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category_tag_section_bookmark);
        ButterKnife.bind(this);
        ActivityUtil.configToolbar(this, toolbar, true);
        addMarginBottomOnRoot(R.id.content_layout);

        updateList();

        refreshLayout.setOnRefreshListener(this);

        // Marks the list as having no more items until a response says otherwise.
        bookmarkList.onFinishLoading(false, null);
        bookmarkList.setOnItemClickListener(this);
        bookmarkList.setPagingableListener(new PagingListView.Pagingable() {
            @Override
            public void onLoadMoreItems() {
                updateList();
            }
        });

        box = new DynamicBox(this, boxLayout);
        box.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                box.showLoadingLayout();
                updateList();
            }
        });
        // Loading stays visible until loadMore hides the box or a callback shows an error layout.
        box.showLoadingLayout();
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
        // The position indexes bookmarks directly because the adapter was built on this same list.
        PostView post = bookmarks.get(position);
        if (post == null || post.postId == null) return;

        Intent i = new Intent(this, PostsActivity.class);
        ActivityUtil.startActivityWithDelay(this, i);

        // Posted as sticky so the posts screen, started with a delay, still receives the event
        // once it subscribes.
        EventBus.getDefault().postSticky(new ShowPostEvent(post.postId));
    }

    @Override
    public void onRefresh() {
        try {
            isLoading(true);

            // Clearing and notifying empties the screen right away; with page reset to 0, loadMore
            // then builds a fresh list and adapter.
            if (bookmarks != null) bookmarks.clear();
            page = 0;
            if (bookmarkAdapter != null) bookmarkAdapter.notifyDataSetChanged();

            updateList();
        } catch (Exception e) {
            isLoading(false);
        }
    }

    private void updateList() {
        // A reply for another page than the one now expected (a refresh reset page meanwhile) is
        // dropped.
        final int requestedPage = page;
        try {
            TrixSDK.getApi().searchBookmarks(null, page, 15, new Callback<List<PostView>>() {
                @Override
                public void success(List<PostView> bookmarks, Response response) {
                    if (requestedPage != page) return;
                    if (bookmarks == null || bookmarks.isEmpty()) {
                        // An empty result on page 0 shows the error layout; on a later page it
                        // only stops further paging.
                        if (page == 0) box.showExceptionLayout();
                        try { bookmarkList.onFinishLoading(false, null); } catch (Exception e) {}
                    } else {
                        loadMore(bookmarks);
                        try { bookmarkList.onFinishLoading(true, null); } catch (Exception e) {}
                    }
                    isLoading(false);
                }

                @Override
                public void failure(RetrofitError error) {
                    if (error != null && error.getResponse() != null) {
                        // Status 500 or above shows the offline layout and any other status shows
                        // the exception layout; an error with no response (the server could not
                        // be reached) shows the offline layout too.
                        if (error.getResponse().getStatus() >= 500) {
                            box.showInternetOffLayout();
                        } else {
                            box.showExceptionLayout();
                        }
                    } else {
                        box.showInternetOffLayout();
                    }
                    isLoading(false);
                }
            });
        } catch (Exception e) {
            isLoading(false);
            e.printStackTrace();
        }
    }

    private void loadMore(List<PostView> posts) {
        try {
            if (page == 0) {
                bookmarks = new ArrayList<>(posts);
                bookmarkAdapter = new BookmarkAdapter(this, bookmarks);
                bookmarkList.setAdapter(bookmarkAdapter);
            } else {
                bookmarks.addAll(posts);
                bookmarkAdapter.notifyDataSetChanged();
            }
            if (bookmarks.isEmpty()) box.showExceptionLayout(); else box.hideAll();
            // For example, after page 0 succeeds, page becomes 1, so the next updateList asks for
            // the second block of 15.
            page++;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void isLoading(boolean flag) {
        if (flag) refreshLayout.setRefreshing(true); else refreshLayout.setRefreshing(false);
    }

}
