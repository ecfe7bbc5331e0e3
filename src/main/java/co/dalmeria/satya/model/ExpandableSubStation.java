/*
 * Plain name and slug pair for one sub station row.
 */
package co.dalmeria.satya.model;

/**
 * Usado por ExpandableSubStationItem.
 */
public class ExpandableSubStation {
    public String name;
    public String slug;
}
