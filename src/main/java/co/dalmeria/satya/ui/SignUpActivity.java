/*
 * Collects a name, email, username, password and password confirmation for a new account, and runs
 * the sign-up check off the main thread. onCreate binds the views, colors the toolbar close icon
 * and the fields from App colors, and limits the username field to letters and digits. signUp
 * disables the button and starts an AsyncTask. Its background step calls isValid, which may look
 * up the username through the API and posts any problem as a Toast. onPostExecute re-enables the
 * button and shows a success or an error dialog.
 */
package co.dalmeria.satya.ui;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import co.dalmeria.satya.App;
import co.dalmeria.satya.R;
import co.dalmeria.satya.TrixSDK;
import co.dalmeria.satya.util.ActivityUtil;
import co.dalmeria.satya.util.Util;
import co.dalmeria.trix.api.PersonCreateDto;

import com.avast.android.dialogs.fragment.SimpleDialogFragment;
import com.dd.processbutton.iml.ActionProcessButton;
import com.malinskiy.materialicons.IconDrawable;
import com.malinskiy.materialicons.Iconify;
import com.rengwuxian.materialedittext.MaterialEditText;

import retrofit.RetrofitError;

public class SignUpActivity extends BaseActivity {

    @Bind(R.id.toolbar)
    Toolbar         toolbar;
    @Bind(R.id.user_name)
    MaterialEditText  nameView;
    @Bind(R.id.user_email)
    MaterialEditText  emailView;
    @Bind(R.id.username)
    MaterialEditText  usernameView;
    @Bind(R.id.password)
    MaterialEditText  passwordView;
    @Bind(R.id.confirm_password)
    MaterialEditText  confirmPasswordView;
    @Bind(R.id.signup)
    ActionProcessButton signUpView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signup);
        ButterKnife.bind(this);
        ActivityUtil.configToolbar(this, toolbar, true);
        // The close icon is light gray on a dark App.colorActionBar and dark gray otherwise, so it
        // stays visible against the bar.
        getSupportActionBar().setHomeAsUpIndicator(new IconDrawable(this, Iconify.IconValue.zmdi_close).colorRes(Util.isDarkColor(App.colorActionBar) ? R.color.gray_extra_light : R.color.gray_extra_dark).actionBarSize());
        addMarginBottomOnRoot(R.id.content_layout);
        // Usernames accept only letters and digits
        InputFilter filter = new InputFilter() {
            // Returning null keeps the typed or pasted text as it is. Returning an empty string
            // drops the whole inserted range, so pasting "ab-c" inserts nothing rather than "abc".
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                for (int i = start; i < end; i++) {
                    if (!Character.isLetterOrDigit(source.charAt(i))) {
                        return "";
                    }
                }
                return null;
            }

        };
        // setFilters replaces any filters the field already had with this single one.
        usernameView.setFilters(new InputFilter[] { filter });
        setColors();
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
                // The home button shows the close icon set in onCreate, so pressing it ends the
                // screen. The event still goes on to super afterwards.
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    public void signUp(View v) {
        // Progress 50 puts the button in its working state, and disabling it stops a second tap
        // from starting another task. onPostExecute resets both.
        signUpView.setProgress(50);
        signUpView.setEnabled(false);
        new AsyncTask<Void, Void, Boolean>() {
            @Override
            protected Boolean doInBackground(Void... params) {
                // created stays false when isValid fails, so an invalid form ends in the error
                // dialog as well as the Toast that isValid posts.
                Boolean created = false;
                if (isValid()) {
                    try {
                        PersonCreateDto personCreate = new PersonCreateDto();
                        personCreate.user_login = usernameView.getText().toString();
                        personCreate.name = nameView.getText().toString();
                        personCreate.email = emailView.getText().toString();
                        personCreate.password = passwordView.getText().toString();
                        TrixSDK.getApi().postCreatePerson(personCreate);
                        created = true;
                    } catch (RetrofitError e) {
                        TrixSDK.printServerError(e);
                        created = false;
                    }
                }
                return created;
            }

            @Override
            protected void onPostExecute(Boolean userCreated) {
                // Progress 0 returns the button to its normal state. This runs on the main thread
                // whatever the outcome.
                signUpView.setProgress(0);
                signUpView.setEnabled(true);
                // On success the screen finishes right after showing the dialog. On failure it
                // stays open with the fields still filled, so the user can correct them.
                if (userCreated) {
                    SimpleDialogFragment.createBuilder(SignUpActivity.this, getSupportFragmentManager())
                            .setTitle(R.string.success)
                            .setMessage(R.string.user_created)
                            .show();
                    finish();
                } else {
                    SimpleDialogFragment.createBuilder(SignUpActivity.this, getSupportFragmentManager())
                            .setTitle(R.string.error)
                            .setMessage(R.string.user_not_created)
                            .show();
                }
            }
        }.execute();
    }

    /**
     * Runs on the AsyncTask's background thread, which keeps the findByUsername lookup off the UI
     * thread and is why the Toast is posted with runOnUiThread. Checks run in order and the first
     * failure wins: an empty field, then a taken username, then a password mismatch. For example,
     * a filled form with a taken name reports only that, even if the passwords also differ.
     */
    private boolean isValid() {
        String error = "";
        try {
            if (nameView.getText().toString().isEmpty() || emailView.getText().toString().isEmpty()
                    || usernameView.getText().toString().isEmpty() || passwordView.getText().toString().isEmpty()
                    || confirmPasswordView.getText().toString().isEmpty()) {
                error = getString(R.string.msg_fill_all_fields);
            } else if (TrixSDK.getApi().findByUsername(usernameView.getText().toString()) != null) {
                error = getString(R.string.msg_username_alreadry_exists);
            } else if (!passwordView.getText().toString().equals(confirmPasswordView.getText().toString())) {
                error = getString(R.string.msg_invalid_confirm_password);
            }
        } catch (Exception e) {
            // Any exception from the checks, including a failed lookup, becomes the error text, so
            // the form counts as invalid; one without a message is named by its class.
            error = Util.isEmpty(e.getMessage()) ? e.toString() : e.getMessage();
        }
        if (error.isEmpty()) {
            return true;
        } else {
            // msg is a final copy because the anonymous Runnable can only capture final locals.
            final String msg = error;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(SignUpActivity.this, msg, Toast.LENGTH_SHORT).show();
                }
            });
            return false;
        }
    }

    private void setColors() {
        // The four colors form the button's progress color scheme. Each text field takes
        // App.colorPrimary as its accent.
        signUpView.setColorScheme(ContextCompat.getColor(this, R.color.green), ContextCompat.getColor(this, R.color.yellow), ContextCompat.getColor(this, R.color.blue), ContextCompat.getColor(this, R.color.gray_extra_light));
        nameView.setPrimaryColor(App.colorPrimary);
        emailView.setPrimaryColor(App.colorPrimary);
        usernameView.setPrimaryColor(App.colorPrimary);
        passwordView.setPrimaryColor(App.colorPrimary);
        confirmPasswordView.setPrimaryColor(App.colorPrimary);
    }
}
