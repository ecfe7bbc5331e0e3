/*
 * Lists station names in the navigation drawer and highlights the one whose name equals the
 * current station's. The highlight follows the drawer background: a dark background gets dark gray
 * with white text, and a light one gets light gray with black text.
 */
package co.dalmeria.satya.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import co.dalmeria.satya.App;
import co.dalmeria.satya.R;
import co.dalmeria.satya.util.Util;

import java.util.List;

public class DrawerStationsSectionsAdapter extends ArrayAdapter<String> {

    public DrawerStationsSectionsAdapter(Context context, List<String> list) {
        super(context, R.layout.navigation_drawer_item_station, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Get item
        String station = getItem(position);

        ViewHolder viewHolder;
        if (convertView == null) {
            // Inflated with the parent but not attached; the holder is kept in the tag for reuse.
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.navigation_drawer_item_station, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Set data
        viewHolder.stationName.setText(station);

        // Highlight selected item
        if (App.getCurrentStation().name.equals(station)) {
            // Matching is by name, so every row equal to the current station's name is
            // highlighted; App.getCurrentStation() is dereferenced and must not be null.
            if (Util.isDarkColor(App.colorDrawerBg)) {
                convertView.setBackgroundColor(Color.DKGRAY);
                viewHolder.stationName.setTextColor(Color.WHITE);
            } else {
                convertView.setBackgroundColor(Color.LTGRAY);
                viewHolder.stationName.setTextColor(Color.BLACK);
            }
        } else {
            // Rows that are not selected reset the background to transparent and set the text
            // color again, because a recycled view may still hold the highlight.
            convertView.setBackgroundColor(ContextCompat.getColor(getContext(), android.R.color.transparent));
            viewHolder.stationName.setTextColor(Util.isDarkColor(App.colorDrawerBg) ? Color.WHITE : Color.BLACK);
        }

        return convertView;
    }

    // view holder
    static class ViewHolder {

        @Bind(R.id.station_name) TextView stationName;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
