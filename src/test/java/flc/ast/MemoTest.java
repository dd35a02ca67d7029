/*
 * Robolectric tests of the memo pages: the day page, the editor and the all-memos list. Each test
 * starts from a new database and drives the UI by clicking views and dialogs. The editor's result
 * is handed back with TestSupport.returnResult, and the test then checks toasts, row views and
 * what the memo DAO has stored. The addMemo helpers fix one shared path: open the editor from the
 * day page, fill in content and remark, choose the fourth level and the third label, save, and
 * return to the day page.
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
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.necer.calendar.Miui9Calendar;

import common.AppDatabaseHolder;

import database.RecordDao;

import flc.ast.activity.MemoActivity;
import flc.ast.activity.MemoDetailsActivity;
import flc.ast.activity.MemoEditActivity;
import flc.ast.bean.MemoBean;

import java.util.ArrayList;

import org.joda.time.LocalDate;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MemoTest {
    /**
     * Uses the month-and-day format of a memo's stored date, so that saved dates and row time
     * labels can be compared with today.
     */
    private final String today = LocalDate.now().toString("MM月dd日");

    @Before
    public void setUp() throws Exception {
        // Closes and clears the holder's shared database instance, so rows saved by an earlier
        // test do not carry over into this one.
        TestSupport.newDatabase();
    }

    private static RecordDao memoDao() {
        // Cast to RecordDao so that loadMemos can be called on it.
        return (RecordDao) AppDatabaseHolder.getInstance().database.getMemoDao();
    }

    /** Adds a memo through the day page and the editor; returns the day page. */
    private MemoActivity addMemo(String content, String remark) {
        // setup() takes a fresh day page through create, start and resume before the memo is
        // added.
        return addMemo(Robolectric.buildActivity(MemoActivity.class).setup().get(), content, remark);
    }

    private MemoActivity addMemo(MemoActivity memo, String content, String remark) {
        memo.findViewById(R.id.iv_memo_add).performClick();
        // Fails unless the add click queued a start of the editor; the editor is then built from
        // that very intent.
        MemoEditActivity edit = startNext(memo, MemoEditActivity.class);
        edit.mDataBinding.etContent.setText(content);
        edit.mDataBinding.etRemark.setText(remark);
        // Opens the level dialog and confirms the fourth level; the tests expect it to be saved as
        // high priority and drawn with the red circle colour.
        edit.mDataBinding.tvLevel.performClick();
        Dialog level = latestDialog();
        level.findViewById(R.id.levelFour).performClick();
        level.findViewById(R.id.confirmButton).performClick();
        edit.mDataBinding.ivAddLabel.performClick();
        Dialog label = latestDialog();
        // The third row of the label list, which the tests expect to show as 生活.
        row(label.findViewById(R.id.rv_label), 2).performClick();
        label.findViewById(R.id.iv_label_confirm).performClick();
        edit.mDataBinding.ivAdd.performClick();
        // Saving finishes the editor, but its result reaches the day page only through
        // returnResult on the next line.
        assertTrue(edit.isFinishing());
        returnResult(edit, memo);
        return memo;
    }

    @Test
    public void addShowsTheMemoOnItsDay() {
        // Adds a memo with a remark, so the row shows the content, the prefixed remark, the label,
        // the level colour and an HH:mm time.
        MemoActivity memo = addMemo("买牛奶", "两盒");
        assertEquals("添加成功", lastToast());
        assertEquals(View.VISIBLE, memo.findViewById(R.id.tv_memo_list_header).getVisibility());
        View row = row(memo.findViewById(R.id.rv_memo), 0);
        assertEquals("买牛奶", ((TextView) row.findViewById(R.id.tv_content)).getText().toString());
        assertEquals("备注：两盒", ((TextView) row.findViewById(R.id.tv_remark)).getText().toString());
        assertEquals("生活", ((TextView) row.findViewById(R.id.tv_type)).getText().toString());
        // The level circle's background is a GradientDrawable; its fill must equal the colour of
        // the fourth level.
        assertEquals(Color.parseColor("#ED4333"), ((GradientDrawable) row.findViewById(R.id.rl_circle).getBackground()).getColor().getDefaultColor());
        assertTrue(((TextView) row.findViewById(R.id.tv_time)).getText().toString().matches("\\d\\d:\\d\\d"));
        // Index 0 is the only memo, because setUp starts each test with an empty table.
        MemoBean saved = (MemoBean) memoDao().loadMemos().get(0);
        assertEquals("高优先级", saved.getLevel());
        assertEquals(today, saved.getDate());
    }

    @Test
    public void editorRefusesEmptyContentAndMissingLabel() {
        // The editor is built here without the day page, so the static date and current memo it
        // uses are set by hand before it is built.
        MemoEditActivity.memoEditDate = LocalDate.now();
        MemoEditActivity.currentMemoBean = null;
        MemoEditActivity edit = Robolectric.buildActivity(MemoEditActivity.class).setup().get();
        // Saving with empty content is refused first; with content but no label, the label check
        // comes next. Neither attempt writes a row.
        edit.mDataBinding.ivAdd.performClick();
        assertEquals("请输入提醒事项", lastToast());
        edit.mDataBinding.etContent.setText("开会");
        edit.mDataBinding.ivAdd.performClick();
        assertEquals("请选择标签", lastToast());
        assertEquals(0, memoDao().loadMemos().size());
    }

    @Test
    public void anotherDayListsOnlyItsMemosAndHidesWhenEmpty() {
        MemoActivity memo = addMemo("今天的事", "");
        RecyclerView list = memo.findViewById(R.id.rv_memo);
        // An empty remark hides the remark view instead of showing a bare prefix.
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.tv_remark).getVisibility());
        Miui9Calendar calendar = memo.findViewById(R.id.calendar);
        // Picks another day in the same month: yesterday, or tomorrow when today is the 1st. On
        // the 1st, yesterday would fall in the previous month, whose cell may not be on screen.
        LocalDate other = LocalDate.now().getDayOfMonth() == 1 ? LocalDate.now().plusDays(1) : LocalDate.now().minusDays(1);
        // Day cells are found by their LocalDate tag.
        calendar.findViewWithTag(other).performClick();
        assertEquals(View.GONE, list.getVisibility());
        assertEquals(View.GONE, memo.findViewById(R.id.tv_memo_list_header).getVisibility());
        calendar.findViewWithTag(LocalDate.now()).performClick();
        assertEquals(View.VISIBLE, list.getVisibility());
        // A day of next month, tapped after paging the calendar forward; its list starts empty.
        LocalDate nextMonth = LocalDate.now().plusMonths(1).withDayOfMonth(2);
        tapNextMonth(calendar, nextMonth);
        assertEquals(View.GONE, list.getVisibility());
        // Adding on the reused page saves the memo under the selected day, not today; the second
        // stored memo confirms this.
        addMemo(memo, "下个月的事", "");
        assertEquals("下个月的事", ((TextView) row(list, 0).findViewById(R.id.tv_content)).getText().toString());
        assertEquals(nextMonth.toString("MM月dd日"), ((MemoBean) memoDao().loadMemos().get(1)).getDate());
        memo.findViewById(R.id.iv_memo_back).performClick();
        assertTrue(memo.isFinishing());
    }

    @Test
    public void editUpdatesAndDeleteRemoves() {
        MemoActivity memo = addMemo("旧内容", "");
        // Clicking a row reopens the editor on that memo, prefilled with its content and label.
        row(memo.findViewById(R.id.rv_memo), 0).performClick();
        MemoEditActivity edit = startNext(memo, MemoEditActivity.class);
        assertEquals("旧内容", edit.mDataBinding.etContent.getText().toString());
        assertEquals("生活", edit.mDataBinding.tvLabel.getText().toString());
        edit.mDataBinding.etContent.setText("新内容");
        // Opens the time picker and confirms it unchanged; the picker's confirm button is found by
        // its text. Afterwards the label reads month, day and clock.
        edit.mDataBinding.tvTime.performClick();
        ArrayList<View> confirm = new ArrayList<>();
        latestDialog().getWindow().getDecorView().findViewsWithText(confirm, "确定", View.FIND_VIEWS_WITH_TEXT);
        confirm.get(0).performClick();
        assertTrue(edit.mDataBinding.tvTime.getText().toString().matches("\\d\\d月\\d\\d日 \\d\\d:\\d\\d"));
        // An edit is saved with ivSave, while a new memo is saved with ivAdd.
        edit.mDataBinding.ivSave.performClick();
        returnResult(edit, memo);
        assertEquals("编辑成功", lastToast());
        assertEquals("新内容", ((MemoBean) memoDao().loadMemos().get(0)).getContent());

        row(memo.findViewById(R.id.rv_memo), 0).performClick();
        edit = startNext(memo, MemoEditActivity.class);
        edit.mDataBinding.ivDelete.performClick();
        returnResult(edit, memo);
        assertEquals("删除成功", lastToast());
        assertEquals(0, memoDao().loadMemos().size());
        // Once the day has no memos left, its list is hidden.
        assertEquals(View.GONE, memo.findViewById(R.id.rv_memo).getVisibility());
    }

    @Test
    public void detailsListsAllMemosAndOpensTheEditor() {
        MemoActivity memo = addMemo("全部里的一条", "");
        memo.findViewById(R.id.iv_memo_details).performClick();
        MemoDetailsActivity details = startNext(memo, MemoDetailsActivity.class);
        RecyclerView list = details.findViewById(R.id.rv_memo_details);
        assertEquals(View.VISIBLE, list.getVisibility());
        // Rows on this page put the date before the time, so a label that starts with today marks
        // today's memo.
        assertTrue(((TextView) row(list, 0).findViewById(R.id.tv_time)).getText().toString().startsWith(today));
        row(list, 0).performClick();
        MemoEditActivity edit = startNext(details, MemoEditActivity.class);
        edit.mDataBinding.ivDelete.performClick();
        // The result goes back to the details page, which hides its list once the last memo is
        // gone.
        returnResult(edit, details);
        assertEquals(View.GONE, list.getVisibility());
        details.findViewById(R.id.iv_memo_details_back).performClick();
        assertTrue(details.isFinishing());
    }
}
