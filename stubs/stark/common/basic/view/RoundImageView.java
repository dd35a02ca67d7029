// Stand-in for the stark framework's RoundImageView: an image view as the layouts use it.
package stark.common.basic.view;

import android.content.Context;
import android.util.AttributeSet;

public class RoundImageView extends androidx.appcompat.widget.AppCompatImageView {

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
