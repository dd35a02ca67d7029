// Stand-in for the stark framework's StkPermissionHelper: calls onGranted only when every asked
// permission is granted; otherwise it asks the system for the missing ones through the top
// activity's result registry and calls onGranted once the system's answer grants them all.
// "stark.permission.ACCESS_IMAGE_VIDEO" stands for the media read permissions of the SDK.
package stark.common.basic.utils;

import android.Manifest;
import android.app.Activity;
import android.os.Build;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.PermissionUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class StkPermissionHelper {
    private final List<String> permissions = new ArrayList<>();
    private ACallback callback;
    private ActivityResultLauncher<String[]> launcher;

    public static abstract class ACallback {
        public void onGranted() {
        }
    }

    public static StkPermissionHelper permission(String... names) {
        StkPermissionHelper helper = new StkPermissionHelper();
        for (String name : names) {
            if (!"stark.permission.ACCESS_IMAGE_VIDEO".equals(name)) {
                helper.permissions.add(name);
            } else if (Build.VERSION.SDK_INT >= 33) {
                helper.permissions.add(Manifest.permission.READ_MEDIA_IMAGES);
                helper.permissions.add(Manifest.permission.READ_MEDIA_VIDEO);
            } else {
                helper.permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
        }
        return helper;
    }

    public StkPermissionHelper reqPermissionDesc(String desc) {
        return this;
    }

    public StkPermissionHelper callback(ACallback callback) {
        this.callback = callback;
        return this;
    }

    public void request() {
        List<String> missing = new ArrayList<>();
        for (String name : permissions) {
            if (!PermissionUtils.isGranted(name)) {
                missing.add(name);
            }
        }
        Activity top = ActivityUtils.getTopActivity();
        if (missing.isEmpty()) {
            callback.onGranted();
        } else if (top instanceof ComponentActivity) {
            launcher = ((ComponentActivity) top).getActivityResultRegistry().register("StkPermissionHelper",
                    new ActivityResultContracts.RequestMultiplePermissions(), this::onAnswer);
            launcher.launch(missing.toArray(new String[0]));
        }
    }

    private void onAnswer(Map<String, Boolean> answer) {
        launcher.unregister();
        if (!answer.isEmpty() && !answer.containsValue(false)) {
            callback.onGranted();
        }
    }
}
