/*
 * Lets the user pick one station from App.getStations() in a single-choice list and reports the
 * choice through getSelectedStation. The pick is held in selectedStation, which is saved and
 * restored with the fragment's state. getSelectedStation falls back to the main station when
 * nothing was tapped. Title and description text turn white or black to contrast with
 * App.colorPrimary.
 */
package co.dalmeria.satya.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import co.dalmeria.satya.App;
import co.dalmeria.satya.R;
import co.dalmeria.satya.ui.adapter.StationAdapter;
import co.dalmeria.satya.util.Util;
import co.dalmeria.trix.api.StationView;

import icepick.State;

public class StationSelectionFragment extends BaseSupportFragment implements AdapterView.OnItemClickListener {

    /**
     * Kept in the saved instance state, so the choice survives the fragment being recreated.
     */
    @State
    StationView selectedStation;

    @Bind(android.R.id.list)
    ListView            stationList;
    @Bind(R.id.title)
    TextView titleView;
    @Bind(R.id.description)
    TextView            descriptionView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ViewGroup view = (ViewGroup) inflater.inflate(R.layout.fragment_station_selection, container, false);
        ButterKnife.bind(this, view);
        // The adapter and onItemClick both read App.getStations(), so a list position maps
        // straight to the same index in that list.
        StationAdapter stationAdapter = new StationAdapter(getContext(), App.getStations());
        stationList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        stationList.setSelector(R.color.gray_transparent);
        stationList.setOnItemClickListener(this);
        stationList.setAdapter(stationAdapter);
        if (Util.isDarkColor(App.colorPrimary)) {
            titleView.setTextColor(Color.WHITE);
            descriptionView.setTextColor(Color.WHITE);
        } else {
            titleView.setTextColor(Color.BLACK);
            descriptionView.setTextColor(Color.BLACK);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields once the view hierarchy is gone; selectedStation is kept.
        ButterKnife.unbind(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
        StationView station = App.getStations().get(position);
        // A null entry leaves any earlier choice in place.
        if (station != null) {
            selectedStation = station;
        }
    }

    /**
     * The first station flagged main wins and is stored in selectedStation, so later calls and
     * saved state return it. With no tap and no main station, the result is null.
     */
    public StationView getSelectedStation() {
        // Fall back to the main station when none was picked
        if (selectedStation == null) {
            for(int i = 0; i < App.getStations().size(); i++) {
                if (App.getStations().get(i).main) {
                    selectedStation = App.getStations().get(i);
                    break;
                }
            }
        }
        return selectedStation;
    }
}
