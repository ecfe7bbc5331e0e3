/*
 * Drives the app's comment, bookmark, recommend and share features end to end under Robolectric
 * through AppDriver, against the local content server that the driver points the app at, and
 * checks both what the screens show and what the server stores through the TrixSDK API. Each test
 * signs in, opens a screen by intent with driver.start, waits with driver.waitFor for the
 * background loads, and acts by clicks. Most tests read the stored state before acting and compare
 * against it afterwards, so they hold whatever the server held at the start. The bookmark and
 * recommend tests click twice or toggle again, so the stored state ends as it began.
 */
package co.dalmeria.satya;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import co.dalmeria.satya.model.User;
import co.dalmeria.satya.ui.BookmarksActivity;
import co.dalmeria.satya.ui.CategoryTagSectionActivity;
import co.dalmeria.satya.ui.CommentsActivity;
import co.dalmeria.satya.ui.PerspectiveActivity;
import co.dalmeria.satya.ui.PostFragment;
import co.dalmeria.satya.ui.PostsActivity;
import co.dalmeria.satya.ui.adapter.BookmarkAdapter;
import co.dalmeria.satya.util.CryptoUtil;
import co.dalmeria.satya.util.Util;
import co.dalmeria.trix.api.CommentDto;
import co.dalmeria.trix.api.CommentProjectionDto;
import co.dalmeria.trix.api.PostView;
import co.dalmeria.trix.api.v2.CategoryData;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.malinskiy.materialicons.Iconify;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Jobs 12 to 16: comments, bookmarks, the bookmarks list, recommends and sharing a post. */
@RunWith(RobolectricTestRunner.class)
public class CommentBookmarkJobsTest {
    /**
     * A new driver per test instance; its constructor sets the simulated network to connected
     * Wi-Fi, so every test starts online.
     */
    private final AppDriver driver = new AppDriver();

    @After
    public void tearDown() {
        // Pauses, stops and destroys each activity the test left open, then idles the main looper
        // once.
        driver.finish();
    }

    /**
     * The permission test calls this with null username and password to go on with no reader
     * account, and login must still return true there.
     */
    private static void signIn(String username, String password) {
        assertTrue(TrixSDK.login(AppDriver.app(), username, password, false));
    }

    /** The post screen as the app opens it for one post (a notification, a bookmark). */
    private PostsActivity openPost(int postId, int stationId) {
        Intent intent = new Intent(AppDriver.app(), PostsActivity.class)
                .putExtra("postId", postId).putExtra("stationId", stationId);
        PostsActivity screen = (PostsActivity) driver.start(intent);
        // The screen's current post is null until its fragment has loaded the post, so this waits
        // for the load before any button is used.
        assertTrue(driver.waitFor(() -> screen.getCurrentPost() != null));
        // The menu shows its buttons one after another.
        ((FloatingActionMenu) screen.findViewById(R.id.fab_menu)).open(false);
        // Each idle runs 100 ms of looper time, so five cover 500 ms, letting the delayed button
        // appearances run before a test clicks a fab_ button.
        for (int i = 0; i < 5; i++) AppDriver.idle();
        return screen;
    }

    private CommentsActivity openComments(int postId, int stationId) {
        Intent intent = new Intent(AppDriver.app(), CommentsActivity.class)
                .putExtra("postId", postId).putExtra("stationId", stationId);
        return (CommentsActivity) driver.start(intent);
    }

    private static List<CommentProjectionDto> shown(CommentsActivity screen) {
        ListView list = screen.findViewById(android.R.id.list);
        List<CommentProjectionDto> comments = new ArrayList<>();
        // Reading the adapter rather than the child views also counts rows that are off screen;
        // before the first load there is no adapter, and the result is empty.
        if (list.getAdapter() == null) return comments;
        for (int i = 0; i < list.getAdapter().getCount(); i++)
            comments.add((CommentProjectionDto) list.getAdapter().getItem(i));
        return comments;
    }

    private static List<CommentProjectionDto> storedComments(int postId, int stationId) {
        // The first page, of up to 50 comments, read from the server and ordered by date; the
        // tests treat index 0 as the newest.
        return TrixSDK.getApi().findPostCommentsOrderByDate_CommentProjection(postId, stationId, 0, 50, null);
    }

    private static boolean storedBookmark(int postId) {
        // Only the first 100 bookmarks are searched, so a bookmark beyond them reads as absent.
        for (PostView post : TrixSDK.getApi().searchBookmarks(null, 0, 100))
            if (post.postId == postId) return true;
        return false;
    }

    /** The post the current page's fragment holds (and counts recommends on). */
    private static PostView fragmentPost(PostsActivity screen) throws Exception {
        // The fragment's private postView is the copy the screen updates on a recommend, separate
        // from the server's copy.
        Field field = PostFragment.class.getDeclaredField("postView");
        field.setAccessible(true);
        return (PostView) field.get(screen.getCurrentFragment());
    }

    /** Robolectric's player needs media info for the sound a sent comment plays. */
    private static void playsCommentSentSound() {
        // Registers 500 ms of media info for the raw resource's URI; without it Robolectric's
        // player fails when the app plays the sound.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://"
                + AppDriver.app().getPackageName() + "/" + R.raw.comment_sent), new ShadowMediaPlayer.MediaInfo(500, 0));
    }

    /**
     * The exact offline message both screens show, line break included; visibleTexts trims texts,
     * and this one has no outer spaces.
     */
    private static final String OFFLINE = "Sem conexão com a internet.\nToque para tentar novamente.";

    private static String latestToast() {
        // Null when no toast has been shown.
        return ShadowToast.getTextOfLatestToast();
    }

    private static String string(int id) {
        return AppDriver.app().getString(id);
    }

    @Test
    public void readerReadsAndWritesCommentsFromThePost() {
        signIn("leitor", "leitor123");
        PostsActivity post = openPost(1, 1);
        post.findViewById(R.id.fab_comments).performClick();
        Activity next = driver.settle();
        assertEquals(CommentsActivity.class, next.getClass());
        CommentsActivity screen = (CommentsActivity) next;
        // Waits for at least three comments, the ones the server already holds for post 1.
        assertTrue(driver.waitFor(() -> shown(screen).size() >= 3));
        List<CommentProjectionDto> comments = shown(screen);
        for (int i = 1; i < comments.size(); i++)
            assertFalse(comments.get(i).date.after(comments.get(i - 1).date));
        assertTrue(AppDriver.visibleTexts(screen).contains(comments.get(0).body));

        playsCommentSentSound();
        // The nanoTime suffix makes the body unique, so neither the top row nor the server's
        // newest comment can match a comment left by an earlier run.
        String body = "Comentário de teste " + System.nanoTime();
        ((EditText) screen.findViewById(R.id.comment)).setText(body);
        screen.findViewById(R.id.send_comment).performClick();
        assertTrue(driver.waitFor(() -> body.equals(shown(screen).get(0).body)));
        // The input is cleared once the comment is sent.
        assertEquals("", ((EditText) screen.findViewById(R.id.comment)).getText().toString());
        CommentProjectionDto stored = storedComments(1, 1).get(0);
        assertEquals(body, stored.body);
        // The server records the signed-in account as the author.
        assertEquals("leitor", stored.author.username);
    }

    @Test
    public void moreCommentsLoadAtTheEndOfTheList() {
        signIn("leitor", "leitor123");
        // Sixteen comments posted straight to the server make sure post 8 has more than the first
        // page of 15.
        for (int i = 0; i < 16; i++) {
            CommentDto comment = new CommentDto();
            comment.body = "Mais um comentário " + i;
            TrixSDK.getApi().postComment(8, comment, 1);
        }
        int stored = storedComments(8, 1).size();
        CommentsActivity screen = openComments(8, 1);
        assertTrue(driver.waitFor(() -> shown(screen).size() == 15));
        ListView list = screen.findViewById(android.R.id.list);
        // Selecting row 14, the last of the first page, reaches the end of the list and asks for
        // the next page.
        list.setSelection(14);
        // The second page brings the list up to 30, or to all stored comments if fewer: 16 stored
        // gives 16, 40 stored gives 30.
        assertTrue(driver.waitFor(() -> shown(screen).size() == Math.min(stored, 30)));
        // Index stored - 1 is the oldest comment, so this holds only when all stored comments fit
        // in the two pages and the first comment posted here is the post's oldest.
        assertEquals("Mais um comentário 0", shown(screen).get(stored - 1).body);
    }

    /** A pull to refresh while the next page is on its way: the list starts again from the newest comment. */
    @Test
    public void refreshWhileTheNextPageLoadsShowsTheFirstPage() throws Exception {
        signIn("leitor", "leitor123");
        for (int i = 0; i < 16; i++) {
            CommentDto comment = new CommentDto();
            comment.body = "Comentário da recarga " + i;
            TrixSDK.getApi().postComment(9, comment, 1);
        }
        // Snapshot taken before the screen opens, newest first, to compare with the list after the
        // refresh.
        List<CommentProjectionDto> stored = storedComments(9, 1);
        CommentsActivity screen = openComments(9, 1);
        assertTrue(driver.waitFor(() -> shown(screen).size() == 15));
        // The end of the list asks for the next page; its reply waits on the main thread while the refresh starts.
        ReflectionHelpers.callInstanceMethod(screen, "updateList");
        // Real time for the next page's reply to come back from the background before the refresh
        // starts.
        Thread.sleep(1000);
        screen.onRefresh();
        assertTrue(driver.waitFor(() -> shown(screen).size() >= 15));
        // The first 15 rows must match the server's newest 15 in order, so the late page neither
        // goes before them nor takes their place.
        for (int i = 0; i < 15; i++) assertEquals(stored.get(i).body, shown(screen).get(i).body);
    }

    /** Without a server the comments and the bookmarks list say they are offline. */
    @Test
    public void commentsAndBookmarksWithoutAServerShowOffline() throws IOException {
        signIn("leitor", "leitor123");
        // Replaces the client after signIn, so both screens below meet a server that never
        // answers.
        AppDriver.serverUnreachable("leitor", "leitor123");
        CommentsActivity comments = openComments(1, 1);
        assertTrue(driver.waitFor(() -> AppDriver.visibleTexts(comments).contains(OFFLINE)));
        // Starting a second screen in the same driver pauses and stops the comments screen.
        Activity bookmarks = driver.start(new Intent(AppDriver.app(), BookmarksActivity.class));
        assertTrue(driver.waitFor(() -> AppDriver.visibleTexts(bookmarks).contains(OFFLINE)));
        signIn("leitor", "leitor123");
    }

    @Test
    public void emptyCommentIsRefusedAndAFirstCommentShows() {
        signIn("leitor", "leitor123");
        CommentsActivity screen = openComments(10, 1);
        int before = storedComments(10, 1).size();
        ((EditText) screen.findViewById(R.id.comment)).setText("   ");
        screen.findViewById(R.id.send_comment).performClick();
        // One idle lets the toast appear.
        AppDriver.idle();
        assertEquals(string(R.string.msg_comment_cannot_by_empty), latestToast());
        // Nothing reaches the server for the refused comment.
        assertEquals(before, storedComments(10, 1).size());

        // On a post without comments the list gave way to the empty layout.
        playsCommentSentSound();
        ((EditText) screen.findViewById(R.id.comment)).setText("Primeiro comentário");
        screen.findViewById(R.id.send_comment).performClick();
        // Checks the visible texts rather than the adapter, since the first comment must show even
        // where the list had been replaced.
        assertTrue(driver.waitFor(() -> AppDriver.visibleTexts(screen).contains("Primeiro comentário")));
        // Exactly one comment is added on the server.
        assertEquals(before + 1, storedComments(10, 1).size());
    }

    @Test
    public void onlyReadersWithPermissionSeeTheInputBar() {
        signIn("leitor", "leitor123");
        // The reader may comment on station 1, so the input bar shows.
        assertEquals(View.VISIBLE, openComments(1, 1).findViewById(R.id.add_comment_layout).getVisibility());
        // No right on the second station.
        assertEquals(View.GONE, openComments(13, 2).findViewById(R.id.add_comment_layout).getVisibility());
        signIn(null, null);
        // With no account signed in, the bar is hidden on the same post.
        assertEquals(View.GONE, openComments(1, 1).findViewById(R.id.add_comment_layout).getVisibility());
    }

    @Test
    public void readerBookmarksThePostAndTakesItBack() {
        signIn("leitor", "leitor123");
        // The server's state before the click, so the test works whether post 2 starts bookmarked
        // or not.
        boolean before = storedBookmark(2);
        PostsActivity screen = openPost(2, 1);
        FloatingActionButton fab = screen.findViewById(R.id.fab_bookmark);
        assertEquals(View.VISIBLE, fab.getVisibility());
        fab.performClick();
        // Waits until both the server and TrixSDK's own answer have flipped.
        assertTrue(driver.waitFor(() -> storedBookmark(2) != before && TrixSDK.isBookmarked(2) != before));
        // The toast is only checked when the click adds the bookmark.
        if (!before) assertEquals(string(R.string.bookmarked), latestToast());
        // The button takes the primary colour exactly when the post is now bookmarked.
        assertEquals(!before, fab.getColorNormal() == App.colorPrimary);
        fab.performClick();
        // The second click puts both back to the starting state.
        assertTrue(driver.waitFor(() -> storedBookmark(2) == before && TrixSDK.isBookmarked(2) == before));
    }

    @Test
    public void cardIconTogglesTheBookmark() {
        signIn("leitor", "leitor123");
        boolean before = storedBookmark(2);
        Activity screen = driver.start(new Intent(AppDriver.app(), CategoryTagSectionActivity.class).putExtra("tag", "feira"));
        ListView list = screen.findViewById(android.R.id.list);
        assertTrue(driver.waitFor(() -> list.getChildCount() > 0));
        // The test treats the first row as post 2 and takes that row's bookmark icon.
        android.widget.TextView icon = list.getChildAt(0).findViewById(R.id.bookmark);
        assertEquals(View.VISIBLE, icon.getVisibility());
        // The icon's text equals this rendered glyph when the post is bookmarked.
        String on = Iconify.compute("{zmdi-bookmark}").toString();
        assertEquals(before, on.equals(icon.getText().toString()));
        icon.performClick();
        // The click flips both the stored bookmark and the glyph.
        assertTrue(driver.waitFor(() -> storedBookmark(2) != before && on.equals(icon.getText().toString()) != before));
        icon.performClick();
        assertTrue(driver.waitFor(() -> storedBookmark(2) == before && on.equals(icon.getText().toString()) == before));
    }

    @Test
    public void bookmarksListFromTheDrawerOpensThePost() {
        User user = new User();
        user.username = "leitor";
        user.password = CryptoUtil.encrypt("leitor123");
        // A saved user with an encrypted password and introSeen set make the launcher intent land
        // on PerspectiveActivity as a signed-in reader, as the next assertion checks.
        Util.getPreferencesEditor(AppDriver.app()).putBoolean("introSeen", true)
                .putString("user", Util.getGson().toJson(user)).commit();
        Activity main = driver.start(AppDriver.launcherIntent());
        assertEquals(PerspectiveActivity.class, main.getClass());
        // Short-circuit: the toggle only runs when post 6 is not bookmarked yet, and added is true
        // only if it then reports success, so the list has at least one row.
        boolean added = !storedBookmark(6) && TrixSDK.toggleBookmark(6, 1);
        // The expected first page of 15, read from the server, to compare with the list's first
        // row.
        List<PostView> bookmarks = TrixSDK.getApi().searchBookmarks(null, 0, 15);

        main.findViewById(R.id.drawer_action_bookmark).performClick();
        Activity list = driver.settle();
        assertEquals(BookmarksActivity.class, list.getClass());
        ListView view = list.findViewById(android.R.id.list);
        assertTrue(driver.waitFor(() -> view.getChildCount() > 0));
        assertTrue(AppDriver.visibleTexts(list).contains(bookmarks.get(0).title));

        // Clicking row 0 must open that bookmark's post.
        view.performItemClick(view.getChildAt(0), 0, 0);
        Activity post = driver.settle();
        assertEquals(PostsActivity.class, post.getClass());
        assertTrue(driver.waitFor(() -> AppDriver.visibleTexts(post).contains(bookmarks.get(0).title)));
        // Removes the bookmark only if this test added it.
        if (added) TrixSDK.toggleBookmark(6, 1);
    }

    /** A bookmarks row made for a post with categories and then given one without shows no category. */
    @Test
    public void recycledBookmarkRowShowsOnlyItsOwnCategories() {
        signIn("leitor", "leitor123");
        Activity screen = driver.start(new Intent(AppDriver.app(), BookmarksActivity.class));
        PostView tagged = new PostView(), untagged = new PostView();
        tagged.title = "Orla revitalizada é entregue aos moradores";
        tagged.readTime = 2;
        tagged.categories = Set.of(new CategoryData(1, "Cidade"));
        untagged.title = "Feira de artesanato volta à praça central";
        untagged.readTime = 2;
        // The adapter is built directly with two posts, with no server involved.
        BookmarkAdapter adapter = new BookmarkAdapter(screen, List.of(tagged, untagged));
        // A null convertView makes the adapter inflate a new row, filled with the tagged post.
        View row = adapter.getView(0, null, null);
        assertEquals(View.VISIBLE, row.findViewById(R.id.category1).getVisibility());
        // Passing that same row back as convertView reuses it for the post with no categories,
        // which must hide the category left from the first post.
        adapter.getView(1, row, null);
        assertEquals(View.GONE, row.findViewById(R.id.category1).getVisibility());
    }

    @Test
    public void readerRecommendsThePostAndTheCountFollows() throws Exception {
        signIn("leitor", "leitor123");
        PostsActivity screen = openPost(4, 1);
        // Three baselines: TrixSDK's state, the server's count and the count the fragment shows.
        boolean before = TrixSDK.isRecommended(4);
        int count = TrixSDK.getApi().getPostViewById(4, false, 1).recommendsCount;
        int shownCount = fragmentPost(screen).recommendsCount;
        screen.findViewById(R.id.fab_recommend).performClick();
        assertTrue(driver.waitFor(() -> TrixSDK.isRecommended(4) != before));
        // Adding counts +1, taking back counts -1: a post with 7 recommends not yet recommended
        // must show 8 on the server and in the fragment.
        int delta = before ? -1 : 1;
        assertEquals(count + delta, TrixSDK.getApi().getPostViewById(4, false, 1).recommendsCount);
        assertEquals(shownCount + delta, fragmentPost(screen).recommendsCount);
        if (!before) assertEquals(string(R.string.recommended), latestToast());
        screen.findViewById(R.id.fab_recommend).performClick();
        assertTrue(driver.waitFor(() -> TrixSDK.isRecommended(4) == before));
        // After the second click the server's count is back to its starting value.
        assertEquals(count, TrixSDK.getApi().getPostViewById(4, false, 1).recommendsCount);
    }

    @Test
    public void shareSendsTheTitleAndLink() {
        signIn("leitor", "leitor123");
        PostsActivity screen = openPost(1, 1);
        screen.findViewById(R.id.fab_share).performClick();
        // settle puts each intent that names no activity of this app into driver.external instead
        // of starting it.
        driver.settle();
        Intent chooser = driver.external.get(driver.external.size() - 1);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The subject is the app name, a colon and post 1's title.
        assertEquals(string(R.string.app_name) + ": Orla revitalizada é entregue aos moradores", send.getStringExtra(Intent.EXTRA_SUBJECT));
        // The link is built on Config.API_HOST, so it follows the host AppDriver set, plus the
        // post's path.
        assertEquals(Config.API_HOST + "/litoral/orla-revitalizada-e-entregue", send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
