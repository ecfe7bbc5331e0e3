/*
 * Stand-in for the SlideDateTimePicker library com.github.jjobes.slidedatetimepicker (not served by
 * any registry): only the members the app calls.
 */
package com.github.jjobes.slidedatetimepicker;

import java.util.Date;

public interface SlideDateTimeListener {

    void onDateTimeSet(Date date);
}
