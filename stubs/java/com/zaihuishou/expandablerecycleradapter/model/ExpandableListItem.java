/*
 * Stand-in for the expandable recycler adapter library com.zaihuishou.expandablerecycleradapter
 * (not served by any registry): only the members the app calls.
 */
package com.zaihuishou.expandablerecycleradapter.model;

import java.util.List;

/** A row model with child rows that are shown below it while it is expanded. */
public interface ExpandableListItem {

    List<?> getChildItemList();

    boolean isExpanded();

    void setExpanded(boolean expanded);
}
