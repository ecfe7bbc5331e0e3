/*
 * Settings screen built from the settings XML resource. onCreate fills in the version summary and
 * registers this fragment as the click listener for four about preferences. onPreferenceClick
 * dispatches on the preference key to start the intro, share the app, open its store page or
 * compose a feedback email.
 */
package co.dalmeria.satya.ui;

import android.content.Intent;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceFragment;

import co.dalmeria.satya.App;
import co.dalmeria.satya.R;
import co.dalmeria.satya.util.Util;

public class SettingsFragment extends PreferenceFragment implements Preference.OnPreferenceClickListener{

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.settings);

        // findPreference returns null for a key absent from the XML, so each of these keys must
        // exist in R.xml.settings.
        findPreference("about_version").setSummary("v" + Util.getAppVersionName(getActivity()));
        findPreference("about_intro").setOnPreferenceClickListener(this);
        findPreference("about_share").setOnPreferenceClickListener(this);
        findPreference("about_rate").setOnPreferenceClickListener(this);
        findPreference("about_feedback").setOnPreferenceClickListener(this);
    }

    @Override
    public boolean onPreferenceClick(Preference preference){
        switch (preference.getKey()){
            case "about_intro":
                intro();
                break;
            case "about_share":
                share();
                break;
            case "about_rate":
                rate();
                break;
            case "about_feedback":
                feedback();
                break;
        }
        // Returns true for every key, marking the click as handled even when no case matched.
        return true;
    }

    private void intro(){
        startActivity(new Intent(getActivity(), IntroActivity.class));
    }

    private void share(){
        Util.shareApp(getActivity());
    }

    private void rate(){
        Util.openAppOnPlay(getActivity());
    }

    private void feedback(){
        Intent email = new Intent(Intent.ACTION_SEND);
        email.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@mail.example"});
        // The subject embeds the current person's name and id from App.getPerson(), so a person
        // must be loaded before feedback is chosen.
        email.putExtra(Intent.EXTRA_SUBJECT, String.format("Feedback de %s [ID: %s]", App.getPerson().name, App.getPerson().id));
        email.putExtra(Intent.EXTRA_TEXT, "");
        // The message/rfc822 type limits the chooser to apps that can send email.
        email.setType("message/rfc822");
        startActivity(Intent.createChooser(email, getResources().getString(R.string.msg_send_feedback_with)));
    }
}
