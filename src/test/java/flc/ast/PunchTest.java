/*
 * Robolectric tests of the punch pages: the records list with its calendar, and the create and
 * edit page. Each test starts from a new database and either creates records through the UI or
 * inserts one straight through the DAO. It then checks toasts, row texts and the punch table,
 * which count reads with raw SQL. One create stores one row per day: with no end chosen it stores
 * 201 rows, and a start-to-end span stores one row for each day it covers. A row inserted with
 * status 1 moves to 2 after a punch and to 3 once its end time has passed, as the punchStatus
 * checks show.
 */
package flc.ast;

import static flc.ast.TestSupport.lastToast;
import static flc.ast.TestSupport.latestDialog;
import static flc.ast.TestSupport.returnResult;
import static flc.ast.TestSupport.row;
import static flc.ast.TestSupport.startNext;
import static flc.ast.TestSupport.tapNextMonth;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.room.RoomDatabase;

import com.blankj.utilcode.util.TimeUtils;

import common.AppDatabaseHolder;

import database.RecordDao;
import database.RecordInserter;

import flc.ast.activity.PunchActivity;
import flc.ast.activity.PunchRecordsActivity;
import flc.ast.bean.PunchBean;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.LocalDate;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PunchTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.newDatabase();
    }

    /**
     * Cast to RecordDao to reach its insertion adapter.
     */
    private static RecordDao punchDao() {
        return (RecordDao) AppDatabaseHolder.getInstance().database.getPunchDao();
    }

    /**
     * Counts punch rows that match a raw SQL tail, where an empty string means all rows. The
     * clause is concatenated, so test strings must not contain quotes.
     */
    private static int count(String where) {
        RoomDatabase db = AppDatabaseHolder.getInstance().database;
        // try-with-resources closes the cursor even if getCount throws.
        try (android.database.Cursor c = db.query("select * from punch " + where, null)) {
            return c.getCount();
        }
    }

    /** Picks month, day, hour and minute on the open time picker and confirms. */
    private static void pick(LocalDate day, int hour, int minute) {
        // Assumes that the first four NumberPickers of the dialog, in view-tree order, are month,
        // day, hour and minute.
        Dialog picker = latestDialog();
        List<NumberPicker> wheels = new ArrayList<>();
        collect(picker.getWindow().getDecorView(), wheels);
        wheels.get(0).setValue(day.getMonthOfYear());
        wheels.get(1).setValue(day.getDayOfMonth());
        wheels.get(2).setValue(hour);
        wheels.get(3).setValue(minute);
        ArrayList<View> confirm = new ArrayList<>();
        picker.getWindow().getDecorView().findViewsWithText(confirm, "确定", View.FIND_VIEWS_WITH_TEXT);
        confirm.get(0).performClick();
    }

    /**
     * A depth-first walk, so wheels are collected in layout order; the children of a NumberPicker
     * are not searched.
     */
    private static void collect(View view, List<NumberPicker> wheels) {
        if (view instanceof NumberPicker) {
            wheels.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), wheels);
            }
        }
    }

    /** Opens the create page from the records page, for today. */
    private static PunchActivity openCreate(PunchRecordsActivity records) {
        records.findViewById(R.id.tv_punch_records_add).performClick();
        return startNext(records, PunchActivity.class);
    }

    /**
     * Inserts one row for today, bypassing the UI. The start is today at 00:00 and the end is
     * today at endClock, and each gets the weekday from the " E" pattern as a suffix. With
     * "00:00", for example, the end is already past when the page opens.
     */
    private static void insertPunch(String content, String endClock, int status) {
        PunchBean bean = new PunchBean();
        String day = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy年MM月dd日");
        // The date column holds only month and day, the same form that the count queries compare
        // against.
        bean.setDate(LocalDate.now().toString("MM月dd日"));
        bean.setStartTime(day + " 00:00" + TimeUtils.millis2String(System.currentTimeMillis(), " E"));
        bean.setEndTime(day + " " + endClock + TimeUtils.millis2String(System.currentTimeMillis(), " E"));
        bean.setContent(content);
        bean.setLevel("低优先级");
        bean.setPunchStatus(status);
        ((RecordInserter) punchDao().__insertionAdapter).insert(new PunchBean[]{bean});
    }

    @Test
    public void emptyTableShowsEmptyViewThenCreateListsTodaysRecord() {
        PunchRecordsActivity records = Robolectric.buildActivity(PunchRecordsActivity.class).setup().get();
        // With no rows, the empty image shows and the calendar and week bar are hidden.
        assertEquals(View.VISIBLE, records.findViewById(R.id.iv_empty).getVisibility());
        assertEquals(View.GONE, records.findViewById(R.id.calendar).getVisibility());
        assertEquals(View.GONE, records.findViewById(R.id.week_bar).getVisibility());

        PunchActivity punch = openCreate(records);
        // Creating with empty content is refused and writes nothing.
        punch.mDataBinding.tvPunchCreate.performClick();
        assertEquals("请输入要坚持的习惯", lastToast());
        assertEquals(0, count(""));

        punch.mDataBinding.etPunchContent.setText("跑步");
        punch.mDataBinding.tvPunchLevel.performClick();
        Dialog level = latestDialog();
        level.findViewById(R.id.levelTwo).performClick();
        level.findViewById(R.id.confirmButton).performClick();
        punch.mDataBinding.tvPunchCreateEndTime.performClick();
        // Ends today at 23:59, so the record covers a single day and stores exactly one row.
        pick(LocalDate.now(), 23, 59);
        assertTrue(punch.mDataBinding.tvPunchCreateEndTime.getText().toString().startsWith(LocalDate.now().toString("MM月dd日 23:59")));
        punch.mDataBinding.tvPunchCreate.performClick();
        returnResult(punch, records);

        assertEquals("添加成功", lastToast());
        assertEquals(1, count(""));
        assertEquals(View.VISIBLE, records.findViewById(R.id.calendar).getVisibility());
        View row = row(records.findViewById(R.id.rv_punch_records), 0);
        assertEquals("跑步", ((TextView) row.findViewById(R.id.tv_punch_content)).getText().toString());
        // A newly created record starts unpunched.
        assertEquals("未打卡", ((TextView) row.findViewById(R.id.tv_cancel)).getText().toString());
    }

    @Test
    public void endLeftUnlimitedGives201DaysAndASpanGivesOneADay() {
        PunchRecordsActivity records = Robolectric.buildActivity(PunchRecordsActivity.class).setup().get();
        PunchActivity punch = openCreate(records);
        punch.mDataBinding.etPunchContent.setText("读书");
        // The page fills in a start time in advance; it is read here to be matched against the
        // stored start below.
        String shownStart = punch.mDataBinding.tvPunchCreateStartTime.getText().toString();
        punch.mDataBinding.tvPunchCreate.performClick();
        // With no end chosen, a single create stores 201 rows of this habit.
        assertEquals(201, count("where content = '读书'"));
        // substr from the 6th character skips the four-digit year and its marker in the stored
        // start, so the remainder can equal the shown start; exactly one row carries it.
        assertEquals(1, count("where content = '读书' and substr(startTime, 6) = '" + shownStart + "'"));
        returnResult(punch, records);
        // The 201 daily rows reach into next month, so its 1st lists the habit as well.
        tapNextMonth(records.findViewById(R.id.calendar), LocalDate.now().plusMonths(1).withDayOfMonth(1));
        View row = row(records.findViewById(R.id.rv_punch_records), 0);
        assertEquals("读书", ((TextView) row.findViewById(R.id.tv_punch_content)).getText().toString());

        punch = openCreate(records);
        punch.mDataBinding.etPunchContent.setText("早起");
        punch.mDataBinding.tvPunchCreateStartTime.performClick();
        pick(LocalDate.now(), 6, 0);
        punch.mDataBinding.tvPunchCreateEndTime.performClick();
        // Today 06:00 to three days later 07:00 covers four days, today plus three, so four rows
        // are stored, and the last of them carries that day's date.
        pick(LocalDate.now().plusDays(3), 7, 0);
        punch.mDataBinding.tvPunchCreate.performClick();
        assertEquals(4, count("where content = '早起'"));
        assertEquals(1, count("where content = '早起' and date = '" + LocalDate.now().plusDays(3).toString("MM月dd日") + "'"));
    }

    @Test
    public void overdueRecordIsMarkedAndRefusesThePunch() {
        // An end of 00:00 today has already passed, so opening the records page marks the row
        // overdue with status 3.
        insertPunch("喝水", "00:00", 1);
        PunchRecordsActivity records = Robolectric.buildActivity(PunchRecordsActivity.class).setup().get();
        assertEquals(1, count("where punchStatus = 3"));
        View row = row(records.findViewById(R.id.rv_punch_records), 0);
        assertEquals("打卡已超时", ((TextView) row.findViewById(R.id.tv_cancel)).getText().toString());
        row.findViewById(R.id.tv_punch_click).performClick();
        // Punching an overdue row is refused with a toast.
        assertEquals("打开已超时，请下次及时打开", lastToast());
    }

    @Test
    public void pendingPunchIsConfirmedOnce() {
        // An end of 23:59 leaves the row still open to be punched today.
        insertPunch("拉伸", "23:59", 1);
        PunchRecordsActivity records = Robolectric.buildActivity(PunchRecordsActivity.class).setup().get();
        View row = row(records.findViewById(R.id.rv_punch_records), 0);
        row.findViewById(R.id.tv_punch_click).performClick();
        // The punch must be confirmed in a dialog before it is stored.
        latestDialog().findViewById(R.id.tv_punch_create_true).performClick();
        assertEquals("打卡成功", lastToast());
        assertEquals(1, count("where punchStatus = 2"));
        // The row is looked up again to read its status text after the punch.
        row = row(records.findViewById(R.id.rv_punch_records), 0);
        assertEquals("已打卡", ((TextView) row.findViewById(R.id.tv_cancel)).getText().toString());
        // A second punch on the same row is refused.
        row.findViewById(R.id.tv_punch_click).performClick();
        assertEquals("您已打过卡", lastToast());
    }

    @Test
    public void editKeepsTimesSavesContentAndDeletes() {
        insertPunch("冥想", "23:59", 1);
        PunchRecordsActivity records = Robolectric.buildActivity(PunchRecordsActivity.class).setup().get();
        row(records.findViewById(R.id.rv_punch_records), 0).findViewById(R.id.ll_punch_edit).performClick();
        PunchActivity punch = startNext(records, PunchActivity.class);
        assertEquals("编辑打卡", punch.mDataBinding.tvPunchTitle.getText().toString());
        // Times cannot be changed while editing; tapping the start time only shows a toast.
        punch.mDataBinding.tvPunchCreateStartTime.performClick();
        assertEquals("编辑时无法更改时间", lastToast());
        punch.mDataBinding.etPunchContent.setText("冥想十分钟");
        punch.mDataBinding.tvPunchLevel.performClick();
        Dialog level = latestDialog();
        level.findViewById(R.id.levelFour).performClick();
        level.findViewById(R.id.confirmButton).performClick();
        // An edit is saved with tvPunchCreateTrue and updates content and level in place, so
        // exactly one matching row remains.
        punch.mDataBinding.tvPunchCreateTrue.performClick();
        returnResult(punch, records);
        assertEquals("编辑成功", lastToast());
        assertEquals(1, count("where content = '冥想十分钟' and level = '高优先级'"));

        row(records.findViewById(R.id.rv_punch_records), 0).findViewById(R.id.ll_punch_edit).performClick();
        punch = startNext(records, PunchActivity.class);
        punch.mDataBinding.tvPunchLevelDelete.performClick();
        returnResult(punch, records);
        assertEquals("删除成功", lastToast());
        assertEquals(0, count(""));
    }
}
