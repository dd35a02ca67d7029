/*
 * Bottom dialog offering four level views. Tapping one records its number, 1 to 4, and highlights
 * only that view. The confirm button dismisses the dialog and, if a listener is set, reports the
 * recorded number to it.
 */
package flc.ast.dialog;

import listener.LevelSelectListener;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.R;
import flc.ast.databinding.DialogLevelBinding;

import stark.common.basic.base.BaseSmartDialog;

public class LevelDialog extends BaseSmartDialog<DialogLevelBinding> implements View.OnClickListener {
    /**
     * Last tapped level; it keeps the field default 0 if confirm is pressed before any level, and
     * 0 is then what the listener receives.
     */
    private int currentLevel;
    private LevelSelectListener listener;

    public LevelDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_level;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public void initView(View dialogView) {
        mDataBinding.levelOne.setOnClickListener(this);
        mDataBinding.levelTwo.setOnClickListener(this);
        mDataBinding.levelThree.setOnClickListener(this);
        mDataBinding.levelFour.setOnClickListener(this);
        mDataBinding.confirmButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.levelOne) {
            currentLevel = 1;
            // All four highlights are cleared before one is set, so exactly one level shows as
            // selected.
            initControl();
            mDataBinding.levelOne.setSelected(true);
        } else if (id == R.id.levelTwo) {
            currentLevel = 2;
            initControl();
            mDataBinding.levelTwo.setSelected(true);
        } else if (id == R.id.levelThree) {
            currentLevel = 3;
            initControl();
            mDataBinding.levelThree.setSelected(true);
        } else if (id == R.id.levelFour) {
            currentLevel = 4;
            initControl();
            mDataBinding.levelFour.setSelected(true);
        } else if (id == R.id.confirmButton) {
            // The dialog is dismissed before the listener is called, so the callback runs after
            // the dialog has started closing.
            dismiss();
            if (listener != null) {
                listener.onLevelSelected(currentLevel);
            }
        }
    }

    /**
     * Deselects all four level views; called before each new selection is highlighted.
     */
    private void initControl() {
        mDataBinding.levelOne.setSelected(false);
        mDataBinding.levelTwo.setSelected(false);
        mDataBinding.levelThree.setSelected(false);
        mDataBinding.levelFour.setSelected(false);
    }

    public void setListener(LevelSelectListener listener) {
        this.listener = listener;
    }
}
