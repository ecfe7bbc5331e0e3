/*
 * Stand-in for the GreenMatter library com.negusoft.greenmatter (not served by any registry): only
 * the members the app calls.
 */
package com.negusoft.greenmatter.activity;

import android.support.v7.app.AppCompatActivity;

/** The base activity whose palette MatHelper hands out. */
public class MatActivity extends AppCompatActivity {
}
