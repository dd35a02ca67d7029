// Stand-in for the necer calendar's Miui9Calendar: a small month view, seven cells a week, with
// controls to the previous and the next month; it reports today once a listener is set, and then
// each day that the user taps, and keeps the picked day marked.
package com.necer.calendar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.necer.listener.OnCalendarChangedListener;

import org.joda.time.LocalDate;

/**
 * Unlike the necer library's Miui9Calendar, which can fold between a month and a week view, this
 * stub shows one month grid at a time and only changes month through its arrow controls.
 */
public class Miui9Calendar extends LinearLayout {
    private OnCalendarChangedListener listener;
    private TextView selectedView;
    private LocalDate selected;
    private LocalDate first = LocalDate.now().withDayOfMonth(1);
    private final TextView title;

    public Miui9Calendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout header = new LinearLayout(context);
        title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        header.addView(monthControl("‹", -1), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        header.addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 5));
        header.addView(monthControl("›", 1), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        showMonth();
    }

    private TextView monthControl(String arrow, int months) {
        TextView control = new TextView(getContext());
        control.setGravity(Gravity.CENTER);
        control.setTextSize(20);
        control.setText(arrow);
        control.setOnClickListener(v -> {
            first = first.plusMonths(months);
            showMonth();
        });
        return control;
    }

    private void showMonth() {
        removeViews(1, getChildCount() - 1);
        selectedView = null;
        title.setText(first.toString("yyyy年MM月"));
        int lead = first.getDayOfWeek() % 7;
        int days = first.dayOfMonth().getMaximumValue();
        LinearLayout row = null;
        for (int cell = 0; cell < (lead + days + 6) / 7 * 7; cell++) {
            if (cell % 7 == 0) {
                row = new LinearLayout(getContext());
                addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            TextView dayView = new TextView(getContext());
            dayView.setGravity(Gravity.CENTER);
            dayView.setPadding(0, 12, 0, 12);
            if (cell >= lead && cell < lead + days) {
                LocalDate date = first.plusDays(cell - lead);
                dayView.setText(String.valueOf(date.getDayOfMonth()));
                dayView.setTag(date);
                dayView.setOnClickListener(v -> select((TextView) v));
                if (date.equals(selected)) {
                    mark(dayView);
                }
            }
            row.addView(dayView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    public void setOnCalendarChangedListener(OnCalendarChangedListener listener) {
        this.listener = listener;
        select(findViewWithTag(LocalDate.now()));
    }

    private void mark(TextView dayView) {
        if (selectedView != null) {
            selectedView.setBackgroundColor(Color.TRANSPARENT);
        }
        selectedView = dayView;
        dayView.setBackgroundColor(Color.parseColor("#60CE99"));
    }

    private void select(TextView dayView) {
        mark(dayView);
        LocalDate date = (LocalDate) dayView.getTag();
        selected = date;
        if (listener != null) {
            listener.onCalendarChange(date.getYear(), date.getMonthOfYear(), date);
        }
    }
}
