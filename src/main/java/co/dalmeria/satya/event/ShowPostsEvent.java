/*
 * Immutable message bundling a RowView with station, perspective, page and selected-index ints,
 * each set once in the constructor.
 */
package co.dalmeria.satya.event;

import co.dalmeria.trix.api.RowView;

public class ShowPostsEvent {
    public final RowView row;
    public final int stationId;
    public final int stationPerspectiveId;
    public final int page;
    public final int selectedIndex;

    /**
     * Arguments are stored as given, with no range checks on page or selectedIndex.
     */
    public ShowPostsEvent(RowView row,
                          int stationId,
                          int stationPerspectiveId,
                          int page,
                          int selectedIndex)
    {
        this.row = row;
        this.stationId = stationId;
        this.stationPerspectiveId = stationPerspectiveId;
        this.page = page;
        this.selectedIndex = selectedIndex;
    }
}
