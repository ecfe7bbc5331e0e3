/*
 * Shows a person's profile (name, picture, cover and a pager of their posts) and lets the user
 * edit name, picture, cover and password. The person field must already hold a PersonDto when
 * onPostCreate runs, or the activity finishes. Changing a picture or cover runs as a chain: the
 * edit list picks an option, an ImageChooserManager returns the file through onActivityResult,
 * onImageChosen sends it to a crop screen under request code 1, the crop result is processed, and
 * onProcessedImage uploads it and saves the new hash on the person in a background task.
 * imageType, chooserType and filePath are kept as saved state so this chain can continue after the
 * activity is recreated.
 */
package co.dalmeria.satya.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import co.dalmeria.satya.App;
import co.dalmeria.satya.R;
import co.dalmeria.satya.TrixSDK;
import co.dalmeria.satya.ui.dialog.InputDialogFragment;
import co.dalmeria.satya.ui.tab.ProfilePostsTab;
import co.dalmeria.satya.util.ActivityUtil;
import co.dalmeria.satya.util.CryptoUtil;
import co.dalmeria.satya.util.Util;
import co.dalmeria.satya.util.Util.ImageType;
import co.dalmeria.trix.api.ImageDto;
import co.dalmeria.trix.api.PersonDto;

import com.astuetz.PagerSlidingTabStrip;
import com.avast.android.dialogs.fragment.ListDialogFragment;
import com.avast.android.dialogs.iface.IListDialogListener;
import com.kbeanie.imagechooser.api.ChosenImage;
import com.kbeanie.imagechooser.api.ChosenImages;
import com.kbeanie.imagechooser.api.ImageChooserListener;
import com.kbeanie.imagechooser.api.ImageChooserManager;
import com.kbeanie.imagechooser.threads.ImageProcessorListener;
import com.kbeanie.imagechooser.threads.ImageProcessorThread;
import com.malinskiy.materialicons.IconDrawable;
import com.malinskiy.materialicons.Iconify;
import com.metrekare.android.widget.ContentLoadingProgressDialog;
import com.yalantis.ucrop.UCrop;

import de.hdodenhof.circleimageview.CircleImageView;

import icepick.State;

import java.io.File;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ProfileActivity extends BaseActivity implements IListDialogListener, ImageChooserListener, ImageProcessorListener {

    /**
     * Filled in onCreate with localized labels; onListItemSelected matches the chosen text against
     * the same strings, so the labels here and there must stay identical.
     */
    private static String[] editOptions;

    /**
     * Saved and restored with the instance state; when it is still null in onPostCreate the
     * activity closes.
     */
    @State
    public PersonDto person;

    @Bind(R.id.user_cover)
    ImageView userCoverView;

    @Bind(R.id.user_image)
    CircleImageView userImageView;

    @Bind(R.id.user_name)
    TextView userNameView;

    @Bind(R.id.tabs)
    PagerSlidingTabStrip tabStrip;

    @Bind(R.id.tabs_pager)
    ViewPager tabPager;

    @Bind(R.id.toolbar)
    Toolbar toolbar;

    @Bind(R.id.content_layout)
    FrameLayout contentLayout;

    private TabAdapter tabAdapter;

    /**
     * Not part of the saved state, so it is null after recreation and onActivityResult rebuilds it
     * with loadImageChooser.
     */
    private ImageChooserManager imageChooserManager;
    /**
     * chooserType is the request code passed to the chooser, and filePath is what choose()
     * returned; both are kept so loadImageChooser can rebuild the chooser.
     */
    @State int chooserType;
    @State String filePath;
    /**
     * Decides whether an upload is sent as PROFILE_PICTURE or COVER, which person field gets the
     * new hash, and which view shows the result.
     */
    @State ImageType imageType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        ButterKnife.bind(this);
        // The callers put the person to show as the "person" extra; a recreated screen already
        // has it from its saved state.
        if (person == null)
            person = (PersonDto) getIntent().getSerializableExtra("person");

        ActivityUtil.configToolbar(this, toolbar, true);
        ActivityUtil.setDrawerToggleColor(toolbar, ContextCompat.getColor(this, R.color.white));

        getSupportActionBar().setDisplayShowTitleEnabled(false);

        addMarginBottomOnRoot(R.id.content_layout);
        // A transparent toolbar and status bar tint let the cover image show through.
        toolbar.setBackgroundColor(Color.TRANSPARENT);

        tintManager.setStatusBarTintColor(Color.TRANSPARENT);
        tabAdapter = new TabAdapter(getSupportFragmentManager());

        tabPager.setAdapter(tabAdapter);
        // Keeps up to three pages on each side alive; with the single title from getTitles only
        // one page exists.
        tabPager.setOffscreenPageLimit(3);
        tabStrip.setViewPager(tabPager);

        editOptions = new String[]{ getString(R.string.name), getString(R.string.image), getString(R.string.background), getString(R.string.password)};

        // Runs after ButterKnife.bind because it paints the bound views.
        setColors();
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (person != null) {
            userNameView.setText(person.name);

            String profileImageUrl = App.getPersonProfileImageUrl(person);
            if (!Util.isEmpty(profileImageUrl)) {
                TrixSDK.getImageLoader(this)
                        .load(profileImageUrl)
                        .placeholder(App.defaultUserImageDrawable)
                        .into(userImageView);
                // Removes the LIGHTEN filter that setColors put on the placeholder, so the loaded
                // picture shows in its own colors.
                userImageView.setColorFilter(null);
            }

            String coverImageUrl = App.getPersonCoverImageUrl(person);
            if (!Util.isEmpty(coverImageUrl)) {
                TrixSDK.getImageLoader(this)
                        .load(coverImageUrl)
                        .into(userCoverView);
            } else {
                // With no cover URL the default cover drawable is shown; the primary-color
                // background from setColors stays behind it.
                userCoverView.setImageDrawable(App.defaultUserCoverDrawable);
            }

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
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.profile, menu);

        final MenuItem menuItemEdit = menu.findItem(R.id.action_edit);
        // The edit icon is drawn from the material icon font and sized for the action bar.
        menuItemEdit.setIcon(new IconDrawable(this, Iconify.IconValue.zmdi_edit).colorRes(R.color.gray_extra_light).actionBarSize());

        if (person != null) {
            if (person.id.intValue() == App.getPerson().id.intValue()) {
                menuItemEdit.setVisible(true);
            }
        }

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            case R.id.action_edit:
                showEditDialog();
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result other than RESULT_OK is ignored, so cancelling the chooser or the crop leaves
        // the profile as it was.
        if (resultCode == Activity.RESULT_OK) {
            // 291 and 294: results of the image chooser; 1: result of the crop screen
            if (requestCode == 291 || requestCode == 294) {
                // After recreation the manager is null; it is rebuilt from the saved chooserType
                // and filePath before submit, which would otherwise be called on null.
                if (imageChooserManager == null) {
                    loadImageChooser();
                }
                imageChooserManager.submit(requestCode, data);
            } else if (requestCode == 1) {
                // Request code 1 is the one onImageChosen passes to the crop screen.
                final Uri croppedImageUri = UCrop.getOutput(data);
                final ImageProcessorThread i = new ImageProcessorThread(croppedImageUri.getPath(), "temp_images", false) ;
                i.setListener(this);
                i.setContext(this);
                // Calling run() instead of start() does the processing on the current thread; the
                // result comes back through the listener set above, which is this activity's
                // onProcessedImage.
                i.run();
            }
        }
    }

    @Override
    public void onListItemSelected(CharSequence value, int number, int requestCode) {
        // Matching uses the displayed text, ignoring case, against the same strings that filled
        // editOptions; number and requestCode are not used, and text that matches none of them
        // does nothing.
        String s = value.toString();
        if (getString(R.string.name).equalsIgnoreCase(s)) {
            editName();
        } else if (getString(R.string.image).equalsIgnoreCase(s)) {
            // Picture and cover both use request code 291, which onActivityResult sends to the
            // chooser; only imageType tells the two apart.
            editImage(291);
        } else if (getString(R.string.background).equalsIgnoreCase(s)) {
            editCover(291);
        } else if (getString(R.string.password).equalsIgnoreCase(s)) {
            editPassword();
        }
    }

    /*****************************
    *  Image Chooser Listeners
     *****************************/

    @Override
    public void onImageChosen(ChosenImage chosenImage) {
        // Sends the original file to the crop screen with request code 1, so the cropped image
        // comes back through the crop branch of onActivityResult.
        ActivityUtil.editImage(this, chosenImage.getFilePathOriginal(), 1, imageType);
    }

    @Override
    public void onImagesChosen(ChosenImages chosenImages) {
    }

    @Override
    public void onError(String s) {
    }

    @Override
    public void onProcessedImage(final ChosenImage chosenImage) {
        // Shown before the background task starts and dismissed in onPostExecute whether the
        // upload worked or not.
        final ContentLoadingProgressDialog loadingDialog = ActivityUtil.getLoadingDialog(this, getString(R.string.updating_image));
        loadingDialog.show();

        new AsyncTask<Void, Void, ImageDto>() {

            @Override
            protected ImageDto doInBackground(Void... params) {
                ImageDto dto = null;
                try {
                    if (!Util.isEmpty(chosenImage.getFilePathOriginal())) {
                        File f = new File(chosenImage.getFilePathOriginal());
                        if (f.exists()) {
                            final String imgType;
                            // Every imageType other than PERSON_PICTURE is uploaded as "COVER".
                            if (imageType ==  ImageType.PERSON_PICTURE) {
                                imgType = "PROFILE_PICTURE";
                            } else {
                                imgType = "COVER";
                            }
                            dto = TrixSDK.uploadImage(imgType, new File(chosenImage.getFilePathOriginal()));
                            if (dto != null) {
                                if (imageType == ImageType.PERSON_PICTURE) {
                                    person.imageHash = dto.originalHash;
                                } else if (imageType == ImageType.PERSON_COVER) {
                                    person.coverHash = dto.originalHash;
                                }
                                // Retrofit runs interface methods without a Callback
                                // synchronously, so this request runs on the background thread; if
                                // it throws, the catch below turns the whole result into failure
                                // even though the upload worked.
                                TrixSDK.getApi().putPerson(person);
                            }
                        }
                    }
                } catch (Exception e) {
                    // Any exception reports failure; a null result also comes from an empty path,
                    // a missing file or a null upload response.
                    dto = null;
                }
                return dto;
            }

            @Override
            protected void onPostExecute(ImageDto result) {
                if (result == null) {
                    Toast.makeText(ProfileActivity.this, R.string.msg_image_not_updated, Toast.LENGTH_LONG).show();
                } else {
                    if (imageType == ImageType.PERSON_PICTURE) {
                        // Shows the local thumbnail of the chosen image instead of loading the new
                        // image from the server, in its own colors.
                        userImageView.setImageURI(Uri.parse(chosenImage.getFileThumbnail()));
                        userImageView.setColorFilter(null);
                    } else if (imageType == ImageType.PERSON_COVER) {
                        userCoverView.setImageURI(Uri.parse(chosenImage.getFileThumbnail()));
                    }
                    Toast.makeText(ProfileActivity.this, R.string.msg_image_updated, Toast.LENGTH_LONG).show();

                }
                loadingDialog.dismiss();
            }
        }.execute();
    }

    @Override
    public void onProcessedImages(ChosenImages images) {
        // not used
    }

    /*****************************
     *       Tabs Adapter
     *****************************/

    private class TabAdapter extends FragmentPagerAdapter {

        /**
         * The number of titles is the number of tabs; getPageTitle hides the tab strip when there
         * is only one.
         */
        private final String[] TITLES;

        public TabAdapter(FragmentManager fm) {
            super(fm);
            this.TITLES = getTitles();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // With a single title the strip is hidden, since one tab needs no tab bar.
            if (TITLES.length == 1) {
                tabStrip.setVisibility(View.GONE);
            }
            return TITLES[position];
        }

        @Override
        public int getCount() {
            return TITLES.length;
        }

        @Override
        public Fragment getItem(int position) {
            ProfilePostsTab tabFrag = new ProfilePostsTab();
            Bundle bundle = new Bundle();

            // Collaborator status for the current station changes what the tabs show. For example,
            // a non-collaborator gets "SCHEDULED" at position 1 and "TRASH" at position 3, while a
            // collaborator gets "UNPUBLISHED" at position 1 and no publicationType at all at
            // position 3. With getCount returning 1, only position 0 is created.
            final boolean isColaborator = TrixSDK.isColaborator(App.getCurrentStation().id);

            switch (position) {
                case 0:
                    bundle.putString("publicationType", "PUBLISHED");
                    break;
                case 1:
                    bundle.putString("publicationType", isColaborator ? "UNPUBLISHED" : "SCHEDULED");
                    break;
                case 2:
                    bundle.putString("publicationType", "DRAFT");
                    break;
                case 3:
                    if (!isColaborator) {
                        bundle.putString("publicationType", "TRASH");
                    }
                    break;
                default:
                    break;
            }
            tabFrag.setArguments(bundle);
            return tabFrag;
        }

        private String[] getTitles(){
            return new String[]{ getString(R.string.posts) };
        }
    }

    /*****************************
     *       User methods
     *****************************/

    private void showEditDialog() {
        // This activity is the list listener, so the chosen option arrives in onListItemSelected.
        ListDialogFragment.createBuilder(this, getSupportFragmentManager())
                .setTitle(getString(R.string.edit_profile))
                .setItems(editOptions)
                .show();
    }

    private void editName() {
        final InputDialogFragment dialog = new InputDialogFragment();
        dialog.configure(this)
                .setTitle(R.string.name)
                .setInputText(Util.isEmpty(person.name) ? null : Html.fromHtml(person.name))
                .setPositiveButton(R.string.save, new View.OnClickListener() {
                    @Override
                    public void onClick(final View v) {
                        String name = dialog.getInput().getText().toString().trim();
                        // An empty name only shows a toast, and the dialog stays open for another
                        // try.
                        if (Util.isEmpty(name)) {
                            Toast.makeText(ProfileActivity.this, R.string.msg_fill_all_fields, Toast.LENGTH_SHORT).show();
                        } else {
                            person.name = name;
                            TrixSDK.getApi().putPerson(person, new Callback<Void>() {

                                @Override
                                public void success(Void aVoid, Response response) {
                                    // The header name changes only after the server accepts the
                                    // update; the dialog closes in both outcomes.
                                    userNameView.setText(person.name);
                                    Toast.makeText(ProfileActivity.this, R.string.msg_profile_updated, Toast.LENGTH_SHORT).show();
                                    dialog.dismiss();
                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    Toast.makeText(ProfileActivity.this, R.string.msg_profile_not_updated, Toast.LENGTH_SHORT).show();
                                    dialog.dismiss();
                                }
                            });

                        }
                    }
                })
                .show(getSupportFragmentManager(), null);
    }

    private void editPassword() {
        View view = getLayoutInflater().inflate(R.layout.dialog_change_password, null);

        final EditText currentPasswordView = (EditText) view.findViewById(R.id.current_password);
        final EditText newPasswordView = (EditText) view.findViewById(R.id.new_password);
        final EditText confirmNewPasswordView = (EditText) view.findViewById(R.id.confirm_new_password);

        new AlertDialog.Builder(this)
                .setView(view)
                .setTitle(R.string.change_password)
                .setPositiveButton(R.string.save, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dialogInterface, int i) {
                        // Only valid input is sent; passwordIsValid shows its own toast for each
                        // kind of invalid input.
                        if (passwordIsValid(currentPasswordView.getText().toString(), newPasswordView.getText().toString(), confirmNewPasswordView.getText().toString())) {
                            TrixSDK.getApi().putPassword(currentPasswordView.getText().toString(), newPasswordView.getText().toString(), new Callback<Response>() {
                                @Override
                                public void success(Response result, Response response) {
                                    // The stored user's password is replaced with the encrypted
                                    // new one and the user is saved as JSON under "user".
                                    // passwordIsValid decrypts this value for its next check, so
                                    // both sides must use the same CryptoUtil.
                                    App.getUser().password = CryptoUtil.encrypt(newPasswordView.getText().toString());
                                    Util.getPreferencesEditor(ProfileActivity.this).putString("user", Util.getGson().toJson(App.getUser())).commit();
                                    Toast.makeText(ProfileActivity.this, R.string.msg_password_updated, Toast.LENGTH_SHORT).show();
                                    dialogInterface.dismiss();
                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    // On failure the server error is printed and the stored
                                    // password stays unchanged.
                                    TrixSDK.printServerError(error);
                                    Toast.makeText(ProfileActivity.this, R.string.msg_password_not_updated, Toast.LENGTH_SHORT).show();
                                }
                            });
                        }
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .create()
                .show();
    }

    private void editImage(int type) {
        // The type and request code are set before choose() so onImageChosen and a rebuilt chooser
        // after recreation can use them.
        chooserType = type;
        imageType = ImageType.PERSON_PICTURE;
        imageChooserManager = new ImageChooserManager(this, chooserType, "temp_images", false);
        imageChooserManager.setImageChooserListener(this);
        try {
            // The returned path is kept for loadImageChooser; an exception is swallowed, leaving
            // filePath as it was and no chooser on screen.
            filePath = imageChooserManager.choose();
        } catch (Exception e) {
        }
    }

    private void editCover(int type) {
        chooserType = type;
        imageType = ImageType.PERSON_COVER;
        imageChooserManager = new ImageChooserManager(this, chooserType, "temp_images", false);
        imageChooserManager.setImageChooserListener(this);
        try {
            filePath = imageChooserManager.choose();
        } catch (Exception e) {
        }
    }

    private void loadImageChooser() {
        // Rebuilt with the saved chooserType and reinitialized with the saved filePath, so a
        // result that arrives after recreation still matches the earlier pick.
        imageChooserManager = new ImageChooserManager(this, chooserType, "temp_images", true);
        imageChooserManager.setImageChooserListener(this);
        imageChooserManager.reinitialize(filePath);
    }

    /**
     * Checks run in order and the first failure shows a toast and returns false: empty fields,
     * then the current password against the decrypted stored one, then the confirmation. For
     * example, with the stored password "abc", the input "abc", "new1", "new2" passes the first
     * two checks and fails the third.
     */
    private boolean passwordIsValid(String currentPassword, String newPassword, String confirmNewPassword) {
        boolean valid = false;
        if (Util.isEmpty(currentPassword) || Util.isEmpty(newPassword) || Util.isEmpty(confirmNewPassword)) {
            Toast.makeText(this, R.string.msg_fill_all_fields, Toast.LENGTH_SHORT).show();
        } else if (!currentPassword.equals(CryptoUtil.decrypt(App.getUser().password))) {
            Toast.makeText(this, R.string.msg_invalid_current_password, Toast.LENGTH_SHORT).show();
        } else if (!newPassword.equals(confirmNewPassword)) {
            Toast.makeText(this, R.string.msg_invalid_confirm_password, Toast.LENGTH_SHORT).show();
        } else {
            valid = true;
        }
        return valid;
    }

    public void openUserImage(View view) {
        // Opens the full-screen viewer only when a person is loaded and has a profile image URL;
        // otherwise the tap does nothing.
        if (person != null) {
            final String image = App.getPersonProfileImageUrl(person);
            if (!Util.isEmpty(image)) {
                Intent intent = new Intent(this, ImageFullScreenActivity.class);
                intent.putExtra("image", image);
                startActivity(intent);
            }
        }
    }

    public void openUserCover(View view) {
        if (person != null) {
            // Same as openUserImage, but for the cover URL.
            final String image = App.getPersonCoverImageUrl(person);
            if (!Util.isEmpty(image)) {
                Intent intent = new Intent(this, ImageFullScreenActivity.class);
                intent.putExtra("image", image);
                startActivity(intent);
            }
        }
    }

    private void setColors() {
        try {
            userImageView.setImageDrawable(App.defaultUserImageDrawable);
            // LIGHTEN tints the default picture with the primary color until onPostCreate clears
            // the filter for a loaded image.
            userImageView.setColorFilter(App.colorPrimary, PorterDuff.Mode.LIGHTEN);
            userCoverView.setBackgroundColor(App.colorPrimary);
            contentLayout.setBackgroundColor(App.colorActionBar);
            tabStrip.setUnderlineColor(App.colorActionBar);
            tabStrip.setDividerColor(App.colorActionBar);
            // Tab text and indicator are white on a dark action bar color and black on a light
            // one, so they stay readable.
            if (Util.isDarkColor(App.colorActionBar)) {
                tabStrip.setTextColorResource(R.color.white);
                tabStrip.setIndicatorColor(ContextCompat.getColor(this, R.color.white));
            } else {
                tabStrip.setTextColorResource(R.color.black);
                tabStrip.setIndicatorColor(ContextCompat.getColor(this, R.color.black));
            }
        } catch (Exception e) {
            // do nothing;
        }
    }
}
