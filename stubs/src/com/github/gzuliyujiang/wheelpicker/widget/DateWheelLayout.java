// Stand-in for AndroidPicker (com.github.gzuliyujiang.wheelpicker): year, month and day wheels kept
// within a range; a day that does not exist in the chosen month is not offered, and each choice is
// reported as a date to the OnDateSelectedListener.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.github.gzuliyujiang.wheelpicker.contract.OnDateSelectedListener;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

public class DateWheelLayout extends LinearLayout {

    private final WheelView yearWheel;
    private final WheelView monthWheel;
    private final WheelView dayWheel;
    private DateEntity start = DateEntity.target(1900, 1, 1);
    private DateEntity end = DateEntity.target(2100, 12, 31);
    private boolean resetWhenLinkage = true;
    private OnDateSelectedListener listener;
    private int year;
    private int month;
    private int day;

    public DateWheelLayout(Context context) {
        this(context, null);
    }

    public DateWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        yearWheel = addWheel(context);
        monthWheel = addWheel(context);
        dayWheel = addWheel(context);
        OnWheelChangedListener linkage = new OnWheelChangedListener() {
            @Override
            public void onWheelScrolled(WheelView view, int offset) {
            }

            @Override
            public void onWheelSelected(WheelView view, int position) {
                if (view == yearWheel) {
                    year = yearWheel.<Integer>getCurrentItem();
                    fillMonths(resetWhenLinkage ? 0 : month);
                    fillDays(resetWhenLinkage ? 0 : day);
                } else if (view == monthWheel) {
                    month = monthWheel.<Integer>getCurrentItem();
                    fillDays(resetWhenLinkage ? 0 : day);
                } else {
                    day = dayWheel.<Integer>getCurrentItem();
                }
                if (listener != null) {
                    listener.onDateSelected(year, month, day);
                }
            }

            @Override
            public void onWheelScrollStateChanged(WheelView view, int state) {
            }

            @Override
            public void onWheelLoopFinished(WheelView view) {
            }
        };
        yearWheel.setOnWheelChangedListener(linkage);
        monthWheel.setOnWheelChangedListener(linkage);
        dayWheel.setOnWheelChangedListener(linkage);
        setRange(start, end, null);
    }

    private WheelView addWheel(Context context) {
        WheelView wheel = new WheelView(context);
        addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    /** When true, a new year or month puts the wheels below it back on their first entry. */
    public void setResetWhenLinkage(boolean resetWhenLinkage) {
        this.resetWhenLinkage = resetWhenLinkage;
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        this.listener = listener;
    }

    /** Offers the dates from start to end and shows defaultValue (start when null or out of range). */
    public void setRange(DateEntity start, DateEntity end, DateEntity defaultValue) {
        this.start = start;
        this.end = end;
        DateEntity shown = defaultValue == null || key(defaultValue) < key(start) || key(defaultValue) > key(end)
                ? start : defaultValue;
        List<Integer> years = new ArrayList<>();
        for (int y = start.getYear(); y <= end.getYear(); y++) {
            years.add(y);
        }
        year = shown.getYear();
        yearWheel.setData(years, year - start.getYear());
        fillMonths(shown.getMonth());
        fillDays(shown.getDay());
    }

    private static int key(DateEntity date) {
        return date.getYear() * 10000 + date.getMonth() * 100 + date.getDay();
    }

    /** Months of the shown year within the range; wanted (0: the first) is kept within them. */
    private void fillMonths(int wanted) {
        int first = year == start.getYear() ? start.getMonth() : 1;
        int last = year == end.getYear() ? end.getMonth() : 12;
        month = Math.max(first, Math.min(wanted, last));
        monthWheel.setData(range(first, last), month - first);
    }

    /** Days of the shown month within the range; wanted (0: the first) is kept within them. */
    private void fillDays(int wanted) {
        int first = year == start.getYear() && month == start.getMonth() ? start.getDay() : 1;
        int last = new GregorianCalendar(year, month - 1, 1).getActualMaximum(Calendar.DAY_OF_MONTH);
        if (year == end.getYear() && month == end.getMonth()) {
            last = Math.min(last, end.getDay());
        }
        day = Math.max(first, Math.min(wanted, last));
        dayWheel.setData(range(first, last), day - first);
    }

    private static List<Integer> range(int first, int last) {
        List<Integer> values = new ArrayList<>();
        for (int v = first; v <= last; v++) {
            values.add(v);
        }
        return values;
    }
}
