package co.dalmeria.satya.model;

import com.zaihuishou.expandablerecycleradapter.model.ExpandableListItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Group row of the drawer's station list: a station name with the sub-stations shown under it
 * while it is expanded. Used by ExpandableStationItem.
 */
public class ExpandableStation implements ExpandableListItem {
    public String name;
    public ArrayList<ExpandableSubStation> stations;
    private boolean expanded;

    @Override
    public List<?> getChildItemList() {
        return stations;
    }

    @Override
    public boolean isExpanded() {
        return expanded;
    }

    @Override
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
}
