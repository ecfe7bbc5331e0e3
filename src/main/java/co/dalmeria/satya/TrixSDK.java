/*
 * Central static access point for the app's API client, sign-in flow, request cache, image loader
 * and permission checks. A single shared `Trix` client is created by one of the `createApi`
 * overloads, either from explicit credentials or from whatever the preferences hold, and `getApi`
 * rebuilds it lazily when it is null. The `login` and `socialLogin` methods load the session
 * through `App` and persist the resulting user or social user. `logout` tears the client, caches
 * and preferences back down. The remaining helpers build URLs from hashes, convert between API
 * views, and answer permission and bookmark questions from state held in `App`.
 */
package co.dalmeria.satya;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import co.dalmeria.satya.model.SocialUser;
import co.dalmeria.satya.model.User;
import co.dalmeria.satya.push.FcmUtil;
import co.dalmeria.satya.util.AnalyticsUtil;
import co.dalmeria.satya.util.CacheUtil;
import co.dalmeria.satya.util.CryptoUtil;
import co.dalmeria.satya.util.SocialLoginUtil;
import co.dalmeria.satya.util.Util;
import co.dalmeria.trix.api.CellView;
import co.dalmeria.trix.api.CommentProjectionDto;
import co.dalmeria.trix.api.ConnectivityManagerImpl;
import co.dalmeria.trix.api.ImageDto;
import co.dalmeria.trix.api.ImageUploadResponse;
import co.dalmeria.trix.api.NotificationView;
import co.dalmeria.trix.api.PostView;
import co.dalmeria.trix.api.RowView;
import co.dalmeria.trix.api.StationPermission;
import co.dalmeria.trix.api.StationView;
import co.dalmeria.trix.api.TermDto;
import co.dalmeria.trix.api.Trix;
import co.dalmeria.trix.api.v2.PermissionData;
import co.dalmeria.trix.api.v2.PersonalNotificationData;

import com.squareup.picasso.OkHttpDownloader;
import com.squareup.picasso.Picasso;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import retrofit.RetrofitError;
import retrofit.client.Response;
import retrofit.mime.TypedFile;
import retrofit.mime.TypedInput;

public class TrixSDK {

    /**
     * Shared client; null means signed out for `isLoggedIn`. It is replaced by each `createApi`
     * call, cleared by `logout`, and put back by a refused `login`.
     */
    private static Trix trixApi;
    /**
     * Set only by `createApi`; `clearCache`, `getCacheSize` and `logout` all dereference it, so a
     * client must have been created first.
     */
    private static File cacheDir;
    /**
     * Built once on first request and reused for the life of the process.
     */
    private static Picasso picasso;

    /**
     * Picks credentials from preferences: a stored user first (its stored password is encrypted),
     * then a stored social user, and only then the shared anonymous account.
     */
    public static void createApi(Context context) {
        // Both keys are read, but the user is tested first, so if both are stored the password
        // account wins here, unlike `login(Context)`, which falls to the anonymous account in that
        // case.
        User user = Util.jsonToObject(
                Util.getPreferences(context).getString("user", null), User.class);
        SocialUser socialUser = Util.jsonToObject(
                Util.getPreferences(context).getString("socialUser", null), SocialUser.class);
        if (user != null) {
            createApi(context, user.username, CryptoUtil.decrypt(user.password));
        } else if (socialUser != null) {
            createApi(context, socialUser.userId, socialUser.accessToken, socialUser.provider);
        } else {
            User anonymousUser = new User();
            anonymousUser.username = "wordrails";
            anonymousUser.password = "wordrails";
            createApi(context, anonymousUser.username, anonymousUser.password);
        }
    }

    /**
     * Builds a client from a username and password against the shared request cache, then signs
     * in. If the constructor throws, `trixApi` keeps its previous value; if `login` throws, the
     * new client stays assigned. In both cases the exception is only printed.
     */
    public static void createApi(Context context, String username, String password) {
        ConnectivityManagerImpl connectivityManager = new ConnectivityManagerImpl(context);
        // The requests subfolder of the app cache directory; it is created only when it is absent.
        cacheDir = new File(context.getCacheDir() + "/requests");
        if (!cacheDir.exists())
            cacheDir.mkdirs();
        try {
            trixApi = new Trix(App.app,
                    connectivityManager,
                    cacheDir,
                    52428800L,
                    Config.API_HOST,
                    username, password,
                    Config.API_LOG_LEVEL);
            // Runs after the assignment, so a failing sign-in still leaves the new client in
            // `trixApi`.
            trixApi.login();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Social variant: the `Trix` constructor receives provider, userId and token in that order,
     * which differs from this method's parameter order.
     */
    public static void createApi(Context context, String userId, String token, String provider) {
        ConnectivityManagerImpl connectivityManager = new ConnectivityManagerImpl(context);
        cacheDir = new File(context.getCacheDir() + "/requests");
        if (!cacheDir.exists())
            cacheDir.mkdirs();
        try {
            trixApi = new Trix(App.app,
                    connectivityManager,
                    cacheDir,
                    52428800L,
                    Config.API_HOST,
                    provider, userId,
                    token,
                    Config.API_LOG_LEVEL);
            trixApi.login();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Lazily recreates the client from stored credentials. It can still return null when `App.app`
     * is null or when client construction throws.
     */
    public static Trix getApi() {
        if (trixApi == null && App.app != null)
            createApi(App.app);
        return trixApi;
    }

    /**
     * An empty username switches to the shared anonymous account. On a refused sign-in with
     * `onFailLoginAnonymous`, the method retries once as anonymous; the retry passes false, so it
     * cannot loop, and no retry happens if the anonymous account itself was refused.
     */
    public static boolean login(Context context, String username, String password, boolean onFailLoginAnonymous) {
        String anonymousUsername = "wordrails";
        String anonymousPassword = "wordrails";
        if (Util.isEmpty(username)) {
            username = anonymousUsername;
            password = anonymousPassword;
        }
        User user = new User();
        user.username = username;
        user.password = password;
        // Captured before `App.load` so the refusal branch can put both back.
        User previousUser = App.getUser();
        Trix previousApi = trixApi;
        App.setUser(user);
        boolean result = App.load(context);
        if (result) {
            // Uses the network's splash URL when present, otherwise the medium-size image URL for
            // the splash hash. That URL is null when the hash is empty too.
            String logo = !Util.isEmpty(App.getNetwork().splashImageUrl) ?
                    App.getNetwork().splashImageUrl : getImageUrl(App.getNetwork().splashImageHash, ImageSize.MEDIUM);
            // Only the encrypted password is kept, both on the in-memory user and in the stored
            // JSON. `createApi(Context)` and `login(Context)` decrypt it again. Removing
            // `"socialUser"` makes later launches take the password branch.
            String encryptedPassword = CryptoUtil.encrypt(password);
            App.getUser().password = encryptedPassword;
            user.password = encryptedPassword;
            Util.getPreferencesEditor(context)
                    .putString("user", Util.getGson().toJson(user))
                    .putString("networkLogoSplashUrl", logo)
                    .putString("splashBgColor", App.getNetwork().splashBgColor)
                    .remove("socialUser").commit();
            FcmUtil.register(context);
            AnalyticsUtil.init(context);
        } else if (onFailLoginAnonymous && !username.equals(anonymousUsername)) {
            result = login(context, null, null, false);
        } else {
            // A refused sign-in leaves the session that was signed in before it.
            App.setUser(previousUser);
            trixApi = previousApi;
        }
        return result;
    }

    /**
     * Exactly one stored credential kind is used. If both or neither are stored, it signs in
     * anonymously with fallback enabled. For example, a stored user plus a stored social user
     * gives the anonymous branch.
     */
    public static boolean login(Context context) {
        User user = Util.jsonToObject(Util.getPreferences(context).getString("user", null), User.class);
        SocialUser socialUser = Util.jsonToObject(Util.getPreferences(context).getString("socialUser", null), SocialUser.class);
        if (user != null && socialUser == null) {
            return login(context, user.username, CryptoUtil.decrypt(user.password), true);
        } else if (user == null && socialUser != null) {
            return socialLogin(context, socialUser.userId, socialUser.accessToken, socialUser.provider);
        } else {
            User anonymousUser = new User();
            anonymousUser.username = "wordrails";
            anonymousUser.password = "wordrails";
            return login(context, anonymousUser.username, anonymousUser.password, true);
        }
    }

    /**
     * Unlike the password login, a refusal here neither falls back to anonymous nor restores the
     * previous user or client. On success the social user is stored and `"user"` is removed.
     */
    public static boolean socialLogin(Context context, String userId, String token, String provider) {
        boolean result = App.socialLoad(context, userId, token, provider);
        if (result) {
            String logo = !Util.isEmpty(App.getNetwork().splashImageUrl) ?
                    App.getNetwork().splashImageUrl : getImageUrl(App.getNetwork().splashImageHash, ImageSize.MEDIUM);
            Util.getPreferencesEditor(context)
                    .putString("socialUser", Util.getGson().toJson(App.getSocialUser()))
                    .putString("networkLogoSplashUrl", logo)
                    .putString("splashBgColor", App.getNetwork().splashBgColor)
                    .remove("user").commit();
            FcmUtil.register(context);
            AnalyticsUtil.init(context);
        }
        return result;
    }

    public static void logout(Activity activity) {
        try {
            // Server-side logout errors are ignored so local cleanup always proceeds. `getApi()`
            // may first rebuild a client if none exists.
            getApi().logout();
        } catch (Exception e) {
        }
        trixApi = null;
        // Deletes the cached files first, since `File.delete` on the directory only succeeds once
        // it is empty.
        clearCache();
        cacheDir.delete();
        CacheUtil.clear();
        SocialLoginUtil.logout(activity);
        Util.clearPreferences(activity);
    }

    /**
     * True for any existing client, including one signed in with the anonymous account.
     */
    public static boolean isLoggedIn() {
        return trixApi != null;
    }

    public static Picasso getImageLoader(Context context) {
        if (picasso == null) {
            // Picasso's `OkHttpDownloader` takes a disk cache size in bytes; 52428800 is 50 × 1024
            // × 1024.
            OkHttpDownloader okHttpDownloader = new OkHttpDownloader(context, 52428800L);
            picasso = new Picasso.Builder(context)
                    .downloader(okHttpDownloader)
                    .build();
        }
        return picasso;
    }

    /**
     * Deletes only the direct entries of the request cache. Subfolders that still hold files stay,
     * because `File.delete` fails on a non-empty folder. Individual failures are ignored.
     */
    public static void clearCache() {
        for (File file : cacheDir.listFiles()) {
            try {
                file.delete();
            } catch (Exception e) {
            }
        }
    }

    public static long getCacheSize() {
        return Util.getDirSize(cacheDir);
    }

    /**
     * Converts bytes to megabytes and rounds to one decimal. For example, 3,500,000 bytes gives
     * 3.337…, formatted as "3.3" and returned as 3.3. Anything below 0.1, including an empty
     * cache, is reported as 0.1. `Locale.US` guarantees a '.' separator so `Float.parseFloat` can
     * read the text back.
     */
    public static double getCacheSizeInMb() {
        float cacheSize = TrixSDK.getCacheSize();
        cacheSize = cacheSize / 1024 / 1024;
        DecimalFormat format = new DecimalFormat("0.#", DecimalFormatSymbols.getInstance(Locale.US));
        format.setMaximumFractionDigits(1);
        return cacheSize < 0.1 ? 0.1 : Float.parseFloat(format.format(cacheSize));
    }

    public static StationView getLastVisitedStation(Context context) {
        // The default of -1, like any non-positive id, skips the search. When no station matches,
        // the first station is returned, or null if there are none.
        int lastVisitedStationId = Util.getPreferences(context).getInt("lastVisitedStationId", -1);
        if (lastVisitedStationId > 0) {
            for (int i = 0; i < App.getStations().size(); i++)
                if (App.getStations().get(i).id == lastVisitedStationId)
                    return App.getStations().get(i);
        }
        return App.getStations().size() > 0 ? App.getStations().get(0) : null;
    }

    /**
     * Linear search returning the first term with the id. Null is returned when nothing matches,
     * and also when the list or an entry is null, since the exception is caught.
     */
    public static TermDto getTermById(List<TermDto> terms, int termId) {
        try {
            for (TermDto term : terms)
                if (term.id == termId)
                    return term;
            return null;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Takes the text after the last '/' as the id. For example, "a/stations/42" gives 42, while
     * "a/stations/" or a null input gives -1.
     */
    public static int getIdBySelf(String self) {
        int id = -1;
        try {
            id = Integer.parseInt(self.substring(self.lastIndexOf("/") + 1));
        } catch (Exception e) {
        }
        return id;
    }

    /**
     * Copies only id, name, main, visibility and writable; all other station fields keep their
     * defaults.
     */
    public static StationView stationPermissionToStation(StationPermission stationPermission) {
        if (stationPermission == null) {
            return null;
        } else {
            StationView stationView = new StationView();
            stationView.id = stationPermission.stationId;
            stationView.name = stationPermission.stationName;
            stationView.main = stationPermission.main;
            stationView.visibility = stationPermission.visibility;
            stationView.writable = stationPermission.writable;
            return stationView;
        }
    }

    public static String getStationSelf(int stationId) {
        return Config.API_HOST + "/stations/" + stationId;
    }

    /**
     * `replace` acts on every occurrence of "null/", not only the leading one. For example,
     * "null/posts/5" becomes `API_HOST` + "/posts/5".
     */
    public static String fixSelf(String self) {
        if (self.startsWith("null/"))
            return self.replace("null/", Config.API_HOST + "/");
        return self;
    }

    public static String getPostUrl(StationView station, PostView post) {
        if (!Util.isEmpty(App.getNetwork().domain))
            return String.format("http://%s/%s/%s", App.getNetwork().domain, station.stationSlug, post.slug);
        else
            return String.format("%s/%s/%s", Config.API_HOST, station.stationSlug, post.slug);
    }

    /**
     * For example, hash "ab12" with `MEDIUM` gives `API_HOST` +
     * "/api/images/get/ab12?size=medium". A null size drops the query, and an empty hash returns
     * null.
     */
    public static String getImageUrl(String imageHash, ImageSize size) {
        if (!Util.isEmpty(imageHash))
            return String.format("%s/api/images/get/%s%s", Config.API_HOST, imageHash, size == null ? "" : "?size=" + size.name().toLowerCase());
        else
            return null;
    }

    /**
     * Plain concatenation, so the host value must already end with any separator it needs. The
     * same applies to `getAudioUrl`.
     */
    public static String getVideoUrl(String videoHash) {
        return App.publicVideoHost + videoHash;
    }

    public static String getAudioUrl(String audioHash) {
        return App.publicAudioHost + audioHash;
    }

    /**
     * Errors thrown by the upload call itself propagate to the caller. Only a failure while
     * reading the response, such as a null response, is caught and turns into a null result.
     */
    public static ImageDto uploadImage(String mimeType, File file) {
        ImageDto imageDto;
        ImageUploadResponse imageUploadResponse =  getApi().postImageUpload(mimeType, new TypedFile("image/jpeg", file));
        try{
            imageDto = new ImageDto();
            imageDto.id = imageUploadResponse.id;
            imageDto.originalHash = imageUploadResponse.imageHash;
        }catch (Exception e ) {
            e.printStackTrace();
            imageDto = null;
        }
        return imageDto;
    }

    public static boolean isBookmarked(int postId) {
        try {
            // Answers from the locally held set without a network call; any exception yields
            // false.
            return App.bookmarks.contains(postId);
        } catch (Exception e) {
        }
        return false;
    }

    public static boolean toggleBookmark(int postId, int stationId) {
        try {
            // The server reply carries the new state, and the local set is updated to mirror it.
            // On any failure the method returns false and the set is left untouched.
            boolean bookmarked = getApi().toggleBookmark(postId, stationId).response;
            if (bookmarked)
                App.bookmarks.add(postId);
            else
                App.bookmarks.remove(postId);
            return bookmarked;
        } catch (Exception e) {
        }
        return false;
    }

    public static boolean isRecommended(int postId) {
        try {
            return App.recommends.contains(postId);
        } catch (Exception e) {
        }
        return false;
    }

    public static boolean toggleRecommend(int postId, int stationId) {
        try {
            // Same pattern as `toggleBookmark`, applied to the local recommendation set.
            boolean recommended = getApi().toggleRecommend(postId, stationId).response;
            if (recommended)
                App.recommends.add(postId);
            else
                App.recommends.remove(postId);
            return recommended;
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * Linear search over the permissions `App` holds; returns null when the station has none.
     */
    public static PermissionData getStationPermission(int stationId) {
        for (PermissionData permissionData : App.getStationsPermissions()) {
            if (permissionData.getStationId() == stationId) {
                return permissionData;
            }
        }
        return null;
    }

    /**
     * A station counts as private only when its visibility is exactly "RESTRICTED".
     */
    public static boolean isPrivate(StationView station) {
        return station.visibility.equals("RESTRICTED");
    }

    public static NotificationView toNotificationView(PersonalNotificationData personalNotificationData) {
        // Built with the read flag false, then id, post id and type are copied over.
        NotificationView notificationView = new NotificationView(
                personalNotificationData.title,
                personalNotificationData.message,
                personalNotificationData.hash,
                false
        );
        notificationView.id = personalNotificationData.id;
        notificationView.postId = personalNotificationData.postId;
        notificationView.type = personalNotificationData.type;
        return notificationView;
    }

    /**
     * False for the anonymous user. Otherwise true if any of the administration, write, create or
     * moderate flags is set. A station without permission data makes the lookup return null; the
     * resulting exception is printed and the answer is false.
     */
    public static boolean canWrite(int stationId) {
        boolean response = false;
        try {
            PermissionData permissionData = getStationPermission(stationId);
            if (!App.isAnonymousUser()) {
                response = permissionData.isAdministration() || permissionData.isWrite() || permissionData.isCreate() || permissionData.isModerate();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return response;
    }

    /**
     * Stops at the first writable station; an empty or null list gives false.
     */
    public static boolean canWriteAtLeastOne(List<StationView> stationViews) {
        try {
            for (StationView stationView : stationViews) {
                if (TrixSDK.canWrite(stationView.id))
                    return true;
            }
        } catch (Exception e) {
        }
        return false;
    }

    public static boolean canComment(int stationId) {
        try {
            // Requires a signed-in non-anonymous user as well as write access to the station.
            return !App.isAnonymousUser() && canWrite(stationId);
        } catch (Exception e) {
        }
        return false;
    }

    public static boolean canEdit(PostView article) {
        // Editing also requires that the post's author username equals the current user's
        // username.
        return article != null && canWrite(article.stationId) &&
                !Util.isEmpty(article.authorUsername) && article.authorUsername.equals(App.getUser().username);
    }

    public static boolean canEdit(CommentProjectionDto comment, int stationId) {
        // The comment's author username must match the current user's username, in addition to
        // write access.
        return canWrite(stationId) && comment != null && comment.author != null && comment.author.username.equals(App.getUser().username);
    }

    public static boolean isColaborator(int stationId) {
        PermissionData permissionData = getStationPermission(stationId);
        // A collaborator may create but not write, for example create true and write false.
        return permissionData != null && permissionData.isCreate() && !permissionData.isWrite();
    }

    /**
     * Wraps each post in its own cell, keeping the list order, so the row has one cell per post.
     */
    public static RowView toRow(List<PostView> posts) {
        RowView rowView = new RowView();
        rowView.cells = new ArrayList<>();
        for (PostView post : posts) {
            CellView cellView = new CellView();
            cellView.postView = post;
            rowView.cells.add(cellView);
        }
        return rowView;
    }

    /**
     * The constant name, lowercased, becomes the size query value in `getImageUrl`.
     */
    public enum ImageSize {
        SMALL,
        MEDIUM,
        LARGE
    }

    /**
     * Logs the raw error body line by line under the tag "SERVERERROR". Read errors are ignored,
     * and the reader, stream reader and stream are closed in that order, each close failure being
     * swallowed.
     */
    public static void printServerError(RetrofitError error) {
        if (error.getResponse() != null) {
            Response errorResponse = error.getResponse();
            TypedInput body = errorResponse.getBody();
            if (body != null) {
                InputStream in = null;
                InputStreamReader isr = null;
                BufferedReader br = null;
                try {
                    in = body.in();
                    isr = new InputStreamReader(in);
                    br = new BufferedReader(isr);
                    String line = br.readLine();
                    while (line != null) {
                        Log.e("SERVERERROR", "" + line);
                        line = br.readLine();
                    }
                } catch (IOException e) {
                } finally {
                    if (br != null) {
                        try {
                            br.close();
                        } catch (IOException e) {
                        }
                    }
                    if (isr != null) {
                        try {
                            isr.close();
                        } catch (IOException e) {
                        }
                    }
                    if (in != null) {
                        try {
                            in.close();
                        } catch (IOException e) {
                        }
                    }
                }
            }
        }
    }
}
