/*
 * Shows a branded start screen, checks whether a newer app version exists, then signs in and sends
 * the user onward. onCreate sets the version label, background color and logo from saved
 * preferences, then runs the version check on a background thread. An outdated install gets
 * showUpdateDialog, whose later button resumes with load; otherwise load runs at once. load logs
 * in off the main thread. Back on the main thread it opens a post named in the intent, the intro,
 * the main screen or sign-in, and each goTo method finishes the splash.
 */
package co.dalmeria.satya.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import co.dalmeria.satya.App;
import co.dalmeria.satya.R;
import co.dalmeria.satya.TrixSDK;
import co.dalmeria.satya.util.ActivityUtil;
import co.dalmeria.satya.util.Util;

public class SplashScreenActivity extends FragmentActivity {

    @Bind(R.id.bg)
    LinearLayout  bgView;
    @Bind(R.id.logo)
    ImageView     logoView;
    @Bind(R.id.progress_bar)
    ProgressBar   progressBarView;
    @Bind(R.id.version)
    TextView      versionView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        setContentView(R.layout.activity_splashscreen);
        ButterKnife.bind(this);
        String version = "v" + Util.getAppVersionName(this);
        versionView.setText(version);
        // The stored value must be a string Color.parseColor accepts, such as the default
        // "#FFFFFF" used when nothing is saved. Any other value makes parseColor throw.
        String bgColor = Util.getPreferences(this).getString("splashBgColor", "#FFFFFF");
        bgView.setBackgroundColor(Color.parseColor(bgColor));
        String logoUrl = Util.getPreferences(this).getString("networkLogoSplashUrl", null);
        if (!Util.isEmpty(logoUrl)) {
            TrixSDK.getImageLoader(this).load(logoUrl).into(logoView);
        } else {
            TrixSDK.getImageLoader(this).load(R.mipmap.ic_launcher).into(logoView);
            logoView.setPadding(125, 125, 125, 125);
        }
        // Running on AsyncTask's background executor keeps getPlayAppVersion off the main thread.
        // UI changes inside the Runnable go through runOnUiThread.
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                // Only a strictly higher store version code triggers the dialog; an equal code
                // goes straight to load. The progress bar is hidden while the dialog waits for a
                // choice.
                if (Util.getPlayAppVersion() > Util.getAppVersionCode(SplashScreenActivity.this)) {
                    showUpdateDialog();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            progressBarView.setVisibility(View.INVISIBLE);
                        }
                    });
                } else {
                    load();
                }
            }
        });
        setColors();
        Util.printAppKeyHash(this);
    }

    private void load() {
        new AsyncTask<Void, Void, Boolean>() {

            @Override
            protected Boolean doInBackground(Void... params) {
                return TrixSDK.login(SplashScreenActivity.this);
            }

            @Override
            protected void onPostExecute(Boolean loggedIn) {
                if (loggedIn) {
                    App.updateFabricUser();
                    // A launch with both entityId and type extras is treated as opening content.
                    // Type "POST_ADDED" opens that post, and any other type just closes the splash
                    // without opening a screen.
                    if ((getIntent().getExtras() != null) && (getIntent().hasExtra("entityId")) && (getIntent().hasExtra("type"))) {
                        switch (getIntent().getStringExtra("type")) {
                            case "POST_ADDED":
                                // entityId arrives as a string and must parse as an int, or
                                // Integer.parseInt throws.
                                int postId = Integer.parseInt(getIntent().getStringExtra("entityId"));
                                goToPost(postId);
                                break;
                        }
                        // goToPost already finishes the activity, so this call covers the other
                        // types.
                        finish();
                    } else {
                        // Without those extras, a user who has not seen the intro is shown it
                        // first, and later launches go straight to the main screen.
                        if (!ActivityUtil.isIntroSeen(SplashScreenActivity.this)) {
                            goToIntro();
                        } else {
                            goToMain();
                        }
                    }
                } else {
                    // A failed login always leads to sign-in, whatever extras the intent carries.
                    goToLogin();
                }
            }
        }.execute();
    }

    /**
     * Each goTo method finishes the splash after starting the next screen, so pressing back from
     * that screen does not return here.
     */
    private void goToIntro() {
        startActivity(new Intent(this, IntroActivity.class));
        finish();
    }

    private void goToLogin() {
        startActivity(new Intent(this, SignInActivity.class));
        finish();
    }

    private void goToMain() {
        startActivity(new Intent(this, PerspectiveActivity.class));
        finish();
    }

    private void goToPost(int postId) {
        Intent i = new Intent(this, PostsActivity.class);
        // The post id travels as an int extra named "postId".
        i.putExtra("postId", postId);
        startActivity(i);
        finish();
    }

    private void showUpdateDialog() {
        // Posted to the main thread because it is called from the background version check.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The isFinishing check avoids showing a dialog on an activity that is already
                // closing. The dialog cannot be cancelled, so the user must pick one of its
                // buttons.
                if (!isFinishing()) {
                    new AlertDialog.Builder(SplashScreenActivity.this)
                            .setTitle(R.string.new_version_available)
                            .setMessage(R.string.update_your_app)
                            .setCancelable(false)
                            .setPositiveButton(R.string.go_to_store, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Opens the store listing and closes the splash without
                                    // logging in.
                                    Util.openAppOnPlay(SplashScreenActivity.this);
                                    finish();
                                }
                            })
                            .setNegativeButton(R.string.apprater_later, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Shows the progress bar again and continues with load, as if
                                    // no update existed.
                                    progressBarView.setVisibility(View.VISIBLE);
                                    load();
                                }
                            })
                            .show();
                }
            }
        });
    }

    private void setColors() {
        Util.getPreferences(this).getInt("primaryColor", Color.BLACK);
    }
}
