/*
 * Runs the main screen: a content area holding a PerspectiveVerticalMainFragment, with a
 * navigation drawer holding the user header, action rows, sections and stations. On resume, when
 * no instance is held in the static activity field, it loads app data (on a background AsyncTask
 * if App is not yet loaded), then init swaps in the fragment, reopens the last visited station and
 * builds the drawer. Station changes come from drawer clicks or from a ChangeStationEvent on the
 * EventBus, which is registered only between onStart and onStop. Both paths end in changeStation,
 * which updates App's current station, the toolbar logo, the fragment and the saved
 * lastVisitedStationId preference. The fragment must be attached before changeStation runs,
 * because it calls into the fragment.
 */
package co.dalmeria.satya.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import co.mobiwise.materialintro.shape.Focus;
import co.mobiwise.materialintro.shape.FocusGravity;
import co.mobiwise.materialintro.shape.ShapeType;
import co.mobiwise.materialintro.view.MaterialIntroView;
import co.dalmeria.satya.App;
import co.dalmeria.satya.Config;
import co.dalmeria.satya.R;
import co.dalmeria.satya.TrixSDK;
import co.dalmeria.satya.event.ChangeStationEvent;
import co.dalmeria.satya.model.ExpandableStation;
import co.dalmeria.satya.model.ExpandableStationItem;
import co.dalmeria.satya.model.ExpandableSubStation;
import co.dalmeria.satya.model.ExpandableSubStationItem;
import co.dalmeria.satya.ui.adapter.DrawerStationsSectionsAdapter;
import co.dalmeria.satya.ui.view.NonScrollListView;
import co.dalmeria.satya.util.ActivityUtil;
import co.dalmeria.satya.util.AnalyticsUtil;
import co.dalmeria.satya.util.Util;
import co.dalmeria.trix.api.MenuEntryDto;
import co.dalmeria.trix.api.StationView;

import com.avast.android.dialogs.fragment.SimpleDialogFragment;
import com.avast.android.dialogs.iface.ISimpleDialogListener;
import com.github.clans.fab.FloatingActionButton;
import com.malinskiy.materialicons.Iconify;
import com.malinskiy.materialicons.widget.IconTextView;
import com.metrekare.android.widget.ContentLoadingProgressDialog;
import com.rohit.recycleritemclicksupport.RecyclerItemClickSupport;
import com.tsengvn.typekit.Typekit;
import com.zaihuishou.expandablerecycleradapter.adapter.BaseExpandableAdapter;
import com.zaihuishou.expandablerecycleradapter.viewholder.AbstractAdapterItem;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.codechimp.apprater.AppRater;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Also listens for the sign-out dialog result through ISimpleDialogListener. Several drawer
 * objects are static, so they are shared by every instance and outlive any one activity.
 */
public class PerspectiveActivity extends BaseActivity implements ISimpleDialogListener {

    /**
     * Request codes passed to SimpleDialogFragment and routed in onPositiveButtonClicked; only
     * REQUEST_LOGOUT is raised in this class.
     */
    protected static final int REQUEST_EXIT_APP = 0;
    protected static final int REQUEST_LOGOUT = 1;

    /**
     * Guard for one-time setup: onResume runs setup only while this is null, and onDestroy (of the
     * instance it holds) and logout set it back to null. Returning from another screen finds it
     * set and skips setup.
     */
    public static Activity activity;
    /**
     * Read by actionChangePerspective, which saves it as the lastPerspectiveType preference; this
     * class never assigns it.
     */
    public static String currentPerspectiveType;
    public static HashMap<Integer, Integer> perspectiveVerticalRowPage;

    /**
     * Current content fragment, replaced by init and actionChangePerspective. changeStation calls
     * into it, so it must be set before any station change.
     */
    public static PerspectiveVerticalMainFragment perspectiveVertical;
    /**
     * Static so the delayed runnables in onEvent and the station click handler can refresh it
     * after the drawer is rebuilt.
     */
    private static BaseExpandableAdapter drawerStationsAdapter;
    private static ArrayAdapter<String> drawerSectionsAdapter;
    /**
     * Created in loadDrawer. Until then onOptionsItemSelected hits a null here, and its catch
     * hands the item to super.
     */
    private static ActionBarDrawerToggle drawerToggle;
    /**
     * Double-back-to-exit flag: set by the first back press and cleared 3000 ms later.
     */
    private static boolean backPressed = false;
    /**
     * Tracks whether the synthetic Subseccionais parent was last expanded, so each click on it
     * alternates between expand-all and collapse-all.
     */
    private static boolean subSectionExpanded = false;

    /**
     * These fields are filled by the generated ViewBinder when ButterKnife.bind runs in onCreate,
     * and set to null again by unbind.
     */
    @Bind(R.id.toolbar)
    Toolbar toolbar;

    @Bind(R.id.fab)
    FloatingActionButton fabView;

    @Bind(R.id.drawer_content)
    FrameLayout drawerContentLayout;

    @Bind(R.id.user_cover)
    ImageView userCoverView;

    @Bind(R.id.image)
    CircleImageView userImageView;

    @Bind(R.id.user_name)
    TextView userNameView;

    @Bind(R.id.user_email)
    TextView userEmailView;

    @Bind(R.id.drawer_header)
    RelativeLayout drawerHeaderLayout;

    @Bind(R.id.drawer_actions)
    LinearLayout drawerActionsLayout;

    @Bind(R.id.sections)
    NonScrollListView drawerSectionsList;

    @Bind(R.id.stations)
    RecyclerView drawerStationsList;

    @Bind(R.id.stations_title)
    TextView drawerStationsHeaderView;

    @Bind(R.id.drawer_layout)
    DrawerLayout drawerLayout;

    @Bind(R.id.drawer_scroll)
    NestedScrollView drawerScroll;

    /**
     * Both dividers stay hidden until loadDrawerSections shows them, depending on how many
     * stations exist.
     */
    @Bind(R.id.divider1)
    View divider1View;

    @Bind(R.id.divider2)
    View divider2View;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters here. The layout must be inflated before ButterKnife.bind, because bind
        // looks views up by id and fails on required views that are missing.
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        setContentView(R.layout.activity_perspective);
        ButterKnife.bind(this);
        // BaseActivity helper applied to the drawer root view.
        addMarginBottomOnRoot(R.id.drawer_layout);
        // The FAB opens the post editor, but only when a connection is present.
        fabView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                actionNewPost();
            }
        });
        // Permission request, rating prompt and location tracking run on every creation; the
        // data-driven setup waits for onResume.
        ActivityUtil.askForPermissions(this, ActivityUtil.PERMISSIONS_LOCATION);
        AppRater.setLightTheme();
        AppRater.app_launched(this);
        Util.trackLocation(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs only while no instance is registered. Later onResume calls on the same instance
        // skip all of this.
        if (activity == null) {
            activity = this;
            ActivityUtil.configToolbar(this, toolbar, true);
            // Created on both paths but shown only when data must be loaded first.
            final ContentLoadingProgressDialog loadingDialog = ActivityUtil.getLoadingDialog(this, getString(R.string.doing_login));
            // Data already in memory: set up the screen synchronously and show the toolbar
            // tutorial.
            if (App.isLoaded()) {
                init();
                setColors();
                ActivityUtil.configToolbar(this, toolbar, true);
                ActivityUtil.setToolbarLogo(this, getSupportActionBar(), toolbar);
                showTutorial();
            } else {
                loadingDialog.show();
                // App.load runs off the main thread; the Boolean result reaches onPostExecute on
                // the main thread, where the views are touched.
                new AsyncTask<Void, Void, Boolean>() {
                    @Override
                    protected Boolean doInBackground(Void... params) {
                        return App.load(PerspectiveActivity.this);
                    }

                    @Override
                    protected void onPostExecute(Boolean isLoaded) {
                        // On success the setup is the same as the loaded branch, minus the
                        // tutorial call.
                        if (isLoaded) {
                            init();
                            setColors();
                            ActivityUtil.configToolbar(PerspectiveActivity.this, toolbar, true);
                            ActivityUtil.setToolbarLogo(PerspectiveActivity.this, getSupportActionBar(), toolbar);
                        } else {
                            Toast.makeText(PerspectiveActivity.this, R.string.server_unavailable, Toast.LENGTH_SHORT).show();
                            startActivity(new Intent(PerspectiveActivity.this, SignInActivity.class));
                            finish();
                        }
                        // A failure while dismissing is swallowed, so it cannot interrupt handling
                        // of the load result.
                        try {
                            loadingDialog.dismiss();
                        } catch (Exception ignored) {
                        }
                    }
                }.execute();
                // Runs as soon as the task starts, without waiting for the load to finish.
                showTutorial();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the static guard lets the next instance's onResume run the full setup; an
        // instance destroyed after a newer one took the guard leaves it to that one.
        if (activity == this) {
            activity = null;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration is paired with the unregister in onStop, so station events only arrive
        // while the screen is visible.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer. Otherwise it exits only if it is pressed again within
        // the 3-second window. Example: presses at 0 s and 2 s exit; presses at 0 s and 4 s show
        // the toast twice.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawers();
        } else if (backPressed) {
            super.onBackPressed();
        } else {
            backPressed = true;
            Toast.makeText(this, R.string.press_back_again, Toast.LENGTH_SHORT).show();
            // Runs after 3000 ms and re-arms the toast path.
            Util.asyncCall(3000, new Runnable() {
                @Override
                public void run() {
                    backPressed = false;
                }
            });
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Both toolbar items get icon glyphs from the Iconify material font.
        getMenuInflater().inflate(R.menu.home, menu);
        MenuItem searchMenuItem = menu.findItem(R.id.action_search);
        MenuItem changePerspectiveMenuItem = menu.findItem(R.id.action_change_perspective);
        ActivityUtil.configMenuItem(this, searchMenuItem, Iconify.IconValue.zmdi_search);
        ActivityUtil.configMenuItem(this, changePerspectiveMenuItem, Iconify.IconValue.zmdi_view_dashboard);
        if (fabView != null) {
            if (App.getStations() != null && TrixSDK.canWriteAtLeastOne(App.getStations())) {
                fabView.setVisibility(View.VISIBLE);
            }
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        try {
            // The drawer toggle gets the item first, so the home button opens or closes the drawer
            // instead of reaching the switch.
            if (drawerToggle.onOptionsItemSelected(item)) {
                return true;
            }
            switch (item.getItemId()) {
                case R.id.action_search:
                    actionSearch();
                    break;
                case R.id.action_change_perspective:
                    actionChangePerspective();
                    break;
            }
        } catch (Exception ignored) {
        }
        // Every path, including a caught exception, falls through to the superclass, whose result
        // is returned.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPositiveButtonClicked(int requestCode) {
        // Cancel and neutral buttons are ignored; only a positive click does anything.
        switch (requestCode) {
            case REQUEST_EXIT_APP:
                finish();
                break;
            case REQUEST_LOGOUT:
                logout();
                break;
        }
    }

    @Override
    public void onNegativeButtonClicked(int requestCode) {

    }

    @Override
    public void onNeutralButtonClicked(int requestCode) {

    }

    @SuppressWarnings("unused")
    @Subscribe
    public void onEvent(final ChangeStationEvent event) {
        // The drawer closes at once, while the station switch and the adapter refresh run 400 ms
        // later through Util.asyncCall.
        Util.asyncCall(400, new Runnable() {
            @Override
            public void run() {
                // The event carries only a name, so the station is looked up by name. An unknown
                // name gives null, and changeStation ignores null.
                StationView station = App.getStationByName(event.stationName);
                changeStation(station, false);
                drawerStationsAdapter.notifyDataSetChanged();
            }
        });
        drawerLayout.closeDrawers();
    }

    private void init() {
        // isDestroyed exists only from API 17, so newer devices check it. Older ones wrap the same
        // steps in a try that swallows any failure.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            if (!this.isDestroyed()) {
                perspectiveVertical = new PerspectiveVerticalMainFragment();
                // commitAllowingStateLoss lets this run from onPostExecute even after state was
                // saved. executePendingTransactions attaches the fragment at once, so
                // openLastStation can call into it on the next line.
                getFragmentManager().beginTransaction().replace(R.id.perspective_content, perspectiveVertical).commitAllowingStateLoss();
                getFragmentManager().executePendingTransactions();
                // The drawer is built after the station is restored, so its adapters exist before
                // any drawer click arrives.
                openLastStation();
                loadDrawer();
            }
        } else {
            try {
                perspectiveVertical = new PerspectiveVerticalMainFragment();
                getFragmentManager().beginTransaction().replace(R.id.perspective_content, perspectiveVertical).commitAllowingStateLoss();
                getFragmentManager().executePendingTransactions();
                openLastStation();
                loadDrawer();
            } catch (Exception e) {
            }
        }
    }

    private void logout() {
        // Logout runs on a background executor behind a progress dialog; navigation goes back to
        // the UI thread through runOnUiThread.
        final ContentLoadingProgressDialog loadingDialog = ActivityUtil.getLoadingDialog(this, getString(R.string.doing_logout));
        loadingDialog.show();
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                // Cleared before finishing, so the relaunched PerspectiveActivity runs its full
                // setup in onResume.
                activity = null;
                TrixSDK.logout(PerspectiveActivity.this);
                // Right after logout, TrixSDK.login is called with null for both of its first two
                // arguments and true for the last.
                TrixSDK.login(PerspectiveActivity.this, null, null, true);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                        // Finishes this instance and starts a fresh one, so the drawer and content
                        // are rebuilt for the new session.
                        startActivity(new Intent(PerspectiveActivity.this, PerspectiveActivity.class));
                        loadingDialog.dismiss();
                    }
                });
            }
        });
    }

    private void changeStation(StationView station, boolean refresh) {
        // A null station is ignored entirely: no analytics, no state change and no saved
        // preference.
        if (station != null) {
            AnalyticsUtil.eventStationLoaded(station.name);
            App.setCurrentStation(station);
            ActivityUtil.setToolbarLogo(this, getSupportActionBar(), toolbar);
            perspectiveVertical.changeStation(station, refresh);
            // Persists the id with a synchronous commit. openLastStation later reopens that
            // station through TrixSDK.getLastVisitedStation.
            Util.getPreferencesEditor(this).putInt("lastVisitedStationId", station.id).commit();
        }
    }

    private void loadDrawer() {
        // On open and close, the toggle makes the options menu be rebuilt.
        drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, R.string.open, R.string.close) {
            @Override
            public void onDrawerClosed(View view) {
                supportInvalidateOptionsMenu();
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                supportInvalidateOptionsMenu();
            }
        };

        // Syncs the hamburger icon with the drawer's current open or closed state.
        drawerToggle.syncState();
        drawerScroll.setBackgroundColor(App.colorDrawerBg);
        drawerLayout.setDrawerShadow(R.drawable.drawer_shadow, GravityCompat.START);
        drawerLayout.setScrimColor(ContextCompat.getColor(this, R.color.drawer_scrim));
        // This listener replaces any drawer listener set earlier; only onDrawerOpened does work.
        drawerLayout.setDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(View drawerView) {

                // The station-list intro appears only when there is more than one station to
                // choose from. Its usage id is the key the intro library uses to track that intro.
                if (App.getStations().size() > 1) {
                    new MaterialIntroView.Builder(PerspectiveActivity.this)
                            .setTarget(drawerStationsList)
                            .setUsageId("tutorial_1")
                            .setFocusType(Focus.NORMAL)
                            .setFocusGravity(FocusGravity.CENTER)
                            .setShape(ShapeType.RECTANGLE)
                            .setDelayMillis(500)
                            .setInfoText("Selecione uma estação para ler suas notícias")
                            .enableIcon(false)
                            .enableDotAnimation(true)
                            .enableFadeAnimation(true)
                            .dismissOnTouch(true)
                            .performClick(false)
                            .show();
                }
            }

            @Override
            public void onDrawerClosed(View drawerView) {

            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
        // The drawer parts fill in top-to-bottom order. Sections run before stations because
        // loadDrawerSections also sets the dividers from the station count.
        loadDrawerUser();
        loadDrawerActions();
        loadDrawerPorAquiActions();
        loadDrawerSections();
        loadDrawerStations();

        // On first run, with no main station, the drawer opens by itself once. introSeen is then
        // saved so this does not repeat.
        if (!ActivityUtil.isIntroSeen(this) && !App.hasMainStation) {
            drawerLayout.openDrawer(Gravity.LEFT);
            Util.getPreferencesEditor(this).putBoolean("introSeen", true).commit();
        }
    }

    private void loadDrawerUser() {
        drawerHeaderLayout.setBackgroundColor(App.colorPrimary);

        drawerHeaderLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerLayout.closeDrawers();
                openUserProfile();
            }
        });

        // Anonymous users get no header. The click listener above stays attached but cannot be
        // reached while the header is GONE.
        if (App.isAnonymousUser()) {
            drawerHeaderLayout.setVisibility(View.GONE);
        } else {
            // Any failure reading the person, such as a missing person, leaves the name and email
            // blank instead of crashing.
            try {
                userNameView.setText(App.getPerson().name);
                userEmailView.setText(App.getPerson().email);
            } catch (Exception e) {
                userNameView.setText("");
                userEmailView.setText("");
            }

            userNameView.setTypeface(ActivityUtil.getTypeface(Typekit.Style.Bold));

            try {
                // With a profile URL, the image is loaded remotely. Otherwise the default drawable
                // is tinted with the primary color in LIGHTEN mode. Errors leave the view as it
                // is.
                String profileImageUrl = App.getPersonProfileImageUrl(App.getPerson());
                if (!Util.isEmpty(profileImageUrl)) {
                    TrixSDK.getImageLoader(this).load(profileImageUrl).into(userImageView);
                } else {
                    userImageView.setImageDrawable(App.defaultUserImageDrawable);
                    userImageView.setColorFilter(App.colorPrimary, PorterDuff.Mode.LIGHTEN);
                }
            } catch (Exception e) {
            }
            try {
                // Same scheme for the cover image, but with no tint on the default drawable.
                String coverImageUrl = App.getPersonCoverImageUrl(App.getPerson());
                if (!Util.isEmpty(coverImageUrl)) {
                    TrixSDK.getImageLoader(this).load(coverImageUrl).into(userCoverView);
                } else {
                    userCoverView.setImageDrawable(App.defaultUserCoverDrawable);
                }
            } catch (Exception e) {
            }
        }
    }

    private void loadDrawerActions() {
        final View notificationView = findViewById(R.id.drawer_action_notification);
        final View bookmarkView = findViewById(R.id.drawer_action_bookmark);
        final View signinView = findViewById(R.id.drawer_action_signin);
        final View signoutView = findViewById(R.id.drawer_action_signout);
        final View shareView = findViewById(R.id.drawer_action_share);
        final View settingsView = findViewById(R.id.drawer_action_settings);
        final View aboutView = findViewById(R.id.drawer_action_about);

        // All rows pass a counter of 0, so setDrawerAction never writes to their counter views.
        setDrawerAction(notificationView, "{zmdi-notifications}", R.string.notifications, 0);
        setDrawerAction(bookmarkView, "{zmdi-bookmark}", R.string.bookmarks, 0);
        setDrawerAction(signinView, "{zmdi-account}", R.string.signin, 0);
        setDrawerAction(signoutView, "{zmdi-square-right}", R.string.signout, 0);
        setDrawerAction(shareView, "{zmdi-share}", R.string.share, 0);
        setDrawerAction(settingsView, "{zmdi-settings}", R.string.settings, 0);
        setDrawerAction(aboutView, "{zmdi-info}", R.string.about, 0);

        // Anonymous users see sign-in only; signed-in users see notifications, bookmarks and
        // sign-out.
        if (App.isAnonymousUser()) {
            notificationView.setVisibility(View.GONE);
            bookmarkView.setVisibility(View.GONE);
            signoutView.setVisibility(View.GONE);
        } else {
            signinView.setVisibility(View.GONE);
        }
        // The about row is shown only when the network has info text, because actionAbout displays
        // exactly that text.
        if (Util.isEmpty(App.getNetwork().info)) {
            aboutView.setVisibility(View.GONE);
        }

        // Each row closes the drawer before running its action.
        notificationView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerLayout.closeDrawers();
                actionNotification();
            }
        });

        bookmarkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerLayout.closeDrawers();
                actionBookmark();
            }
        });

        signinView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerLayout.closeDrawers();
                actionSignIn();
            }
        });

        signoutView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerLayout.closeDrawers();
                actionSignOut();
            }
        });

        shareView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerLayout.closeDrawers();
                actionShare();
            }
        });

        settingsView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerLayout.closeDrawers();
                actionSettings();
            }
        });

        aboutView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerLayout.closeDrawers();
                actionAbout();
            }
        });
    }

    private void loadDrawerSections() {
        // Nothing is built when there are no menu entries, so the sections list stays in its
        // layout default state.
        if (App.getMenuEntries() != null) {
            final List<String> sectionNames = new ArrayList<>();

            // Removes entries through the iterator of the list App.getMenuEntries() returns.
            // Entries with no content and only an anonymous URL are dropped for signed-in users;
            // entries with only a logged-in URL are dropped for anonymous users. Example: content
            // empty, anonymousUrl set, loggedInUrl empty, signed-in user → removed.
            Iterator<MenuEntryDto> i = App.getMenuEntries().iterator();
            while (i.hasNext()) {
                MenuEntryDto section = i.next();
                if (Util.isEmpty(section.content) && !Util.isEmpty(section.anonymousUrl) && Util.isEmpty(section.loggedInUrl)) {
                    if (!App.isAnonymousUser()) {
                        i.remove();
                    }
                } else if (Util.isEmpty(section.content) && Util.isEmpty(section.anonymousUrl) && !Util.isEmpty(section.loggedInUrl)) {
                    if (App.isAnonymousUser()) {
                        i.remove();
                    }
                }
            }

            // Names are taken after filtering, so sectionNames and App.getMenuEntries() keep the
            // same order and size, and click positions map straight back to entries.
            for (MenuEntryDto section : App.getMenuEntries()) {
                sectionNames.add(section.name);
            }

            // A header row is added only with two or more sections. That is why the click handler
            // subtracts one from the position.
            if (sectionNames.size() > 1) {
                // The text color follows the drawer background: white on a dark background, black
                // on a light one.
                TextView headerView = (TextView) getLayoutInflater().inflate(R.layout.navigation_drawer_station_header, null);
                headerView.setTypeface(ActivityUtil.getTypeface(Typekit.Style.Bold));
                headerView.setText(getSectionMenuName());
                headerView.setTextColor(Util.isDarkColor(App.colorDrawerBg) ? Color.WHITE : Color.BLACK);
                drawerSectionsList.addHeaderView(headerView, null, false);
            }

            // The first divider appears whenever station names exist; the second only when there
            // are at least two.
            if (App.getStationsNames() != null) {
                divider1View.setVisibility(View.VISIBLE);
                if (App.getStationsNames().size() > 1) {
                    divider2View.setVisibility(View.VISIBLE);
                }
            }

            // The adapter and click handling are set up only when some section survived the
            // filter.
            if (!sectionNames.isEmpty()) {
                drawerSectionsAdapter = new DrawerStationsSectionsAdapter(this, sectionNames);
                drawerSectionsList.setVisibility(View.VISIBLE);
                drawerSectionsList.setAdapter(drawerSectionsAdapter);
                drawerSectionsList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        try {
                            // with more than one section a header is shown, shifting the positions by one
                            boolean header = sectionNames.size() <= 1 ? false : true;
                            // Example: with 3 sections the header sits at position 0, so a click
                            // at position 2 opens entry 1.
                            MenuEntryDto section = App.getMenuEntries().get(header ? position - 1 : position);
                            Intent i = new Intent(PerspectiveActivity.this, SectionActivity.class);
                            // The chosen MenuEntryDto goes to SectionActivity as the section
                            // extra; failures are only printed.
                            i.putExtra("section", section);
                            startActivity(i);
                            AnalyticsUtil.eventSectionLoaded(section.name);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                });
            }
        }
    }

    private void loadDrawerStations() {
        if (App.getStationsNames() != null) {

            // A single station needs no picker, so the title and list are hidden. Any other
            // non-null count builds the expandable list.
            if (App.getStationsNames().size() == 1) {
                drawerStationsHeaderView.setVisibility(View.GONE);
                drawerStationsList.setVisibility(View.GONE);
            } else {

                TextView headerView = (TextView) getLayoutInflater().inflate(R.layout.navigation_drawer_station_header, null);
                headerView.setTypeface(ActivityUtil.getTypeface(Typekit.Style.Bold));
                headerView.setText(getStationMenuName());
                headerView.setTextColor(Util.isDarkColor(App.colorDrawerBg) ? Color.WHITE : Color.BLACK);

                // Synthetic parent that collects sub-stations. Its name is also the string the
                // click handler compares against.
                ExpandableStation subseccionais = new ExpandableStation();
                subseccionais.setExpanded(false);
                subseccionais.name = "Subseccionais";
                subseccionais.stations = new ArrayList<ExpandableSubStation>();


                List<ExpandableStation> stations = new ArrayList<>();
                // For subdomain oabpe, stations whose slug starts with sub- become children of the
                // Subseccionais parent. Every other station becomes a top-level parent, in
                // App.getStations() order.
                for (StationView s : App.getStations()) {
                    if (App.getNetwork().subdomain.equals("oabpe") && s.stationSlug.startsWith("sub-")) {
                        ExpandableSubStation s2 = new ExpandableSubStation();
                        s2.name = s.name;
                        s2.slug = s.stationSlug;
                        subseccionais.stations.add(s2);
                    } else {
                        ExpandableStation s2 = new ExpandableStation();
                        s2.setExpanded(false);
                        s2.name = s.name;
                        stations.add(s2);
                    }
                }

                // The grouping parent is appended last, and only for oabpe, so other networks get
                // a flat list.
                if(App.getNetwork().subdomain.equals("oabpe")) {
                    stations.add(subseccionais);
                }

                // Parent = estacao | Children = subs
                drawerStationsAdapter = new BaseExpandableAdapter(stations) {
                    @NonNull
                    @Override
                    public AbstractAdapterItem<Object> getItemView(Object type) {
                        AbstractAdapterItem item = null;
                        // View type 0 builds a parent row and type 1 a child row. Any other value
                        // leaves item null.
                        int itemType = (Integer) type;
                        switch (itemType) {
                            case 0:
                                item = new ExpandableStationItem();
                                break;
                            case 1:
                                item = new ExpandableSubStationItem();
                                break;
                        }

                        return item;
                    }

                    @Override
                    public Object getItemViewType(Object t) {
                        // Types come from the model class. Anything that is neither
                        // ExpandableStation nor ExpandableSubStation maps to -1.
                        return t instanceof ExpandableStation ?
                                0 : t instanceof ExpandableSubStation ? 1 : -1;
                    }
                };
                drawerStationsList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

                drawerStationsList.setVisibility(View.VISIBLE);
                drawerStationsList.setAdapter(drawerStationsAdapter);

                RecyclerItemClickSupport.addTo(drawerStationsList).setOnItemClickListener(new RecyclerItemClickSupport.OnItemClickListener() {
                    @Override
                    public void onItemClicked(RecyclerView recyclerView, int position, View v) {
                        try {
                            // The adapter's data list holds the currently visible rows, so the
                            // click position indexes it directly, and the row's name (a station's
                            // or an expanded sub-station's) is used to find the station.
                            Object row = drawerStationsAdapter.getDataList().get(position);
                            final String stationName = row instanceof ExpandableSubStation ? ((ExpandableSubStation) row).name : ((ExpandableStation) row).name;

                            // Clicking the grouping parent only expands or collapses; it never
                            // changes the station. The static flag decides which of the two
                            // happens.
                            if(stationName.equals("Subseccionais")) {
                                if (subSectionExpanded) {
                                    subSectionExpanded = false;
                                    drawerStationsAdapter.collapseAllParents();
                                }else{
                                    subSectionExpanded = true;
                                    drawerStationsAdapter.expandAllParents();
                                }
                            }else {
                                // Same delayed switch as onEvent: the drawer closes now and the
                                // station changes 400 ms later.
                                Util.asyncCall(400, new Runnable() {
                                    @Override
                                    public void run() {
                                        StationView station = App.getStationByName(stationName);
                                        changeStation(station, false);
                                        drawerStationsAdapter.notifyDataSetChanged();
                                    }
                                });
                                drawerLayout.closeDrawers();
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                });
            }
        }
    }

    private void loadDrawerPorAquiActions() {
        // Shown only for subdomain jc; on other networks the row and its divider stay in their
        // layout default visibility.
        if(App.getNetwork().subdomain.equals("jc")) {
            View porAquiLayout = findViewById(R.id.poraqui_layout);
            View porAquiDivider = findViewById(R.id.divider_poraqui);
            porAquiLayout.setVisibility(View.VISIBLE);
            porAquiDivider.setVisibility(View.VISIBLE);
            porAquiLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Builds a MenuEntryDto in memory, with a fixed name and inline HTML content,
                    // and opens it in SectionActivity, the same way a server section is opened.
                    MenuEntryDto section = new MenuEntryDto();
                    section.name = "Sobre o PorAqui";
                    // Fixed HTML body that SectionActivity receives as the section content.
                    section.content = "<p style=\"text-align: justify; padding: 10px;\"><span class=\"fr-video fr-dvb fr-draggable\" contenteditable=\"false\" draggable=\"true\"><iframe width=\"640\" height=\"360\" src=\"http://www.youtube.com/embed/LyeICJB4juo?wmode=opaque\" frameborder=\"0\" allowfullscreen=\"\"></iframe></span></p><p style=\"text-align: justify; padding: 10px;\">Criado por conteudistas hiperlocais e editores, o <strong>PorAqui</strong><span>&nbsp;</span>&eacute; uma nova forma de pensar a produ&ccedil;&atilde;o e o compartilhamento de informa&ccedil;&atilde;o, reunindo hist&oacute;rias e not&iacute;cias de interesse comum de acordo com lugares geogr&aacute;ficos.</p><p style=\"text-align: justify; padding: 10px;\">O <strong>PorAqui</strong><span>&nbsp;</span>&eacute; a fonte de informa&ccedil;&atilde;o e publica&ccedil;&atilde;o da sua comunidade. Com o aplicativo ou na web, voc&ecirc; fica por dentro de tudo o que acontece no lugar onde voc&ecirc; mora, trabalha, investe, consome e se diverte. E o melhor: colaborando com textos, fotos, v&iacute;deos e &aacute;udios, voc&ecirc; pode ser protagonista da constru&ccedil;&atilde;o desse notici&aacute;rio.</p><p style=\"text-align: justify; padding: 10px;\">O <strong>PorAqui</strong><span>&nbsp;</span>conta com a credibilidade do <strong>Sistema Jornal do Commercio de Comunica&ccedil;&atilde;o</strong>, em parceria com a<span>&nbsp;</span><strong>XARX</strong>, startup localizada no <strong>Porto Digital</strong>, no Bairro do Recife (PE). Nossa miss&atilde;o &eacute; construir um jornalismo plural, produzido pelo maior n&uacute;mero de pessoas sem perder a qualidade.</p><p style=\"text-align: justify; padding: 10px;\">Fique tranquilo! No<span>&nbsp;</span><strong>PorAqui</strong>, voc&ecirc; nunca ser&aacute; surpreendido por not&iacute;cias falsas (fake news). Nosso time de editores &eacute; respons&aacute;vel pela curadoria e verifica&ccedil;&atilde;o das informa&ccedil;&otilde;es. Todo o material publicado &eacute; previamente aprovado.</p><p style=\"text-align: justify; padding: 10px;\">Baixe agora o app gratuito e cadastre-se: <a class=\"fr-green\" href=\"http://links.example/app-android\" rel=\"noopener noreferrer\" target=\"_blank\">Android</a><span>&nbsp;</span>e <a class=\"fr-green\" href=\"http://links.example/app-ios\" rel=\"noopener noreferrer\" target=\"_blank\">iOS</a><span>&nbsp;</span><span>&nbsp;</span><span>&nbsp;</span>&nbsp;</p><p style=\"text-align: justify; padding: 10px;\"><strong>Como colaborar</strong></p><p style=\"text-align: justify; padding: 10px;\">Conhece uma hist&oacute;ria interessante no seu bairro? Quer fazer uma den&uacute;ncia? Quer sugerir uma pauta ou evento? Escreve para a gente: <strong>colabore@bairro.example</strong>. Cada localidade conta tamb&eacute;m com um e-mail pr&oacute;prio (<strong>setubal</strong><strong>@bairro.example</strong>). Voc&ecirc; tamb&eacute;m pode usar o nosso <strong>WhatsApp</strong>: (00) 90000.0000.</p><p style=\"text-align: justify; padding: 10px;\">No<span>&nbsp;</span><strong>PorAqui</strong>, atrav&eacute;s de ferramentas simples, voc&ecirc; colabora com a constru&ccedil;&atilde;o do notici&aacute;rio da sua comunidade enviando textos, fotos, v&iacute;deos e &aacute;udios. Voc&ecirc; n&atilde;o precisa ser jornalista nem fot&oacute;grafo profissional. Pode usar, por exemplo, seu smartphone para relatar uma novidade local ou um problema urbano.&nbsp;</p><p style=\"text-align: justify; padding: 10px;\"><strong>Ajude nossa comunidade a crescer</strong></p><p style=\"text-align: justify; padding: 10px;\">Colabore e espalhe nossa plataforma para seus vizinhos, amigos e familiares. Sua participa&ccedil;&atilde;o &eacute; essencial na constru&ccedil;&atilde;o de not&iacute;cias reais e que realmente importam para quem est&aacute; ao seu redor. Voc&ecirc; &eacute; a parte mais importante dessa hist&oacute;ria. Amplificando vozes hiperlocais e empoderando pessoas estamos construindo uma nova forma de fazer jornalismo e disseminar conte&uacute;do.</p>";
                    Intent i = new Intent(PerspectiveActivity.this, SectionActivity.class);
                    i.putExtra("section", section);
                    startActivity(i);
                }
            });
        }
    }

    protected void openLastStation() {
        // Nothing happens when no station was saved, and the fragment keeps its default content.
        StationView lastStation = TrixSDK.getLastVisitedStation(this);
        if (lastStation != null) {
            changeStation(lastStation, false);
        }
    }

    public void openUserProfile() {
        // Anonymous users have no profile, so a call from them does nothing.
        if (!App.isAnonymousUser()) {
            Intent i = new Intent(this, ProfileActivity.class);
            i.putExtra("person", App.getPerson());
            ActivityUtil.startActivityWithDelay(this, i);
        }
    }

    protected void actionNewPost() {
        // Offline, the user gets an alert instead of the editor.
        if (Util.isConnected(this)) {
            Intent i = new Intent(this, PostEditorActivity.class);
            ActivityUtil.startActivityWithDelay(this, i);
        } else {
            ActivityUtil.showAlert(this, R.string.connect_to_the_internet);
        }
    }

    protected void actionSearch() {
        Intent i = new Intent(this, SearchActivity.class);
        ActivityUtil.startActivityWithDelay(this, i);
    }


    protected void actionChangePerspective() {
        // Builds a fresh fragment and commits it normally, not allowing state loss. It then
        // replays the current station into it, without a refresh, because the new fragment starts
        // empty.
        perspectiveVertical = new PerspectiveVerticalMainFragment();
        getFragmentManager().beginTransaction().replace(R.id.perspective_content, perspectiveVertical).commit();
        getFragmentManager().executePendingTransactions();
        perspectiveVertical.changeStation(App.getCurrentStation(), false);
        try {
            // A failure saving the perspective type preference is ignored; the screen change
            // already happened.
            Util.getPreferences(this).edit().putString("lastPerspectiveType", currentPerspectiveType).commit();
        } catch (Exception ignored) {}


    }

    protected void actionNotification() {
        Intent i = new Intent(this, NotificationActivity.class);
        ActivityUtil.startActivityWithDelay(this, i);
    }

    protected void actionBookmark() {
        Intent i = new Intent(this, BookmarksActivity.class);
        ActivityUtil.startActivityWithDelay(this, i);
    }

    protected void actionSignIn() {
        Intent i = new Intent(this, SignInActivity.class);
        startActivity(i);
    }

    protected void actionSignOut() {
        // Only asks for confirmation. The positive button returns REQUEST_LOGOUT to
        // onPositiveButtonClicked, which calls logout.
        SimpleDialogFragment.createBuilder(this, getSupportFragmentManager())
                .setMessage(R.string.are_you_sure)
                .setPositiveButtonText(R.string.leave)
                .setNegativeButtonText(R.string.stay)
                .setRequestCode(PerspectiveActivity.REQUEST_LOGOUT)
                .show();
    }

    protected void actionShare() {
        Util.shareApp(this);
    }

    protected void actionSettings() {
        Intent i = new Intent(this, SettingsActivity.class);
        ActivityUtil.startActivityWithDelay(this, i);
    }

    protected void actionAbout() {
        // Reuses SectionActivity to show the network's info text as if it were a section.
        MenuEntryDto section = new MenuEntryDto();
        section.name = getString(R.string.about);
        section.content = App.getNetwork().info;
        Intent i = new Intent(this, SectionActivity.class);
        i.putExtra("section", section);
        ActivityUtil.startActivityWithDelay(this, i);
    }

    /**
     * Fills one drawer row, which must contain icon, title and counter views. Text color follows
     * the drawer background.
     */
    private void setDrawerAction(final View v, String icon, int title, int counter) {
        IconTextView iconView = (IconTextView) v.findViewById(R.id.icon);
        TextView titleView = (TextView) v.findViewById(R.id.title);
        TextView counterView = (TextView) v.findViewById(R.id.counter);
        iconView.setTypeface(Iconify.getTypeface(this));
        iconView.setText(icon);
        titleView.setText(title);

        iconView.setTextColor(Util.isDarkColor(App.colorDrawerBg) ? Color.WHITE : Color.BLACK);
        titleView.setTextColor(Util.isDarkColor(App.colorDrawerBg) ? Color.WHITE : Color.BLACK);

        // The counter stays unchanged for 0 or negative values. From 1 to 99 the number is shown,
        // and 100 or more shows 99+. Example: 150 → "99+".
        if (counter > 0 && counter < 100) {
            counterView.setText("" + counter);
        } else if (counter >= 100) {
            counterView.setText("99+");
        }
    }

    private String getStationMenuName() {
        return getString(R.string.stations).toUpperCase();
    }

    private String getSectionMenuName() {
        // The heading switches from sections to services when the API host contains the oabpe host
        // string.
        return Config.API_HOST.contains("oabpe.trix.rocks") ? getString(R.string.services).toUpperCase() : getString(R.string.sections).toUpperCase();
    }

    private void showTutorial() {
        // Intro pointing at the drawer toggle in the toolbar. Unlike the station-list intro, it
        // has performClick enabled for its target.
        new MaterialIntroView.Builder(this)
                .setTarget(ActivityUtil.getDrawerToogleView(toolbar))
                .setUsageId("tutorial_2")
                .setFocusType(Focus.NORMAL)
                .setFocusGravity(FocusGravity.CENTER)
                .setShape(ShapeType.CIRCLE)
                .setDelayMillis(1000)
                .setInfoText("Clique aqui para fazer cadastro e login, acessar seu perfil e trocar de estação")
                .enableIcon(false)
                .enableDotAnimation(true)
                .enableFadeAnimation(true)
                .dismissOnTouch(true)
                .performClick(true)
                .show();
    }

    private void setColors() {
        // Colors come from the network theme held in App, so this must run after data is loaded.
        drawerContentLayout.setBackgroundColor(App.colorBackgroundBg);
        fabView.setColorNormal(App.colorPrimaryDark);
        fabView.setColorPressed(App.colorPrimary);

        // The stations title is placed on the content background, so its contrast is checked
        // against colorBackgroundBg, not the drawer color.
        if (Util.isDarkColor(App.colorBackgroundBg)) {
            drawerStationsHeaderView.setTextColor(Color.WHITE);
        } else {
            drawerStationsHeaderView.setTextColor(Color.BLACK);
        }

        // The FAB icon contrasts with its normal color: the light icon on a dark primary, the dark
        // icon on a light primary.
        if (Util.isDarkColor(App.colorPrimary)) {
            fabView.setImageResource(R.drawable.ic_add);
        } else {
            fabView.setImageResource(R.drawable.ic_dark_add);
        }
    }
}
