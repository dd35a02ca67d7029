/*
 * Queries the device media store for images when type is 1 and for videos for any other type,
 * newest first by date added. Each row becomes a SelectMediaEntity holding file path, content URI,
 * display name, size and duration.
 */
package media;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.stark.picselect.entity.SelectMediaEntity;

import java.util.ArrayList;

/**
 * Reads the media store: type 1 the images, 2 the videos, newest first.
 */
public class MediaStoreQuery {

    public static ArrayList<SelectMediaEntity> query(Context context, int type) {
        Uri table = type == 1 ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI : MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        String[] columns = {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA,
                MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.SIZE};
        // Only the video query adds the duration column, at index 4; images have no such column,
        // so their duration is set to 0 below.
        if (type != 1) {
            columns = new String[]{columns[0], columns[1], columns[2], columns[3], MediaStore.Video.VideoColumns.DURATION};
        }
        ArrayList<SelectMediaEntity> list = new ArrayList<>();
        // try-with-resources closes the cursor; a null cursor ends the loop at once and yields an
        // empty list.
        try (Cursor cursor = context.getContentResolver().query(table, columns, null, null,
                MediaStore.MediaColumns.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                // The content URI is the table URI with the row's _ID appended, so id 42 gives the
                // table URI followed by /42.
                String uri = ContentUris.withAppendedId(table, cursor.getLong(0)).toString();
                long duration = type == 1 ? 0 : cursor.getLong(4);
                list.add(new SelectMediaEntity(cursor.getString(1), uri, cursor.getString(2), cursor.getLong(3), duration));
            }
        }
        return list;
    }
}
