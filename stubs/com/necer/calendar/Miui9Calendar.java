// Stand-in for the necer calendar's Miui9Calendar: a small month view of the current month that
// reports today once a listener is set, and then each day that the user taps.
package com.necer.calendar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.necer.listener.OnCalendarChangedListener;

import org.joda.time.LocalDate;

public class Miui9Calendar extends LinearLayout {
    private OnCalendarChangedListener listener;
    private TextView selectedView;

    public Miui9Calendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LocalDate first = LocalDate.now().withDayOfMonth(1);
        int lead = first.getDayOfWeek() % 7;
        int days = first.dayOfMonth().getMaximumValue();
        LinearLayout row = null;
        for (int cell = 0; cell < lead + days; cell++) {
            if (cell % 7 == 0) {
                row = new LinearLayout(context);
                addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            TextView dayView = new TextView(context);
            dayView.setGravity(Gravity.CENTER);
            dayView.setPadding(0, 12, 0, 12);
            if (cell >= lead) {
                LocalDate date = first.plusDays(cell - lead);
                dayView.setText(String.valueOf(date.getDayOfMonth()));
                dayView.setTag(date);
                dayView.setOnClickListener(v -> select((TextView) v));
            }
            row.addView(dayView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    public void setOnCalendarChangedListener(OnCalendarChangedListener listener) {
        this.listener = listener;
        select(findViewWithTag(LocalDate.now()));
    }

    private void select(TextView dayView) {
        if (selectedView != null) {
            selectedView.setBackgroundColor(Color.TRANSPARENT);
        }
        selectedView = dayView;
        dayView.setBackgroundColor(Color.parseColor("#60CE99"));
        LocalDate date = (LocalDate) dayView.getTag();
        if (listener != null) {
            listener.onCalendarChange(date.getYear(), date.getMonthOfYear(), date);
        }
    }
}
