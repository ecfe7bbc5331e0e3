/*
 * Stand-in for the tag view library me.kaede.tagview (not served by any registry): only the
 * members the app calls.
 */
package me.kaede.tagview;

import android.graphics.Color;

/** One tag chip: its id, text, text colour and size (sp), background colour and corner radius (px). */
public class Tag {
    public int id;
    public String text;
    public int tagTextColor = Color.BLACK;
    public float tagTextSize = 14f;
    public int layoutColor = Color.LTGRAY;
    public float radius;

    public Tag(String text) {
        this.text = text;
    }

    public Tag(int id, String text) {
        this.id = id;
        this.text = text;
    }
}
