// Stand-in for the time picker's settings (the picker library is not served): which of year,
// month, day, hour, minute and second show, their labels, and the divider look.
package picker;

import android.content.Context;

import wheel.DividerStyle;

public class PickerSettings {
    public boolean[] type = {true, true, true, false, false, false};
    public int dividerColor;
    public DividerStyle dividerStyle = DividerStyle.FILL;
    public int itemsVisibleCount = 7;
    public Context context;
    public OnTimeSelectListener timeSelectListener;
    public String labelYear;
    public String labelMonth;
    public String labelDay;
    public String labelHours;
    public String labelMinutes;
    public String labelSeconds;
}
