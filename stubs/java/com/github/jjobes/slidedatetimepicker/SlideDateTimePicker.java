/*
 * Stand-in for the SlideDateTimePicker library com.github.jjobes.slidedatetimepicker (not served by
 * any registry): only the members the app calls.
 */
package com.github.jjobes.slidedatetimepicker;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.widget.DatePicker;
import android.widget.TimePicker;

import java.util.Calendar;
import java.util.Date;

/**
 * A date dialog followed by a time dialog, starting at the initial date; the chosen moment goes
 * to the listener, never later than the maximum date. The indicator colour tints the buttons.
 */
public class SlideDateTimePicker {
    /**
     * Unlike the library, which shows the date and the time as two sliding tabs in one dialog,
     * this stub shows a framework date dialog and then, once a date is set, a separate time
     * dialog; the chosen moment is cut back to the maximum date and handed to the listener.
     */
    private static final String TAG = "slide_date_time_picker";

    private final FragmentManager fragmentManager;
    private final SlideDateTimeListener listener;
    private final Date initialDate;
    private final Date maxDate;
    private final boolean is24HourTime;
    private final Integer indicatorColor;

    private SlideDateTimePicker(Builder builder) {
        fragmentManager = builder.fragmentManager;
        listener = builder.listener;
        initialDate = builder.initialDate == null ? new Date() : builder.initialDate;
        maxDate = builder.maxDate;
        is24HourTime = builder.is24HourTime;
        indicatorColor = builder.indicatorColor;
    }

    public void show() {
        PickerDialogFragment fragment = new PickerDialogFragment();
        fragment.picker = this;
        fragment.show(fragmentManager, TAG);
    }

    /**
     * The library uses the indicator colour for the strip under its date and time tabs; this stub
     * has no tabs, so it tints the positive and negative buttons of each dialog instead.
     */
    private void tint(AlertDialog dialog) {
        if (indicatorColor != null) {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(indicatorColor);
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(indicatorColor);
        }
    }

    /** Hosts the date dialog; the time dialog opens when a date is set. */
    public static class PickerDialogFragment extends DialogFragment {
        private SlideDateTimePicker picker;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // A picker rebuilt by the system has lost its listener, so it closes.
            if (picker == null) {
                setShowsDialog(false);
                dismissAllowingStateLoss();
            }
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            final Calendar calendar = Calendar.getInstance();
            calendar.setTime(picker.initialDate);
            final DatePickerDialog dateDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                    calendar.set(year, month, dayOfMonth);
                    showTimeDialog(calendar);
                }
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
            if (picker.maxDate != null) {
                dateDialog.getDatePicker().setMaxDate(picker.maxDate.getTime());
            }
            dateDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    picker.tint(dateDialog);
                }
            });
            return dateDialog;
        }

        private void showTimeDialog(final Calendar calendar) {
            final SlideDateTimePicker picker = this.picker;
            final TimePickerDialog timeDialog = new TimePickerDialog(getActivity(), new TimePickerDialog.OnTimeSetListener() {
                @Override
                public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                    calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                    calendar.set(Calendar.MINUTE, minute);
                    calendar.set(Calendar.SECOND, 0);
                    calendar.set(Calendar.MILLISECOND, 0);
                    Date date = calendar.getTime();
                    if (picker.maxDate != null && date.after(picker.maxDate)) {
                        date = picker.maxDate;
                    }
                    if (picker.listener != null) {
                        picker.listener.onDateTimeSet(date);
                    }
                }
            }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), picker.is24HourTime);
            timeDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    picker.tint(timeDialog);
                }
            });
            timeDialog.show();
        }
    }

    public static class Builder {
        private final FragmentManager fragmentManager;
        private SlideDateTimeListener listener;
        private Date initialDate;
        private Date maxDate;
        private boolean is24HourTime;
        private Integer indicatorColor;

        public Builder(FragmentManager fragmentManager) {
            this.fragmentManager = fragmentManager;
        }

        public Builder setListener(SlideDateTimeListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setInitialDate(Date initialDate) {
            this.initialDate = initialDate;
            return this;
        }

        public Builder setMaxDate(Date maxDate) {
            this.maxDate = maxDate;
            return this;
        }

        public Builder setIs24HourTime(boolean is24HourTime) {
            this.is24HourTime = is24HourTime;
            return this;
        }

        public Builder setIndicatorColor(int indicatorColor) {
            this.indicatorColor = indicatorColor;
            return this;
        }

        public SlideDateTimePicker build() {
            return new SlideDateTimePicker(this);
        }
    }
}
