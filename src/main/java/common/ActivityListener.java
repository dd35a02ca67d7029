/*
 * Routes calendar picks and level picks from shared widgets back to the screen that created the
 * listener, choosing the branch by the type code given at construction. A calendar change on a
 * memo screen or a punch records screen first stores the picked date on that screen. It then
 * reloads that screen's list by the same date, written as month and day.
 */
package common;

import android.app.Activity;

import com.necer.listener.OnCalendarChangedListener;

import flc.ast.activity.MemoActivity;
import flc.ast.activity.PunchActivity;
import flc.ast.activity.PunchRecordsActivity;

import listener.LabelSelectListener;
import listener.LevelSelectListener;

import org.joda.time.LocalDate;

/**
 * One listener for several screens, by type: 2 memo calendar, 3 memo label, 4 punch level,
 * 5 punch calendar.
 */
public class ActivityListener implements OnCalendarChangedListener, LabelSelectListener, LevelSelectListener {
    public final Activity activity;
    public final int type;

    public ActivityListener(Activity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onCalendarChange(int year, int month, LocalDate localDate) {
        if (type == 2) {
            // The date is stored before the list is refreshed, and the key passed to the refresh
            // has no year: month 3, day 7 gives 03月07日, the same form MemoBean.date keeps.
            MemoActivity.setCurrentLocalDate((MemoActivity) activity, localDate);
            MemoActivity.refreshListData((MemoActivity) activity, localDate.toString("MM月dd日"));
        } else if (type == 5) {
            PunchRecordsActivity.setCurrentLocalDate((PunchRecordsActivity) activity, localDate);
            PunchRecordsActivity.refreshListData((PunchRecordsActivity) activity, localDate.toString("MM月dd日"));
        }
    }

    @Override
    public void onLevelSelected(int level) {
        // Levels count from 1, so level 1 shows LEVELS[0]; a level outside 1..LEVELS.length leaves
        // the text unchanged.
        if (type == 4 && level >= 1 && level <= LEVELS.length) {
            ((PunchActivity) activity).mDataBinding.tvPunchLevel.setText(LEVELS[level - 1]);
        }
    }
}
