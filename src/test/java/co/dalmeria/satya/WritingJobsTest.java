/*
 * Drives the app under Robolectric as a user would, then checks what the server holds through
 * TrixSDK.getApi(). Each test signs in with startAs, which writes an account into preferences and
 * starts the launcher screen. It then opens the editor from the add button, fills its tabs, and
 * answers by hand the picker, recorder and cropper requests the app sends out. Because the WebView
 * runs no page, the helpers fire the editor page's load and text-change callbacks themselves.
 * Views and tabs are found by recursive search and fragment type, and the one driver field is
 * finished after every test.
 */
package co.dalmeria.satya;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import co.dalmeria.satya.event.ShowPostEvent;
import co.dalmeria.satya.model.User;
import co.dalmeria.satya.ui.PerspectiveActivity;
import co.dalmeria.satya.ui.PerspectiveVerticalMainFragment;
import co.dalmeria.satya.ui.PostEditorActivity;
import co.dalmeria.satya.ui.PostsActivity;
import co.dalmeria.satya.ui.tab.PostEditorDetailsTab;
import co.dalmeria.satya.ui.tab.PostEditorStationTaxonomyTab;
import co.dalmeria.satya.ui.tab.PostEditorWysiwygTab;
import co.dalmeria.satya.ui.view.TagAutoCompleteView;
import co.dalmeria.satya.ui.view.WysiwygEditor;
import co.dalmeria.satya.util.CacheUtil;
import co.dalmeria.satya.util.CryptoUtil;
import co.dalmeria.satya.util.Util;
import co.dalmeria.trix.api.AudioDto;
import co.dalmeria.trix.api.PostDto;
import co.dalmeria.trix.api.PostProjectionDto;
import co.dalmeria.trix.api.PostView;
import co.dalmeria.trix.api.TermDto;
import co.dalmeria.trix.api.v2.PostData;
import co.dalmeria.trix.api.v2.response.FileUpload;

import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

import retrofit.RetrofitError;
import retrofit.mime.TypedByteArray;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 24 to 26: write and publish a post, edit and delete one's own post. */
@RunWith(RobolectricTestRunner.class)
public class WritingJobsTest {
    /**
     * JUnit makes a new instance for each test method, so each test gets its own driver.
     */
    private final AppDriver driver = new AppDriver();

    @After
    public void tearDown() {
        // Runs after each test, whether it passed or failed.
        driver.finish();
    }

    @Test
    public void writerPublishesAPostThatShowsInTheFeed() throws Exception {
        PerspectiveActivity main = startAs("redator", "redator123");
        PostEditorActivity editor = openEditor(main);

        // The station tab: the writer's two stations, the first station's category tree.
        View stationTab = tab(editor, PostEditorStationTaxonomyTab.class).getView();
        Spinner stations = stationTab.findViewById(R.id.stations);
        // The "redator" account is expected to reach two stations, with the first one selected
        // when the editor opens.
        assertEquals(2, stations.getCount());
        assertEquals("Notícias do Litoral", stations.getSelectedItem());
        assertNotNull(node(stationTab, "Trânsito"));
        assertNotNull(node(stationTab, "Esportes"));
        // This is the only category chosen, so the term id 2 checked at the end is the one behind
        // this label.
        node(stationTab, "Trânsito").performClick();

        // System.nanoTime makes the title unique, so the feed check and storedPost find this post
        // and not one left by an earlier run against the same server.
        String title = "Feira do livro na orla " + System.nanoTime();
        View details = tab(editor, PostEditorDetailsTab.class).getView();
        ((EditText) details.findViewById(R.id.title)).setText(title);
        ((EditText) details.findViewById(R.id.topper)).setText("Cultura");
        ((EditText) details.findViewById(R.id.subtitle)).setText("Quarenta editoras na praia");
        TagAutoCompleteView tags = details.findViewById(R.id.tags);
        tags.requestFocus();
        // Typing goes through the view's own InputConnection, as a soft keyboard would. The comma
        // is expected to close the tag: the stored tags are exactly ["livros"], with no comma
        // kept.
        InputConnection keyboard = tags.onCreateInputConnection(new EditorInfo());
        keyboard.commitText("livros", 1);
        keyboard.commitText(",", 1);

        WysiwygEditor body = tab(editor, PostEditorWysiwygTab.class).getView().findViewById(R.id.wysiwyg);
        // Fires the page-finished callback before any typing or formatting, since no real page
        // load ever calls it.
        pageLoaded(body);
        type(body, "<p>A feira abre no sábado.</p>");
        ((View) body.getParent()).getRootView().findViewById(R.id.action_bold).performClick();
        // The bold button's effect shows only as the JavaScript handed to the WebView. The bold
        // text itself reaches the editor through the next type call.
        assertEquals("exec('bold')", shadowOf(body).getLastEvaluatedJavascript());
        type(body, "<p>A feira abre no <b>sábado</b>.</p>");

        shadowOf(editor).clickMenuItem(R.id.action_publish);
        // The editor finishing is the sign that the save went through, and the toast confirms
        // which outcome it was.
        assertTrue(driver.waitFor(editor::isFinishing));
        assertEquals("Publicação salva", ShadowToast.getTextOfLatestToast());

        // Pulled to refresh, the station's feed shows the new post.
        driver.settle();
        // Calls the feed fragment's refresh handler directly instead of simulating a swipe
        // gesture.
        pullToRefresh(main);
        assertTrue(driver.waitFor(() -> AppDriver.visibleTexts(main).contains(title)));

        // The lookup is by title and state, so a post saved under any other state fails here with
        // "not stored".
        PostProjectionDto stored = storedPost(title, "PUBLISHED");
        assertEquals("redator", stored.author.username);
        assertEquals(1, stored.station.id.intValue());
        assertEquals("PUBLISHED", stored.state);
        assertEquals("Cultura", stored.topper);
        assertEquals("Quarenta editoras na praia", stored.subheading);
        assertEquals("<p>A feira abre no <b>sábado</b>.</p>", stored.body);
        assertEquals(List.of("livros"), stored.tags);
        assertEquals(List.of(2), termIds(stored.terms));
    }

    @Test
    public void editorUploadsMediaToTheStandIn() throws Exception {
        PostEditorActivity editor = openEditor(startAs("redator", "redator123"));
        View text = tab(editor, PostEditorWysiwygTab.class).getView();
        WysiwygEditor body = text.findViewById(R.id.wysiwyg);

        // An image from the gallery: picked, cropped, uploaded, put in the text.
        text.findViewById(R.id.action_insert_image).performClick();
        // In this chooser, item 1 picks from the gallery. Item 0, used for the recorded audio
        // below, asks the recorder.
        chooseItem(1);
        byte[] photo = ("photo " + System.nanoTime()).getBytes();
        // The bytes are unique to this run, so the later download proves that this exact file was
        // uploaded.
        answer(editor, request(), new Intent().setData(Uri.fromFile(file("photo.jpg", photo))));
        crop(editor);
        assertTrue(driver.waitFor(() -> body.getHtml().contains("<img")));
        String imageUrl = body.getHtml().replaceAll("(?s).*<img src=\"([^\"]+)\".*", "$1").replace("&amp;", "&");
        assertArrayEquals(photo, download(imageUrl));

        // A video from the gallery and a recorded audio: uploaded, put in the text.
        text.findViewById(R.id.action_insert_video).performClick();
        chooseItem(1);
        byte[] video = ("video " + System.nanoTime()).getBytes();
        answer(editor, request(), new Intent().setData(Uri.fromFile(file("clip.mp4", video))));
        assertTrue(driver.waitFor(() -> body.getHtml().contains("<video")));
        text.findViewById(R.id.action_insert_audio).performClick();
        chooseItem(0);
        Intent recorder = request();
        byte[] audio = ("audio " + System.nanoTime()).getBytes();
        // The recorder request names its output file in EXTRA_OUTPUT. The test writes the audio
        // there, as a recorder app would, then answers with an empty Intent that carries no data
        // URI.
        Files.write(new File(((Uri) recorder.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()).toPath(), audio);
        answer(editor, recorder, new Intent());
        assertTrue(driver.waitFor(() -> body.getHtml().contains("<audio")));
        // Same extraction as for the image: the greedy pattern keeps the last video or audio src
        // in the HTML.
        assertArrayEquals(video, download(body.getHtml().replaceAll("(?s).*<video src=\"([^\"]+)\".*", "$1")));
        assertArrayEquals(audio, download(body.getHtml().replaceAll("(?s).*<audio src=\"([^\"]+)\".*", "$1")));

        // The details tab's featured image.
        View details = tab(editor, PostEditorDetailsTab.class).getView();
        details.findViewById(R.id.add_featured_image).performClick();
        chooseItem(1);
        byte[] cover = ("cover " + System.nanoTime()).getBytes();
        answer(editor, request(), new Intent().setData(Uri.fromFile(file("cover.jpg", cover))));
        crop(editor);
        // The remove button turning visible marks that the featured image upload has finished.
        assertTrue(driver.waitFor(() -> details.findViewById(R.id.remove_featured_media).getVisibility() == View.VISIBLE));

        // To the second station: its categories, and no topper there.
        String title = "Galeria do festival " + System.nanoTime();
        ((EditText) details.findViewById(R.id.title)).setText(title);
        View stationTab = tab(editor, PostEditorStationTaxonomyTab.class).getView();
        ((Spinner) stationTab.findViewById(R.id.stations)).setSelection(1);
        // Choosing the second station reloads the category tree, so the test waits for its
        // "Turismo" label to appear.
        assertTrue(driver.waitFor(() -> node(stationTab, "Turismo") != null));
        // The topper field is expected to be hidden once the second station is chosen.
        assertEquals(View.GONE, details.findViewById(R.id.topper).getVisibility());
        node(stationTab, "Turismo").performClick();
        // The HTML is captured before saving, so the stored body is compared with exactly what the
        // editor held, all three media tags included.
        String html = body.getHtml();
        shadowOf(editor).clickMenuItem(R.id.action_save_draft);
        assertTrue(driver.waitFor(editor::isFinishing));

        PostProjectionDto stored = storedPost(title, "DRAFT");
        assertEquals(2, stored.station.id.intValue());
        assertEquals(List.of(6), termIds(stored.terms));
        assertEquals(html, stored.body);
        // The featured image is fetched by its stored original hash, with null as the second
        // argument to getImageUrl.
        assertArrayEquals(cover, download(TrixSDK.getImageUrl(stored.featuredImage.originalHash, null)));
    }

    @Test
    public void writerEditsHisOwnPost() throws Exception {
        startAs("redator", "redator123");
        String title = "Mutirão de limpeza na praia " + System.nanoTime();
        // Uploads the audio straight through the API, with the title's bytes as content, so the
        // post carries a featured audio whose hash must survive the edit.
        FileUpload audio = TrixSDK.getApi().postUploadAudio(new TypedByteArray("audio/wav", title.getBytes()));
        // Term 3 is the only category, and the editor below is expected to show "Esportes" checked
        // for it.
        int id = newPost(title, 3, audio.id);
        PostsActivity screen = openPost(id, title);
        assertTrue(shadowOf(screen).getOptionsMenu().findItem(R.id.action_edit).isVisible());

        shadowOf(screen).clickMenuItem(R.id.action_edit);
        PostEditorActivity editor = (PostEditorActivity) driver.settle();
        EditText titleView = tab(editor, PostEditorDetailsTab.class).getView().findViewById(R.id.title);
        assertEquals(title, titleView.getText().toString());
        WysiwygEditor body = tab(editor, PostEditorWysiwygTab.class).getView().findViewById(R.id.wysiwyg);
        assertEquals("<p>Texto original.</p>", body.getHtml());
        View stationTab = tab(editor, PostEditorStationTaxonomyTab.class).getView();
        // The station spinner is expected to be disabled when an existing post is edited.
        assertFalse(stationTab.findViewById(R.id.stations).isEnabled());
        assertTrue(driver.waitFor(() -> node(stationTab, "Esportes") != null));
        // The checkbox sits beside the label, under the same parent view.
        assertTrue(((CompoundButton) ((View) node(stationTab, "Esportes").getParent()).findViewById(R.id.node_selector)).isChecked());

        String newTitle = "Mutirão recolhe 2 toneladas de lixo " + System.nanoTime();
        titleView.setText(newTitle);
        type(body, "<p>Texto revisto.</p>");
        shadowOf(editor).clickMenuItem(R.id.action_publish);
        assertTrue(driver.waitFor(editor::isFinishing));
        // Android hands the editor's result back to the post screen, which reloads the post.
        shadowOf(screen).receiveResult(editor.getIntent(), shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        assertTrue(driver.waitFor(() -> AppDriver.visibleTexts(screen).contains(newTitle)));

        PostProjectionDto stored = TrixSDK.getApi().getPost_PostProjection(id);
        assertEquals(newTitle, stored.title);
        assertEquals("<p>Texto revisto.</p>", stored.body);
        assertEquals(List.of(3), termIds(stored.terms));
        // The featured audio is not touched in the editor, yet its hash must survive the resave.
        assertEquals(audio.hash, stored.featuredAudioHash);
    }

    @Test
    public void writerDeletesHisOwnPost() {
        startAs("redator", "redator123");
        String title = "Aviso de maré alta " + System.nanoTime();
        int id = newPost(title, 1, null);
        PostsActivity screen = openPost(id, title);
        assertTrue(shadowOf(screen).getOptionsMenu().findItem(R.id.action_delete).isVisible());

        shadowOf(screen).clickMenuItem(R.id.action_delete);
        // Lets the confirmation dialog be shown before the latest alert dialog is fetched.
        AppDriver.idle();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Deseja excluir a publicação \"" + title + "\"?", shadowOf(confirm).getMessage().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(driver.waitFor(() -> "Publicação excluída.".equals(ShadowToast.getTextOfLatestToast())));

        // The post must be gone from the local cache too, not only from the server.
        assertNull(CacheUtil.getPost(id, false));
        try {
            TrixSDK.getApi().getPost_PostProjection(id);
            fail("still stored");
        } catch (RetrofitError e) {
            // For a deleted post the server answers 404, which RetrofitError exposes through its
            // response.
            assertEquals(404, e.getResponse().getStatus());
        }
    }

    @Test
    public void addButtonOnlyForWritersAndOfflineItAsksToConnect() {
        // Null credentials store no user, so the app runs as the guest.
        PerspectiveActivity main = startAs(null, null);
        assertTrue(App.isAnonymousUser());
        assertEquals(View.GONE, main.findViewById(R.id.fab).getVisibility());
        // Finishes the guest session so the same test can start the app again under another
        // account.
        driver.finish();

        // The reader may submit posts to one station.
        main = startAs("leitor", "leitor123");
        View fab = main.findViewById(R.id.fab);
        assertTrue(driver.waitFor(() -> fab.getVisibility() == View.VISIBLE));
        AppDriver.online(false);
        fab.performClick();
        // Offline, the add button opens nothing: the main screen stays in front and shows an alert
        // instead.
        assertSame(main, driver.settle());
        assertEquals("Conecte-se à internet e tente novamente.", alertMessage());
    }

    @Test
    public void permissionsFollowTheStationRights() {
        // A null login is the guest. It still returns true, yet the guest can write to none of the
        // stations.
        assertTrue(TrixSDK.login(AppDriver.app(), null, null, false));
        assertFalse(TrixSDK.canWriteAtLeastOne(App.getStations()));

        assertTrue(TrixSDK.login(AppDriver.app(), "leitor", "leitor123", false));
        assertTrue(TrixSDK.canWrite(1));
        assertTrue(TrixSDK.isColaborator(1));
        assertFalse(TrixSDK.canWrite(2));

        assertTrue(TrixSDK.login(AppDriver.app(), "redator", "redator123", false));
        assertTrue(TrixSDK.canWrite(1) && TrixSDK.canWrite(2));
        assertFalse(TrixSDK.isColaborator(2));
        PostView own = TrixSDK.getApi().getPostViewById(13, false, 2);
        PostView others = TrixSDK.getApi().getPostViewById(14, false, 2);
        assertTrue(TrixSDK.canEdit(own));
        assertFalse(TrixSDK.canEdit(others));
        // canEdit returns false both for a null view and for a view with no author username.
        assertFalse(TrixSDK.canEdit((PostView) null));
        own.authorUsername = null;
        assertFalse(TrixSDK.canEdit(own));
    }

    @Test
    public void collaboratorsPostWaitsForReview() throws Exception {
        PostEditorActivity editor = openEditor(startAs("leitor", "leitor123"));
        View stationTab = tab(editor, PostEditorStationTaxonomyTab.class).getView();
        Spinner stations = stationTab.findViewById(R.id.stations);
        assertEquals(1, stations.getCount());
        // A collaborator is expected to get only their one station, locked, and no option to
        // notify users.
        assertFalse(stations.isEnabled());
        View details = tab(editor, PostEditorDetailsTab.class).getView();
        assertEquals(View.GONE, details.findViewById(R.id.notify_users).getVisibility());

        String title = "Buraco na rua das flores " + System.nanoTime();
        ((EditText) details.findViewById(R.id.title)).setText(title);
        type(tab(editor, PostEditorWysiwygTab.class).getView().findViewById(R.id.wysiwyg), "<p>Há meses sem conserto.</p>");
        assertTrue(driver.waitFor(() -> node(stationTab, "Cidade") != null));
        node(stationTab, "Cidade").performClick();
        shadowOf(editor).clickMenuItem(R.id.action_publish);
        assertTrue(driver.waitFor(editor::isFinishing));

        // A collaborator's publish is stored as UNPUBLISHED, under the collaborator's own
        // username.
        assertEquals("leitor", storedPost(title, "UNPUBLISHED").author.username);
    }

    @Test
    public void editorRefusesAnIncompletePost() throws Exception {
        PostEditorActivity editor = openEditor(startAs("redator", "redator123"));
        shadowOf(editor).clickMenuItem(R.id.action_publish);
        // An empty editor is refused first with the fill-all-fields alert.
        assertEquals("Preencha todos os campos.", alertMessage());

        String title = "Sem categoria " + System.nanoTime();
        ((EditText) tab(editor, PostEditorDetailsTab.class).getView().findViewById(R.id.title)).setText(title);
        type(tab(editor, PostEditorWysiwygTab.class).getView().findViewById(R.id.wysiwyg), "<p>Texto.</p>");
        View stationTab = tab(editor, PostEditorStationTaxonomyTab.class).getView();
        assertTrue(driver.waitFor(() -> node(stationTab, "Cidade") != null));
        shadowOf(editor).clickMenuItem(R.id.action_publish);
        // Once title and body are filled, the missing category is the next reason the post is
        // refused.
        assertEquals("Selecione ao menos uma categoria.", alertMessage());

        node(stationTab, "Cidade").performClick();
        AppDriver.online(false);
        shadowOf(editor).clickMenuItem(R.id.action_publish);
        assertEquals("Conecte-se à internet e tente novamente.", alertMessage());
        // The offline refusal must leave the editor open, so nothing typed is lost.
        assertFalse(editor.isFinishing());
        // Back online before searching, so the search can reach the server and confirm that
        // nothing was stored.
        AppDriver.online(true);
        assertTrue(TrixSDK.getApi().searchPosts(title, null, null, null, null, null, null, null, 0, 5, null, null, null).isEmpty());
    }

    @Test
    public void recordedVideosWithoutADataUriAreUploaded() throws Exception {
        PostEditorActivity editor = openEditor(startAs("redator", "redator123"));
        View text = tab(editor, PostEditorWysiwygTab.class).getView();
        WysiwygEditor body = text.findViewById(R.id.wysiwyg);
        text.findViewById(R.id.action_insert_video).performClick();
        chooseItem(0);
        // recorded writes the file named in EXTRA_OUTPUT, and the empty result Intent has no data
        // URI, so the upload must come from that file.
        answer(editor, recorded(request(), "video"), new Intent());
        assertTrue(driver.waitFor(() -> body.getHtml().contains("<video")));

        View details = tab(editor, PostEditorDetailsTab.class).getView();
        details.findViewById(R.id.add_featured_video).performClick();
        chooseItem(0);
        answer(editor, recorded(request(), "featured video"), new Intent());
        assertTrue(driver.waitFor(() -> details.findViewById(R.id.remove_featured_media).getVisibility() == View.VISIBLE));
    }

    @Test
    public void offlineTheEditorsLoadingDialogsClose() throws Exception {
        PostEditorActivity editor = openEditor(startAs("redator", "redator123"));
        // Waits for the editor's initial loading dialog to close, so the dialogs checked later are
        // the ones the offline actions open.
        assertTrue(driver.waitFor(() -> !loading()));
        AppDriver.online(false);

        // Another station: its categories can't be loaded, and the first station's are gone.
        View stationTab = tab(editor, PostEditorStationTaxonomyTab.class).getView();
        ((Spinner) stationTab.findViewById(R.id.stations)).setSelection(1);
        AppDriver.idle();
        assertEquals("Conecte-se à internet e tente novamente.", alertMessage());
        assertTrue(driver.waitFor(() -> !loading()));
        // The first station's "Cidade" category must no longer show after the failed load.
        assertNull(node(stationTab, "Cidade"));

        // Audio recorded or picked, in the text and as the featured media: the upload fails.
        View text = tab(editor, PostEditorWysiwygTab.class).getView();
        View details = tab(editor, PostEditorDetailsTab.class).getView();
        // Each button is tried twice: once with a recording (item 0), then with a picked file
        // (item 1). Every failed upload must open a loading dialog and close it again.
        for (View add : new View[] {text.findViewById(R.id.action_insert_audio), details.findViewById(R.id.add_featured_audio)}) {
            add.performClick();
            chooseItem(0);
            answer(editor, recorded(request(), "audio"), new Intent());
            assertTrue(loadingCloses());
            add.performClick();
            chooseItem(1);
            answer(editor, request(), new Intent().setData(Uri.fromFile(file("sound.wav", "sound".getBytes()))));
            assertTrue(loadingCloses());
        }
        assertFalse(tab(editor, PostEditorWysiwygTab.class).getPostBody().contains("<audio"));
        // No audio may end up in the body or as the featured media after the failures.
        assertNull(tab(editor, PostEditorDetailsTab.class).getFeaturedAudioUrl());
    }

    @Test
    public void anUploadEndingAfterTheEditorWasMadeAnewDoesNotCrashIt() throws Exception {
        PostEditorActivity editor = openEditor(startAs("redator", "redator123"));
        tab(editor, PostEditorWysiwygTab.class).getView().findViewById(R.id.action_insert_image).performClick();
        chooseItem(1);
        answer(editor, request(), new Intent().setData(Uri.fromFile(file("photo.jpg", "photo".getBytes()))));

        // The app's background work waits while the editor is made anew (as on rotation).
        CountDownLatch hold = new CountDownLatch(1);
        CountDownLatch uploaded = new CountDownLatch(1);
        // AsyncTask.execute(Runnable) runs tasks one at a time on the serial executor, so this
        // task holds back every task queued after it until hold is counted down.
        AsyncTask.execute(() -> {
            try {
                hold.await();
            } catch (InterruptedException e) {
                // Restores the interrupt flag that await cleared.
                Thread.currentThread().interrupt();
            }
        });
        crop(editor);
        // Queued after whatever crop started, so this countdown runs only once that work has run.
        AsyncTask.execute(uploaded::countDown);
        // The editor is rebuilt while the queued work is still held back.
        editor.recreate();
        AppDriver.idle();
        hold.countDown();
        // The 20-second bound makes a stuck queue fail the test instead of hanging it.
        assertTrue(uploaded.await(20, TimeUnit.SECONDS));
        // The upload's insert reaches the old text tab, whose views are gone.
        AppDriver.idle();
    }

    // ---- the app as a user runs it

    /** Starts the app from the launcher, online, signed in with the stored account (the guest when null). */
    private PerspectiveActivity startAs(String username, String password) {
        // The intro flag is set before launch, and the launch is then expected to land directly on
        // PerspectiveActivity.
        SharedPreferences.Editor prefs = Util.getPreferencesEditor(AppDriver.app()).putBoolean("introSeen", true);
        if (username != null) {
            User user = new User();
            user.username = username;
            // The account is stored with its password encrypted and serialized with the app's
            // Gson. With a null username no user entry is written at all.
            user.password = CryptoUtil.encrypt(password);
            prefs.putString("user", Util.getGson().toJson(user));
        }
        // commit writes synchronously, so the preferences are in place before the launch reads
        // them.
        prefs.commit();
        Activity screen = driver.start(AppDriver.launcherIntent());
        assertEquals(PerspectiveActivity.class, screen.getClass());
        return (PerspectiveActivity) screen;
    }

    /** Taps the main screen's add button; the editor opens with its categories loaded. */
    private PostEditorActivity openEditor(PerspectiveActivity main) {
        View fab = main.findViewById(R.id.fab);
        assertTrue(driver.waitFor(() -> fab.getVisibility() == View.VISIBLE));
        fab.performClick();
        PostEditorActivity editor = (PostEditorActivity) driver.settle();
        View stationTab = tab(editor, PostEditorStationTaxonomyTab.class).getView();
        // Waits for the first category label of any kind, so callers can work with the tree as
        // soon as this returns.
        assertTrue(driver.waitFor(() -> find(stationTab, v -> v.getId() == R.id.node_value) != null));
        return editor;
    }

    /** Opens a post as a link to it does, once it shows. */
    private PostsActivity openPost(int id, String title) {
        // The event is posted sticky, so PostsActivity still receives it when it subscribes after
        // being started.
        EventBus.getDefault().postSticky(new ShowPostEvent(id));
        PostsActivity screen = (PostsActivity) driver.start(new Intent(AppDriver.app(), PostsActivity.class));
        assertTrue(driver.waitFor(() -> AppDriver.visibleTexts(screen).contains(title)));
        return screen;
    }

    /** Picks an item of the list dialog shown last. */
    private static void chooseItem(int index) {
        // Idling first lets the dialog be shown, and idling after lets the click's handler run.
        AppDriver.idle();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(index);
        AppDriver.idle();
    }

    /** Whether a loading dialog shows. */
    private static boolean loading() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // getShownDialogs also lists dialogs that were shown and later dismissed, hence the
            // isShowing check.
            if (dialog instanceof ProgressDialog && dialog.isShowing()) return true;
        }
        return false;
    }

    /** The loading dialog the app shows next closes again. */
    private boolean loadingCloses() {
        // The dialog must open first, so a dialog that never appeared cannot pass as closed.
        assertTrue(driver.waitFor(WritingJobsTest::loading));
        return driver.waitFor(() -> !loading());
    }

    /** A recorder or camera asked by the request writes its recording to the output it was given. */
    private static Intent recorded(Intent request, String content) throws Exception {
        // Assumes a file URI, since its path is written to directly.
        Uri output = request.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Files.write(new File(output.getPath()).toPath(), (content + " " + System.nanoTime()).getBytes());
        return request;
    }

    private static String alertMessage() {
        AppDriver.idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The latest alert must still be showing, not one left over from earlier.
        assertTrue(dialog.isShowing());
        return shadowOf(dialog).getMessage().toString();
    }

    /** The app's next request to another app (a picker, the image editor, the recorder). */
    private Intent request() {
        Intent[] next = new Intent[1];
        // A one-element array, because the lambda cannot assign a local variable.
        // getNextStartedActivity consumes each intent, so successive calls return the requests in
        // the order they were made.
        assertTrue(driver.waitFor(() -> (next[0] = shadowOf(AppDriver.app()).getNextStartedActivity()) != null));
        return next[0];
    }

    private static void answer(Activity activity, Intent request, Intent result) {
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, result);
    }

    /** The image editor is asked to crop the picked image; it writes its result over it. */
    private void crop(Activity activity) {
        Intent request = request();
        assertEquals(UCropActivity.class.getName(), request.getComponent().getClassName());
        // The result only echoes the output URI from the request; nothing is written to it.
        answer(activity, request, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, (Uri) request.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI)));
    }

    private static File file(String name, byte[] bytes) throws Exception {
        // Files go into the app's files directory, and a repeated name overwrites the earlier
        // file.
        File file = new File(AppDriver.app().getFilesDir(), name);
        Files.write(file.toPath(), bytes);
        return file;
    }

    private static <T extends Fragment> T tab(PostEditorActivity editor, Class<T> type) {
        // Returns the first fragment of that type; if none is found, the assertion error names the
        // missing type.
        for (Fragment f : editor.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static void pullToRefresh(PerspectiveActivity main) {
        // The main screen uses the framework FragmentManager, unlike the editor's support one.
        for (android.app.Fragment f : main.getFragmentManager().getFragments()) {
            if (f instanceof PerspectiveVerticalMainFragment) ((PerspectiveVerticalMainFragment) f).onRefresh();
        }
    }

    /** The label of a category in the station tab's tree. */
    private static View node(View root, String name) {
        // A label that only begins with the name also matches, and the first one found depth-first
        // wins.
        return find(root, v -> v.getId() == R.id.node_value && ((TextView) v).getText().toString().startsWith(name));
    }

    /**
     * Depth-first, pre-order: a match on the view itself comes before any of its children.
     */
    private static View find(View view, Predicate<View> test) {
        if (test.test(view)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), test);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** What the editor's page does once loaded (Robolectric's WebView runs no page). */
    private static void pageLoaded(WysiwygEditor body) {
        // Passes the WysiwygEditor and "about:blank" to the WebViewClient the editor installed.
        shadowOf(body).getWebViewClient().onPageFinished(body, "about:blank");
    }

    /** The page reports the text typed into it. */
    private static void type(WysiwygEditor body, String html) throws Exception {
        Object page = shadowOf(body).getJavascriptInterface("Android");
        // getDeclaredMethod with setAccessible reaches the method even when it is not public. It
        // only finds methods declared on the object's own class.
        Method changed = page.getClass().getDeclaredMethod("onHtmlChanged", String.class);
        changed.setAccessible(true);
        changed.invoke(page, html);
    }

    // ---- what the stand-in stored

    /** The post of that title and state, as the stand-in has it. */
    private static PostProjectionDto storedPost(String title, String state) {
        // Searches page 0 with 5 results at most. The exact title check then skips any other match
        // the search returns.
        for (PostData post : TrixSDK.getApi().searchPosts(title, null, null, state, null, null, null, null, 0, 5, null, null, null)) {
            if (title.equals(post.getTitle())) return TrixSDK.getApi().getPost_PostProjection(post.getId());
        }
        throw new AssertionError("not stored: " + title);
    }

    /** A published post of the signed-in writer in station 1, with one category (and an audio). */
    private static int newPost(String title, int termId, Integer audioId) {
        PostDto post = new PostDto();
        post.title = title;
        post.body = "<p>Texto original.</p>";
        post.state = "PUBLISHED";
        post.station = TrixSDK.getStationSelf(1);
        if (audioId != null) {
            AudioDto audio = new AudioDto();
            audio.id = audioId;
            post.featuredAudio = TrixSDK.getApi().getSelf(audio);
        }
        // The post is created first; its category is set by a separate call using the new id.
        int id = TrixSDK.getApi().postPost(post, 1);
        TermDto term = new TermDto();
        term.id = termId;
        TrixSDK.getApi().putPostTerms(id, List.of(TrixSDK.fixSelf(TrixSDK.getApi().getSelf(term))), 1);
        return id;
    }

    private static byte[] download(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            // Reads the whole response into memory; the stream is closed even if reading fails.
            return in.readAllBytes();
        }
    }

    /**
     * Keeps the terms' order, so the list comparisons also check order.
     */
    private static List<Integer> termIds(List<TermDto> terms) {
        List<Integer> ids = new ArrayList<>();
        for (TermDto term : terms) ids.add(term.id);
        return ids;
    }
}
