/*
 * Screen shown after an uncaught crash, handled through CustomActivityOnCrash. It logs the stack
 * trace carried by the intent and offers a button that restarts the app at SplashScreenActivity.
 * The colors follow the primaryColor saved in preferences, with the text and button set to
 * contrast with it.
 */
package co.dalmeria.satya.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cat.ereza.customactivityoncrash.CustomActivityOnCrash;

import co.dalmeria.satya.R;
import co.dalmeria.satya.util.Util;

import com.malinskiy.materialicons.Iconify;
import com.malinskiy.materialicons.widget.IconTextView;

public class CrashActivity extends BaseActivity {

  @Bind(R.id.content_layout) LinearLayout contentLayout;

  @Bind(R.id.icon) IconTextView iconView;

  @Bind(R.id.oops) TextView oopsView;

  @Bind(R.id.message) TextView messageView;

  @Bind(R.id.restart) Button restartView;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_crash);
    ButterKnife.bind(this);

    init();
    setColors();
  }

  protected void init() {
    Iconify.setIcon(iconView, Iconify.IconValue.zmdi_alert_polygon);

    restartView.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // The restart goes through CustomActivityOnCrash with this intent, so the app comes back
        // at the splash screen and not at the screen that crashed.
        Intent intent = new Intent(CrashActivity.this, SplashScreenActivity.class);

        CustomActivityOnCrash.restartApplicationWithIntent(CrashActivity.this, intent, null);
      }
    });

    // The trace is logged only when the intent actually carries a non-empty one.
    String exception = CustomActivityOnCrash.getStackTraceFromIntent(getIntent());

    if (!Util.isEmpty(exception)) {
      Log.e("EXCEPTION", exception);
    }
  }

  private void setColors() {
    // With no stored color the background is black.
    int primaryColor = Util.getPreferences(this).getInt("primaryColor", Color.BLACK);

    contentLayout.setBackgroundColor(primaryColor);

    // On a dark background the text is white and the button is inverted to white with black text;
    // on a light background the scheme is reversed.
    if (Util.isDarkColor(primaryColor)) {
      iconView.setTextColor(Color.WHITE);
      oopsView.setTextColor(Color.WHITE);
      messageView.setTextColor(Color.WHITE);

      restartView.setTextColor(Color.BLACK);
      restartView.setBackgroundColor(Color.WHITE);
    } else {
      iconView.setTextColor(Color.BLACK);
      oopsView.setTextColor(Color.BLACK);
      messageView.setTextColor(Color.BLACK);

      restartView.setTextColor(Color.WHITE);
      restartView.setBackgroundColor(Color.BLACK);
    }
  }
}
