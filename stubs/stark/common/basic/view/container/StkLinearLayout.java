// Stand-in for the stark framework's StkLinearLayout: a LinearLayout as the layouts use it.
package stark.common.basic.view.container;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class StkLinearLayout extends LinearLayout {

    public StkLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
