/*
 * Writes what the memo editor's pickers return into its binding: a level becomes its LEVELS text
 * and a date becomes month-day hour-minute text.
 */
package listener;

import android.view.View;

import com.blankj.utilcode.util.TimeUtils;

import flc.ast.activity.MemoEditActivity;

import java.util.Date;

import picker.OnTimeSelectListener;

/**
 * Writes the memo editor's picked level and picked time into its fields.
 */
public class LevelPickerListener implements LevelSelectListener, OnTimeSelectListener {
    public final MemoEditActivity activity;

    public LevelPickerListener(MemoEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLevelSelected(int level) {
        // The range check keeps level - 1 inside LEVELS, so 0 or any other value outside 1 to 4
        // changes nothing; level 4 shows LEVELS[3].
        if (level >= 1 && level <= LEVELS.length) {
            activity.mDataBinding.tvLevel.setText(LEVELS[level - 1]);
        }
    }

    @Override
    public void onTimeSelect(Date date, View view) {
        activity.mDataBinding.tvTime.setText(TimeUtils.date2String(date, "MM月dd日 HH:mm"));
    }
}
