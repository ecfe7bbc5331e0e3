package co.dalmeria.satya.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import co.dalmeria.satya.App;
import co.dalmeria.satya.util.Util;
import co.dalmeria.trix.api.StationView;

import java.util.List;

/**
 * One row per station, showing its name, for the single-choice station list. The chosen row is
 * shown activated; the text contrasts with App.colorPrimary, the list's background.
 */
public class StationAdapter extends ArrayAdapter<StationView> {

    public StationAdapter(Context context, List<StationView> stations) {
        super(context, android.R.layout.simple_list_item_activated_1, stations);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) super.getView(position, convertView, parent);
        view.setText(getItem(position).name);
        view.setTextColor(Util.isDarkColor(App.colorPrimary) ? Color.WHITE : Color.BLACK);
        return view;
    }
}
