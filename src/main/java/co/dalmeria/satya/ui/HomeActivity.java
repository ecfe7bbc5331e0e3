/*
 * Runs the home screen: a toolbar, a scrolling column of page sections, a floating add button and
 * a navigation drawer. The page does not come from onCreate. It arrives as a sticky ShowPageEvent,
 * which is delivered once onStart registers the activity with EventBus. onEvent then builds a
 * NavigationDrawerUtil, stores the page and calls init, which colours the views, adds one
 * PageSectionFragment per section and loads the drawer. Until that event arrives navDrawer is
 * null, so the drawer toggle and dialog buttons depend on it having come first; a recreated screen
 * builds its drawer in onCreate for its restored page. The static builders at the end assemble
 * fixed Page objects from literal data.
 */
package co.dalmeria.satya.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import co.dalmeria.satya.App;
import co.dalmeria.satya.R;
import co.dalmeria.satya.TrixSDK;
import co.dalmeria.satya.event.ShowPageEvent;
import co.dalmeria.satya.model.Page;
import co.dalmeria.satya.model.PageSection;
import co.dalmeria.satya.ui.view.NonScrollListView;
import co.dalmeria.satya.util.ActivityUtil;
import co.dalmeria.satya.util.NavigationDrawerUtil;
import co.dalmeria.satya.util.Util;
import co.dalmeria.trix.api.PostView;

import com.avast.android.dialogs.iface.ISimpleDialogListener;
import com.github.clans.fab.FloatingActionButton;
import com.malinskiy.materialicons.Iconify;

import de.hdodenhof.circleimageview.CircleImageView;

import icepick.State;

import java.util.ArrayList;
import java.util.List;

import org.codechimp.apprater.AppRater;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.joda.time.DateTime;

/**
 * Implements ISimpleDialogListener so that button presses in dialogs opened with this activity as
 * listener come back through the three onXButtonClicked methods.
 */
public class HomeActivity extends BaseActivity implements ISimpleDialogListener {

    @Bind(R.id.toolbar)
    public Toolbar toolbar;

    @Bind(R.id.scroll)
    public ScrollView scrollView;

    @Bind(R.id.content_layout)
    public LinearLayout contentLayout;

    @Bind(R.id.fab)
    public FloatingActionButton fabView;

    @Bind(R.id.drawer_layout)
    public DrawerLayout drawerLayout;

    @Bind(R.id.drawer_content)
    public FrameLayout drawerContentLayout;

    @Bind(R.id.drawer_scroll)
    public ScrollView drawerScroll;

    @Bind(R.id.user_cover)
    public ImageView userCoverView;

    @Bind(R.id.image)
    public CircleImageView userImageView;

    @Bind(R.id.user_name)
    public TextView userNameView;

    @Bind(R.id.user_email)
    public TextView userEmailView;

    @Bind(R.id.drawer_header)
    public RelativeLayout drawerHeaderLayout;

    @Bind(R.id.drawer_actions)
    public LinearLayout drawerActionsLayout;

    @Bind(R.id.sections)
    public NonScrollListView drawerSectionsList;

    @Bind(R.id.stations)
    public NonScrollListView drawerStationsList;

    @Bind(R.id.divider1)
    public View divider1View;

    @Bind(R.id.divider2)
    public View divider2View;

    /**
     * Saved to and restored from the instance-state bundle. On a fresh start it stays null until
     * the sticky ShowPageEvent arrives, and init adds no sections while it is null.
     */
    @State Page page;

    /**
     * Is true only during the three seconds after a first back press, when a second press will
     * leave the screen.
     */
    private boolean backPressed;
    /**
     * A new instance is made on every ShowPageEvent (and when a recreated screen restores its
     * page), so drawer state lives only as long as the last event.
     */
    private NavigationDrawerUtil navDrawer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Slide animations replace the default transition into this activity.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        setContentView(R.layout.activity_home);
        // Must follow setContentView, because the views are looked up in the layout it inflates.
        ButterKnife.bind(this);

        // Setting the support action bar first makes getSupportActionBar on the lines below return
        // this toolbar's bar.
        setSupportActionBar(toolbar);
        ActivityUtil.configToolbar(this, toolbar, true);
        ActivityUtil.setToolbarLogo(this, getSupportActionBar(), toolbar);
        addMarginBottomOnRoot(R.id.drawer_layout);

        fabView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                newPost();
            }
        });

        ActivityUtil.askForPermissions(this, ActivityUtil.PERMISSIONS_LOCATION);
        // AppRater counts this launch toward its own rating prompt.
        AppRater.app_launched(this);
        Util.trackLocation(this);

        // A recreated screen gets no ShowPageEvent (it was removed once used), so the drawer is
        // built here for the restored page; its section fragments are restored with the screen.
        if (page != null) {
            navDrawer = new NavigationDrawerUtil(this);
            navDrawer.loadDrawer();
        }
    }

    @Override
    public void onBackPressed() {
        // With the drawer open, one press only closes it. With it closed, the first press
        // sets backPressed, shows a toast and schedules a reset. A second press within 3000 ms
        // reaches super.onBackPressed; a press at 3500 ms counts as a first press again.
        if (drawerLayout.isDrawerOpen(Gravity.START)) drawerLayout.closeDrawers();
        else
        if (backPressed) super.onBackPressed();
        else {
            backPressed = true;
            Toast.makeText(this, R.string.msg_press_back_again, Toast.LENGTH_SHORT).show();

            // The Handler is created on the main thread, so the reset runs there and never races
            // the check above.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    backPressed = false;
                }
            }, 3000);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // onEvent is sticky, so registering here delivers a ShowPageEvent even if it was posted
        // before this activity existed.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        // Pairs with the registration in onStart. EventBus refuses a second register for a
        // subscriber already registered, so each onStart needs a matching onStop.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.home, menu);

        MenuItem searchMenuItem = menu.findItem(R.id.action_search);
        MenuItem changePerspectiveMenuItem = menu.findItem(R.id.action_change_perspective);

        ActivityUtil.configMenuItem(this, searchMenuItem, Iconify.IconValue.zmdi_search);
        ActivityUtil.configMenuItem(this, changePerspectiveMenuItem, Iconify.IconValue.zmdi_view_dashboard);

        // Shows the add button only when stations are loaded and at least one can be written to.
        // Nothing here hides it again, so once shown it stays visible.
        if (fabView != null && App.getStations() != null
                && TrixSDK.canWriteAtLeastOne(App.getStations())) {
            fabView.setVisibility(View.VISIBLE);
        }

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        try {
            // The drawer toggle handles the home icon first, once navDrawer has been created.
            if (navDrawer != null && navDrawer.drawerToggle.onOptionsItemSelected(item)) return true;

            switch (item.getItemId()) {
                case R.id.action_search:
                    // This breaks rather than returns, so super.onOptionsItemSelected still runs
                    // and its result is returned.
                    search();
                    break;
            }
        } catch (Exception e) {
            // errors while handling the item are ignored
        }

        return super.onOptionsItemSelected(item);
    }

    @Override public void onPositiveButtonClicked(int requestCode) {
        // A positive answer to the dialog with request code REQUEST_LOGOUT logs out through the
        // drawer helper. Any other code does nothing.
        switch (requestCode) {
            case NavigationDrawerUtil.REQUEST_LOGOUT:
                navDrawer.logout();
                break;
        }
    }

    @Override public void onNegativeButtonClicked(int requestCode) {

    }

    @Override public void onNeutralButtonClicked(int requestCode) {

    }

    /**
     * Also fires if the event is posted while the activity is registered. Each delivery adds a
     * fresh set of section fragments, and fragments from earlier deliveries are not removed.
     */
    @Subscribe(sticky = true)
    public void onEvent(ShowPageEvent event) {
        // Created before init, because init calls openLastStation and loadDrawer on it.
        navDrawer = new NavigationDrawerUtil(this);

        page = event.page;
        // Removing the sticky event makes it single-use, so a later onStart re-registration does
        // not add every section a second time.
        EventBus.getDefault().removeStickyEvent(event);
        init();
    }

    private void init() {
        // Runs even when page is null, so the drawer and button colours are always applied.
        setColors();

        if (page != null) {

            // Trace for sections [carrossel, grid, vertical_list]: i=0 and i=1 are not last, so
            // false; i=2 is last and not a carousel, so true. If the last were a carousel, no
            // section would scroll. layout is compared only for the last section, where it must
            // not be null.
            for (int i=0;i<page.sections.size();i++) {
                // only the last section may scroll, unless it is a carousel
                boolean canScroll = ((page.sections.size() - 1) == i)
                                    && !page.sections.get(i).layout.equals("carrossel");

                addSection(page.sections.get(i), canScroll);
            }
        }

        // scroll back to the top once the sections have been added
        new Handler().postDelayed(new Runnable() {
            public void run() {
                // The 100 ms delay lets the fragment transactions, which commit asynchronously,
                // add their views before the scroll to the top. An immediate scroll could run
                // before the sections were laid out.
                scrollView.scrollTo(0, 0);
            }
        }, 100);

        // Reopens the station last used before filling the drawer lists.
        navDrawer.openLastStation();
        navDrawer.loadDrawer();
    }

    /**
     * Each fragment is appended to contentLayout in call order, so sections stack in page order.
     * The tag is the section id as a string; for example id 7 becomes "7". Sections sharing an id
     * therefore share a tag, and a lookup by that tag finds only one of them.
     */
    private void addSection(PageSection section, boolean canScroll) {
        PageSectionFragment sectionFragment = PageSectionFragment.newInstance(section, canScroll);

        getSupportFragmentManager().beginTransaction()
                .add(contentLayout.getId(), sectionFragment, "" + section.id).commit();
    }

    /**
     * Checks connectivity first. When offline, an alert replaces opening the post editor.
     */
    protected void newPost() {
        if (Util.isConnected(this)) {
            Intent i = new Intent(this, PostEditorActivity.class);
            ActivityUtil.startActivityWithDelay(this, i);
        } else
            ActivityUtil.showAlert(this, R.string.connect_to_the_internet);
    }

    protected void search() {
        Intent i = new Intent(this, SearchActivity.class);
        ActivityUtil.startActivityWithDelay(this, i);
    }

    /**
     * Uses the app-wide colours. The button's normal state takes the dark primary shade and its
     * pressed state the primary shade.
     */
    private void setColors() {
        drawerContentLayout.setBackgroundColor(App.colorBackgroundBg);

        fabView.setColorNormal(App.colorPrimaryDark);
        fabView.setColorPressed(App.colorPrimary);

        // Picks the icon variant from the primary colour's darkness: a dark primary gets ic_add, a
        // light one gets ic_dark_add.
        if (Util.isDarkColor(App.colorPrimary)) fabView.setImageResource(R.drawable.ic_add);
        else fabView.setImageResource(R.drawable.ic_dark_add);
    }

    /**
     * Builds page 123 with three sections. Each holds new copies of the same four posts in the
     * order 111, 333, 222, 444, with layouts carrossel, grid and vertical_list. A fourth section
     * with size 0 is added whose blocks are never assigned.
     */
    public static Page getDummyPage1() {
        Page page = new Page();
        page.id = 123;
        page.networkId = App.getNetwork().id;
        page.title = "Dummy Page";
        page.sections = new ArrayList<PageSection>();

        for (int i=1;i<=3;i++) {
            PageSection section = new PageSection();
            section.id = i;
            section.networkId = App.getNetwork().id;
            // i=1 and i=3 are pageable and i=2 is not.
            section.isPageable = (i % 2 == 1);
            section.title = "Dummy Section " + i;
            section.size = 1;
            section.type = "queryable_list_section";

            switch (i) {
                case 1:
                    section.layout = "carrossel";
                    break;
                case 2:
                    section.layout = "grid";
                    break;
                case 3:
                    section.layout = "vertical_list";
                    break;
            }

            PostView p1 = new PostView();
            p1.postId = 111;
            p1.title = "Lorem ipsum dolor sit amet";
            p1.date = DateTime.now().toDate();
            p1.featuredImageHash = "fcf7b810e23452969cbfb0c6fc008796";

            PostView p2 = new PostView();
            p2.postId = 222;
            p2.title = "At vero eos et accusam et justo duo dolores et ea rebum. Stet clita kasd gubergren.";
            p2.featuredImageHash = "02610f47d6ec7ab0ae0a73c38b9e6de9";
            p2.date = DateTime.now().toDate();

            PostView p3 = new PostView();
            p3.postId = 333;
            p3.title = "At vero eos et accusam et justo duo dolores et ea rebum.";
            p3.featuredImageHash = "c3fe1940f494ded3e6275fe3e3068cc7";
            p3.date = DateTime.now().toDate();

            PostView p4 = new PostView();
            p4.postId = 444;
            p4.title = "Stet clita kasd gubergren, no sea takimata sanctus est Lorem ipsum dolor sit amet.";
            p4.featuredImageHash = "21ea724e16321dc34b535ca49d7c9e10";
            p4.date = DateTime.now().toDate();

            // The PostView objects are created inside the loop, so no two sections share an
            // instance even though post ids repeat.
            section.blocks = new ArrayList<>();
            section.blocks.add(p1);
            section.blocks.add(p3);
            section.blocks.add(p2);
            section.blocks.add(p4);

            page.sections.add(section);
        }

        // Empty section
        PageSection section = new PageSection();
        section.id = 4;
        section.networkId = App.getNetwork().id;
        section.isPageable = true;
        section.title = "Dummy Section 4";
        section.size = 0;
        section.type = "queryable_list_section";
        section.layout = "vertical_list";

        page.sections.add(section);
        return page;
    }

    /**
     * Splits the eight shared posts across three sections: post 0 in the carousel, posts 1 to 4 in
     * the grid, and posts 5 to 7 in the vertical list. All three sections use id 1, so their
     * fragment tags in addSection are the same. It relies on getDummyPosts returning at least
     * eight posts.
     */
    public static Page getDummyPage2() {
        List<PostView> posts = getDummyPosts();

        PageSection section1 = new PageSection();
        section1.id = 1;
        section1.networkId = App.getNetwork().id;
        section1.isPageable = true;
        section1.title = "Destaques";
        section1.size = 1;
        section1.type = "queryable_list_section";
        section1.layout = "carrossel";

        section1.blocks = new ArrayList<>();
        section1.blocks.add(posts.get(0));

        PageSection section2 = new PageSection();
        section2.id = 1;
        section2.networkId = App.getNetwork().id;
        section2.isPageable = true;
        section2.title = "Recentes";
        section2.size = 1;
        section2.type = "queryable_list_section";
        section2.layout = "grid";

        section2.blocks = new ArrayList<>();
        section2.blocks.add(posts.get(1));
        section2.blocks.add(posts.get(2));
        section2.blocks.add(posts.get(3));
        section2.blocks.add(posts.get(4));

        PageSection section3 = new PageSection();
        section3.id = 1;
        section3.networkId = App.getNetwork().id;
        section3.isPageable = true;
        section3.title = "Mais Comentadas";
        section3.size = 1;
        section3.type = "queryable_list_section";
        section3.layout = "vertical_list";

        section3.blocks = new ArrayList<>();
        section3.blocks.add(posts.get(5));
        section3.blocks.add(posts.get(6));
        section3.blocks.add(posts.get(7));

        Page page = new Page();
        page.id = 123;
        page.networkId = App.getNetwork().id;
        page.title = "Início";
        page.sections = new ArrayList<PageSection>();
        page.sections.add(section1);
        page.sections.add(section2);
        page.sections.add(section3);
        return page;
    }

    /**
     * Puts all eight posts into one non-pageable grid section. As the only and last section, and
     * not a carousel, it is the one init lets scroll.
     */
    public static Page getDummyPage3() {
        List<PostView> posts = getDummyPosts();

        PageSection section = new PageSection();
        section.id = 1;
        section.networkId = App.getNetwork().id;
        section.isPageable = false;
        section.title = "Recentes";
        section.size = 1;
        section.type = "queryable_list_section";
        section.layout = "grid";

        section.blocks = new ArrayList<>();
        section.blocks.add(posts.get(0));
        section.blocks.add(posts.get(1));
        section.blocks.add(posts.get(2));
        section.blocks.add(posts.get(3));
        section.blocks.add(posts.get(4));
        section.blocks.add(posts.get(5));
        section.blocks.add(posts.get(6));
        section.blocks.add(posts.get(7));

        Page page = new Page();
        page.id = 123;
        page.networkId = App.getNetwork().id;
        page.title = "Início";
        page.sections = new ArrayList<PageSection>();
        page.sections.add(section);
        return page;
    }

    /**
     * Returns a new list on each call. Its eight posts have ids 111 to 888 in steps of 111, each
     * dated at the moment of the call, and callers index them 0 to 7.
     */
    private static List<PostView> getDummyPosts() {
        PostView post1 = new PostView();
        post1.postId = 111;
        post1.title = "Antigo guarda nazi julgado pela morte de 170 mil pessoas";
        post1.date = DateTime.now().toDate();
        post1.featuredImageHash = "f277079ae75fbf5a1739fb238790f6bc";

        PostView post2 = new PostView();
        post2.postId = 222;
        post2.title = "\"Precisamos de líderes que dêem significado ao nosso trabalho\"";
        post2.featuredImageHash = "b1880d36d1e4a948b2227149ea518ff3";
        post2.date = DateTime.now().toDate();

        PostView post3 = new PostView();
        post3.postId = 333;
        post3.title = "World Health Organisation declares Zika virus public health emergency";
        post3.featuredImageHash = "08110dd5ed361bd1ab6b797d460ec8ad";
        post3.date = DateTime.now().toDate();

        PostView post4 = new PostView();
        post4.postId = 444;
        post4.title = "Europol alerta: ISIS planeia ataques em grande escala na Europa";
        post4.featuredImageHash = "02610f47d6ec7ab0ae0a73c38b9e6de9";
        post4.date = DateTime.now().toDate();

        PostView post5 = new PostView();
        post5.postId = 555;
        post5.title = "Kim Jong-il quis passar o poder a um comité, não ao filho, revela um novo livro";
        post5.featuredImageHash = "56797d0fbbfd65cea04a873a5f49d697";
        post5.date = DateTime.now().toDate();

        PostView post6 = new PostView();
        post6.postId = 666;
        post6.title = "Petróleo cai para 28,8 dólares depois do levantamento das sanções ao Irão";
        post6.featuredImageHash = "c3fe1940f494ded3e6275fe3e3068cc7";
        post6.date = DateTime.now().toDate();

        PostView post7 = new PostView();
        post7.postId = 777;
        post7.title = "\"Um milhão veio a Portugal e ficou alojado através da Airbnb\"";
        post7.featuredImageHash = "9ac9e151ff8049cc51d7640a39d5b8ad";
        post7.date = DateTime.now().toDate();

        PostView post8 = new PostView();
        post8.postId = 888;
        post8.title = "Sale of the century?";
        post8.featuredImageHash = "21ea724e16321dc34b535ca49d7c9e10";
        post8.date = DateTime.now().toDate();

        List<PostView> posts = new ArrayList<PostView>();
        posts.add(post1);
        posts.add(post2);
        posts.add(post3);
        posts.add(post4);
        posts.add(post5);
        posts.add(post6);
        posts.add(post7);
        posts.add(post8);

        return posts;
    }

}
