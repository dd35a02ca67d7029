// Stand-in for the time picker's wheel dialog (the picker library is not served): one wheel for
// each field that the settings show, starting at now; confirm reports the picked Date and the
// clicked view to the listener.
package widget;

import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Calendar;

import picker.PickerSettings;

public class TimeWheelPicker {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final PickerSettings settings;
    public View clickedView;
    public Dialog dialog;

    public TimeWheelPicker(PickerSettings settings) {
        this.settings = settings;
    }

    public void show() {
        Calendar calendar = Calendar.getInstance();
        String[] labels = {settings.labelYear, settings.labelMonth, settings.labelDay,
                settings.labelHours, settings.labelMinutes, settings.labelSeconds};
        NumberPicker[] wheels = new NumberPicker[6];
        LinearLayout row = new LinearLayout(settings.context);
        for (int i = 0; i < 6; i++) {
            if (!settings.type[i]) {
                continue;
            }
            int shift = FIELDS[i] == Calendar.MONTH ? 1 : 0;
            wheels[i] = new NumberPicker(settings.context);
            wheels[i].setMinValue(calendar.getActualMinimum(FIELDS[i]) + shift);
            wheels[i].setMaxValue(FIELDS[i] == Calendar.YEAR ? 2100 : calendar.getMaximum(FIELDS[i]) + shift);
            wheels[i].setValue(calendar.get(FIELDS[i]) + shift);
            row.addView(wheels[i]);
            TextView label = new TextView(settings.context);
            label.setText(labels[i]);
            row.addView(label);
        }
        Button confirm = new Button(settings.context);
        confirm.setText("确定");
        confirm.setBackgroundColor(settings.dividerColor);
        confirm.setTextColor(Color.WHITE);
        LinearLayout content = new LinearLayout(settings.context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(row);
        content.addView(confirm);
        dialog = new Dialog(settings.context);
        dialog.setContentView(content);
        confirm.setOnClickListener(v -> {
            for (int i = 0; i < 6; i++) {
                if (wheels[i] != null) {
                    calendar.set(FIELDS[i], wheels[i].getValue() - (FIELDS[i] == Calendar.MONTH ? 1 : 0));
                }
            }
            dialog.dismiss();
            settings.timeSelectListener.onTimeSelect(calendar.getTime(), clickedView);
        });
        dialog.show();
    }
}
