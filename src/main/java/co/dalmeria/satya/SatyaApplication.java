/*
 * Runs once per process start, and its order matters where a later step relies on an earlier one.
 */
package co.dalmeria.satya;

import android.app.Application;

import cat.ereza.customactivityoncrash.CustomActivityOnCrash;

import co.dalmeria.satya.sync.SyncJobCreator;
import co.dalmeria.satya.ui.CrashActivity;

import com.evernote.android.job.JobManager;
import com.tsengvn.typekit.Typekit;

import io.paperdb.Paper;

/**
 * The application: at start it sets App.app, the offline cache, the fonts, the crash screen and
 * the periodic sync job.
 */
public class SatyaApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        App.app = this;
        Paper.init(this);
        Typekit.getInstance()
                .addNormal(Typekit.createFromAsset(this, "fonts/DejaVuSans.ttf"))
                .addBold(Typekit.createFromAsset(this, "fonts/DejaVuSans-Bold.ttf"))
                .addItalic(Typekit.createFromAsset(this, "fonts/DejaVuSans-Oblique.ttf"));
        CustomActivityOnCrash.install(this);
        CustomActivityOnCrash.setErrorActivityClass(CrashActivity.class);
        // The creator is registered before the job is scheduled, so the job manager can build the
        // sync job when it comes due.
        JobManager.create(this).addJobCreator(new SyncJobCreator());
        SyncJobCreator.scheduleSyncJob();
        // Comes after App.app is set, since setDefaultDrawables does nothing while App.app is
        // null.
        App.setDefaultDrawables();
    }
}
