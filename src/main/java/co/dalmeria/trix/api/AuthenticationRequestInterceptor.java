package co.dalmeria.trix.api;

import android.content.Context;

import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;

import java.io.IOException;

import retrofit.RequestInterceptor;

/**
 * Holds the credentials and the server session. logIn signs in at baseUrl + "/auth/login" (or
 * "/auth/socialLogin") and keeps the SESSION cookie the server sets; intercept adds it to every
 * request. A refused sign-in leaves no session, so the calls that follow are refused too.
 */
public class AuthenticationRequestInterceptor implements RequestInterceptor {

    private static final String SESSION_COOKIE = "SESSION";

    // Four weeks, in seconds: how old a cached answer may be when the device is offline.
    private static final int OFFLINE_MAX_STALE = 2419200;

    Context context;
    IConnectivityManager manager;
    String baseUrl;
    String username;
    String password;
    String provider;
    String userId;
    String accessToken;
    boolean isSocialLogin;

    private final OkHttpClient client = new OkHttpClient();
    private volatile String session;

    @Override
    public void intercept(RequestFacade request) {
        String cookie = session;
        if (cookie != null)
            request.addHeader("Cookie", cookie);
        // Offline, the OkHttp cache answers with what it holds, however old.
        if (!manager.isConnectedOrConnecting())
            request.addHeader("Cache-Control", "public, only-if-cached, max-stale=" + OFFLINE_MAX_STALE);
    }

    void setUsername(String username) {
        this.username = username;
    }

    /**
     * Throws a RuntimeException when the server refuses the credentials or cannot be reached.
     * Offline it does nothing, and the calls are answered from the cache.
     */
    synchronized void logIn() {
        if (!manager.isConnectedOrConnecting())
            return;
        session = null;
        String path;
        FormEncodingBuilder form = new FormEncodingBuilder();
        if (isSocialLogin) {
            path = "/auth/socialLogin";
            form.add("provider", provider).add("userId", userId).add("accessToken", accessToken);
        } else {
            path = "/auth/login";
            form.add("username", username).add("password", password);
        }
        Request request = new Request.Builder().url(baseUrl + path).post(form.build()).build();
        Response response;
        try {
            response = client.newCall(request).execute();
            response.body().close();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        if (!response.isSuccessful())
            throw new RuntimeException("Sign-in refused: " + response.code());
        for (String setCookie : response.headers("Set-Cookie")) {
            String cookie = setCookie.split(";", 2)[0].trim();
            if (cookie.startsWith(SESSION_COOKIE + "=")) {
                session = cookie;
                return;
            }
        }
        throw new RuntimeException("Sign-in answered without a session");
    }

    /**
     * Forgets the session, then ends it on the server.
     */
    synchronized void logOut() {
        String cookie = session;
        session = null;
        if (cookie == null)
            return;
        Request request = new Request.Builder()
                .url(baseUrl + "/auth/logout")
                .header("Cookie", cookie)
                .post(RequestBody.create(null, new byte[0]))
                .build();
        try {
            client.newCall(request).execute().body().close();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
