/*
 * Robolectric tests that walk the file-transfer flow against fake providers seeded in setUp. The
 * home screen gates the send and receive buttons behind runtime permissions. The picker reads
 * pictures, videos and contacts from the providers and puts the picks into the
 * TransferableSendManager list. The QR page encodes a host:port address, saves the code image into
 * the media provider and opens the sending screen once a socket connects to that port. Lists load
 * in the background, so the tests poll with short sleeps and idle() until rows, toasts or started
 * activities appear.
 */
package flc.ast;

import static flc.ast.TestSupport.idle;
import static flc.ast.TestSupport.lastToast;
import static flc.ast.TestSupport.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.stark.file.transfer.FileReceiveScanQrActivity1;
import com.stark.file.transfer.FileSendActivity;
import com.stark.file.transfer.core.FileInfo;
import com.stark.file.transfer.core.TfContactInfo;
import com.stark.file.transfer.core.Transferable;
import com.stark.file.transfer.core.TransferableSendManager;

import flc.ast.activity.GetQrActivity;
import flc.ast.activity.SelectFileActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.net.Socket;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class TransferTest {
    /**
     * The action of the intent that a runtime permission request starts; answer() checks for it
     * before replying.
     */
    private static final String PERMISSION_REQUEST = "android.content.pm.action.REQUEST_PERMISSIONS";
    /**
     * Kept as a field so the QR test can check, through media.files, that the saved code image was
     * written.
     */
    private RowsProvider media;

    @Before
    public void setUp() throws Exception {
        // The authorities match MediaStore ("media") and ContactsContract
        // ("com.android.contacts"), so the app's queries on those URIs reach these providers.
        media = Robolectric.setupContentProvider(RowsProvider.class, "media");
        RowsProvider contacts = Robolectric.setupContentProvider(RowsProvider.class, "com.android.contacts");
        contacts.add(Phone.CONTENT_URI, Phone.DISPLAY_NAME, "张三", Phone.NUMBER, "13800000000");
        // A contact with an empty number; the picker test waits for exactly 2 contact rows out of
        // these 3, so this row must be left out.
        contacts.add(Phone.CONTENT_URI, Phone.DISPLAY_NAME, "无号码", Phone.NUMBER, "");
        contacts.add(Phone.CONTENT_URI, Phone.DISPLAY_NAME, "李四", Phone.NUMBER, "13900000000");
        File dir = RuntimeEnvironment.getApplication().getCacheDir();
        // Real empty files are created so that the _data paths of the two picture rows exist on
        // disk.
        for (String name : new String[]{"a.jpg", "b.jpg"}) {
            File file = new File(dir, name);
            new FileOutputStream(file).close();
            media.add(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "_data", file.getPath(), "_display_name", name, "_size", 2048, "date_added", 1);
        }
        // A picture row with no file behind it; the picker test expects "共2张图片" (2 pictures), so
        // rows whose file is missing must be skipped.
        media.add(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "_data", new File(dir, "gone.jpg").getPath(), "_display_name", "gone.jpg", "_size", 1, "date_added", 1);
        File video = new File(dir, "v.mp4");
        new FileOutputStream(video).close();
        // 1048576 bytes is exactly 1024 × 1024, which the picker test expects to be shown as
        // "1.0MB"; the duration is 65000 ms.
        media.add(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "_data", video.getPath(), "_display_name", "v.mp4", "_size", 1048576, "duration", 65000, "date_added", 1);
    }

    /**
     * Grants the permissions straight through the shadow application, so a later permission check
     * passes without a request round trip.
     */
    private static void grant(String... permissions) {
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(permissions);
    }

    /**
     * Polls up to 200 times, sleeping 10 ms and idling the main looper each time, which gives
     * background loading about 2 seconds. The closing assert needs the exact count, so extra rows
     * fail the test as well.
     */
    private static void waitFor(RecyclerView list, int count) throws InterruptedException {
        for (int i = 0; i < 200 && (list.getAdapter() == null || list.getAdapter().getItemCount() < count); i++) {
            Thread.sleep(10);
            idle();
        }
        assertEquals(count, list.getAdapter().getItemCount());
    }

    /** Answers the activity's permission request as the system would, granting or refusing all. */
    private static void answer(Activity activity, int result) {
        Intent request = shadowOf(activity).getNextStartedActivity();
        assertEquals(PERMISSION_REQUEST, request.getAction());
        String[] names = request.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        // One result per requested name, all the same code; for example, three names with DENIED
        // give three DENIED entries.
        int[] results = new int[names.length];
        Arrays.fill(results, result);
        // The reply goes back as the result of the request intent, with names and results in the
        // extras the platform uses for permission replies.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results));
    }

    @Test
    public void sendAndReceiveOpenOnceTheSystemGrantsTheirPermissions() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.imageViewFirst).performClick();
        // The send button asks for contacts, images and video together, in this order.
        assertEquals(List.of(Manifest.permission.READ_CONTACTS, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO),
                List.of(shadowOf(home).getLastRequestedPermission().requestedPermissions));
        answer(home, PackageManager.PERMISSION_GRANTED);
        assertEquals(SelectFileActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        home.findViewById(R.id.imageViewSecond).performClick();
        // A refused receive request must start no activity; a second click asks again.
        answer(home, PackageManager.PERMISSION_DENIED);
        assertNull(shadowOf(home).getNextStartedActivity());
        home.findViewById(R.id.imageViewSecond).performClick();
        answer(home, PackageManager.PERMISSION_GRANTED);
        assertEquals(FileReceiveScanQrActivity1.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // With the permissions already granted, the next started activity must be the picker
        // itself, so no permission request may come before it.
        grant(Manifest.permission.READ_CONTACTS, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        home.findViewById(R.id.imageViewFirst).performClick();
        assertEquals(SelectFileActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void pickListsMediaAndContactsAndHandsThePicksOn() throws Exception {
        SelectFileActivity select = Robolectric.buildActivity(SelectFileActivity.class).setup().get();
        TabLayout tabs = select.findViewById(R.id.tbSelectFileTab);
        assertEquals(3, tabs.getTabCount());
        // Each tab has a custom view; the second tab's title is "视频" (video).
        TextView videosTitle = tabs.getTabAt(1).getCustomView().findViewById(R.id.tvSelectFileTabTitle);
        assertEquals("视频", videosTitle.getText().toString());
        tabs.getTabAt(1).select();
        // Only the selected tab shows its underline. The others use INVISIBLE rather than GONE, so
        // they keep their space.
        assertEquals(View.VISIBLE, tabs.getTabAt(1).getCustomView().findViewById(R.id.area_item_tab_line).getVisibility());
        assertEquals(View.INVISIBLE, tabs.getTabAt(0).getCustomView().findViewById(R.id.area_item_tab_line).getVisibility());

        // Pressing next with nothing picked shows a toast and must not open the QR page.
        select.findViewById(R.id.tvSelectFileNext).performClick();
        assertEquals("请先选择要发送的图片、视频或者通讯录", lastToast());
        assertNull(shadowOf(select).getNextStartedActivity());

        RecyclerView pics = select.findViewById(R.id.rv_pic);
        waitFor(pics, 2);
        assertEquals("共2张图片", ((TextView) select.findViewById(R.id.tv_pic_total)).getText().toString());
        row(pics, 0).performClick();
        RecyclerView videos = select.findViewById(R.id.rv_video);
        waitFor(videos, 1);
        assertEquals("1.0MB", ((TextView) row(videos, 0).findViewById(R.id.tv_size)).getText().toString());
        select.findViewById(R.id.iv_video_select_all).performClick();
        RecyclerView mails = select.findViewById(R.id.rv_mail);
        waitFor(mails, 2);
        assertEquals("13800000000", ((TextView) row(mails, 0).findViewById(R.id.tv_phone)).getText().toString());
        row(mails, 0).performClick();
        row(mails, 1).performClick();
        // One picture plus the single video from select-all plus two contacts gives the count 4.
        assertEquals("下一步(4)", ((TextView) select.findViewById(R.id.tvSelectFileNext)).getText().toString());

        select.findViewById(R.id.tvSelectFileNext).performClick();
        assertEquals(GetQrActivity.class.getName(), shadowOf(select).getNextStartedActivity().getComponent().getClassName());
        List<Transferable> sent = TransferableSendManager.getInstance().getTransferables();
        // Three entries, not four: the two files come first as FileInfo, in tab order, and both
        // contacts are bundled into one TfContactInfo.
        assertEquals(3, sent.size());
        assertTrue(sent.get(0) instanceof FileInfo && sent.get(1) instanceof FileInfo && sent.get(2) instanceof TfContactInfo);
        assertEquals(2, ((TfContactInfo) sent.get(2)).contacts.size());
    }

    @Test
    public void qrPageShowsTheAddressSavesTheCodeAndOpensSendingWhenAReceiverJoins() throws Exception {
        GetQrActivity qr = Robolectric.buildActivity(GetQrActivity.class).setup().get();
        ImageView code = qr.findViewById(R.id.iv_qr_code);
        Bitmap bitmap = ((BitmapDrawable) code.getDrawable()).getBitmap();
        // Copies the shown bitmap's pixels so zxing can decode the QR code back into text.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        String address = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
        // Without a Wi-Fi address the QR page falls back to the loopback host, and this assertion
        // expects that fallback.
        assertTrue(address, address.startsWith("127.0.0.1:"));

        qr.findViewById(R.id.textViewSave).performClick();
        // A progress dialog shows while the image is saved; the test then polls up to about 2
        // seconds for the "已保存到相册" (saved to album) toast.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        for (int i = 0; i < 200 && !"已保存到相册".equals(lastToast()); i++) {
            Thread.sleep(10);
            idle();
        }
        assertEquals("已保存到相册", lastToast());
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
        // The first file the media provider stored must be non-empty, which shows the image bytes
        // were written through the provider.
        assertTrue(media.files.values().iterator().next().length() > 0);

        try (Socket receiver = new Socket("127.0.0.1", Integer.parseInt(address.substring(10)))) {
            // peekNextStartedActivity leaves the intent in place, so getNextStartedActivity below
            // still finds it.
            for (int i = 0; i < 200 && shadowOf(qr).peekNextStartedActivity() == null; i++) {
                Thread.sleep(10);
                idle();
            }
        }
        assertEquals(FileSendActivity.class.getName(), shadowOf(qr).getNextStartedActivity().getComponent().getClassName());
        // The back control must finish the QR page.
        qr.findViewById(R.id.iv_qr_back).performClick();
        assertTrue(qr.isFinishing());
    }
}
