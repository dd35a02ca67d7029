/*
 * Robolectric tests for two screens. The first puts two items into DefAboutItemAdapter and checks
 * that each row shows its title, that the first row shows its divider and that the last row hides
 * it. The other tests start a join of the sender's Wi-Fi through RecordDao.joinSenderWifi and
 * check that WifiManager receives a configuration with the quoted SSID and key. A CONNECTED
 * network-state broadcast while the connection reports that SSID must hand SENDER to the activity.
 * After 15 seconds with no such broadcast, a failure toast must show, senderAddress must stay null
 * and no broadcast receiver may remain.
 */
package flc.ast;

import static flc.ast.TestSupport.lastToast;
import static flc.ast.TestSupport.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.NetworkInfo;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.stark.file.transfer.FileReceiveScanQrActivity1;
import com.stark.more.about.DefAboutItemAdapter;
import com.stark.more.entity.AboutItem;

import database.RecordDao;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

@RunWith(RobolectricTestRunner.class)
public class AboutAndWifiTest {
    /**
     * The address handed to RecordDao; a successful join must deliver this exact string to the
     * activity.
     */
    private static final String SENDER = "127.0.0.1:9000";

    @Test
    public void aboutRowsShowTitlesWithADividerBetween() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        DefAboutItemAdapter adapter = new DefAboutItemAdapter();
        adapter.setList(Arrays.asList(new AboutItem("版本"), new AboutItem("隐私政策")));
        list.setAdapter(adapter);
        assertEquals("版本", ((TextView) row(list, 0).findViewById(R.id.tv_title)).getText().toString());
        // Divider visibility depends on the row's position; INVISIBLE on the last row hides the
        // line but keeps its height.
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.view_line).getVisibility());
        assertEquals("隐私政策", ((TextView) row(list, 1).findViewById(R.id.tv_title)).getText().toString());
        assertEquals(View.INVISIBLE, row(list, 1).findViewById(R.id.view_line).getVisibility());
    }

    private static FileReceiveScanQrActivity1 join() {
        FileReceiveScanQrActivity1 activity = Robolectric.buildActivity(FileReceiveScanQrActivity1.class).setup().get();
        // The arguments are the activity, network name, passphrase and sender address.
        // joinSenderWifi returns before the join ends, so each test then drives the outcome.
        new RecordDao(activity, "Sender", "12345678", SENDER).joinSenderWifi();
        return activity;
    }

    @Test
    public void joiningTheSendersNetworkGoesOnWithItsAddress() {
        FileReceiveScanQrActivity1 activity = join();
        WifiManager wifi = (WifiManager) activity.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // The join adds the first configured network; WifiConfiguration stores the SSID and key
        // inside quotes.
        WifiConfiguration asked = wifi.getConfiguredNetworks().get(0);
        assertEquals("\"Sender\"", asked.SSID);
        assertEquals("\"12345678\"", asked.preSharedKey);
        // The connection info reports SSID "Sender" before the CONNECTED broadcast is sent, so the
        // join can see that it reached the sender's network.
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("Sender");
        shadowOf(wifi).setConnectionInfo(info);
        NetworkInfo connected = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, 1, 0, true, NetworkInfo.State.CONNECTED);
        activity.sendBroadcast(new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_NETWORK_INFO, connected));
        // Idling the main looper delivers the queued broadcast before the address is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(SENDER, activity.senderAddress);
    }

    @Test
    public void notJoinedWithin15SecondsToasts() {
        FileReceiveScanQrActivity1 activity = join();
        // No toast at 14 seconds; one more second reaches the 15-second limit and the failure path
        // runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(14));
        assertNull(lastToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("连接发送方网络失败", lastToast());
        assertNull(activity.senderAddress);
        // The timeout also unregisters the network-state receiver, so the application has no
        // receivers left.
        assertTrue(shadowOf(activity.getApplication()).getRegisteredReceivers().isEmpty());
    }
}
