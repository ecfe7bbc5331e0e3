/*
 * Shows a paged list of notifications with pull-to-refresh. updateList requests the current page
 * with 15 items, then on a background task turns each result into a NotificationView and fetches
 * its post for the current station. Back on the UI thread it hands the batch to loadMore, which
 * keeps only POST_ADDED entries, builds a new adapter on page 0 or appends otherwise, and advances
 * page. onRefresh, the paging listener and the DynamicBox retry all call updateList again, and a
 * tapped item opens PostsActivity through a sticky ShowPostEvent.
 */
package co.dalmeria.satya.ui;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import co.dalmeria.satya.App;
import co.dalmeria.satya.R;
import co.dalmeria.satya.TrixSDK;
import co.dalmeria.satya.event.ShowPostEvent;
import co.dalmeria.satya.ui.adapter.NotificationAdapter;
import co.dalmeria.satya.ui.view.RefreshLayout;
import co.dalmeria.satya.util.ActivityUtil;
import co.dalmeria.trix.api.NotificationView;
import co.dalmeria.trix.api.v2.PersonalNotificationData;

import com.paging.listview.PagingListView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import mehdi.sakout.dynamicbox.DynamicBox;

import org.greenrobot.eventbus.EventBus;

import retrofit.RetrofitError;
import retrofit.client.Response;

public class NotificationActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, AdapterView.OnItemClickListener {
    @Bind(R.id.toolbar) Toolbar toolbar;
    @Bind(R.id.box) FrameLayout boxLayout;
    @Bind(android.R.id.list) PagingListView notificationList;
    @Bind(R.id.refresh_layout) RefreshLayout refreshLayout;

    /**
     * Zero-based page to request next; loadMore advances it after each delivered batch and
     * onRefresh resets it to 0.
     */
    private int page;
    private NotificationAdapter notificationAdapter;
    /**
     * The list the adapter shows; it is replaced on page 0, appended to afterwards, and null until
     * the first batch arrives.
     */
    private List<NotificationView> notifications;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_notification);

        ButterKnife.bind(this);

        ActivityUtil.configToolbar(this, toolbar, true);
        addMarginBottomOnRoot(R.id.content_layout);
        updateList();

        refreshLayout.setOnRefreshListener(this);

        // Paging starts disabled; the first non-empty batch turns it on with
        // onFinishLoading(true).
        notificationList.onFinishLoading(false, null);
        notificationList.setOnItemClickListener(this);
        notificationList.setPagingableListener(new PagingListView.Pagingable() {
            @Override
            public void onLoadMoreItems() {
                updateList();
            }
        });

        box = new DynamicBox(this, boxLayout);
        // Retry from the error layout shows loading and asks again for the current page, which has
        // not advanced since the failure.
        box.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                box.showLoadingLayout();
                updateList();
            }
        });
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
        // Position indexes notifications, the same list the adapter was built with.
        NotificationView notification = notifications.get(position);

        if (notification != null) {
            Intent i = new Intent(this, PostsActivity.class);
            ActivityUtil.startActivityWithDelay(this, i);
            // Posting sticky keeps the event for a subscriber that registers after it is sent, as
            // a delayed PostsActivity start may.
            EventBus.getDefault().postSticky(new ShowPostEvent(notification.postId));
        }
    }

    @Override
    public void onRefresh() {
        isLoading(true);

        // Resetting page makes the next loadMore build a fresh adapter instead of appending;
        // clearing and notifying empties the visible list meanwhile.
        page = 0;

        if (notifications != null)
            notifications.clear();

        if (notificationAdapter != null)
            notificationAdapter.notifyDataSetChanged();

        updateList();
    }

    private void updateList() {
        // A batch for another page than the one now expected (a refresh reset page meanwhile) is
        // dropped.
        final int requestedPage = page;
        try {
            TrixSDK.getApi().searchNotifications(null, page, 15, new retrofit.Callback<List<PersonalNotificationData>>() {
                @Override
                public void success(final List<PersonalNotificationData> notifications, Response response) {
                    // getPostViewById is called once per notification and its result is used
                    // directly, so the loop runs on a background task; a full page of 15 means up
                    // to 15 post requests. A notification whose post cannot be fetched is left out
                    // of the batch.
                    AsyncTask.execute(new Runnable() {
                        @Override
                        public void run() {
                            final List<NotificationView> notificationViews = new ArrayList<NotificationView>();

                            if (notifications != null && !notifications.isEmpty()) {
                                for (PersonalNotificationData notification : notifications) {
                                    NotificationView notificationView = TrixSDK.toNotificationView(notification);
                                    try {
                                        notificationView.post = TrixSDK.getApi().getPostViewById(notification.postId, false, App.getCurrentStation().id);
                                    } catch (RetrofitError e) {
                                        e.printStackTrace();
                                        continue;
                                    }
                                    notificationViews.add(notificationView);
                                }
                            }

                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (requestedPage != page)
                                        return;

                                    // A non-empty batch keeps paging on even if loadMore later
                                    // filters every entry out; an empty batch stops paging and, on
                                    // page 0, shows the error layout.
                                    if (!notificationViews.isEmpty()) {
                                        loadMore(notificationViews);
                                        try {
                                            notificationList.onFinishLoading(true, null);
                                        } catch (Exception ignored) {}
                                    } else {
                                        if (page == 0)
                                            box.showExceptionLayout();

                                        try {
                                            notificationList.onFinishLoading(false, null);
                                        } catch (Exception ignored) {}
                                    }

                                    isLoading(false);
                                }
                            });
                        }
                    });
                }

                @Override
                public void failure(RetrofitError error) {
                    // Status 500 or more shows the offline layout and other statuses the error
                    // layout; with no response at all (the server could not be reached) the
                    // offline layout shows too.
                    if (error != null && error.getResponse() != null) {
                        if (error.getResponse().getStatus() >= 500)
                            box.showInternetOffLayout();
                        else
                            box.showExceptionLayout();
                    } else
                        box.showInternetOffLayout();
                    isLoading(false);
                }
            });
        } catch (Exception e) {
            isLoading(false);
            e.printStackTrace();
        }
    }

    private void loadMore(List<NotificationView> notifications) {
        try {
            // Entries that are not POST_ADDED are removed from the incoming batch in place.
            // Example: a page of 15 with 10 POST_ADDED entries adds 10 rows, and page still moves
            // from 0 to 1.
            Iterator<NotificationView> i = notifications.iterator();
            while (i.hasNext()) {
                NotificationView n = i.next();
                if (!n.type.equals("POST_ADDED"))
                    i.remove();
            }

            if (page == 0) {
                this.notifications = new ArrayList<>(notifications);
                this.notificationAdapter = new NotificationAdapter(this, this.notifications);
                this.notificationList.setAdapter(this.notificationAdapter);
            } else {
                this.notifications.addAll(notifications);
                this.notificationAdapter.notifyDataSetChanged();
            }

            // The box reflects the whole list, so an empty first page shows the error layout while
            // an empty later addition keeps existing rows visible.
            if (this.notifications.isEmpty())
                this.box.showExceptionLayout();
            else
                this.box.hideAll();

            this.page++;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Mirrors the loading state on the pull-to-refresh spinner; every completion path in
     * updateList calls it with false.
     */
    public void isLoading(boolean isLoading) {
        if (isLoading) {
            refreshLayout.setRefreshing(true);
        } else {
            refreshLayout.setRefreshing(false);
        }
    }
}
