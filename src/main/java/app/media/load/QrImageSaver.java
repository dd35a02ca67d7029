/*
 * Renders the fragment's imageView2 into a bitmap and saves it as a PNG in a DCIM subfolder named
 * after the app package, then emits the result. Below API 29 it writes the file directly, which
 * requires the storage write permission, and afterwards broadcasts a media scan. From API 29 on it
 * inserts a pending MediaStore image entry, streams the PNG into it and then clears the pending
 * flag. accept does not inspect the emitted value; it dismisses the fragment's dialog and shows a
 * success toast.
 */
package app.media.load;

import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.blankj.utilcode.util.Utils;

import flc.ast.R;
import flc.ast.fragment.GetQrFragment;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import stark.common.basic.utils.RxUtil;

public final class QrImageSaver implements RxUtil.Callback {
    public final GetQrFragment fragment;

    public QrImageSaver(GetQrFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doBackground(ObservableEmitter emitter) {
        Bitmap bitmap = ImageUtils.view2Bitmap(fragment.mDataBinding.imageView2);
        Bitmap.CompressFormat format = Bitmap.CompressFormat.PNG;
        // album folder, named after the package
        String dirName = "";
        if (TextUtils.isEmpty(dirName)) {
            dirName = Utils.getApp().getPackageName();
        }
        // Only JPEG maps to the shorter JPG suffix. With PNG the suffix is the enum name, so a
        // file name has the form <currentTimeMillis>_100.PNG.
        String suffix = Bitmap.CompressFormat.JPEG.equals(format) ? "JPG" : format.name();
        String fileName = System.currentTimeMillis() + "_100." + suffix;
        Object result = null;
        // The older path writes through java.io and needs a permission check, while API 29 and
        // above write through the content resolver.
        if (Build.VERSION.SDK_INT < 29) {
            // Without the permission nothing is written and result stays null.
            if (!PermissionUtils.isGranted("android.permission.WRITE_EXTERNAL_STORAGE")) {
                Log.e("ImageUtils", "save to album need storage permission");
            } else {
                File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
                        dirName + "/" + fileName);
                boolean saved = false;
                // An empty, zero-sized or recycled bitmap is only logged, so saved stays false and
                // no file is reported.
                if (bitmap == null || bitmap.getWidth() == 0 || bitmap.getHeight() == 0) {
                    Log.e("ImageUtils", "bitmap is empty.");
                } else if (bitmap.isRecycled()) {
                    Log.e("ImageUtils", "bitmap is recycled.");
                } else {
                    // replace any old file and make sure its folder exists
                    boolean created = false;
                    // Short-circuiting requires any old file to be deleted and the parent folder
                    // to exist before createNewFile runs. If either step fails, created stays
                    // false and writing is skipped.
                    if ((!file.exists() || file.delete()) && FileUtils.createOrExistsDir(file.getParentFile())) {
                        try {
                            created = file.createNewFile();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    if (!created) {
                        Log.e("ImageUtils", "create or delete file <" + file + "> failed.");
                    } else {
                        BufferedOutputStream os = null;
                        try {
                            os = new BufferedOutputStream(new FileOutputStream(file));
                            // saved takes compress's own return value at quality 100. An
                            // IOException leaves it false, and the finally block closes the stream
                            // on both paths.
                            saved = bitmap.compress(format, 100, os);
                        } catch (IOException e) {
                            e.printStackTrace();
                        } finally {
                            if (os != null) {
                                try {
                                    os.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }
                // result is set only after a successful compress, so it stays null whenever any
                // earlier step fails.
                if (saved) {
                    // let the media scanner pick up the new image
                    if (file.exists()) {
                        Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                        intent.setData(Uri.parse("file://" + file.getAbsolutePath()));
                        Utils.getApp().sendBroadcast(intent);
                    }
                    result = file;
                }
            }
        } else {
            ContentValues values = new ContentValues();
            values.put("_display_name", fileName);
            values.put("mime_type", "image/*");
            // The external images collection is used when the storage state is mounted, and the
            // internal one otherwise.
            Uri contentUri = Environment.getExternalStorageState().equals("mounted")
                    ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    : MediaStore.Images.Media.INTERNAL_CONTENT_URI;
            values.put("relative_path", Environment.DIRECTORY_DCIM + "/" + dirName);
            // The entry starts as pending while its bytes are written. The is_pending flag is
            // reset to 0 after compress so that the image is published.
            values.put("is_pending", Integer.valueOf(1));
            // insert may return null; in that case nothing is written and result stays null.
            Uri uri = Utils.getApp().getContentResolver().insert(contentUri, values);
            if (uri != null) {
                OutputStream os = null;
                try {
                    os = Utils.getApp().getContentResolver().openOutputStream(uri);
                    bitmap.compress(format, 100, os);
                    values.clear();
                    values.put("is_pending", Integer.valueOf(0));
                    Utils.getApp().getContentResolver().update(uri, values, null, null);
                    // The content uri is converted back to a File, so both branches emit the same
                    // kind of value.
                    result = UriUtils.uri2File(uri);
                } catch (Exception e) {
                    // drop the unfinished media entry
                    Utils.getApp().getContentResolver().delete(uri, null, null);
                    e.printStackTrace();
                } finally {
                    if (os != null) {
                        try {
                            os.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
        // The emitted value is a File on success and null on any failure path.
        emitter.onNext(result);
    }

    @Override
    public final void accept(Object o) {
        fragment.dismissDialog();
        ToastUtils.showShort(R.string.save_success);
    }
}
