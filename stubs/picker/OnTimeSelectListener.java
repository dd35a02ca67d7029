// Stand-in for the time picker's selection listener (the picker library is not served): gets the
// picked date and the view that the picker was opened for.
package picker;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View view);
}
