/*
 * Stand-in for the simple location tracker library fr.quentinklein.slt (not served by any
 * registry): only the members the app calls.
 */
package fr.quentinklein.slt;

/** Which providers the tracker listens to and how often it wants updates. */
public class TrackerSettings {
    private boolean useGPS = true;
    private boolean useNetwork = true;
    private boolean usePassive = true;
    private long timeBetweenUpdates = 5 * 60 * 1000;
    private float metersBetweenUpdates = 100;
    private int timeout = 60 * 1000;

    public TrackerSettings setUseGPS(boolean useGPS) {
        this.useGPS = useGPS;
        return this;
    }

    public TrackerSettings setUseNetwork(boolean useNetwork) {
        this.useNetwork = useNetwork;
        return this;
    }

    public TrackerSettings setUsePassive(boolean usePassive) {
        this.usePassive = usePassive;
        return this;
    }

    public TrackerSettings setMetersBetweenUpdates(float metersBetweenUpdates) {
        this.metersBetweenUpdates = metersBetweenUpdates;
        return this;
    }

    boolean shouldUseGPS() {
        return useGPS;
    }

    boolean shouldUseNetwork() {
        return useNetwork;
    }

    boolean shouldUsePassive() {
        return usePassive;
    }

    long getTimeBetweenUpdates() {
        return timeBetweenUpdates;
    }

    float getMetersBetweenUpdates() {
        return metersBetweenUpdates;
    }

    int getTimeout() {
        return timeout;
    }
}
