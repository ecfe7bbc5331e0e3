/*
 * Stand-in for the tag view library me.kaede.tagview (not served by any registry): only the
 * members the app calls.
 */
package me.kaede.tagview;

public interface OnTagClickListener {

    void onTagClick(int position, Tag tag);
}
