/*
 * Binds one sub station row, using the same drawer layout as the station rows. Each update copies
 * the name and slug from an ExpandableSubStation and highlights the row that matches App's current
 * station. On the "oabpe" network it also indents rows whose slug starts with "sub-". Clicking the
 * name posts a ChangeStationEvent on the default EventBus.
 */
package co.dalmeria.satya.model;

import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import co.dalmeria.satya.App;
import co.dalmeria.satya.R;
import co.dalmeria.satya.event.ChangeStationEvent;
import co.dalmeria.satya.util.Util;

import com.zaihuishou.expandablerecycleradapter.viewholder.AbstractAdapterItem;

import org.greenrobot.eventbus.EventBus;

/**
 * Item estándar de una sub estación.
 */
public class ExpandableSubStationItem extends AbstractAdapterItem {
    /**
     * Holds values from the last ExpandableSubStation bound, which the click listener and the
     * indent check read later.
     */
    private View rootView;
    private TextView nameView;
    private String stationName;
    private String stationSlug;

    @Override
    public int getLayoutResId() {
        return R.layout.navigation_drawer_item_station;
    }

    @Override
    public void onBindViews(View root) {
        rootView = root;
        nameView = (TextView) root.findViewById(R.id.station_name);
    }

    @Override
    public void onSetViews() {
        // The listener sits on the name label only, not on the whole row. It reads stationName at
        // click time, so it sends whatever the latest bind stored.
        nameView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(new ChangeStationEvent(stationName));
            }
        });
    }

    @Override
    public void onUpdateViews(Object o, int i) {
        // There is no super.onUpdateViews call here, and onSetViews attaches a fresh listener on
        // every update.
        onSetViews();
        // Other object types leave stationName and stationSlug from the previous bind in place.
        if(o instanceof ExpandableSubStation) {
            ExpandableSubStation sub = (ExpandableSubStation) o;
            stationName = sub.name;
            stationSlug = sub.slug;
            nameView.setText(stationName);
        }

        // Same highlight rule as the station rows; a non-null current station and name are
        // required.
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

        //sangría para las sub estaciones de la red "oabpe"
        if(App.getNetwork().subdomain.equals("oabpe") && stationSlug.startsWith("sub-")) {
            // setPadding takes pixels, so slug "sub-local" on that network gets a 40 px left
            // indent. The && short-circuits, so other networks never read stationSlug, which must
            // be non-null on this one.
            nameView.setPadding(40, 0, 0, 0);
        } else {
            // Rows are recycled, so a row that is not a sub station drops the indent.
            nameView.setPadding(0, 0, 0, 0);
        }
    }
}
