/*
 * Drives the app under Robolectric through the account flows: password and social sign-in,
 * sign-up, sign-out, viewing a profile, editing it and changing a password. Each test either signs
 * in through TrixSDK.login or starts as the guest, opens screens through the shared AppDriver and
 * clicks real views. It then waits on the driver for work that finishes later, and checks screens,
 * toasts, dialogs, stored preferences and what the server returns through TrixSDK.getApi(). Tests
 * that change an account first create a new one with a nanoTime-suffixed name, so the seeded
 * accounts that other tests sign in with stay as they are.
 */
package co.dalmeria.satya;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import co.dalmeria.satya.model.SocialUser;
import co.dalmeria.satya.model.User;
import co.dalmeria.satya.ui.PerspectiveActivity;
import co.dalmeria.satya.ui.ProfileActivity;
import co.dalmeria.satya.ui.SignInActivity;
import co.dalmeria.satya.ui.SignUpActivity;
import co.dalmeria.satya.util.ActivityUtil;
import co.dalmeria.satya.util.CryptoUtil;
import co.dalmeria.satya.util.Util;
import co.dalmeria.trix.api.PersonCreateDto;
import co.dalmeria.trix.api.PersonDto;
import co.dalmeria.trix.api.v2.PostData;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.Arrays;
import java.util.Random;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 3-6 and 21-23: sign in, social sign-in, sign up, sign out, the profile and its edits. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    /**
     * JUnit builds a new test instance for each test, so each test gets its own driver.
     */
    private final AppDriver driver = new AppDriver();

    /**
     * Runs after every test, including a failed one, so the screens a test opened are finished
     * before the next test starts.
     */
    @After
    public void tearDown() {
        driver.finish();
    }

    // ---- job 3: sign in with username and password

    @Test
    public void readerSignsInFromTheDrawer() {
        // A null username and password sign in the guest session, which counts as anonymous.
        Activity main = startSignedIn(null, null);
        assertTrue(App.isAnonymousUser());
        main.findViewById(R.id.drawer_action_signin).performClick();
        Activity signIn = driver.settle();
        assertEquals(SignInActivity.class, signIn.getClass());
        type(signIn, R.id.username, "leitor");
        type(signIn, R.id.password, "leitor123");
        signIn.findViewById(R.id.signin).performClick();
        // The next screen is started only once the sign-in answer arrives, so wait for it instead
        // of settling at once.
        Activity screen = next();
        assertEquals(PerspectiveActivity.class, screen.getClass());
        // A different instance shows that the main screen was started again for the signed-in
        // person, not reused.
        assertNotSame(main, screen);
        assertEquals("leitor", App.getPerson().username);
        assertEquals("Ana Souza", ((TextView) screen.findViewById(R.id.user_name)).getText().toString());
        // The password is stored encrypted as JSON under the "user" preference, and decrypting it
        // must give back the typed text.
        User stored = Util.jsonToObject(Util.getPreferences(screen).getString("user", null), User.class);
        assertEquals("leitor123", CryptoUtil.decrypt(stored.password));
    }

    @Test
    public void signInRefusesAnEmptyFieldTheGuestNameAndAWrongPassword() {
        Activity main = startSignedIn(null, null);
        main.findViewById(R.id.drawer_action_signin).performClick();
        Activity signIn = driver.settle();
        type(signIn, R.id.username, "leitor");
        // The password is still empty here, so the toast asks for both fields.
        signIn.findViewById(R.id.signin).performClick();
        assertEquals(signIn.getString(R.string.inform_username_password), ShadowToast.getTextOfLatestToast());
        // The guest's own credentials are refused at the form, so no one can sign in as the guest
        // by hand.
        type(signIn, R.id.username, "wordrails");
        type(signIn, R.id.password, "wordrails");
        signIn.findViewById(R.id.signin).performClick();
        assertEquals(signIn.getString(R.string.invalid_username_password), ShadowToast.getTextOfLatestToast());

        // The wrong-password attempt shows the same toast text as the one before, so reset first
        // or the wait below would pass on the old toast.
        ShadowToast.reset();
        type(signIn, R.id.username, "leitor");
        type(signIn, R.id.password, "not-hers");
        signIn.findViewById(R.id.signin).performClick();
        assertTrue(driver.waitFor(() -> ShadowToast.getTextOfLatestToast() != null));
        assertEquals(signIn.getString(R.string.invalid_username_password), ShadowToast.getTextOfLatestToast());
        // After a refusal the button is enabled again and the session is still the guest's.
        assertTrue(signIn.findViewById(R.id.signin).isEnabled());
        assertTrue(App.isAnonymousUser());

        // Back on the guest's main screen, the guest session still answers.
        signIn.onBackPressed();
        // Back returns to the very same main activity instance.
        assertEquals(main, driver.settle());
        assertEquals("wordrails", App.getUser().username);
        // The guest session still answers with stations, so the failed attempt left it working.
        assertFalse(TrixSDK.getApi().getInitialData().stations.isEmpty());
    }

    // ---- job 4: Facebook or Google

    @Test
    public void facebookSignInStoresTheSocialUser() {
        Activity signIn = startSignIn();
        View facebook = signIn.findViewById(R.id.facebook_signin_layout);
        // isShown is true only if the view and all its parents are visible.
        assertTrue(facebook.isShown());
        signIn.findViewById(R.id.facebook_signin).performClick();
        Activity screen = next();
        assertEquals(PerspectiveActivity.class, screen.getClass());
        assertEquals("facebook", App.getSocialUser().provider);
        assertFalse(App.isAnonymousUser());
        PersonDto person = TrixSDK.getApi().findByUsername(App.getPerson().username);
        assertTrue(person.hasFacebookProfile);
        // A social sign-in stores the social user under "socialUser" together with the provider
        // token, and stores no password user.
        SocialUser stored = Util.jsonToObject(Util.getPreferences(screen).getString("socialUser", null), SocialUser.class);
        assertEquals(App.getSocialUser().userId, stored.userId);
        assertNull(Util.getPreferences(screen).getString("user", null));
        assertNotNull(Util.getPreferences(screen).getString("facebookToken", null));
    }

    @Test
    public void googleAccountComesBackAtTheNextStartAndButtonsNeedCredentials() {
        Activity signIn = startSignIn();
        signIn.findViewById(R.id.google_plus_signin).performClick();
        next();
        String username = App.getPerson().username;
        assertEquals("google", App.getSocialUser().provider);
        // Finishing and starting again from the launcher acts as the next app start, and the
        // stored Google account must be signed in again without any click.
        driver.finish();

        assertTrue(driver.start(AppDriver.launcherIntent()) instanceof PerspectiveActivity);
        assertEquals(username, App.getPerson().username);

        // With the network's Google secret cleared, the Google button must be hidden while the
        // Facebook one stays.
        App.getNetwork().googleAppSecret = null;
        driver.finish();
        signIn = driver.start(new Intent(AppDriver.app(), SignInActivity.class));
        assertFalse(signIn.findViewById(R.id.google_plus_signin_layout).isShown());
        assertTrue(signIn.findViewById(R.id.facebook_signin_layout).isShown());
    }

    // ---- job 5: sign up and lost password

    @Test
    public void signUpLinksOpenTheirPagesAndTheSignUpScreenCreatesTheAccount() {
        Activity signIn = startSignIn();
        signIn.findViewById(R.id.signup).performClick();
        // These two links leave the app: each click starts an activity whose data is the
        // configured URL.
        assertEquals(Uri.parse(Config.SIGNUP_URL), shadowOf(AppDriver.app()).getNextStartedActivity().getData());
        signIn.findViewById(R.id.lost_password).performClick();
        assertEquals(Uri.parse(Config.PASSWORD_RECOVERY_URL), shadowOf(AppDriver.app()).getNextStartedActivity().getData());

        // The account is really created on the server, so nanoTime makes the username new on each
        // run.
        String username = "nova" + System.nanoTime();
        Activity signUp = driver.start(new Intent(AppDriver.app(), SignUpActivity.class));
        fillSignUp(signUp, "Nova Leitora", username, "segredo1", "segredo1");
        // On success the sign-up screen finishes itself while its dialog reports that the user was
        // created.
        assertTrue(driver.waitFor(signUp::isFinishing));
        assertEquals(signUp.getString(R.string.user_created), dialogMessage());
        // The new credentials then sign in directly through the SDK, and the person carries the
        // typed name.
        assertTrue(TrixSDK.login(AppDriver.app(), username, "segredo1", false));
        assertEquals(username, App.getPerson().username);
        assertEquals("Nova Leitora", App.getPerson().name);
    }

    @Test
    public void signUpRefusesAnEmptyFieldATakenNameAndPasswordsThatDiffer() {
        // The sign-up screen runs in the guest session, with no main screen opened.
        TrixSDK.login(AppDriver.app(), null, null, false);
        Activity signUp = driver.start(new Intent(AppDriver.app(), SignUpActivity.class));
        String username = "outra" + System.nanoTime();
        assertEquals(signUp.getString(R.string.msg_fill_all_fields), failedSignUp(signUp, "", username, "a1", "a1"));
        // "leitor" is a seeded account, so the server refuses the name as taken.
        assertEquals(signUp.getString(R.string.msg_username_alreadry_exists), failedSignUp(signUp, "Outra", "leitor", "a1", "a1"));
        assertEquals(signUp.getString(R.string.msg_invalid_confirm_password), failedSignUp(signUp, "Outra", username, "a1", "a2"));
        assertFalse(signUp.isFinishing());
        // None of the three refused attempts created an account: the fresh name still finds no
        // person.
        assertNull(TrixSDK.getApi().findByUsername(username));
    }

    // ---- job 6: sign out

    @Test
    public void signOutConfirmsAndFallsBackToTheGuest() {
        Activity main = startSignedIn("leitor", "leitor123");
        main.findViewById(R.id.drawer_action_signout).performClick();
        // Lets the click's pending work run, so the confirm dialog is showing before it is looked
        // up.
        AppDriver.idle();
        // Cancelling the confirm keeps the same person signed in.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        AppDriver.idle();
        assertEquals("leitor", App.getPerson().username);

        main.findViewById(R.id.drawer_action_signout).performClick();
        AppDriver.idle();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(main.getString(R.string.are_you_sure), shadowOf(confirm).getMessage().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming starts a new main screen in the guest session. The guest becomes the stored
        // "user", and introSeen stays set.
        Activity screen = next();
        assertNotSame(main, screen);
        assertTrue(App.isAnonymousUser());
        User stored = Util.jsonToObject(Util.getPreferences(screen).getString("user", null), User.class);
        assertEquals("wordrails", stored.username);
        assertTrue(Util.getPreferences(screen).getBoolean("introSeen", false));
        assertTrue(screen.findViewById(R.id.drawer_action_signin).getVisibility() == View.VISIBLE);
        // For the guest the drawer header is gone and the sign-in entry is shown.
        assertEquals(View.GONE, screen.findViewById(R.id.drawer_header).getVisibility());
    }

    // ---- job 21: a profile and its posts

    @Test
    public void drawerHeaderOpensMyProfileWithMyPosts() {
        Activity main = startSignedIn("redator", "redator123");
        main.findViewById(R.id.drawer_header).performClick();
        // Clicking the header opens the signed-in person's own profile, where the edit option is
        // visible.
        ProfileActivity profile = (ProfileActivity) driver.settle();
        assertEquals("Bruno Lima", ((TextView) profile.findViewById(R.id.user_name)).getText().toString());
        assertTrue(editOption(profile).isVisible());
        ListView posts = profile.findViewById(android.R.id.list);
        // The posts load after the screen is up, so wait for the list to fill, then check that
        // every item was written by this person.
        assertTrue(driver.waitFor(() -> posts.getCount() > 0));
        for (int i = 0; i < posts.getCount(); i++)
            assertEquals("Bruno Lima", ((PostData) posts.getItemAtPosition(i)).getAuthorName());
    }

    @Test
    public void mentionOpensThatPersonsProfileWithNoEditOption() {
        Activity main = startSignedIn("leitor", "leitor123");
        ActivityUtil.openUrl(main, "api://search/person/editora");
        assertTrue(driver.waitFor(() -> shadowOf(AppDriver.app()).peekNextStartedActivity() != null));
        Activity profile = driver.settle();
        assertEquals(ProfileActivity.class, profile.getClass());
        assertEquals("Carla Mendes", ((TextView) profile.findViewById(R.id.user_name)).getText().toString());
        assertFalse(editOption(profile).isVisible());
    }

    // ---- job 22: edit name, picture and cover

    @Test
    public void editNameRefusesAnEmptyOneAndSavesTheNew() {
        // A fresh account, so renaming it never touches a seeded account.
        String username = newAccount("nome123");
        ProfileActivity profile = openMyProfile(username, "nome123");
        chooseEdit(profile, R.string.name);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The dialog's text field is found by walking its view tree instead of by id.
        EditText input = findEditText(dialog.getWindow().getDecorView());
        input.setText("");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(profile.getString(R.string.msg_fill_all_fields), ShadowToast.getTextOfLatestToast());
        // An empty name is refused with a toast, and the dialog stays open for another try.
        assertTrue(dialog.isShowing());

        // The leading and trailing spaces must be trimmed before saving, and the accented letters
        // must come back unchanged from the server.
        input.setText(" Tiago Nunes da Conceição ");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(driver.waitFor(() -> !dialog.isShowing()));
        assertEquals(profile.getString(R.string.msg_profile_updated), ShadowToast.getTextOfLatestToast());
        assertEquals("Tiago Nunes da Conceição", ((TextView) profile.findViewById(R.id.user_name)).getText().toString());
        assertEquals("Tiago Nunes da Conceição", TrixSDK.getApi().findByUsername(username).name);
    }

    @Test
    public void pickedPictureAndCoverAreCroppedUploadedAndSaved() throws Exception {
        String username = newAccount("foto123");
        ProfileActivity profile = openMyProfile(username, "foto123");
        byte[] picture = pickAndCrop(profile, R.string.image);
        // Once the new picture is set, no color filter is left on the profile image.
        assertNull(((ImageView) profile.findViewById(R.id.user_image)).getColorFilter());
        byte[] cover = pickAndCrop(profile, R.string.background);
        PersonDto person = TrixSDK.getApi().findByUsername(username);
        // The server must return exactly the uploaded bytes for both the picture and the cover.
        assertArrayEquals(picture, download(person.imageHash));
        assertArrayEquals(cover, download(person.coverHash));
    }

    // ---- job 23: change the password

    @Test
    public void changePasswordChecksItsFieldsAndTheNewOneSignsIn() {
        String username = newAccount("antiga1");
        ProfileActivity profile = openMyProfile(username, "antiga1");
        // Each call returns its final toast, in this order: empty new password, wrong current
        // password, confirmation that differs, then a valid change.
        assertEquals(profile.getString(R.string.msg_fill_all_fields), changePassword(profile, "antiga1", "", "nova1"));
        assertEquals(profile.getString(R.string.msg_invalid_current_password), changePassword(profile, "errada", "nova1", "nova1"));
        assertEquals(profile.getString(R.string.msg_invalid_confirm_password), changePassword(profile, "antiga1", "nova1", "nova2"));
        assertEquals(profile.getString(R.string.msg_password_updated), changePassword(profile, "antiga1", "nova1", "nova1"));
        // The stored encrypted password follows the change, and afterwards only the new password
        // signs in.
        User stored = Util.jsonToObject(Util.getPreferences(profile).getString("user", null), User.class);
        assertEquals("nova1", CryptoUtil.decrypt(stored.password));
        assertFalse(TrixSDK.login(AppDriver.app(), username, "antiga1", false));
        assertTrue(TrixSDK.login(AppDriver.app(), username, "nova1", false));
    }

    // ---- helpers

    /** Signs in as the app does (null: the guest), then starts the app from its launcher. */
    private Activity startSignedIn(String username, String password) {
        // The login must succeed before launch. introSeen is set so the launch is expected to land
        // on the main screen.
        assertTrue(TrixSDK.login(AppDriver.app(), username, password, false));
        Util.getPreferencesEditor(AppDriver.app()).putBoolean("introSeen", true).commit();
        Activity main = driver.start(AppDriver.launcherIntent());
        assertEquals(PerspectiveActivity.class, main.getClass());
        return main;
    }

    /** The guest's sign-in screen, as the drawer opens it. */
    private Activity startSignIn() {
        startSignedIn(null, null).findViewById(R.id.drawer_action_signin).performClick();
        return driver.settle();
    }

    /** Waits until the app starts its next activity, and returns the screen it settles on. */
    private Activity next() {
        // peekNextStartedActivity leaves the intent in the queue, so the check does not use it up.
        assertTrue(driver.waitFor(() -> shadowOf(AppDriver.app()).peekNextStartedActivity() != null));
        return driver.settle();
    }

    /** A new account made as the sign-up screen makes it. */
    private static String newAccount(String password) {
        // The guest session is signed in first. The username also serves as the email's local
        // part, and nanoTime keeps it unique.
        TrixSDK.login(AppDriver.app(), null, null, false);
        PersonCreateDto account = new PersonCreateDto();
        account.user_login = "conta" + System.nanoTime();
        account.email = account.user_login + "@mail.example";
        account.password = password;
        TrixSDK.getApi().postCreatePerson(account);
        return account.user_login;
    }

    private ProfileActivity openMyProfile(String username, String password) {
        startSignedIn(username, password).findViewById(R.id.drawer_header).performClick();
        return (ProfileActivity) driver.settle();
    }

    private static MenuItem editOption(Activity profile) {
        // The edit entry lives in the toolbar's menu, so its visibility is read from that menu.
        return ((Toolbar) profile.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_edit);
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private void fillSignUp(Activity signUp, String name, String username, String password, String confirm) {
        type(signUp, R.id.user_name, name);
        type(signUp, R.id.user_email, username + "@mail.example");
        type(signUp, R.id.username, username);
        type(signUp, R.id.password, password);
        type(signUp, R.id.confirm_password, confirm);
        signUp.findViewById(R.id.signup).performClick();
    }

    /** The toast of a refused sign-up, after its error dialog. */
    private String failedSignUp(Activity signUp, String name, String username, String password, String confirm) {
        // Reset so the returned toast belongs to this attempt alone.
        ShadowToast.reset();
        fillSignUp(signUp, name, username, password, confirm);
        // A refusal is complete once the button is enabled again and the not-created dialog is
        // showing. Dismissing that dialog keeps the next attempt's check from matching it.
        assertTrue(driver.waitFor(() -> signUp.findViewById(R.id.signup).isEnabled()
                && signUp.getString(R.string.user_not_created).equals(dialogMessage())));
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        return ShadowToast.getTextOfLatestToast();
    }

    private static String dialogMessage() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Returns null when no dialog exists yet or the latest one has been closed, so a dialog
        // from an earlier step never matches.
        return dialog == null || !dialog.isShowing() ? null : shadowOf(dialog).getMessage().toString();
    }

    /** Opens the profile's edit list and chooses the option. */
    private static void chooseEdit(ProfileActivity profile, int option) {
        shadowOf(profile).clickMenuItem(R.id.action_edit);
        AppDriver.idle();
        AlertDialog list = ShadowAlertDialog.getLatestAlertDialog();
        CharSequence[] items = shadowOf(list).getItems();
        // Picks the option by its label text, not its position, so the order of the edit options
        // does not matter.
        shadowOf(list).clickOnItem(Arrays.asList(items).indexOf(profile.getString(option)));
        AppDriver.idle();
    }

    private static EditText findEditText(View view) {
        // Depth-first search that returns the first EditText found, or null if the tree has none.
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = findEditText(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Chooses the edit option, answers the image pick with a new file and the crop screen with its
     * output (the crop writes over its source), and waits for the upload; returns the file's bytes.
     */
    private byte[] pickAndCrop(ProfileActivity profile, int option) throws Exception {
        ShadowToast.reset();
        chooseEdit(profile, option);
        ShadowActivity.IntentForResult pick = shadowOf(profile).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        // Random bytes make each upload distinct, so the download can prove which file was stored.
        byte[] bytes = new byte[2048];
        new Random().nextBytes(bytes);
        File file = new File(profile.getCacheDir(), "picked" + System.nanoTime() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
        // Answers the pick with the file's URI. The profile must then start the crop for a result.
        shadowOf(profile).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        assertTrue(driver.waitFor(() -> shadowOf(profile).peekNextStartedActivityForResult() != null));
        ShadowActivity.IntentForResult crop = shadowOf(profile).getNextStartedActivityForResult();
        // The crop is expected to be started with request code 1.
        assertEquals(1, crop.requestCode);
        // Hands the crop request's output URI back unchanged, as a finished crop would.
        Uri output = crop.intent.getParcelableExtra("com.yalantis.ucrop.OutputUri");
        shadowOf(profile).receiveResult(crop.intent, Activity.RESULT_OK,
                new Intent().putExtra("com.yalantis.ucrop.OutputUri", output));
        // The upload finishes later, and the image-updated toast marks its end.
        assertTrue(driver.waitFor(() -> ShadowToast.getTextOfLatestToast() != null));
        assertEquals(profile.getString(R.string.msg_image_updated), ShadowToast.getTextOfLatestToast());
        return bytes;
    }

    private static byte[] download(String hash) throws Exception {
        // Reads the stored image back through the URL the SDK builds for its hash.
        try (InputStream in = new URL(TrixSDK.getImageUrl(hash, null)).openStream()) {
            return in.readAllBytes();
        }
    }

    /** Fills the change-password dialog and saves; returns the toast it ends with. */
    private String changePassword(ProfileActivity profile, String current, String password, String confirm) {
        ShadowToast.reset();
        chooseEdit(profile, R.string.password);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(R.id.current_password)).setText(current);
        ((EditText) dialog.findViewById(R.id.new_password)).setText(password);
        ((EditText) dialog.findViewById(R.id.confirm_new_password)).setText(confirm);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Every outcome, refusal or success, ends in a toast, so waiting for any toast is enough.
        assertTrue(driver.waitFor(() -> ShadowToast.getTextOfLatestToast() != null));
        return ShadowToast.getTextOfLatestToast();
    }
}
