/*
 * Immutable message wrapping one Page in a final field.
 */
package co.dalmeria.satya.event;

import co.dalmeria.satya.model.Page;

public class ShowPageEvent {
    public final Page page;
    public ShowPageEvent(Page page) {
        this.page = page;
    }
}
