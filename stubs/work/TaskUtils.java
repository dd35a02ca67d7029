// Stand-in for the Wi-Fi connection task's helpers (a device): registers and releases the
// task's receivers.
package work;

import android.content.Context;
import android.content.IntentFilter;

public class TaskUtils {

    public static void prepare(Context context, TimedTask.Handle handle) {
        context.registerReceiver(handle, new IntentFilter(handle.action));
    }

    static void release(Context context, TimedTask.Handle handle) {
        try {
            context.unregisterReceiver(handle);
        } catch (IllegalArgumentException e) {
            // never registered
        }
    }
}
