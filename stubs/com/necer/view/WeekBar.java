// Stand-in for the necer calendar's WeekBar: the row of weekday names above the month view.
package com.necer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class WeekBar extends LinearLayout {

    public WeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (String day : new String[]{"日", "一", "二", "三", "四", "五", "六"}) {
            TextView dayView = new TextView(context);
            dayView.setGravity(Gravity.CENTER);
            dayView.setText(day);
            addView(dayView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }
}
