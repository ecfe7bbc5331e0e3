/*
 * Sign-in screen offering username and password login, Facebook and Google sign-in, and links to
 * signup and password recovery. onCreate binds the views, wires the click handlers, shows signup
 * and social options only when the network allows signup, and loads a logo. Every login path
 * disables the controls, runs a TrixSDK call in an AsyncTask and ends in afterLogin. On success
 * afterLogin replaces any running PerspectiveActivity with a new one; on failure it re-enables the
 * controls and shows a message. Social sign-in reports back through the OnLoginCallback methods,
 * and backing out with no open perspective logs in to the anonymous account.
 */
package co.dalmeria.satya.ui;

import android.content.Intent;
import android.content.SharedPreferences.Editor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cafe.adriel.androidoauth.callback.OnLoginCallback;
import cafe.adriel.androidoauth.model.SocialUser;

import co.dalmeria.satya.App;
import co.dalmeria.satya.Config;
import co.dalmeria.satya.R;
import co.dalmeria.satya.TrixSDK;
import co.dalmeria.satya.util.ActivityUtil;
import co.dalmeria.satya.util.SocialLoginUtil;
import co.dalmeria.satya.util.Util;

import com.dd.processbutton.iml.ActionProcessButton;
import com.malinskiy.materialicons.IconDrawable;
import com.malinskiy.materialicons.Iconify;
import com.malinskiy.materialicons.widget.IconTextView;
import com.rengwuxian.materialedittext.MaterialEditText;

public class SignInActivity extends BaseActivity implements OnLoginCallback{

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.logo)
    ImageView logoView;
    @Bind(R.id.username)
    MaterialEditText usernameView;
    @Bind(R.id.password)
    MaterialEditText passwordView;
    @Bind(R.id.signin)
    ActionProcessButton signinView;
    @Bind(R.id.facebook_signin_layout)
    View facebookSignInLayout;
    @Bind(R.id.google_plus_signin_layout)
    View googlePlusSignInLayout;
    @Bind(R.id.facebook_signin)
    View facebookSignInView;
    @Bind(R.id.google_plus_signin)
    View googlePlusSignInView;
    @Bind(R.id.facebook_icon)
    IconTextView facebookIconView;
    @Bind(R.id.google_plus_icon)
    IconTextView googlePlusIconView;
    @Bind(R.id.lost_password)
    TextView lostPasswordView;
    @Bind(R.id.signup)
    TextView signupView;
    @Bind(R.id.signup_divider)
    View signupDividerView;

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // The slide transition is set before the layout so it applies to this activity's opening.
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        setContentView(R.layout.activity_signin);
        ButterKnife.bind(this);

        ActivityUtil.configToolbar(this, toolbar, true);
        // The close icon is colored to contrast with the action bar: extra-light gray on a dark
        // bar, extra-dark gray otherwise.
        getSupportActionBar().setHomeAsUpIndicator(new IconDrawable(this, Iconify.IconValue.zmdi_close)
                .colorRes(Util.isDarkColor(App.colorActionBar) ? R.color.gray_extra_light : R.color.gray_extra_dark)
                .actionBarSize());
        addMarginBottomOnRoot(R.id.content_layout);

        // ENDLESS mode makes the button animate indefinitely while setButtonsEnabled holds its
        // progress at 50.
        signinView.setMode(ActionProcessButton.Mode.ENDLESS);
        signinView.setText(signinView.getText().toString().toUpperCase());
        signupView.setText(signupView.getText().toString().toUpperCase());
        lostPasswordView.setText(lostPasswordView.getText().toString().toUpperCase());
        facebookIconView.setTypeface(Iconify.getTypeface(this));
        googlePlusIconView.setTypeface(Iconify.getTypeface(this));

        signinView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v){
                signIn();
            }
        });
        facebookSignInView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v){
                signInFacebook();
            }
        });
        googlePlusSignInView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v){
                signInGooglePlus();
            }
        });
        signupView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v){
                signUp();
            }
        });
        lostPasswordView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v){
                lostPassword();
            }
        });

        // Signup and social options keep their layout visibility unless signup is allowed; any
        // exception here, for instance from getNetwork, is only printed.
        try{
            if(App.getNetwork().allowSignup){
                signupView.setVisibility(View.VISIBLE);
                signupDividerView.setVisibility(View.VISIBLE);

                // Each social provider appears only when its credentials check passes.
                if(SocialLoginUtil.isFacebookCredentialsValid())
                    facebookSignInLayout.setVisibility(View.VISIBLE);
                if(SocialLoginUtil.isGooglePlusCredentialsValid())
                    googlePlusSignInLayout.setVisibility(View.VISIBLE);
            }
        } catch(Exception e){
            e.printStackTrace();
        }

        try{
            // The logo source is chosen in order: the login image URL, then the image hash
            // resolved to a MEDIUM URL, then the launcher icon; an exception also falls back to
            // the launcher icon.
            String logoImg = App.getNetwork().loginImageUrl;
            if(!Util.isEmpty(logoImg)){
                TrixSDK.getImageLoader(this)
                        .load(logoImg)
                        .into(logoView);
            } else{
                String logoHash = App.getNetwork().loginImageHash;
                if(!Util.isEmpty(logoHash))
                    TrixSDK.getImageLoader(this).load(TrixSDK.getImageUrl(logoHash, TrixSDK.ImageSize.MEDIUM)).into(logoView);
                else
                    TrixSDK.getImageLoader(this).load(R.mipmap.ic_launcher).into(logoView);
            }
        } catch(Exception e){
            TrixSDK.getImageLoader(this).load(R.mipmap.ic_launcher).into(logoView);
            e.printStackTrace();
        }

        setColors();
    }

    @Override
    public void onBackPressed(){
        // With a live PerspectiveActivity behind, back just returns to it. Otherwise a logged-in
        // user gets a fresh PerspectiveActivity, and a logged-out one is logged in anonymously,
        // with afterLogin handling the result.
        if(PerspectiveActivity.activity != null
                && !PerspectiveActivity.activity.isFinishing()){
            super.onBackPressed();
            finish();
        } else{
            if(TrixSDK.isLoggedIn()){
                Intent intent = new Intent(this, PerspectiveActivity.class);
                startActivity(intent);
                finish();
            } else{
                // Fall back to the anonymous account
                login("wordrails", "wordrails");
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        switch(item.getItemId()){
            case android.R.id.home:
                onBackPressed();
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onSuccess(String token, SocialUser socialUser){
        // Saves the token under a per-provider key; a provider other than GOOGLE or FACEBOOK
        // leaves prefProvider null, so nothing is saved but the login still goes ahead.
        String prefProvider = null;
        switch(socialUser.getProvider()){
            case GOOGLE:
                prefProvider = "googleToken";
                break;
            case FACEBOOK:
                prefProvider = "facebookToken";
                break;
        }
        if(!Util.isEmpty(prefProvider)){
            Editor editor = Util.getPreferencesEditor(this);
            editor.putString(prefProvider, token);
            editor.commit();
        }

        // The enum name is lower-cased to form the provider string, e.g. FACEBOOK becomes
        // "facebook".
        String provider = socialUser.getProvider().name().toLowerCase();
        socialLogin(socialUser.getId(), token, provider);
    }

    @Override
    public void onError(Exception e){
        e.printStackTrace();
        // A failed social login only re-enables the controls; no message is shown.
        setButtonsEnabled(true);
    }

    /**
     * The TrixSDK call runs off the main thread, and onPostExecute passes the result back to
     * afterLogin on the UI thread.
     */
    private void login(final String username, final String password){
        setButtonsEnabled(false);

        new AsyncTask<Void, Void, Boolean>() {
            @Override
            protected Boolean doInBackground(Void... params) {
                return TrixSDK.login(SignInActivity.this, username, password, false);
            }
            @Override
            protected void onPostExecute(Boolean loggedIn) {
                afterLogin(username, loggedIn);
            }
        }.execute();
    }

    private void socialLogin(final String userId, final String accessToken, final String provider){
        // When offline an alert is shown, the controls the provider flow disabled are enabled
        // again, and no request is made.
        if(!Util.isConnected(this)) {
            ActivityUtil.showAlert(this, R.string.not_connected);
            setButtonsEnabled(true);
        } else {
            setButtonsEnabled(false);

            new AsyncTask<Void, Void, Boolean>() {
                @Override
                protected Boolean doInBackground(Void... params) {
                    return TrixSDK.socialLogin(SignInActivity.this, userId, accessToken, provider);
                }
                @Override
                protected void onPostExecute(Boolean loggedIn) {
                    // The username comes from App.getPerson() after the call, not from the social
                    // user.
                    afterLogin(App.getPerson().username, loggedIn);
                }
            }.execute();
        }
    }

    private void afterLogin(String username, boolean loggedIn){
        if(loggedIn){
            // Full progress marks the success before the screen switches.
            signinView.setProgress(100);
            // The old PerspectiveActivity is finished and its static reference cleared, so the
            // instance started below is the only one.
            if(PerspectiveActivity.activity != null
                    && !PerspectiveActivity.activity.isFinishing()){
                PerspectiveActivity.activity.finish();
                PerspectiveActivity.activity = null;
            }
            Intent intent = new Intent(this, PerspectiveActivity.class);
            startActivity(intent);
            finish();
        } else{
            setButtonsEnabled(true);
            // When stations are loaded the failure is reported as bad credentials. When none are,
            // the message depends on whether the attempt used the anonymous account, and either
            // way tells the user that signup is needed.
            if(App.getStations() != null && ! App.getStations().isEmpty())
                Toast.makeText(this, R.string.invalid_username_password, Toast.LENGTH_SHORT).show();
            else{
                if(username.equals("wordrails"))
                    Toast.makeText(this, R.string.signup_needed_anonymous, Toast.LENGTH_SHORT).show();
                else
                    Toast.makeText(this, R.string.signup_needed, Toast.LENGTH_SHORT).show();
            }
        }
    }

    public void signIn(){
        String username = usernameView.getText().toString();
        String password = passwordView.getText().toString();
        // Empty fields are rejected before any request. The anonymous account name cannot be typed
        // in and is reported as invalid credentials.
        if(username.isEmpty() || password.isEmpty())
            Toast.makeText(this, R.string.inform_username_password, Toast.LENGTH_SHORT).show();
        else {
            if(username.equals("wordrails"))
                Toast.makeText(this, R.string.invalid_username_password, Toast.LENGTH_SHORT).show();
            else
                login(username, password);
        }
    }

    public void signInFacebook(){
        // Controls are disabled before the provider flow starts; onSuccess or onError later
        // reports the outcome.
        if(!Util.isConnected(this))
            ActivityUtil.showAlert(this, R.string.not_connected);
        else {
            setButtonsEnabled(false);
            SocialLoginUtil.facebookLogin(this, this);
        }
    }

    public void signInGooglePlus(){
        if(!Util.isConnected(this))
            ActivityUtil.showAlert(this, R.string.not_connected);
        else {
            setButtonsEnabled(false);
            SocialLoginUtil.googlePlusLogin(this, this);
        }
    }

    public void signUp(){
        // Signup and password recovery both open a configured URL through
        // ActivityUtil.openUrlInChromeTab and leave this screen as it is.
        ActivityUtil.openUrlInChromeTab(this, Config.SIGNUP_URL);
    }

    public void lostPassword(){
        ActivityUtil.openUrlInChromeTab(this, Config.PASSWORD_RECOVERY_URL);
    }

    private void setButtonsEnabled(final boolean enabled){
        // Wrapped in runOnUiThread so callers on any thread can use it while the views are only
        // touched on the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run(){
                if(enabled){
                    usernameView.setEnabled(true);
                    passwordView.setEnabled(true);
                    // Progress 0 restores the button's normal state; 50 below shows it busy, and
                    // afterLogin sets 100 on success.
                    signinView.setProgress(0);
                    signinView.setEnabled(true);
                    facebookSignInView.setEnabled(true);
                    googlePlusSignInView.setEnabled(true);
                } else{
                    usernameView.setEnabled(false);
                    passwordView.setEnabled(false);
                    signinView.setProgress(50);
                    signinView.setEnabled(false);
                    facebookSignInView.setEnabled(false);
                    googlePlusSignInView.setEnabled(false);
                }
            }
        });
    }

    private void setColors(){
        signinView.setColorScheme(
                ContextCompat.getColor(this, R.color.green),
                ContextCompat.getColor(this, R.color.yellow),
                ContextCompat.getColor(this, R.color.blue),
                ContextCompat.getColor(this, R.color.gray_extra_light));
        signinView.setTextColor(ContextCompat.getColor(this, R.color.white));

        // Both input fields take the app's primary color.
        usernameView.setPrimaryColor(App.colorPrimary);
        passwordView.setPrimaryColor(App.colorPrimary);

        usernameView.setOnFocusChangeListener(null);
    }
}
