/*
 * Builds and runs the navigation drawer of a HomeActivity. The drawer has a user header, a fixed
 * set of action rows, a list of menu sections and a list of stations, all read from the App
 * globals and written into views the activity owns. The host calls loadDrawer once its drawer
 * views exist; that wires the toggle and listeners, fills the four parts in order and may open the
 * drawer on first run. A station is chosen through changeStation, which updates App's current
 * station, the toolbar logo and the stored lastVisitedStationId preference. Logout runs the SDK
 * calls off the main thread and then restarts HomeActivity.
 */
package co.dalmeria.satya.util;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.AsyncTask;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import co.dalmeria.satya.App;
import co.dalmeria.satya.R;
import co.dalmeria.satya.TrixSDK;
import co.dalmeria.satya.event.ShowPageEvent;
import co.dalmeria.satya.ui.BookmarksActivity;
import co.dalmeria.satya.ui.HomeActivity;
import co.dalmeria.satya.ui.NotificationActivity;
import co.dalmeria.satya.ui.ProfileActivity;
import co.dalmeria.satya.ui.SectionActivity;
import co.dalmeria.satya.ui.SettingsActivity;
import co.dalmeria.satya.ui.SignInActivity;
import co.dalmeria.satya.ui.adapter.DrawerStationsSectionsAdapter;
import co.dalmeria.trix.api.MenuEntryDto;
import co.dalmeria.trix.api.StationView;

import com.avast.android.dialogs.fragment.SimpleDialogFragment;
import com.malinskiy.materialicons.Iconify;
import com.malinskiy.materialicons.widget.IconTextView;
import com.metrekare.android.widget.ContentLoadingProgressDialog;
import com.tsengvn.typekit.Typekit;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class NavigationDrawerUtil {

    /**
     * Host activity whose public views (drawerLayout, the lists, the header fields) every method
     * reads and writes; it is fixed at construction.
     */
    private HomeActivity activity;
    /**
     * Adapter for section names; it is set only when at least one section remains after filtering.
     */
    private ArrayAdapter<String> drawerSectionsAdapter;
    /**
     * Adapter for station names; a fresh one replaces it after each station click.
     */
    private ArrayAdapter<String> drawerStationsAdapter;

    /**
     * Request code given to the sign-out confirmation dialog so its answer can be told apart from
     * other dialogs.
     */
    public static final int REQUEST_LOGOUT = 0;

    /**
     * Public so the host can reach it; it stays null until loadDrawer has run.
     */
    public ActionBarDrawerToggle drawerToggle;

    public NavigationDrawerUtil(HomeActivity activity) {
        this.activity = activity;
    }

    /**
     * Gets the last visited station from the SDK and applies it. The returned station must not be
     * null, because changeStation reads its name and id right away.
     */
    public void openLastStation() {
        StationView lastStation = TrixSDK.getLastVisitedStation(activity);
        changeStation(lastStation, false);
    }

    /**
     * App's current station is set before ActivityUtil.setToolbarLogo runs, so anything that call
     * reads from App already reflects the new station. commit writes the id to preferences
     * synchronously.
     */
    public void changeStation(StationView station, boolean refresh) {
        AnalyticsUtil.eventStationLoaded(station.name);
        App.setCurrentStation(station);
        ActivityUtil.setToolbarLogo(activity, activity.getSupportActionBar(), activity.toolbar);
        Util.getPreferencesEditor(activity).putInt("lastVisitedStationId", station.id).commit();
    }

    /**
     * Shows a progress dialog, then runs the SDK logout and a fresh login with null credentials on
     * a background thread, keeping them off the main thread. Back on the UI thread it finishes
     * this activity and posts a sticky ShowPageEvent, so the new HomeActivity still gets the event
     * although it subscribes later. It then starts that activity and only then dismisses the
     * dialog.
     */
    public void logout() {
        final ContentLoadingProgressDialog loadingDialog = ActivityUtil.getLoadingDialog(activity, activity.getString(R.string.doing_logout));
        loadingDialog.show();
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                TrixSDK.logout(activity);
                TrixSDK.login(activity, null, null, true);
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        activity.finish();
                        EventBus.getDefault().postSticky(new ShowPageEvent(HomeActivity.getDummyPage2()));
                        activity.startActivity(new Intent(activity, HomeActivity.class));
                        loadingDialog.dismiss();
                    }
                });
            }
        });
    }

    public void loadDrawer() {
        // The toggle rebuilds the options menu whenever the drawer fully opens or closes, so the
        // next onPrepareOptionsMenu pass sees the new drawer state. syncState then matches the
        // toggle's indicator to the drawer's current position.
        drawerToggle = new ActionBarDrawerToggle(activity, activity.drawerLayout, R.string.open, R.string.close) {
            public void onDrawerClosed(android.view.View drawerView) {
                activity.supportInvalidateOptionsMenu();
            }

            public void onDrawerOpened(android.view.View drawerView) {
                activity.supportInvalidateOptionsMenu();
            }
        };
        drawerToggle.syncState();

        activity.drawerLayout.setDrawerShadow(R.drawable.drawer_shadow, GravityCompat.START);
        activity.drawerLayout.setScrimColor(ContextCompat.getColor(activity, R.color.drawer_scrim));
        // The only work this listener does is to reset the drawer's scroll view to the top
        // whenever the drawer settles idle, open or closed. As a result the drawer next appears at
        // its first row.
        activity.drawerLayout.setDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
            }

            @Override
            public void onDrawerOpened(View drawerView) {
            }

            @Override
            public void onDrawerClosed(View drawerView) {
            }

            @Override
            public void onDrawerStateChanged(int newState) {
                if (newState == DrawerLayout.STATE_IDLE) {
                    activity.drawerScroll.scrollTo(0, 0);
                }
            }
        });

        // Each part reads App state at the time of this call, so a later change to the user, the
        // menu or the stations is only shown after another loadDrawer.
        loadDrawerUser();
        loadDrawerActions();
        loadDrawerSections();
        loadDrawerStations();

        // On first launch, when there is no main station, the drawer opens by itself and introSeen
        // is committed to preferences at once.
        if (!ActivityUtil.isIntroSeen(activity) && !App.hasMainStation) {
            activity.drawerLayout.openDrawer(Gravity.LEFT);
            Util.getPreferencesEditor(activity).putBoolean("introSeen", true).commit();
        }
    }

    /**
     * Fills the header with the signed-in person's name, email, avatar and cover. For anonymous
     * users the header is hidden, though its click listener is still set. Each try block fails on
     * its own, so a missing person or a bad URL leaves only that field blank or unchanged.
     */
    private void loadDrawerUser() {
        activity.drawerHeaderLayout.setBackgroundColor(App.colorPrimary);
        activity.drawerHeaderLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.drawerLayout.closeDrawers();
                openUserProfile();
            }
        });

        if (App.isAnonymousUser()) {
            activity.drawerHeaderLayout.setVisibility(View.GONE);
        }
        else {
            try {
                activity.userNameView.setText(App.getPerson().name);
                activity.userEmailView.setText(App.getPerson().email);
            } catch (Exception ex) {
                // If the person or a field cannot be read, both texts are cleared rather than left
                // showing an earlier user.
                activity.userNameView.setText("");
                activity.userEmailView.setText("");
            }
            activity.userNameView.setTypeface(ActivityUtil.getTypeface(Typekit.Style.Bold));

            try {
                String pictureUrl = App.getPersonProfileImageUrl(App.getPerson());
                if (!Util.isEmpty(pictureUrl)) {
                    TrixSDK.getImageLoader(activity)
                            .load(pictureUrl)
                            .into(activity.userImageView);
                }
                else {
                    // With no picture URL the shared default drawable is shown, lightened toward
                    // the primary color that also fills the header background.
                    activity.userImageView.setImageDrawable(App.defaultUserImageDrawable);
                    activity.userImageView.setColorFilter(App.colorPrimary, PorterDuff.Mode.LIGHTEN);
                }
            } catch (Exception ex) {
            }

            try {
                String coverUrl = App.getPersonCoverImageUrl(App.getPerson());
                if (!Util.isEmpty(coverUrl)) {
                    TrixSDK.getImageLoader(activity)
                            .load(coverUrl)
                            .into(activity.userCoverView);
                }
                else {
                    activity.userCoverView.setImageDrawable(App.defaultUserCoverDrawable);
                }
            } catch (Exception ex) {
            }
        }
    }

    /**
     * Each row is a layout with icon, title and counter children that setDrawerAction fills. The
     * count passed is 0 for all six rows, so no counter text is set.
     */
    private void loadDrawerActions() {
        View notificationsItem = activity.findViewById(R.id.drawer_action_notification);
        View bookmarksItem = activity.findViewById(R.id.drawer_action_bookmark);
        View signinItem = activity.findViewById(R.id.drawer_action_signin);
        View signoutItem = activity.findViewById(R.id.drawer_action_signout);
        View settingsItem = activity.findViewById(R.id.drawer_action_settings);
        View aboutItem = activity.findViewById(R.id.drawer_action_about);

        setDrawerAction(notificationsItem, "{zmdi-notifications}", R.string.notifications, 0);
        setDrawerAction(bookmarksItem, "{zmdi-bookmark}", R.string.bookmarks, 0);
        setDrawerAction(signinItem, "{zmdi-account}", R.string.signin, 0);
        setDrawerAction(signoutItem, "{zmdi-square-right}", R.string.signout, 0);
        setDrawerAction(settingsItem, "{zmdi-settings}", R.string.settings, 0);
        setDrawerAction(aboutItem, "{zmdi-info}", R.string.about, 0);

        // Anonymous users see sign in, settings and about; signed-in users see every row except
        // sign in.
        if (App.isAnonymousUser()) {
            notificationsItem.setVisibility(View.GONE);
            bookmarksItem.setVisibility(View.GONE);
            signoutItem.setVisibility(View.GONE);
        }
        else {
            signinItem.setVisibility(View.GONE);
        }

        // About is offered only when the network has info text, since actionAbout shows that text
        // as its page.
        if (Util.isEmpty(App.getNetwork().info)) {
            aboutItem.setVisibility(View.GONE);
        }

        // Notifications and bookmarks need a connection. Without one the drawer still closes, but
        // an alert is shown instead of opening the screen.
        notificationsItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.drawerLayout.closeDrawers();
                if (Util.isConnected(activity)) {
                    actionNotification();
                } else {
                    ActivityUtil.showAlert(activity, R.string.connect_to_the_internet);
                }
            }
        });

        bookmarksItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.drawerLayout.closeDrawers();
                if (Util.isConnected(activity)) {
                    actionBookmark();
                } else {
                    ActivityUtil.showAlert(activity, R.string.connect_to_the_internet);
                }
            }
        });

        signinItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.drawerLayout.closeDrawers();
                actionSignIn();
            }
        });

        signoutItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.drawerLayout.closeDrawers();
                actionSignOut();
            }
        });

        settingsItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.drawerLayout.closeDrawers();
                actionSettings();
            }
        });

        aboutItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.drawerLayout.closeDrawers();
                actionAbout();
            }
        });
    }

    /**
     * Counter rule: 1 to 99 shows the number, 100 or more shows 99+, and 0 or below leaves the
     * counter text as the layout had it. For example, 42 gives "42" and 250 gives "99+".
     */
    private void setDrawerAction(View layout, String icon, int titleResId, int count) {
        IconTextView iconView = (IconTextView) layout.findViewById(R.id.icon);
        TextView titleView = (TextView) layout.findViewById(R.id.title);
        TextView countView = (TextView) layout.findViewById(R.id.counter);
        iconView.setTypeface(Iconify.getTypeface(activity));
        iconView.setText(icon);
        titleView.setText(titleResId);
        if (count > 0 && count < 100) {
            countView.setText(count+"");
        }
        else if (count >= 100) {
            countView.setText("99+");
        }
    }

    /**
     * Removes link-only entries meant for the other kind of user from App's shared menu entry
     * list, in place, then shows the remaining names. It filters the shared list rather than a
     * copy because the click handler indexes App.getMenuEntries() directly by row position.
     */
    private void loadDrawerSections() {
        if (App.getMenuEntries() != null) {
            List<String> sections = new ArrayList<>();
            Iterator<MenuEntryDto> itr = App.getMenuEntries().iterator();
            while (itr.hasNext()) {
                MenuEntryDto section = itr.next();
                // A content-less entry with only an anonymous URL is dropped for signed-in users.
                // The next branch drops a content-less entry with only a logged-in URL for
                // anonymous users. Entries with content, or with both URLs, always stay.
                if (Util.isEmpty(section.content) && !Util.isEmpty(section.anonymousUrl) && Util.isEmpty(section.loggedInUrl) && !App.isAnonymousUser()) {
                    itr.remove();
                }
                else if (Util.isEmpty(section.content) && Util.isEmpty(section.anonymousUrl) && !Util.isEmpty(section.loggedInUrl) && App.isAnonymousUser()) {
                    itr.remove();
                }
            }

            // The names are built after filtering, so sections.get(i) and getMenuEntries().get(i)
            // describe the same entry.
            for (MenuEntryDto section : App.getMenuEntries()) {
                sections.add(section.name);
            }

            if (!sections.isEmpty()) {
                drawerSectionsAdapter = new DrawerStationsSectionsAdapter(activity, sections);
                activity.drawerSectionsList.setVisibility(View.VISIBLE);
                activity.drawerSectionsList.setAdapter(drawerSectionsAdapter);
                activity.drawerSectionsList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        try {
                            MenuEntryDto section = App.getMenuEntries().get(position);
                            Intent intent = new Intent(activity, SectionActivity.class);
                            intent.putExtra("section", section);
                            ActivityUtil.startActivityWithDelay(activity, intent);
                            AnalyticsUtil.eventSectionLoaded(section.name);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                });
                // Dividers appear only when sections are shown. The first shows whenever station
                // names exist; the second only when there is more than one station, which is also
                // when the station list is visible.
                if (App.getStationsNames() != null) {
                    activity.divider1View.setVisibility(View.VISIBLE);
                    if (App.getStationsNames().size() > 1) {
                        activity.divider2View.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    /**
     * Shows the station list, with a bold header, only when more than one station exists. The
     * header count check stops a second call from adding another header to a list that is already
     * set up.
     */
    private void loadDrawerStations() {
        // Inflated on every call, but attached only when the list has no header yet.
        TextView stationHeader = (TextView) activity.getLayoutInflater().inflate(R.layout.navigation_drawer_station_header, null);
        stationHeader.setTypeface(ActivityUtil.getTypeface(Typekit.Style.Bold));
        stationHeader.setText(getStationMenuName());

        if (App.getStationsNames() != null && activity.drawerStationsList.getHeaderViewsCount() == 0) {
            // With exactly one station there is nothing to switch to, so the list is hidden.
            if (App.getStationsNames().size() == 1) {
                activity.drawerStationsList.setVisibility(View.GONE);
            }
            else {
                drawerStationsAdapter = new DrawerStationsSectionsAdapter(activity, App.getStationsNames());
                activity.drawerStationsList.setVisibility(View.VISIBLE);
                activity.drawerStationsList.addHeaderView(stationHeader, null, false);
                activity.drawerStationsList.setAdapter(drawerStationsAdapter);
                activity.drawerStationsList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // getStations() and getStationsNames() must list stations in the same
                        // order, because the row index picks the station from the first.
                        try {
                            // position 0 is the header view
                            changeStation(App.getStations().get(position - 1), false);
                            activity.drawerLayout.closeDrawers();
                            // A new adapter built from the current names is set after the switch,
                            // so the rows are drawn again after the current station changes.
                            drawerStationsAdapter = new DrawerStationsSectionsAdapter(activity, App.getStationsNames());
                            activity.drawerStationsList.setAdapter(drawerStationsAdapter);
                            drawerStationsAdapter.notifyDataSetChanged();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                });
            }
        }
    }

    /**
     * Upper-cased using the default locale.
     */
    private String getStationMenuName() {
        return activity.getString(R.string.stations).toUpperCase();
    }

    /**
     * Does nothing for anonymous users; otherwise it passes the current person as the "person"
     * extra.
     */
    public void openUserProfile() {
        if (!App.isAnonymousUser()) {
            Intent intent = new Intent(activity, ProfileActivity.class);
            intent.putExtra("person", App.getPerson());
            ActivityUtil.startActivityWithDelay(activity, intent);
        }
    }

    protected void actionNotification() {
        Intent intent = new Intent(activity, NotificationActivity.class);
        ActivityUtil.startActivityWithDelay(activity, intent);
    }

    protected void actionBookmark() {
        Intent intent = new Intent(activity, BookmarksActivity.class);
        ActivityUtil.startActivityWithDelay(activity, intent);
    }

    /**
     * Unlike the other actions, sign in starts at once rather than through startActivityWithDelay.
     */
    protected void actionSignIn() {
        Intent intent = new Intent(activity, SignInActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Only asks for confirmation. Whichever button is pressed, the answer goes under
     * REQUEST_LOGOUT to the dialog listener the host provides; this method does not call logout()
     * itself.
     */
    protected void actionSignOut() {
        SimpleDialogFragment.createBuilder(activity, activity.getSupportFragmentManager())
                .setMessage(R.string.are_you_sure)
                .setPositiveButtonText(R.string.leave)
                .setNegativeButtonText(R.string.stay)
                .setRequestCode(REQUEST_LOGOUT)
                .show();
    }

    protected void actionSettings() {
        Intent intent = new Intent(activity, SettingsActivity.class);
        ActivityUtil.startActivityWithDelay(activity, intent);
    }

    /**
     * Builds a throwaway section whose content is the network info, so the about page reuses
     * SectionActivity.
     */
    protected void actionAbout() {
        MenuEntryDto section = new MenuEntryDto();
        section.name = activity.getString(R.string.about);
        section.content = App.getNetwork().info;
        Intent intent = new Intent(activity, SectionActivity.class);
        intent.putExtra("section", section);
        ActivityUtil.startActivityWithDelay(activity, intent);
    }

}
