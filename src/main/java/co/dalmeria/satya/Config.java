package co.dalmeria.satya;

import retrofit.RestAdapter;

/**
 * Build settings. The content server's address is read from the system property satya.api.host,
 * and defaults to the stand-in server on this machine.
 */
public class Config {

    public static final String API_HOST = System.getProperty("satya.api.host", "http://localhost:8086");

    public static final RestAdapter.LogLevel API_LOG_LEVEL = RestAdapter.LogLevel.BASIC;

    // Web pages of the server, opened in a browser tab.
    public static final String SIGNUP_URL = API_HOST + "/signup";
    public static final String PASSWORD_RECOVERY_URL = API_HOST + "/password-recovery";
}
