package co.dalmeria.satya;

import co.dalmeria.trix.api.CellView;
import co.dalmeria.trix.api.PostView;
import co.dalmeria.trix.api.RowView;
import co.dalmeria.trix.api.StationView;
import co.dalmeria.trix.api.TermPerspectiveView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The API client against the content server's stand-in: sign-in loads the session and the feed. */
@RunWith(RobolectricTestRunner.class)
public class SignInSessionTest {
    private final AppDriver driver = new AppDriver();

    @Test
    public void readerSignsInAndReadsTheFeed() {
        assertTrue(TrixSDK.login(AppDriver.app(), "leitor", "leitor123", false));
        assertEquals("leitor", App.getPerson().username);
        assertFalse(App.isAnonymousUser());
        assertTrue(App.getStations().size() >= 2);

        StationView station = App.getStations().get(0);
        TermPerspectiveView perspective = TrixSDK.getApi().getTermPerspectiveView(
                null, null, station.defaultPerspectiveId, 0, 15, false, station.id);
        assertFalse(perspective.homeRow.cells.isEmpty());
        RowView row = perspective.ordinaryRows.get(0);
        RowView firstPage = TrixSDK.getApi().getRowView(perspective.stationPerspectiveId, null, row.termId, station.id, 0, 15);
        assertFalse(firstPage.cells.isEmpty());
        CellView cell = firstPage.cells.get(0);
        PostView post = TrixSDK.getApi().getPostViewById(cell.postView.postId, true, station.id);
        assertEquals(cell.postView.title, post.title);
        assertNotNull(post.body);
    }

    @Test
    public void wrongPasswordIsRefused() {
        assertFalse(TrixSDK.login(AppDriver.app(), "leitor", "wrong", false));
    }

    @Test
    public void wrongPasswordFallsBackToTheGuest() {
        assertTrue(TrixSDK.login(AppDriver.app(), "leitor", "wrong", true));
        assertTrue(App.isAnonymousUser());
    }

    @Test
    public void guestSessionLoads() {
        assertTrue(TrixSDK.login(AppDriver.app(), null, null, false));
        assertTrue(App.isAnonymousUser());
        assertFalse(App.getStations().isEmpty());
    }
}
