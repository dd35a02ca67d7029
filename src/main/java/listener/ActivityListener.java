package listener;

import java.util.ArrayList;
import java.util.List;

/**
 * Shared list of listeners that the file picker clears when it closes.
 */
public class ActivityListener {
    public static ActivityListener instance;
    public final List<Object> listeners = new ArrayList<>();
    public final int type;

    public ActivityListener(int type) {
        this.type = type;
    }
}
