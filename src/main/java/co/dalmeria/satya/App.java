package co.dalmeria.satya;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import co.dalmeria.satya.model.SocialUser;
import co.dalmeria.satya.model.User;
import co.dalmeria.satya.util.CacheUtil;
import co.dalmeria.satya.util.Util;
import co.dalmeria.trix.api.MenuEntryDto;
import co.dalmeria.trix.api.NetworkDto;
import co.dalmeria.trix.api.PersonData;
import co.dalmeria.trix.api.PersonDto;
import co.dalmeria.trix.api.StationView;
import co.dalmeria.trix.api.v2.PermissionData;

import com.malinskiy.materialicons.IconDrawable;
import com.malinskiy.materialicons.Iconify;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The app's state: load and socialLoad sign in and fill the session from the server's initial data
 * (person, network, stations, permissions, menu entries, bookmarks and recommends), and the theme
 * colors and default images follow the network.
 *
 * The Android application itself is SatyaApplication, which sets app. App cannot be that class:
 * its static getUser() would clash with Context.getUser().
 */
public class App {

    /**
     * The application context, set when the process starts.
     */
    public static Context app;

    /**
     * Theme colors. The network's color maps override the defaults by key: primaryColors
     * "primary" and "primaryDark", secondaryColors "accent", backgroundColors "actionBar",
     * "drawer" and "home". The transparent ones are the primary and action bar colors at alpha BB.
     */
    public static int colorPrimary = Color.parseColor(Constant.DEFAULT_COLOR_PRIMARY);
    public static int colorPrimaryDark = Color.parseColor(Constant.DEFAULT_COLOR_PRIMARY_DARK);
    public static int colorPrimaryTransparent = Color.parseColor(Constant.DEFAULT_COLOR_PRIMARY_TRANSPARENT);
    public static int colorAccent = Color.parseColor(Constant.DEFAULT_COLOR_ACCENT);
    public static int colorActionBar = Color.parseColor(Constant.DEFAULT_COLOR_ACTION_BAR);
    public static int colorActionBarTransparent = Color.parseColor(Constant.DEFAULT_COLOR_ACTION_BAR_TRANSPARENT);
    public static int colorDrawerBg = Color.parseColor(Constant.DEFAULT_COLOR_DRAWER_BG);
    public static int colorBackgroundBg = Color.parseColor(Constant.DEFAULT_COLOR_HOME_BG);

    public static Drawable defaultUserImageDrawable;
    public static Drawable defaultUserCoverDrawable;
    public static Drawable featuredImageDrawable;

    /**
     * Ids of the posts the person bookmarked and recommended; TrixSDK keeps them in step with the
     * server's toggles.
     */
    public static Set<Integer> bookmarks = new HashSet<Integer>();
    public static Set<Integer> recommends = new HashSet<Integer>();

    public static boolean hasMainStation;
    public static String publicAudioHost;
    public static String publicVideoHost;

    private static User user;
    private static SocialUser socialUser;
    private static PersonDto person;
    private static NetworkDto network;
    private static List<StationView> stations;
    private static List<String> stationsNames;
    private static List<PermissionData> stationsPermissions;
    private static List<MenuEntryDto> menuEntries;
    private static StationView currentStation;

    /**
     * Signs in with the user set by setUser and loads the session. Without a user, the client
     * TrixSDK builds from the stored credentials is used. When the server cannot be reached and
     * the device is offline, the session the sync job cached for that user is used instead.
     * Returns false when no session could be had; the previous session is then left as it was.
     */
    public static boolean load(Context context) {
        PersonData personData;
        try {
            if (user != null)
                TrixSDK.createApi(context, user.username, user.password);
            personData = TrixSDK.getApi().getInitialData();
        } catch (Exception e) {
            e.printStackTrace();
            personData = null;
            if (user != null && !Util.isConnected(context))
                personData = CacheUtil.getPersonData(user.username);
        }
        if (personData == null || personData.person == null)
            return false;
        setSession(context, personData);
        return true;
    }

    /**
     * Signs in with a social account and loads the session. The session's user then carries the
     * person's username and no password.
     */
    public static boolean socialLoad(Context context, String userId, String token, String provider) {
        try {
            TrixSDK.createApi(context, userId, token, provider);
            PersonData personData = TrixSDK.getApi().getInitialData();
            if (personData == null || personData.person == null)
                return false;
            SocialUser social = new SocialUser();
            social.userId = userId;
            social.accessToken = token;
            social.provider = provider;
            socialUser = social;
            User socialSessionUser = new User();
            socialSessionUser.username = personData.person.username;
            user = socialSessionUser;
            setSession(context, personData);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    private static void setSession(Context context, PersonData personData) {
        person = personData.person;
        network = personData.network;
        stations = personData.stations != null ? personData.stations : new ArrayList<StationView>();
        stationsNames = new ArrayList<String>();
        hasMainStation = false;
        for (StationView station : stations) {
            stationsNames.add(station.name);
            if (station.main)
                hasMainStation = true;
        }
        stationsPermissions = personData.permissions != null ? personData.permissions : new ArrayList<PermissionData>();
        menuEntries = personData.menuEntries;
        bookmarks = new HashSet<Integer>();
        if (person.bookmarkPosts != null)
            bookmarks.addAll(person.bookmarkPosts);
        recommends = new HashSet<Integer>();
        if (person.recommendPosts != null)
            recommends.addAll(person.recommendPosts);
        publicAudioHost = personData.publicAudioHost;
        publicVideoHost = personData.publicVideoHost;
        setColors(context);
        // The station last visited on this device, else the first one.
        currentStation = TrixSDK.getLastVisitedStation(context);
    }

    private static void setColors(Context context) {
        Map<String, String> primaryColors = network != null ? network.primaryColors : null;
        Map<String, String> secondaryColors = network != null ? network.secondaryColors : null;
        Map<String, String> backgroundColors = network != null ? network.backgroundColors : null;
        colorPrimary = parseColor(primaryColors, "primary", Constant.DEFAULT_COLOR_PRIMARY);
        colorPrimaryDark = parseColor(primaryColors, "primaryDark", Constant.DEFAULT_COLOR_PRIMARY_DARK);
        colorAccent = parseColor(secondaryColors, "accent", Constant.DEFAULT_COLOR_ACCENT);
        colorActionBar = parseColor(backgroundColors, "actionBar", Constant.DEFAULT_COLOR_ACTION_BAR);
        colorDrawerBg = parseColor(backgroundColors, "drawer", Constant.DEFAULT_COLOR_DRAWER_BG);
        colorBackgroundBg = parseColor(backgroundColors, "home", Constant.DEFAULT_COLOR_HOME_BG);
        colorPrimaryTransparent = (colorPrimary & 0x00FFFFFF) | 0xBB000000;
        colorActionBarTransparent = (colorActionBar & 0x00FFFFFF) | 0xBB000000;
        setDefaultDrawables();
        // The splash and crash screens read the primary color before any session exists.
        Util.getPreferencesEditor(context).putInt("primaryColor", colorPrimary).commit();
    }

    private static int parseColor(Map<String, String> colors, String key, String defaultColor) {
        if (colors != null && !Util.isEmpty(colors.get(key))) {
            try {
                return Color.parseColor(colors.get(key));
            } catch (IllegalArgumentException e) {
            }
        }
        return Color.parseColor(defaultColor);
    }

    /**
     * Placeholders for a person without picture or cover and for a post image still loading. The
     * person icon is light gray, so the LIGHTEN tint the screens add shows it on the primary color.
     */
    static void setDefaultDrawables() {
        if (app == null)
            return;
        defaultUserImageDrawable = new IconDrawable(app, Iconify.IconValue.zmdi_account_circle).color(Color.LTGRAY).sizeDp(88);
        defaultUserCoverDrawable = new ColorDrawable(colorPrimaryDark);
        featuredImageDrawable = new ColorDrawable(Color.LTGRAY);
    }

    public static boolean isLoaded() {
        return person != null;
    }

    public static boolean isAnonymousUser() {
        return person == null || "wordrails".equals(person.username);
    }

    public static void setUser(User user) {
        App.user = user;
    }

    public static User getUser() {
        return user;
    }

    public static SocialUser getSocialUser() {
        return socialUser;
    }

    public static PersonDto getPerson() {
        return person;
    }

    public static NetworkDto getNetwork() {
        return network;
    }

    public static List<StationView> getStations() {
        return stations;
    }

    /**
     * Station names in the order of getStations, so a position means the same station in both.
     */
    public static List<String> getStationsNames() {
        return stationsNames;
    }

    public static List<PermissionData> getStationsPermissions() {
        return stationsPermissions;
    }

    public static List<MenuEntryDto> getMenuEntries() {
        return menuEntries;
    }

    public static StationView getStationById(Integer id) {
        for (StationView station : stations) {
            if (station.id.equals(id))
                return station;
        }
        return null;
    }

    public static StationView getStationByName(String name) {
        for (StationView station : stations) {
            if (station.name.equals(name))
                return station;
        }
        return null;
    }

    public static StationView getCurrentStation() {
        return currentStation;
    }

    /**
     * The callers also store the station's id as lastVisitedStationId, which the next load
     * reopens.
     */
    public static void setCurrentStation(StationView station) {
        currentStation = station;
    }

    public static String getPersonProfileImageUrl(PersonDto person) {
        if (person == null)
            return null;
        if (!Util.isEmpty(person.imageHash))
            return TrixSDK.getImageUrl(person.imageHash, TrixSDK.ImageSize.MEDIUM);
        return person.imageSocialUrl;
    }

    public static String getPersonCoverImageUrl(PersonDto person) {
        if (person == null)
            return null;
        return TrixSDK.getImageUrl(person.coverHash, TrixSDK.ImageSize.LARGE);
    }

    /**
     * Would name the signed-in person in crash reports. No crash reporting service is part of this
     * build (crashes go to CrashActivity), so there is nothing to tell.
     */
    public static void updateFabricUser() {
    }
}
