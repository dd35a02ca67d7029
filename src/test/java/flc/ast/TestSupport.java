package flc.ast;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import common.AppDatabaseHolder;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;

import org.joda.time.LocalDate;

/** Shared steps of the Robolectric tests. */
public final class TestSupport {

    /** Gives each test a new database in its own application. */
    public static void newDatabase() throws Exception {
        Field instance = AppDatabaseHolder.class.getDeclaredField("instance");
        instance.setAccessible(true);
        AppDatabaseHolder old = (AppDatabaseHolder) instance.get(null);
        if (old != null) {
            old.database.close();
        }
        instance.set(null, null);
    }

    /** The text of the latest utilcode toast. */
    public static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lays a list out so that its rows exist, and returns row position's view. */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 480, 3000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Moves a calendar to its next month and taps the given day of it. */
    public static void tapNextMonth(View calendar, LocalDate day) {
        ArrayList<View> next = new ArrayList<>();
        calendar.findViewsWithText(next, "›", View.FIND_VIEWS_WITH_TEXT);
        next.get(0).performClick();
        calendar.findViewWithTag(day).performClick();
    }

    public static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    private static Intent lastStart;

    /** Starts the activity that the given one asked for, and returns it. */
    public static <T extends Activity> T startNext(Activity from, Class<T> cls) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null || !next.getComponent().getClassName().equals(cls.getName())) {
            throw new AssertionError("expected " + cls.getSimpleName() + " to start, got " + next);
        }
        lastStart = next;
        return Robolectric.buildActivity(cls, next).setup().get();
    }

    /** Hands an activity's result back to the activity that started it. */
    public static void returnResult(Activity from, Activity to) {
        shadowOf(to).receiveResult(lastStart, shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
    }

    private TestSupport() {
    }
}
