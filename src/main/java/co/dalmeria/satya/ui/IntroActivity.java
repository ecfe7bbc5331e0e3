/*
 * Runs the first-launch walkthrough. onCreate picks black or white text from the brightness of
 * App.colorPrimary, paints a full-screen background in that color and wires the sign-in and
 * sign-up buttons. It then adds three fixed slides, plus a StationSelectionFragment slide only
 * when more than one station exists. Skip and done both end in onDonePressed, which reads the
 * chosen station from that fragment if it was added, writes preferences, opens PerspectiveActivity
 * when PerspectiveActivity.activity is null, and closes the intro.
 */
package co.dalmeria.satya.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import co.dalmeria.satya.App;
import co.dalmeria.satya.Config;
import co.dalmeria.satya.R;
import co.dalmeria.satya.util.ActivityUtil;
import co.dalmeria.satya.util.Util;
import co.dalmeria.trix.api.StationView;

import com.github.paolorotolo.appintro.AppIntro2;
import com.github.paolorotolo.appintro.AppIntro2Fragment;

public class IntroActivity extends AppIntro2 {
    /**
     * Stays null when there are one or zero stations, which makes onDonePressed skip the station
     * lookup entirely.
     */
    private StationSelectionFragment stationSelectionFrag;

    @Bind(R.id.signin) Button signInView;
    @Bind(R.id.signup) Button signUpView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Binds signInView and signUpView from the current content view; each lookup is required,
        // so the layout from getLayoutId must already be in place after super.onCreate.
        ButterKnife.bind(this);

        int titleColor = Color.BLACK;
        int descColor = Color.BLACK;

        // Text defaults to black and turns white only when App.colorPrimary is judged dark, so
        // slide titles, descriptions and both buttons contrast with the colored background.
        if (Util.isDarkColor(App.colorPrimary)) {
            titleColor = Color.WHITE;
            descColor = Color.WHITE;
        }

        Log.e("COLOR", Util.isDarkColor(App.colorPrimary)+"");

        ImageView backgroundView = new ImageView(this);
        backgroundView.setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT)
        );
        backgroundView.setBackgroundColor(App.colorPrimary);

        setBackgroundView(backgroundView);

        // NEXT
        setProgressButtonEnabled(true);

        signInView.setTextColor(titleColor);
        signUpView.setTextColor(titleColor);

        signInView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sign-in replaces the intro: SignInActivity starts and the intro finishes, so
                // back does not return here.
                startActivity(new Intent(IntroActivity.this, SignInActivity.class));
                finish();
            }
        });

        signUpView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sign-up leaves the intro open and shows Config.SIGNUP_URL through ActivityUtil.
                ActivityUtil.openUrlInChromeTab(IntroActivity.this, Config.SIGNUP_URL);
            }
        });

        addSlide(AppIntro2Fragment.newInstance(
                "Bem-vindo",
                "Aqui você encontrará notícias para ler e interagir a qualquer hora, em qualquer lugar.",
                R.drawable.intro_1,
                App.colorPrimary,
                titleColor,
                descColor));

        addSlide(AppIntro2Fragment.newInstance(
                "Estações",
                "Acesse o menu para trocar de estação, estas possuem temas e notícias diferentes.",
                R.drawable.intro_2,
                App.colorPrimary,
                titleColor,
                descColor));

        addSlide(AppIntro2Fragment.newInstance(
                "Notícias",
                "Notícias com foto e vídeo, comentários, modo noturno e mais.",
                R.drawable.intro_3,
                App.colorPrimary,
                titleColor,
                descColor));

        // With a single station there is nothing to choose, so the selection slide is added only
        // for two or more.
        if (App.getStations().size() > 1) {
            stationSelectionFrag = new StationSelectionFragment();
            addSlide(stationSelectionFrag);
        }
    }

    @Override
    public void onSkipPressed(Fragment currentFragment) {
        // Skipping is treated exactly like finishing, so the same preference writes and navigation
        // happen.
        onDonePressed(currentFragment);
    }

    @Override
    public void onDonePressed(Fragment currentFragment) {
        StationView station = null;

        if (stationSelectionFrag != null)
            station = stationSelectionFrag.getSelectedStation();

        // Only a chosen station is stored; with no fragment or no selection, nothing is written in
        // this branch.
        if (station != null) {
            Util.getPreferencesEditor(this)
                    .putBoolean("introSeen", true)
                    .putInt("lastVisitedStationId", station.id)
                    .commit();
        }

        // When PerspectiveActivity.activity is non-null and no station was chosen, introSeen is
        // never written and the intro just finishes.
        if (PerspectiveActivity.activity == null) {
            Util.getPreferencesEditor(this).putBoolean("introSeen", true).commit();
            startActivity(new Intent(this, PerspectiveActivity.class));
        }

        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_intro;
    }
}
