/*
 * Binds one expandable station row of the navigation drawer: a name label plus a caret that
 * appears only when the station has children. Clicking the row hands expand or collapse to the
 * adapter library. Each update re-checks the caret, takes the name from a String or an
 * ExpandableStation, and highlights the row whose name matches App's current station. The gray
 * shade and text color come from how dark the drawer background is.
 */
package co.dalmeria.satya.model;

import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import co.dalmeria.satya.App;
import co.dalmeria.satya.R;
import co.dalmeria.satya.util.Util;

import com.malinskiy.materialicons.IconDrawable;
import com.malinskiy.materialicons.Iconify;
import com.zaihuishou.expandablerecycleradapter.viewholder.AbstractExpandableAdapterItem;

/**
 * Item estándar que despliega y colapsa.
 * Necesita ser configurado con el nombre de la categoría y posterior ExpandableSubStationItem
 */
public class ExpandableStationItem extends AbstractExpandableAdapterItem implements View.OnClickListener {

    /**
     * These views are cached in onBindViews so each later update can recolor the row without new
     * findViewById lookups.
     */
    private View rootView;
    private TextView nameView;
    private ImageView arrowView;

    @Override
    public int getLayoutResId() {
        return R.layout.navigation_drawer_item_station;
    }

    @Override
    public void onBindViews(View root) {
        // Whole-row clicks go through the library's doExpandOrUnexpand rather than this class's
        // onClick method.
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                doExpandOrUnexpand();
            }
        });
        rootView = root;
        nameView = (TextView) root.findViewById(R.id.station_name);
        arrowView = (ImageView) root.findViewById(R.id.arrow);
    }

    @Override
    public void onExpansionToggled(boolean expanded) {}

    @Override
    public void onSetViews() {
        // The caret needs at least one child; a null item, a null list or an empty list clears it,
        // so a reused view does not keep an earlier station's caret.
        if(getExpandableListItem() != null && getExpandableListItem().getChildItemList() != null
                && getExpandableListItem().getChildItemList().size() > 0) {
            // A new drawable is built on each bind, 30 dp and black whatever the drawer
            // background.
            IconDrawable drawable = new IconDrawable(App.app, Iconify.IconValue.zmdi_caret_down);
            drawable.sizeDp(30);
            drawable.color(Color.BLACK);
            arrowView.setImageDrawable(drawable);
        } else {
            arrowView.setImageDrawable(null);
        }
    }

    @Override
    public void onUpdateViews(Object o, int i) {
        // Starts empty, so an object that is neither String nor ExpandableStation keeps the old
        // label and is matched as an empty name.
        String stationName = "";
        // getExpandableListItem() is used below without a null check, so the adapter must have set
        // the item by this point.
        super.onUpdateViews(o, i);
        onSetViews();
        // The toggle hook has an empty body, so this call currently has no visible effect.
        onExpansionToggled(getExpandableListItem().isExpanded());

        if(o instanceof String) {
            stationName = (String) o;
            nameView.setText(stationName);

        } else if (o instanceof ExpandableStation) {
            ExpandableStation expandableStation = (ExpandableStation) o;
            stationName = expandableStation.name;
            nameView.setText(stationName);
        }

        // App.getCurrentStation() and its name must be non-null. The matching row gets DKGRAY with
        // white text on a dark drawer, or LTGRAY with black text on a light one; every other row
        // is transparent with text that contrasts with the drawer.
        if(App.getCurrentStation().name.equals(stationName)) {
            if(Util.isDarkColor(App.colorDrawerBg)) {
                rootView.setBackgroundColor(Color.DKGRAY);
                nameView.setTextColor(Color.WHITE);
            } else {
                rootView.setBackgroundColor(Color.LTGRAY);
                nameView.setTextColor(Color.BLACK);
            }
        } else {
            rootView.setBackgroundColor(ContextCompat.getColor(App.app, android.R.color.transparent));
            nameView.setTextColor(Util.isDarkColor(App.colorDrawerBg) ? Color.WHITE : Color.BLACK);
        }
    }

    /**
     * Toggles only when the item and its child list are non-null; unlike the caret check, an empty
     * child list still toggles.
     */
    @Override
    public void onClick(View v) {
        if(getExpandableListItem() != null && getExpandableListItem().getChildItemList() != null) {
            if (getExpandableListItem().isExpanded()) {
                collapseView();
            } else {
                expandView();
            }
        }
    }
}
