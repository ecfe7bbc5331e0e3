/*
 * Background job that refreshes the offline cache when the SDK session is logged in, logging in
 * first if needed. It caches the person data, then posts from the main station's perspective, then
 * the user's bookmarked posts. The steps run in this order because the later two read the
 * personData field that the first fills. Each step catches its own exceptions, so one failing step
 * does not stop the next, and the job always reports success. A post with no body gets its body
 * fetched on its own before it is cached.
 */
package co.dalmeria.satya.sync;

import android.support.annotation.NonNull;

import co.dalmeria.satya.TrixSDK;
import co.dalmeria.satya.util.CacheUtil;
import co.dalmeria.satya.util.Util;
import co.dalmeria.trix.api.CellView;
import co.dalmeria.trix.api.PersonData;
import co.dalmeria.trix.api.PostView;
import co.dalmeria.trix.api.RowView;
import co.dalmeria.trix.api.StationView;
import co.dalmeria.trix.api.TermPerspectiveView;

import com.evernote.android.job.Job;

import java.util.List;

public class SyncJob extends Job {

    /**
     * Set by syncPersonData and read by the later steps; stays null if the initial-data request
     * throws.
     */
    private PersonData personData;

    @NonNull
    @Override
    protected Result onRunJob(Params params) {
        try {
            // Login is attempted only when not logged in; the second check reads the state again,
            // so syncing is skipped when login did not succeed.
            if (!TrixSDK.isLoggedIn()) {
                TrixSDK.login(getContext());
            }

            if (TrixSDK.isLoggedIn()) {
                syncPersonData();
                syncPerspectives();
                syncBookmarks();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Returned whatever happened above, so failures are never reported to the job scheduler.
        return Result.SUCCESS;
    }

    private void syncPersonData() {
        try {
            personData = TrixSDK.getApi().getInitialData();
            CacheUtil.addPersonData(personData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void syncPerspectives() {
        try {
            if (personData == null) return;

            // The last visited station takes priority; otherwise the first station in the person
            // data flagged main is used.
            StationView mainStation = TrixSDK.getLastVisitedStation(getContext());
            if (mainStation == null) {
                for (StationView station : personData.stations) {
                    if (station.main) {
                        mainStation = station;
                        break;
                    }
                }
            }

            if (mainStation == null) return;

            // Only page 0 with size 15 of the station's default perspective is fetched, so at most
            // that first block of posts is cached.
            final TermPerspectiveView perspective = TrixSDK.getApi().getTermPerspectiveView(null, null, mainStation.defaultPerspectiveId, 0, 15, true, mainStation.id);
            if (perspective == null) return;

            // Featured and home rows are cached before the ordinary rows; a perspective may have no
            // featured row. If any row throws, the empty inner catch skips the rows after it
            // without logging.
            try {
                if (perspective.featuredRow != null)
                    cachePosts(perspective.featuredRow.cells);
                cachePosts(perspective.homeRow.cells);
                for (RowView rowView : perspective.ordinaryRows) {
                    cachePosts(rowView.cells);
                }
            } catch (Exception e) {
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void syncBookmarks() {
        try {
            // Bookmarks are skipped for an empty username or the username "wordrails".
            if (Util.isEmpty(personData.person.username) || personData.person.username.equals("wordrails")) return;

            // The station is only checked for presence; it is not passed to the bookmark search.
            final StationView station = TrixSDK.getLastVisitedStation(getContext());
            if (station == null) return;

            final List<PostView> bookmarks = TrixSDK.getApi().searchBookmarks(null, 0, 15);
            if (bookmarks == null || bookmarks.isEmpty()) return;

            for (PostView post : bookmarks) {
                cachePost(post);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void cachePosts(List<CellView> cellList) {
        try {
            // An exception on one cell ends the loop, so the cells after it in this list are not
            // cached.
            for (CellView cellView : cellList) {
                cachePost(cellView.postView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void cachePost(PostView post) {
        // If the body request fails, the post is still cached with its empty body.
        if (Util.isEmpty(post.body)) {
            try {
                post.body = TrixSDK.getApi().getPostBody(post.postId, post.stationId).response;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        CacheUtil.addPost(post);
    }

}
