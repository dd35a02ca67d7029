// Stand-in for the Wi-Fi connection task (a device): joins network primaryValue with key
// secondaryValue and reports within timeoutMillis whether it was joined. Its three receivers
// watch the connection, the key check and Wi-Fi being switched off.
package work;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.NetworkInfo;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;

public class TimedTask {
    public interface Callback {
        void onResult(boolean joined);
    }

    public class Handle extends BroadcastReceiver {
        public final String action;

        Handle(String action) {
            this.action = action;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (action.equals(WifiManager.NETWORK_STATE_CHANGED_ACTION)) {
                NetworkInfo info = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
                WifiInfo wifiInfo = wifi.getConnectionInfo();
                if (info != null && info.isConnected() && wifiInfo != null && ("\"" + primaryValue + "\"").equals(wifiInfo.getSSID())) {
                    finish(true);
                }
            } else if (action.equals(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION)) {
                if (intent.getIntExtra(WifiManager.EXTRA_SUPPLICANT_ERROR, 0) == WifiManager.ERROR_AUTHENTICATING) {
                    finish(false);
                }
            } else if (intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, 0) == WifiManager.WIFI_STATE_DISABLED) {
                finish(false);
            }
        }
    }

    private final Context context;
    private final WifiManager wifi;
    private Handler handler;
    private boolean finished;
    public String primaryValue;
    public String secondaryValue;
    public long timeoutMillis;
    public Callback callback;
    public final Handle primaryHandle = new Handle(WifiManager.NETWORK_STATE_CHANGED_ACTION);
    public final Handle secondaryHandle = new Handle(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION);
    public final Handle auxiliaryHandle = new Handle(WifiManager.WIFI_STATE_CHANGED_ACTION);
    private final Runnable timeout = () -> finish(false);

    public TimedTask(Context context) {
        this.context = context;
        this.wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
    }

    /** Starts joining; results are posted on the given handler, or the main thread's when null. */
    public void start(Handler resultHandler) {
        handler = resultHandler != null ? resultHandler : new Handler(Looper.getMainLooper());
        WifiConfiguration config = new WifiConfiguration();
        config.SSID = "\"" + primaryValue + "\"";
        config.preSharedKey = "\"" + secondaryValue + "\"";
        wifi.setWifiEnabled(true);
        int networkId = wifi.addNetwork(config);
        wifi.enableNetwork(networkId, true);
        handler.postDelayed(timeout, timeoutMillis);
    }

    private void finish(boolean joined) {
        if (finished) {
            return;
        }
        finished = true;
        handler.removeCallbacks(timeout);
        for (Handle handle : new Handle[]{primaryHandle, secondaryHandle, auxiliaryHandle}) {
            TaskUtils.release(context, handle);
        }
        callback.onResult(joined);
    }
}
