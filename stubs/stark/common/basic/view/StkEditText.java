// Stand-in for the stark framework's StkEditText: an edit text as the layouts use it.
package stark.common.basic.view;

import android.content.Context;
import android.util.AttributeSet;

public class StkEditText extends androidx.appcompat.widget.AppCompatEditText {

    public StkEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
