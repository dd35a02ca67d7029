/*
 * An in-memory ContentProvider for tests. Rows are kept per URI path, and a query returns every
 * row of a path, projected onto the requested columns. openFile backs each id with a cache file.
 * Selection, arguments and sort order are ignored; update always reports one row and delete none.
 */
package flc.ast;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** A content provider of the rows that a test puts in; inserted rows can be written as files. */
public class RowsProvider extends ContentProvider {
    /**
     * Keyed by the URI path alone, so URIs that differ only in authority share a table.
     */
    public final Map<String, List<ContentValues>> rows = new HashMap<>();
    /**
     * Maps the ids opened as files to their files; their count also feeds the next id.
     */
    public final Map<Long, File> files = new HashMap<>();

    /**
     * Takes alternating column names and values and stores each value in its string form; e.g.
     * add(uri, "size", 3) stores "3". An odd number of arguments throws on the missing value.
     */
    public void add(Uri table, Object... columnsAndValues) {
        ContentValues values = new ContentValues();
        for (int i = 0; i < columnsAndValues.length; i += 2) {
            values.put((String) columnsAndValues[i], String.valueOf(columnsAndValues[i + 1]));
        }
        insert(table, values);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        // A projection is required: it sets the cursor's columns, and a column that a row lacks
        // comes back as null.
        MatrixCursor cursor = new MatrixCursor(projection);
        for (ContentValues values : rows.getOrDefault(uri.getPath(), new ArrayList<>())) {
            Object[] row = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                row[i] = values.get(projection[i]);
            }
            cursor.addRow(row);
        }
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        List<ContentValues> table = rows.computeIfAbsent(uri.getPath(), k -> new ArrayList<>());
        // The id is the number of opened files plus the rows already in this table, plus one; with
        // one file and two rows, for example, the next id is 4.
        long id = files.size() + table.size() + 1;
        values.put("_id", id);
        table.add(values);
        return ContentUris.withAppendedId(uri, id);
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // The file is named after the id at the end of the URI and remembered under that id; the
        // mode string sets read or write access.
        File file = new File(getContext().getCacheDir(), "media-" + ContentUris.parseId(uri));
        files.put(ContentUris.parseId(uri), file);
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 1;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
