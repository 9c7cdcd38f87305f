// Replacement of Android-PickerView's TimePopupWindow (com.bigkoo.pickerview) written for this
// project: a popup with wheels for the fields of its Type; submit hands the picked time to the
// OnTimeSelectListener. Fields the Type does not show keep the value of the time that was set.
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.Date;

public class TimePopupWindow extends PickerPopup {

    public enum Type {
        ALL,
        YEAR_MONTH_DAY,
        HOURS_MINS,
        YEAR_MONTH
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date);
    }

    /**
     * The year wheel is fixed to this range here, whereas the library's TimePopupWindow lets
     * callers change the range with setRange.
     */
    private static final int START_YEAR = 1990;
    private static final int END_YEAR = 2100;

    private final Calendar time = Calendar.getInstance();
    private NumberPicker year;
    private NumberPicker month;
    private NumberPicker day;
    private NumberPicker hour;
    private NumberPicker minute;
    private OnTimeSelectListener timeSelectListener;

    public TimePopupWindow(Context context, Type type) {
        super(context);
        if (type != Type.HOURS_MINS) {
            year = addWheel(START_YEAR, END_YEAR);
            month = addWheel(1, 12);
            NumberPicker.OnValueChangeListener fitDays = new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    fitDayRange();
                }
            };
            year.setOnValueChangedListener(fitDays);
            month.setOnValueChangedListener(fitDays);
        }
        if (type == Type.ALL || type == Type.YEAR_MONTH_DAY) {
            day = addWheel(1, 31);
        }
        if (type == Type.ALL || type == Type.HOURS_MINS) {
            hour = addWheel(0, 23);
            minute = addWheel(0, 59);
        }
        setTime(new Date());
    }

    public void setTime(Date date) {
        time.setTime(date);
        time.set(Calendar.SECOND, 0);
        time.set(Calendar.MILLISECOND, 0);
        if (year != null) {
            year.setValue(time.get(Calendar.YEAR));
            month.setValue(time.get(Calendar.MONTH) + 1);
        }
        fitDayRange();
        if (day != null) {
            day.setValue(time.get(Calendar.DAY_OF_MONTH));
        }
        if (hour != null) {
            hour.setValue(time.get(Calendar.HOUR_OF_DAY));
            minute.setValue(time.get(Calendar.MINUTE));
        }
    }

    public void setOnTimeSelectListener(OnTimeSelectListener timeSelectListener) {
        this.timeSelectListener = timeSelectListener;
    }

    /**
     * Shows the popup with the wheels set to date.
     */
    public void showAtLocation(View parent, int gravity, int x, int y, Date date) {
        setTime(date);
        showAtLocation(parent, gravity, x, y);
    }

    private void fitDayRange() {
        if (day == null) {
            return;
        }
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year.getValue(), month.getValue() - 1, 1);
        day.setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    @Override
    void onSubmit() {
        Calendar picked = (Calendar) time.clone();
        if (year != null) {
            picked.set(Calendar.DAY_OF_MONTH, 1);
            picked.set(Calendar.YEAR, year.getValue());
            picked.set(Calendar.MONTH, month.getValue() - 1);
            picked.set(Calendar.DAY_OF_MONTH, Math.min(time.get(Calendar.DAY_OF_MONTH),
                    picked.getActualMaximum(Calendar.DAY_OF_MONTH)));
        }
        if (day != null) {
            picked.set(Calendar.DAY_OF_MONTH, day.getValue());
        }
        if (hour != null) {
            picked.set(Calendar.HOUR_OF_DAY, hour.getValue());
            picked.set(Calendar.MINUTE, minute.getValue());
        }
        if (timeSelectListener != null) {
            timeSelectListener.onTimeSelect(picked.getTime());
        }
    }
}
