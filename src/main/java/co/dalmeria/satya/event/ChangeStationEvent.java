/*
 * Immutable EventBus message with a station name, posted when a sub station row's name is clicked.
 */
package co.dalmeria.satya.event;

public class ChangeStationEvent {
    public final String stationName;
    public ChangeStationEvent(String name) {
        this.stationName = name;
    }
}
