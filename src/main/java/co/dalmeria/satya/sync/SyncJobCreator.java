/*
 * Maps the "sync" tag to a new SyncJob for the job library, and schedules that job to repeat every
 * 15 minutes on an unmetered network, persisted across device restarts.
 */
package co.dalmeria.satya.sync;

import com.evernote.android.job.Job;
import com.evernote.android.job.JobCreator;
import com.evernote.android.job.JobRequest;

import java.util.concurrent.TimeUnit;

public class SyncJobCreator implements JobCreator {

    public static final String SYNC_JOB_TAG = "sync";

    @Override
    public Job create(String tag) {
        Job job = null;

        switch (tag) {
            case SYNC_JOB_TAG:
                job = new SyncJob();
                break;
        }

        // Any tag other than SYNC_JOB_TAG returns null.
        return job;
    }

    public static void scheduleSyncJob() {
        try {
            // setUpdateCurrent(true) replaces a request already scheduled under this tag instead
            // of adding a second one.
            new JobRequest.Builder(SyncJobCreator.SYNC_JOB_TAG)
                    .setRequiredNetworkType(JobRequest.NetworkType.UNMETERED)
                    .setPeriodic(TimeUnit.MINUTES.toMillis(15))
                    .setPersisted(true)
                    .setUpdateCurrent(true)
                    .build()
                    .schedule();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
