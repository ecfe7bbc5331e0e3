/*
 * Fixed-answer IConnectivityManager whose every isConnectedOrConnecting call returns the flag
 * passed to the constructor. This lets callers stand in an online or offline state without real
 * network checks.
 */
package co.dalmeria.trix.api;

public class MockConnectivityManager implements IConnectivityManager {

    /**
     * There is no setter, so the answer never changes after construction.
     */
    private boolean connectedOrConnecting;

    public MockConnectivityManager(boolean connectedOrConnecting) {
        this.connectedOrConnecting = connectedOrConnecting;
    }

    @Override
    public boolean isConnectedOrConnecting() {
        return connectedOrConnecting;
    }
}
