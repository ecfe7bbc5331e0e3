/*
 * Abstraction over network state that tells callers whether a connection is up or being set up.
 */
package co.dalmeria.trix.api;

public interface IConnectivityManager {

    boolean isConnectedOrConnecting();

}
