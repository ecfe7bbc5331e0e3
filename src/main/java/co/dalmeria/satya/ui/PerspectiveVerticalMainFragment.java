/*
 * Shows a station's perspective as a swipe-to-refresh screen of tabs, with one page per row that
 * has cells, optionally preceded by a home page. changeStation takes the perspective from the
 * cache or from a background API call. clearPerspective then rebuilds an empty tab strip and pager
 * inside the content layout, and addPerspective fills them through TabAdapter. Pull-to-refresh
 * saves the current tab in selectedTab, hides the tabs, reloads and restores that tab afterwards.
 * The static activity field is set on attach and is the context for every view built in code, so
 * attach must come before any reload.
 */
package co.dalmeria.satya.ui;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v13.app.FragmentStatePagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import co.dalmeria.satya.App;
import co.dalmeria.satya.R;
import co.dalmeria.satya.TrixSDK;
import co.dalmeria.satya.ui.view.RefreshLayout;
import co.dalmeria.satya.util.AnalyticsUtil;
import co.dalmeria.satya.util.AnimationUtil;
import co.dalmeria.satya.util.CacheUtil;
import co.dalmeria.satya.util.Util;
import co.dalmeria.trix.api.RowView;
import co.dalmeria.trix.api.StationView;
import co.dalmeria.trix.api.TermPerspectiveView;

import com.astuetz.PagerSlidingTabStrip;
import com.malinskiy.materialicons.Iconify;

import java.util.HashMap;
import java.util.Iterator;

public class PerspectiveVerticalMainFragment extends Fragment implements
        SwipeRefreshLayout.OnRefreshListener {
    /**
     * The perspective currently shown. clearPerspective sets it to null, and it stays null unless
     * addPerspective gets one with at least one row that has cells. TabAdapter, getTabName,
     * isFirstPost and the page listener all read it.
     */
    public TermPerspectiveView perspective;
    /**
     * Static, so it is shared by every instance. Both onAttach overloads set it, and it is the
     * context for the views built in clearPerspective and the fragment manager below API 17.
     */
    public static PerspectiveActivity activity;

    @Bind(R.id.refresh_layout)
    RefreshLayout refreshLayout;

    @Bind(R.id.content_layout)
    RelativeLayout contentLayout;

    /**
     * The strip, pager and adapter are replaced on every reload by clearPerspective and stay null
     * until changeStation first runs.
     */
    private ViewPager tabPager;
    private PagerSlidingTabStrip tabStrip;
    private TabAdapter tabAdapter;
    /**
     * Index of the tab to restore after a reload; -1 means none. onRefresh sets it, and the posted
     * restore sets it back to -1.
     */
    private int selectedTab = -1;

    @Override
    @Nullable
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_perspective_vertical_main, container, false);
        ButterKnife.bind(this, view);
        // Starts a fresh row-page map shared on the activity class for this view; clearPerspective
        // empties it on each reload.
        PerspectiveActivity.perspectiveVerticalRowPage = new HashMap<>();
        refreshLayout.setOnRefreshListener(this);
        // On a first creation the strip and pager don't exist yet, so setColors paints only the
        // content background before its catch stops it; clearPerspective calls it again once they
        // are built.
        setColors();
        return view;
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        PerspectiveVerticalMainFragment.activity = (PerspectiveActivity) activity;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        PerspectiveVerticalMainFragment.activity = (PerspectiveActivity) context;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind nulls refreshLayout and contentLayout, which is why later code checks them for
        // null or wraps them in try.
        ButterKnife.unbind(this);
    }

    @Override
    public void onRefresh() {
        try {
            // Before the first load tabPager is null, so this throws and the catch ends the
            // refresh without reloading. Otherwise the current tab is saved, the tabs fade out and
            // the current station is fetched again with refresh forced.
            selectedTab = tabPager.getCurrentItem();
            toggleTabVisible(false);
            isLoading(true);
            changeStation(App.getCurrentStation(), true);
        } catch (Exception ex) {

        }
    }

    /**
     * Goes to the network when the station's perspective isn't cached or refresh is true, and
     * otherwise shows the cached one at once. Both branches rebuild the tab views from scratch and
     * then restore a saved selectedTab.
     */
    protected void changeStation(StationView station, boolean refresh) {
        if (!CacheUtil.containsPerspective(station.id) || refresh) {
            // The API call runs off the UI thread; onPostExecute runs back on it, where the views
            // can be touched.
            new AsyncTask<Void, Void, TermPerspectiveView>() {
                @Override
                protected TermPerspectiveView doInBackground(Void... params) {
                    TermPerspectiveView result = null;

                    try {
                        result = TrixSDK.getApi().getTermPerspectiveView(
                                null,
                                null,
                                App.getCurrentStation().defaultPerspectiveId,
                                0,
                                15,
                                false,
                                App.getCurrentStation().id
                        );
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                    // This is null when the call failed; onPostExecute then shows the station's stored
                    // perspective again, if it has one.
                    return result;
                }

                @Override
                protected void onPostExecute(TermPerspectiveView perspective) {
                    isLoading(false);
                    // A failed call keeps what the station showed: its stored perspective.
                    if (perspective == null) perspective = CacheUtil.getPerspective(station.id);
                    // The result, whether fresh or the fallback, is stored so that a later
                    // changeStation without refresh can take the cache branch.
                    CacheUtil.addPerspective(perspective);
                    clearPerspective();
                    addPerspective(perspective);
                    if (selectedTab >= 0) {
                        // Posted to the pager's queue so the selection runs after the rebuild
                        // finishes. The jump has no smooth scroll; for example, a saved index of 3
                        // reopens the fourth page directly.
                        tabPager.post(new Runnable() {
                            @Override
                            public void run() {
                                tabPager.setCurrentItem(selectedTab, false);
                                selectedTab = -1;
                                toggleTabVisible(true);
                            }
                        });
                    }
                }
            }.execute();
        } else {
            // Cache hit: the spinner stops and the stored perspective is shown without a network
            // call.
            isLoading(false);
            TermPerspectiveView perspective = CacheUtil.
                    getPerspective(station.id);
            clearPerspective();
            addPerspective(perspective);
            if (selectedTab >= 0) {
                tabPager.post(new Runnable() {
                    @Override
                    public void run() {
                        tabPager.setCurrentItem(selectedTab, false);
                        selectedTab = -1;
                        toggleTabVisible(true);
                    }
                });
            }
        }
    }

    /**
     * Discards the previous tab views and adapter and adds a new, invisible strip and pager.
     * addPerspective must follow to fill them.
     */
    private void clearPerspective() {
        PerspectiveActivity.perspectiveVerticalRowPage.clear();
        perspective = null;
        tabAdapter = null;
        tabStrip = null;
        tabPager = null;

        // Tab Strip
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                Util.dpToPx(getActivity(), 52));
        tabStrip = new PagerSlidingTabStrip(activity);
        // The id lets the pager's BELOW rule further down place the pager under the strip.
        tabStrip.setId(R.id.tabs);
        tabStrip.setLayoutParams(params);
        tabStrip.setIndicatorHeight(Util.dpToPx(activity, 2));
        tabStrip.setUnderlineHeight(Util.dpToPx(activity, 0));
        // It stays hidden until addPerspective has a perspective with rows to show.
        tabStrip.setVisibility(View.INVISIBLE);
        tabStrip.setTypeface(Typeface.SANS_SERIF,
                Typeface.NORMAL);
        tabStrip.setTextSize(Util.dpToPx(activity, 14));
        tabStrip.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int index) {
                // refreshLayout may already be null here once onDestroyView has unbound it.
                if (refreshLayout != null) {
                    refreshLayout.setEnabled(true);
                }
                // Pages 1 to size map to ordinaryRows[index - 1], and page 0 isn't reported. For
                // example, with 3 rows, selecting page 2 reports row 1.
                if (index > 0 && index <=
                        perspective.ordinaryRows.size()) {
                    RowView row = perspective.ordinaryRows.get(index - 1);
                    AnalyticsUtil.eventCategorySeen(row.termId, row.termName);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            tabStrip.setElevation(Util.dpToPx(activity, 4));
        }

        // Tab Pager
        params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT
        );
        params.addRule(RelativeLayout.BELOW, R.id.tabs);
        tabPager = new ViewPager(activity);
        tabPager.setId(R.id.tabs_pager);
        tabPager.setLayoutParams(params);

        // Add to layout
        if (contentLayout != null) {
            // The old strip and pager are removed before the new ones are added, so each reload
            // leaves exactly one pair in the layout.
            contentLayout.removeAllViews();
            contentLayout.addView(tabStrip);
            contentLayout.addView(tabPager);
        }

        // Both new views now exist, so every color applies.
        setColors();
    }

    /**
     * First removes, in place, every row whose cells list is empty, and installs the perspective
     * only if rows remain. A null perspective, id or row list, or all rows empty, leaves the
     * freshly cleared tabs invisible and perspective null.
     */
    public void addPerspective(TermPerspectiveView stationPerspective) {
        // Empty?
        if (stationPerspective != null &&
                stationPerspective.stationPerspectiveId != null &&
                stationPerspective.ordinaryRows != null) {
            Iterator<RowView> i = stationPerspective.ordinaryRows.iterator();
            while (i.hasNext()) {
                RowView row = i.next();
                // Empty?
                if (row.cells.isEmpty()) {
                    // Removing through the iterator avoids the ConcurrentModificationException
                    // that removing from the list during the loop would cause.
                    i.remove();
                }
            }
            // Empty?
            if (!stationPerspective.ordinaryRows.isEmpty()) {
                perspective = stationPerspective;
                // The pages are this fragment's children where the platform has child fragments
                // (API 17 and up); the app still runs on API 16.
                tabAdapter = new TabAdapter(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 ? getChildFragmentManager() : activity.getFragmentManager());
                // Keeps up to five pages on each side of the current one alive, so nearby tabs
                // aren't rebuilt when the user swipes to them.
                tabPager.setOffscreenPageLimit(5);
                tabPager.setAdapter(tabAdapter);
                tabStrip.setViewPager(tabPager);
                tabStrip.setVisibility(View.VISIBLE);
                tabAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * True when some row has the given term id and its first cell's post has the given id. Any
     * exception, such as no perspective yet or a row with no cells, is caught and gives false.
     */
    public boolean isFirstPost(int termId, int postId) {
        try {
            for (int i = 0; i < perspective.ordinaryRows.size(); i++) {
                RowView row = perspective.ordinaryRows.get(i);
                if (row.termId == termId && row.cells.get(0).postView.postId == postId) {
                    return true;
                }
            }
        } catch (Exception ex) {}
        return false;
    }

    // Procedures
    public void isLoading(boolean loading) {
        // Drives the refresh spinner; the catch covers a refreshLayout that unbind has set to
        // null.
        try {
            if (loading) {
                refreshLayout.setRefreshing(true);
            } else {
                refreshLayout.setRefreshing(false);
            }
        } catch (Exception ex) {

        }
    }

    /**
     * Paints the content, pager and strip from the app colors. It uses white tab text and
     * indicator on a dark action bar and black on a light one. An exception, such as a null strip
     * or pager, stops it at that point.
     */
    private void setColors() {
        try {
            contentLayout.setBackgroundColor(App.colorBackgroundBg);
            tabPager.setBackgroundColor(App.colorBackgroundBg);
            tabStrip.setBackgroundColor(App.colorActionBar);
            tabStrip.setUnderlineColor(App.colorActionBar);
            tabStrip.setDividerColor(App.colorActionBar);
            if (Util.isDarkColor(App.colorActionBar)) {
                tabStrip.setTextColor(getColorStateList(
                        Color.WHITE,
                        ContextCompat.getColor(getActivity(), R.color.white_transparent)));
                tabStrip.setIndicatorColor(
                        ContextCompat.getColor(getActivity(), R.color.white)
                );
            } else {
                tabStrip.setTextColor(getColorStateList(
                        Color.BLACK,
                        ContextCompat.getColor(getActivity(), R.color.black_transparent)));
                tabStrip.setIndicatorColor(
                        ContextCompat.getColor(getActivity(), R.color.black)
                );
            }
        } catch (Exception ex) {

        }
    }

    // Page Adapter
    private class TabAdapter extends FragmentStatePagerAdapter {

        /**
         * The manager passed in owns the page fragments; FragmentStatePagerAdapter saves and
         * destroys pages that fall outside the offscreen window.
         */
        public TabAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return getTabName(position);
        }

        @Override
        public int getCount() {
            // Adds one leading home page, except on the network with the subdomain checked below,
            // which has none. For example, 4 rows give 5 pages, or 4 without the home page; no
            // perspective gives 0.
            int plus = 1;
            if (App.getNetwork().subdomain.equals("oabpe")) {
                plus = 0;
            }
            return (perspective != null) ? perspective.ordinaryRows.size() + plus : 0;
        }

        @Override
        public Fragment getItem(int position) {
            int plus = 1;
            if (App.getNetwork().subdomain.equals("oabpe")) {
                plus = 0;
            }
            // Page 0 is the home page when there is one, and other positions shift by plus. For
            // example, with a home page, position 3 shows ordinaryRows[2].
            if (position == 0 && !App.getNetwork().subdomain.equals("oabpe")) {
                // Home tab title is an icon
                try {
                    // Restyles the first tab's text as large text in the Iconify typeface, so the
                    // glyph from getTabName draws as an icon. It is recolored with the same state
                    // list as setColors, and a failed cast or missing child is ignored.
                    LinearLayout linearLayout = (LinearLayout) tabStrip.getChildAt(position);
                    TextView textView = (TextView) linearLayout.getChildAt(0);
                    textView.setTextAppearance(activity, android.R.style.TextAppearance_Large);
                    textView.setTypeface(Iconify.getTypeface(activity));
                    if (Util.isDarkColor(App.colorActionBar)) {
                        textView.setTextColor(getColorStateList(
                                Color.WHITE,
                                ContextCompat.getColor(getActivity(), R.color.white_transparent)));

                    } else {
                        textView.setTextColor(getColorStateList(
                                Color.BLACK,
                                ContextCompat.getColor(getActivity(), R.color.black_transparent)));
                    }
                } catch (Exception ex) {}

                // The home page is built from the perspective's featured and home rows.
                return PerspectiveVerticalFeaturedFragment.newInstance(
                        perspective.featuredRow, perspective.homeRow);
            } else {
                RowView row = perspective.ordinaryRows.get(position - plus);
                return PerspectiveVerticalFragment.newInstance(row);
            }
        }
    }

    /**
     * Uses the same position mapping as getItem: the home page gets an icon glyph and every other
     * page gets its row's term name.
     */
    private String getTabName(int position) {
        int plus = 1;
        if (App.getNetwork().subdomain.equals("oabpe")) {
            plus = 0;
        }
        if (position == 0 && !App.getNetwork().subdomain.equals("oabpe")) {
            String iconCode = "zmdi-home";
            // Iconify.compute turns the braced icon token into the icon character, which shows
            // correctly only with the Iconify typeface set in getItem.
            CharSequence iconDecimal = Iconify.compute("{" + iconCode + "}");
            return iconDecimal.toString();
        } else {
            String tabName = perspective.ordinaryRows.get(position - plus).
                    termName;
            // Html.fromHtml resolves markup and entities, so a name like "Arts &amp; Culture"
            // becomes "Arts & Culture".
            tabName = Html.fromHtml(tabName).toString();
            return tabName;
        }
    }


    /**
     * Hiding starts fade-out animations and then posts INVISIBLE, while showing only posts
     * VISIBLE. INVISIBLE keeps each view's space in the layout, so the pager stays below the
     * strip.
     */
    private void toggleTabVisible(boolean visible) {
        if (visible) {
            tabStrip.post(new Runnable() {
                @Override
                public void run() {
                    tabStrip.setVisibility(View.VISIBLE);
                }
            });
            tabPager.post(new Runnable() {
                @Override
                public void run() {
                    tabPager.setVisibility(View.VISIBLE);
                }
            });
        } else {
            AnimationUtil.animate(activity, tabStrip, AnimationUtil.AnimationType.FADE_OUT);
            AnimationUtil.animate(activity, tabPager, AnimationUtil.AnimationType.FADE_OUT);
            tabStrip.post(new Runnable() {
                @Override
                public void run() {
                    tabStrip.setVisibility(View.INVISIBLE);
                }
            });
            tabPager.post(new Runnable() {
                @Override
                public void run() {
                    tabPager.setVisibility(View.INVISIBLE);
                }
            });
        }
    }

    /**
     * Builds the tab text colors. States are matched in order and the first match wins, so pressed
     * or selected gives the first color and the final empty set catches everything else. For
     * example, with white and translucent white, the selected tab is white and the rest are
     * translucent.
     */
    private ColorStateList getColorStateList(int stateSelectedPressed, int other) {
        return new ColorStateList(
                new int[][]{
                        new int[]{android.R.attr.state_pressed},
                        new int[]{android.R.attr.state_selected},
                        new int[]{}
                },
                new int[]{
                        stateSelectedPressed,
                        stateSelectedPressed,
                        other
                }
        );
    }
}
