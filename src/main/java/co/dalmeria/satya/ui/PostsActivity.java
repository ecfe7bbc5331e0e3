/*
 * Shows one post, or a row of posts, as swipeable pages in a ViewPager, with one PostFragment per
 * page built from a PostView. Content comes from the launching intent (a link path turned into a
 * slug, or a postId extra), from sticky ShowPostEvent/ShowPostsEvent posts on the EventBus, or
 * from state restored into the @State fields. update() then loads or fetches what is missing,
 * finishUpdate() records the opening post as read and logs analytics, and start() attaches a fresh
 * pager adapter. In row mode the adapter asks the server for the next page when it builds the last
 * cell, and appends the result to the shared postsRow. The floating action menu and the
 * edit/delete toolbar items always act on the post held by the fragment on the current page.
 */
package co.dalmeria.satya.ui;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.v13.app.FragmentStatePagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.util.SparseArray;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import co.dalmeria.satya.App;
import co.dalmeria.satya.Config;
import co.dalmeria.satya.R;
import co.dalmeria.satya.TrixSDK;
import co.dalmeria.satya.event.ShowPostEvent;
import co.dalmeria.satya.event.ShowPostsEvent;
import co.dalmeria.satya.util.ActivityUtil;
import co.dalmeria.satya.util.AnalyticsUtil;
import co.dalmeria.satya.util.CacheUtil;
import co.dalmeria.satya.util.PostUtil;
import co.dalmeria.satya.util.Util;
import co.dalmeria.trix.api.PostProjectionDto;
import co.dalmeria.trix.api.PostView;
import co.dalmeria.trix.api.RowView;

import com.avast.android.dialogs.fragment.SimpleDialogFragment;
import com.avast.android.dialogs.iface.ISimpleDialogListener;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.metrekare.android.widget.ContentLoadingProgressDialog;

import icepick.State;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class PostsActivity extends BaseActivity implements ISimpleDialogListener {

    /**
     * Request code set on the delete confirmation dialog and matched in onPositiveButtonClicked.
     */
    private static final int REQUEST_DELETE_POST = 1;
    /**
     * Request code passed to startActivityForResult for the editor and matched in
     * onActivityResult.
     */
    private static final int REQUEST_EDIT_POST = 2;
    /**
     * Both items are null until onCreateOptionsMenu runs, and updateMenuItems catches the
     * exception this causes.
     */
    private MenuItem menuItemEdit;
    private MenuItem menuItemDelete;

    /**
     * Serves one page per cell of postsRow, or exactly one page in single-post mode, and tracks
     * the live fragments so the activity can reach them by position.
     */
    protected class PostPagerAdapter extends FragmentStatePagerAdapter {
        /**
         * Holds only the fragments that currently exist: instantiateItem adds them and destroyItem
         * removes them. getFragment therefore returns null for positions outside the pager's
         * retained window.
         */
        private SparseArray<Fragment> fragments = new SparseArray<>();

        public PostPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // super.instantiateItem may hand back a restored fragment without calling getItem, so
            // the map is filled here and not in getItem, which catches both cases.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            fragments.put(position, fragment);
            return fragment;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            fragments.remove(position);
            super.destroyItem(container, position, object);
        }

        @Override
        public Fragment getItem(int position) {
            // Fetch the next page when the last post of the row is reached
            if (!singlePost && position + 1 == postsRow.cells.size()) {
                // The pager also builds pages ahead of the current one (offscreen limit 2), so
                // with 15 cells building position 14 fires this while the user is still on page
                // 12.
                loadMore();
            }

            PostView postView;

            if (singlePost) {
                postView = post;
            } else {
                // Each row page gets the summary PostView stored in its cell, and the fragment is
                // built from that object.
                postView = postsRow.cells.get(position).postView;
            }

            Bundle bundle = new Bundle();
            // The PostView goes in as a fragment argument, so the state adapter can rebuild the
            // fragment from it after a restore.
            bundle.putSerializable("postView", postView);

            Fragment fragment = new PostFragment();
            fragment.setArguments(bundle);

            return fragment;
        }

        @Override
        public int getCount() {
            // Any exception, such as a null postsRow in row mode before an event has supplied it,
            // reports a single page.
            try {
                return singlePost ? 1 : postsRow.cells.size();
            } catch (Exception e) {
                return 1;
            }
        }

        /**
         * Returns null for any position that has not been instantiated or has already been
         * destroyed.
         */
        public Fragment getFragment(int position) {
            return fragments.get(position);
        }

        /**
         * Requests page `page` of the row in blocks of 15. It does nothing when
         * stationPerspectiveId is negative, and a failed request is ignored.
         */
        private void loadMore() {
            if (stationPerspectiveId >= 0) {
                TrixSDK.getApi().getRowView(stationPerspectiveId, postsRow.termPerspectiveId, postsRow.termId, stationId,
                        page, 15, new Callback<RowView>() {
                    @Override
                    public void success(RowView result, Response response) {
                        // A null or empty result leaves page unchanged, so the next trigger asks
                        // for the same page again.
                        if (result != null && result.cells != null && !result.cells.isEmpty()) {
                            // The page counter advances only on a non-empty result. For example,
                            // page 1 returning 15 cells moves it to 2 and grows the row from 15 to
                            // 30.
                            page++;
                            postsRow.cells.addAll(result.cells);
                            // This makes the pager read getCount again. Cells are only appended,
                            // so existing positions keep their posts.
                            pageAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {

                    }
                });
            }
        }
    }

    /**
     * These views are filled by ButterKnife.bind in onCreate and are null before it runs.
     */
    @Bind(R.id.viewpager) ViewPager viewPager;
    @Bind(R.id.toolbar) Toolbar toolbar;

    @Bind(R.id.fab_comments) FloatingActionButton fabComments;
    @Bind(R.id.fab_promote) FloatingActionButton fabPromote;
    @Bind(R.id.fab_bookmark) FloatingActionButton fabBookmark;
    @Bind(R.id.fab_recommend) FloatingActionButton fabRecommend;
    @Bind(R.id.fab_share) FloatingActionButton fabShare;
    @Bind(R.id.fab_night_mode) FloatingActionButton fabNightMode;
    @Bind(R.id.fab_menu) FloatingActionMenu fabMenu;
    @Bind(R.id.fab_shadow) View fabShadowView;

    @State RowView postsRow;
    @State PostView post;
    @State String postSlug;
    /**
     * Chooses whether the adapter, finishUpdate, updateBookmark and updateRecommend read post or
     * postsRow.
     */
    @State boolean singlePost;
    @State int stationId;
    /**
     * A negative value turns off paging in loadMore.
     */
    @State int stationPerspectiveId;
    /**
     * The next page number to request from the row API. It starts from the ShowPostsEvent and
     * advances in loadMore.
     */
    @State int page;
    /**
     * Index of the cell opened first. start() sets it as the pager's current item and finishUpdate
     * reads that cell.
     */
    @State int selectedIndex;
    /**
     * This field is not part of the saved state, so it is false again after recreation and onStart
     * reruns update() with the restored content.
     */
    private boolean hasInit;

    /**
     * Stays null until start() runs. The night-mode runnables check for this.
     */
    private PostPagerAdapter pageAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_posts);
        ButterKnife.bind(this);

        ActivityUtil.configToolbar(this, toolbar, true);
        ActivityUtil.setDrawerToggleColor(toolbar, ContextCompat.getColor(this, R.color.white));
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        addMarginBottomOnRoot(R.id.content_layout);

        if (getIntent() != null) {
            // A URI with a non-empty path means the screen was opened from a link, and this branch
            // takes precedence over a postId extra.
            if (getIntent().getData() != null && !Util.isEmpty(getIntent().getData().getPath())) {
                postSlug = PostUtil.getPostSlug(getIntent());
                singlePost = true;
            } else if (getIntent().hasExtra("postId")) {
                // At this point the placeholder PostView holds only the id. update() replaces it
                // with the full post.
                post = new PostView();
                // If the extra cannot be read as an int the id becomes -1. update() then treats
                // the post as missing and takes the app-loading branch instead of fetching it.
                post.postId = getIntent().getIntExtra("postId", -1);
                singlePost = true;
            }

            // A station id is applied only in the postId branch, because the slug branch leaves
            // post null.
            if (post != null && getIntent().hasExtra("stationId")) {
                post.stationId = getIntent().getIntExtra("stationId", -1);
            }

            if (getIntent().hasExtra("notificationId")) {
                String notificationId = getIntent().getStringExtra("notificationId");
                AnalyticsUtil.eventNotificationSeen(notificationId);
            }
        }

        // init() only configures views. Content is loaded later, from onStart or the sticky-event
        // handlers.
        init();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering can deliver a pending sticky event at once. Its handler runs update() itself
        // when no content is present yet.
        EventBus.getDefault().register(this);

        // If the intent or restored state already supplied content, the sticky handlers ignore
        // their events and update() runs here. If a handler ran update(), hasInit is already true
        // and this is skipped.
        if (!hasInit && hasStarted()) {
            update();
        }
    }

    @Override
    public void onStop() {
        // Pairs with the registration in onStart, so events are only received between start and
        // stop.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void onBackPressed() {
        // When no PerspectiveActivity is alive, one is started before this screen finishes, so
        // going back still lands on a perspective screen.
        if (PerspectiveActivity.activity == null) {
            startActivity(new Intent(this, PerspectiveActivity.class));
        }

        super.onBackPressed();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.posts, menu);

        menuItemEdit = menu.findItem(R.id.action_edit);
        menuItemDelete = menu.findItem(R.id.action_delete);

        // The current fragment may not exist yet when the menu is first built, and in that case
        // both items end up hidden.
        updateMenuItems();

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            case R.id.action_edit:
                if (Util.isConnected(this)) {
                    actionEditPost();
                } else {
                    ActivityUtil.showAlert(this, R.string.connect_to_the_internet);
                }
                break;
            case R.id.action_delete:
                if (Util.isConnected(this)) {
                    actionDeletePost();
                } else {
                    ActivityUtil.showAlert(this, R.string.connect_to_the_internet);
                }
                break;
        }

        // Every item, including those handled above, is still passed on to the superclass.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results are ignored.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case REQUEST_EDIT_POST:
                try {
                    PostView post = getCurrentPost();
                    PostFragment fragment = getCurrentFragment();
                    // After a successful edit the current fragment reloads its post by id. Any
                    // failure, such as a missing fragment, is swallowed.
                    fragment.loadPost(post.postId, true);
                } catch (Exception e) {

                }
                break;
        }
    }

    @Override
    public void onPositiveButtonClicked(int requestCode) {
        // The post shown when the dialog is confirmed is the one that gets deleted. If no fragment
        // is available, nothing happens.
        PostView post = getCurrentPost();

        if (post == null) {
            return;
        }

        switch (requestCode) {
            case REQUEST_DELETE_POST:
                final ContentLoadingProgressDialog loadingDialog =
                        ActivityUtil.getLoadingDialog(PostsActivity.this, getString(R.string.deleting_post));
                loadingDialog.show();

                TrixSDK.getApi().deletePost(post.postId, new Callback<Void>() {
                    @Override
                    public void success(Void result, Response response) {
                        // On success the cached copy and the read marker are removed. The page
                        // stays in the pager.
                        CacheUtil.deletePost(post.postId);
                        CacheUtil.deletePostRead(post.postId);
                        Toast.makeText(PostsActivity.this, R.string.msg_post_deleted, Toast.LENGTH_LONG).show();
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        Toast.makeText(PostsActivity.this, R.string.msg_post_not_deleted, Toast.LENGTH_LONG).show();
                        loadingDialog.dismiss();
                    }
                });
                break;
        }
    }

    @Override
    public void onNegativeButtonClicked(int requestCode) {}

    @Override
    public void onNeutralButtonClicked(int requestCode) {}

    /**
     * Used only while no content has been set. A negative postId closes the screen and leaves the
     * sticky event in place.
     */
    @Subscribe(sticky = true)
    public void onEvent(ShowPostEvent event) {
        if (!hasStarted()) {
            if (event.postId < 0) {
                finish();
            } else {
                post = new PostView();
                post.postId = event.postId;
                singlePost = true;

                // The sticky event is removed once consumed, so a later registration does not
                // apply it again.
                EventBus.getDefault().removeStickyEvent(event);
                update();
            }
        }
    }

    @Subscribe(sticky = true)
    public void onEvent(ShowPostsEvent event) {
        // Switches to row mode and copies the row, station, paging and selection from the event,
        // but only when no content has been set yet.
        if (!hasStarted()) {
            postsRow = event.row;
            stationId = event.stationId;
            stationPerspectiveId = event.stationPerspectiveId;
            page = event.page;
            selectedIndex = event.selectedIndex;
            singlePost = false;

            EventBus.getDefault().removeStickyEvent(event);
            update();
        }
    }

    /**
     * Sets translucent bar colors, wires the action menu and its dimming shadow, listens for page
     * changes, and hides action buttons according to the current station's settings.
     */
    private void init() {
        toolbar.setBackgroundColor(App.colorActionBarTransparent);
        tintManager.setStatusBarTintColor(App.colorActionBarTransparent);

        fabMenu.setClosedOnTouchOutside(true);
        fabMenu.setIconAnimated(false);
        fabMenu.setOnMenuToggleListener(new FloatingActionMenu.OnMenuToggleListener() {
            @Override
            public void onMenuToggle(boolean isOpen) {
                // The shadow fades in when the menu opens and fades out when it closes.
                setFabBackground(isOpen);
            }
        });

        fabShadowView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the dimmed area closes the menu, which in turn hides the shadow through
                // the toggle listener.
                fabMenu.close(true);
            }
        });

        // Keeps two pages alive on each side of the current one, so up to five fragments are in
        // the map at once.
        viewPager.setOffscreenPageLimit(2);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

            @Override
            public void onPageSelected(int position) {
                // Reads postsRow.cells, so this listener works from the row list.
                PostView postView = postsRow.cells.get(position).postView;

                AnalyticsUtil.eventPostSeen(postView.postId, postView.title, App.getCurrentStation().id, App.getCurrentStation().name);
                AnalyticsUtil.eventPageView();

                // Marks the post read only the first time it is shown.
                if (!CacheUtil.isPostRead(postView.postId)) {
                    CacheUtil.addPostRead(postView.postId);
                }

                // Refreshes the bookmark and recommend icons for the newly selected post.
                updateBookmark();
                updateRecommend();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Starting a drag closes the menu, so it never stays open over a different post.
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    fabMenu.close(true);
                }
            }
        });

        // With no current station, share, bookmark, recommend and comments are all hidden.
        if (App.getCurrentStation() == null) {
            fabShare.setVisibility(View.GONE);

            fabBookmark.setVisibility(View.GONE);
            fabRecommend.setVisibility(View.GONE);
            fabComments.setVisibility(View.GONE);
            fabShare.setVisibility(View.GONE);
        } else {
            if (TrixSDK.isPrivate(App.getCurrentStation())) {
                fabShare.setVisibility(View.GONE);
            }

            // Bookmark and recommend are made visible only for signed-in users. Otherwise they
            // keep the visibility set in the layout.
            if (!App.isAnonymousUser()) {
                fabBookmark.setVisibility(View.VISIBLE);
                fabRecommend.setVisibility(View.VISIBLE);
            }

            if (!App.getCurrentStation().allowComments) {
                fabComments.setVisibility(View.GONE);
            }

            // Share stays visible only if the station allows social sharing and is not private.
            if (!App.getCurrentStation().allowSocialShare || TrixSDK.isPrivate(App.getCurrentStation())) {
                fabShare.setVisibility(View.GONE);
            }
        }

        // Tints are applied before the menu is shown.
        setColors();
        fabMenu.setVisibility(View.VISIBLE);
    }

    private void update() {
        // Set before any async work, so that onStart does not start a second load.
        hasInit = true;
        final ContentLoadingProgressDialog loadingDialog =
                ActivityUtil.getLoadingDialog(PostsActivity.this, getString(R.string.loading));

        // Row mode lands here, because a ShowPostsEvent leaves postSlug and post null. A
        // placeholder post with id -1 also lands here.
        if (Util.isEmpty(postSlug) && (post == null || post.postId == null || post.postId < 0)) {
            if (App.isLoaded()) {
                finishUpdate();
                start();
                loadingDialog.dismiss();
            } else {
                loadingDialog.show();

                new AsyncTask<Void, Void, Boolean>() {
                    @Override
                    protected Boolean doInBackground(Void... params) {
                        // Loads the app data on a background thread. A false result dismisses the
                        // dialog and leaves the pager without an adapter.
                        return App.load(PostsActivity.this);
                    }

                    protected void onPostExecute(Boolean isLoaded) {
                        if (isLoaded) {
                            finishUpdate();
                            start();
                        }

                        try {
                            // Any exception from dismissing the dialog is ignored.
                            loadingDialog.dismiss();
                        } catch (Exception e) {}
                    }
                }.execute();
            }
        } else {
            new AsyncTask<Void, Void, PostView>() {
                @Override
                protected PostView doInBackground(Void... params) {
                    // The app data is loaded first, because the slug lookup below needs the
                    // current station.
                    if (!App.isLoaded()) {
                        loadingDialog.show();
                        App.load(PostsActivity.this);
                    }

                    PostView postView = null;

                    try {
                        if (!Util.isEmpty(postSlug)) {
                            // The slug is looked up within the current station.
                            postView = TrixSDK.getApi().getPostViewBySlug(postSlug, true, App.getCurrentStation().id);

                            if (postView == null) {
                                // If the slug does not resolve to a post, it is opened as a web
                                // page at API_HOST/slug, and the null result then closes this
                                // screen.
                                ActivityUtil.openUrlInChromeTab(PostsActivity.this, Config.API_HOST + "/" + postSlug);
                            }
                        } else if (post != null && post.postId >= 0){
                            // The cache is tried first. On a miss the post is fetched by id from
                            // its own station.
                            postView = CacheUtil.getPost(post.postId, true);

                            if (postView == null) {
                                postView = TrixSDK.getApi().getPostViewById(post.postId, true, post.stationId);
                            }
                        }
                    } catch (Exception e) {
                        // Any exception leaves postView null, which closes the screen in
                        // onPostExecute.
                        e.printStackTrace();
                    }

                    return postView;
                }

                protected void onPostExecute(PostView postView) {
                    // The full post replaces the placeholder that held only an id.
                    post = postView;

                    if (post != null) {
                        finishUpdate();
                        start();
                    } else {
                        finish();
                    }

                    try {
                        loadingDialog.dismiss();
                    } catch (Exception e) {}
                }
            }.execute();
        }
    }

    /**
     * Picks the opening post: the single post, the only cell, or the cell at selectedIndex. It
     * then marks that post read and logs analytics only when it has a title. Any exception, for
     * example an out-of-range selectedIndex, is printed and skipped.
     */
    private void finishUpdate() {
        try {
            int postId;
            String postTitle;

            if (singlePost) {
                postId = post.postId;
                postTitle = post.title;
            } else if (postsRow.cells.size() == 1) {
                PostView postView = postsRow.cells.get(0).postView;
                postId = postView.postId;
                postTitle = postView.title;
            } else {
                PostView postView = postsRow.cells.get(selectedIndex).postView;
                postId = postView.postId;
                postTitle = postView.title;
            }

            // Negative ids are never stored as read.
            if (postId >= 0) {
                CacheUtil.addPostRead(postId);
            }

            if (!Util.isEmpty(postTitle)) {
                AnalyticsUtil.eventPostSeen(postId, postTitle, App.getCurrentStation().id, App.getCurrentStation().name);
                AnalyticsUtil.eventPageView();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void start() {
        // Each call builds a new adapter, which starts with an empty fragment map.
        pageAdapter = new PostPagerAdapter(getFragmentManager());
        viewPager.setAdapter(pageAdapter);
        // In single-post mode selectedIndex is normally 0, which is the only page.
        viewPager.setCurrentItem(selectedIndex);

        // Runs after the adapter is attached, so the delayed night-mode pass can reach the
        // fragments the pager creates.
        updateNightMode();
        updateBookmark();
        updateRecommend();
    }

    public PostFragment getCurrentFragment() {
        // Returns null when the current page has not been instantiated, and throws if start() has
        // not yet created the adapter.
        return (PostFragment) pageAdapter.getFragment(viewPager.getCurrentItem());
    }

    /**
     * Returns the post held by the current fragment, or null on any failure, so every caller must
     * check for null.
     */
    public PostView getCurrentPost() {
        PostView post = null;

        try {
            post = getCurrentFragment().getPost();
        } catch (Exception e) {

        }

        return post;
    }

    private void actionEditPost() {
        // Fetches the editable projection of the current post, then opens the editor for a result.
        // A failed fetch does nothing.
        final PostView post = getCurrentPost();

        if (TrixSDK.canEdit(post)) {
            TrixSDK.getApi().getPost_PostProjection(post.postId, new Callback<PostProjectionDto>() {
                @Override
                public void success(PostProjectionDto postProjectionDto, Response response) {
                    Intent i = new Intent(PostsActivity.this, PostEditorActivity.class);
                    i.putExtra("post", postProjectionDto);
                    startActivityForResult(i, REQUEST_EDIT_POST);
                }

                @Override
                public void failure(RetrofitError error) {

                }
            });
        }
    }

    private void actionDeletePost() {
        PostView post = getCurrentPost();

        if (TrixSDK.canEdit(post)) {
            // The confirmation comes back through onPositiveButtonClicked with
            // REQUEST_DELETE_POST.
            SimpleDialogFragment.createBuilder(this, getSupportFragmentManager())
                    .setMessage(String.format(getString(R.string.msg_confirm_post_deletion), post.title))
                    .setPositiveButtonText(R.string.yes)
                    .setNegativeButtonText(R.string.no)
                    .setRequestCode(REQUEST_DELETE_POST)
                    .show();
        }
    }

    /**
     * Shows edit and delete only when TrixSDK.canEdit approves the current post. Any exception
     * hides both, and the inner catch covers menu items that are still null.
     */
    public void updateMenuItems() {
        PostView post = getCurrentPost();

        try {
            if (TrixSDK.canEdit(post)) {
                menuItemEdit.setVisible(true);
                menuItemDelete.setVisible(true);
            } else {
                menuItemEdit.setVisible(false);
                menuItemDelete.setVisible(false);
            }
        } catch (Exception e){
            try {
                menuItemEdit.setVisible(false);
                menuItemDelete.setVisible(false);
            } catch (Exception e2) {}
        }
    }

    /**
     * Opens the first featured media found, in this order: hosted audio, hosted video, external
     * video, image. Audio is also passed under the "videoUrl" extra.
     */
    public void openFeaturedMedia(View v) {
        fabMenu.close(true);
        PostView post = getCurrentPost();

        if (post != null) {
            if (!Util.isEmpty(post.featuredAudioHash)) {
                String audioUrl = TrixSDK.getAudioUrl(post.featuredAudioHash);

                if (!Util.isEmpty(audioUrl)) {
                    Intent i = new Intent(PostsActivity.this, MediaPlayerActivity.class);
                    i.putExtra("videoUrl", audioUrl);
                    startActivity(i);
                }
            } else if (!Util.isEmpty(post.featuredVideoHash)) {
                String videoUrl = TrixSDK.getVideoUrl(post.featuredVideoHash);

                if (!Util.isEmpty(videoUrl)) {
                    Intent i = new Intent(PostsActivity.this, MediaPlayerActivity.class);
                    i.putExtra("videoUrl", videoUrl);
                    startActivity(i);
                }
            } else if (!Util.isEmpty(post.externalVideoUrl)) {
                Intent i = new Intent(PostsActivity.this, MediaPlayerActivity.class);
                i.putExtra("videoUrl", post.externalVideoUrl);
                startActivity(i);
            } else if (!Util.isEmpty(post.featuredImageHash)) {
                Intent i = new Intent(PostsActivity.this, ImageFullScreenActivity.class);
                i.putExtra("image", post.featuredImageHash);
                startActivity(i);
            }
        }
    }

    public void openUserProfile(View v) {
    }

    public void showPostComments(View v) {
        fabMenu.close(true);
        PostView post = getCurrentPost();

        // A post without an id opens nothing.
        if (post != null && post.postId != null) {
            Intent i = new Intent(this, CommentsActivity.class);
            i.putExtra("postId", post.postId);
            i.putExtra("stationId", post.stationId);
            ActivityUtil.startActivityWithDelay(this, i);
        }
    }

    public void sharePost(View v) {
        fabMenu.close(true);
        PostView post = getCurrentPost();

        try {
            // The title may contain HTML and is reduced to plain text. Any failure, such as a null
            // post, silently cancels the share.
            String subject = getString(R.string.app_name) + ": " +  Html.fromHtml(post.title).toString();
            // The shared link is built for the post's own station, looked up by its stationId.
            String text = TrixSDK.getPostUrl(App.getStationById(post.stationId), post);

            Intent i = new Intent();
            i.setType("text/plain");
            i.setAction(Intent.ACTION_SEND);
            i.putExtra(Intent.EXTRA_SUBJECT, subject);
            i.putExtra(Intent.EXTRA_TEXT, text);

            ActivityUtil.startActivityWithDelay(this, Intent.createChooser(i, getResources().getText(R.string.msg_share_with)));
        } catch (Exception e) {
        }
    }

    public void promotePost(View v) {
        fabMenu.close(true);
    }

    public void toggleBookmark(View v) {
        // The post is captured before the background call, so switching pages meanwhile does not
        // change which post is toggled.
        final PostView post = getCurrentPost();

        fabMenu.close(true);

        if (post != null) {
            if (Util.isConnected(this)) {
                new AsyncTask<Void, Void, Boolean>() {
                    protected Boolean doInBackground(Void... params) {
                        return TrixSDK.toggleBookmark(post.postId, post.stationId);
                    }

                    protected void onPostExecute(Boolean isBookmarked) {
                        // The returned value is the new state. A toast appears only when a
                        // bookmark is added.
                        if (isBookmarked) {
                            setBookmarkOn();
                            Toast.makeText(PostsActivity.this, R.string.bookmarked, Toast.LENGTH_SHORT).show();
                        } else {
                            setBookmarkOff();
                        }
                    }
                }.execute();
            } else {
                ActivityUtil.showAlert(this, R.string.connect_to_the_internet);
            }
        }
    }

    public void toggleRecommend(View v) {
        // As in toggleBookmark, the post is captured on the main thread before the background
        // call; with no current post there is nothing to recommend.
        final PostView post = getCurrentPost();

        fabMenu.close(true);

        if (post == null) return;

        if (Util.isConnected(this)) {
            new AsyncTask<Void, Void, Boolean>() {
                protected Boolean doInBackground(Void... params) {
                    return TrixSDK.toggleRecommend(post.postId, post.stationId);
                }

                protected void onPostExecute(Boolean isRecommended) {
                    // The fragment's displayed recommend count is adjusted to match the new state.
                    PostFragment frag = getCurrentFragment();

                    if (isRecommended) {
                        setRecommendOn();
                        Toast.makeText(PostsActivity.this, R.string.recommended, Toast.LENGTH_SHORT).show();

                        if (frag != null) {
                            frag.addRecommend();
                        }
                    } else {
                        setRecommendOff();

                        if (frag != null) {
                            frag.removeRecommend();
                        }
                    }
                }
            }.execute();
        } else {
            ActivityUtil.showAlert(this, R.string.connect_to_the_internet);
        }
    }

    public void toggleNightMode(View v) {
        // The new mode is the opposite of the current one and is stored under "nightMode".
        boolean isNightMode = !ActivityUtil.isNightMode(this);
        fabMenu.close(true);

        if (isNightMode) {
            setNightModeOn();
        } else {
            setNightModeOff();
        }

        try {
            SharedPreferences pref = Util.getPreferences(this);
            // commit writes the preference synchronously, and any failure is ignored.
            pref.edit().putBoolean("nightMode", isNightMode).commit();
        } catch (Exception e) {

        }
    }

    /**
     * Applies the current mode once, when the pager starts.
     */
    private void updateNightMode() {
        if (ActivityUtil.isNightMode(this)) {
            setNightModeOn();
        } else {
            setNightModeOff();
        }
    }

    /**
     * The pager background changes at once, the fragments switch after 300 ms, and the menu
     * styling changes after 1000 ms.
     */
    private void setNightModeOn() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (pageAdapter != null) {
                    // Only fragments in the map, meaning those currently instantiated, are
                    // switched.
                    for (int i = 0; i < pageAdapter.getCount(); i++) {
                        PostFragment frag = (PostFragment) pageAdapter.getFragment(i);

                        if (frag != null) {
                            frag.setNightModeON();
                        }
                    }
                }
            }
        }, 300);

        viewPager.setBackgroundColor(Color.BLACK);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                fabShadowView.setBackgroundColor(ContextCompat.getColor(PostsActivity.this, R.color.fab_shadow_dark));
                fabNightMode.setLabelText(getString(R.string.night_mode_enabled));
                fabNightMode.setColorNormal(App.colorPrimary);
                // The light icon goes on a dark primary color and the dark icon on a light one.
                fabNightMode.setImageResource(Util.isDarkColor(App.colorPrimary) ?
                        R.drawable.ic_night_mode :
                        R.drawable.ic_dark_night_mode);
            }
        }, 1000);

    }

    private void setNightModeOff() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (pageAdapter != null) {
                    for (int i = 0; i < pageAdapter.getCount(); i++) {
                        PostFragment frag = (PostFragment) pageAdapter.getFragment(i);

                        if (frag != null) {
                            frag.setNightModeOFF();
                        }
                    }
                }
            }
        }, 300);

        // The light background is set at once, mirroring the black background in setNightModeOn.
        viewPager.setBackgroundColor(Color.parseColor("#F5F5F5"));

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                fabShadowView.setBackgroundColor(ContextCompat.getColor(PostsActivity.this, R.color.fab_shadow_light));
                fabNightMode.setLabelText(getString(R.string.night_mode_disabled));
                fabNightMode.setColorNormal(ContextCompat.getColor(PostsActivity.this, R.color.gray));
                fabNightMode.setImageResource(R.drawable.ic_dark_night_mode);
            }
        }, 1000);
    }

    /**
     * Takes the post id from the single post or the current pager item. If that throws, it falls
     * back to the cell at selectedIndex, and the outer catch swallows a second failure.
     */
    private void updateBookmark() {
        try {
            try {
                int postId = singlePost ? post.postId : postsRow.cells.get(viewPager.getCurrentItem()).postView.postId;

                if (TrixSDK.isBookmarked(postId)) {
                    setBookmarkOn();
                } else {
                    setBookmarkOff();
                }
            } catch (Exception e) {
                if (TrixSDK.isBookmarked(postsRow.cells.get(selectedIndex).postView.postId)) {
                    setBookmarkOn();
                } else {
                    setBookmarkOff();
                }
            }
        } catch (Exception e) {}
    }

    private void setBookmarkOn() {
        fabBookmark.setColorNormal(App.colorPrimary);
        fabBookmark.setImageResource(Util.isDarkColor(App.colorPrimary) ?
                R.drawable.ic_bookmark :
                R.drawable.ic_dark_bookmark);
    }

    private void setBookmarkOff() {
        fabBookmark.setColorNormal(ContextCompat.getColor(this, R.color.gray));
        fabBookmark.setImageResource(R.drawable.ic_dark_bookmark);
    }

    /**
     * Same lookup and fallback as updateBookmark, but for the recommend state.
     */
    private void updateRecommend() {
        try {
            try {
                int postId = singlePost ? post.postId : postsRow.cells.get(viewPager.getCurrentItem()).postView.postId;

                if (TrixSDK.isRecommended(postId)) {
                    setRecommendOn();
                } else {
                    setRecommendOff();
                }
            } catch (Exception e) {
                if (TrixSDK.isRecommended(postsRow.cells.get(selectedIndex).postView.postId)) {
                    setRecommendOn();
                } else {
                    setRecommendOff();
                }
            }
        } catch (Exception e) {}
    }

    private void setRecommendOn() {
        fabRecommend.setColorNormal(App.colorPrimary);
        fabRecommend.setImageResource(Util.isDarkColor(App.colorPrimary) ?
                R.drawable.ic_recommend :
                R.drawable.ic_dark_recommend);
    }

    private void setRecommendOff() {
        fabRecommend.setColorNormal(ContextCompat.getColor(this, R.color.gray));
        fabRecommend.setImageResource(R.drawable.ic_dark_recommend);
    }

    /**
     * The shadow is made visible first so the fade-in can be seen. After the 300 ms animation it
     * becomes GONE if closing, so it no longer takes taps.
     */
    private void setFabBackground(final boolean dimmed) {
        float targetAlpha = dimmed ? 1 : 0;
        final int finalVisibility = dimmed ? View.VISIBLE : View.GONE;

        try {
            fabShadowView.setVisibility(View.VISIBLE);
            fabShadowView.animate()
                    .alpha(targetAlpha)
                    .setDuration(300)
                    .withEndAction(new Runnable() {
                        @Override
                        public void run() {
                            fabShadowView.setVisibility(finalVisibility);
                        }
                    })
                    .start();
        } catch (Exception e) {
        }
    }

    /**
     * All buttons use the primary color normally and the dark primary when pressed. Light or dark
     * icons are chosen by Util.isDarkColor on the primary color.
     */
    private void setColors() {
        fabMenu.setMenuButtonColorNormal(App.colorPrimary);

        fabComments.setColorNormal(App.colorPrimary);
        fabShare.setColorNormal(App.colorPrimary);
        fabPromote.setColorNormal(App.colorPrimary);
        fabBookmark.setColorNormal(App.colorPrimary);
        fabRecommend.setColorNormal(App.colorPrimary);
        fabNightMode.setColorNormal(App.colorPrimary);

        fabMenu.setMenuButtonColorPressed(App.colorPrimaryDark);
        fabComments.setColorPressed(App.colorPrimaryDark);
        fabShare.setColorPressed(App.colorPrimaryDark);
        fabPromote.setColorPressed(App.colorPrimaryDark);
        fabBookmark.setColorPressed(App.colorPrimaryDark);
        fabRecommend.setColorPressed(App.colorPrimaryDark);
        fabNightMode.setColorPressed(App.colorPrimaryDark);

        if (Util.isDarkColor(App.colorPrimary)) {
            fabMenu.getMenuIconView().setImageResource(R.drawable.ic_actions);
            fabComments.setImageResource(R.drawable.ic_comment);
            fabShare.setImageResource(R.drawable.ic_share);
            fabPromote.setImageResource(R.drawable.ic_promote);
            fabBookmark.setImageResource(R.drawable.ic_bookmark);
            fabRecommend.setImageResource(R.drawable.ic_recommend);
            fabNightMode.setImageResource(R.drawable.ic_night_mode);
        } else {
            fabMenu.getMenuIconView().setImageResource(R.drawable.ic_dark_actions);
            fabComments.setImageResource(R.drawable.ic_dark_comment);
            fabShare.setImageResource(R.drawable.ic_dark_share);
            fabPromote.setImageResource(R.drawable.ic_dark_promote);
            fabBookmark.setImageResource(R.drawable.ic_dark_bookmark);
            fabRecommend.setImageResource(R.drawable.ic_dark_recommend);
            fabNightMode.setImageResource(R.drawable.ic_dark_night_mode);
        }
    }

    /**
     * True once any content source is set. It gates the sticky-event handlers and the call to
     * update() in onStart.
     */
    private boolean hasStarted() {
        return postSlug != null || post != null || postsRow != null;
    }
}
