/*
 * Builds the typed binding object for a layout that has already been inflated, picking the class
 * by layout id. Each case looks up that layout's views by id and passes them in the exact order of
 * the binding constructor's parameters, which is how each view lands in a named field. A layout id
 * with no case throws IllegalArgumentException.
 */
package flc.ast;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.databinding.ActivityGetQrBindingImpl;
import flc.ast.databinding.ActivityMemoBindingImpl;
import flc.ast.databinding.ActivityMemoDetailsBindingImpl;
import flc.ast.databinding.ActivityMemoEditBindingImpl;
import flc.ast.databinding.ActivityPunchBindingImpl;
import flc.ast.databinding.ActivityPunchRecordsBindingImpl;
import flc.ast.databinding.ActivitySelectFileBindingImpl;
import flc.ast.databinding.DialogLabelBindingImpl;
import flc.ast.databinding.DialogLevelBindingImpl;
import flc.ast.databinding.DialogPunchBindingImpl;
import flc.ast.databinding.FragmentGetQrBindingImpl;
import flc.ast.databinding.FragmentMailListBindingImpl;
import flc.ast.databinding.FragmentPicBindingImpl;
import flc.ast.databinding.FragmentTransferBindingImpl;
import flc.ast.databinding.FragmentVideoBindingImpl;

/**
 * Makes the binding of an inflated layout, finding each of its views by id.
 */
public class DataBinderMapperImpl {

    /**
     * The lookups run against v, the inflated root. An id missing from that layout leaves null in
     * its field, and a view of a class other than the parameter's type fails with a
     * ClassCastException when it is passed.
     */
    public static ViewDataBinding getDataBinder(DataBindingComponent c, View v, int layoutId) {
        switch (layoutId) {
            case R.layout.activity_get_qr:
                // This binding takes no views beyond the root.
                return new ActivityGetQrBindingImpl(c, v);
            case R.layout.activity_memo:
                // Argument order follows the constructor: iv_memo_add becomes ivAddMemo,
                // tv_memo_title becomes toolbar and tv_memo_list_header becomes memoListHeader.
                return new ActivityMemoBindingImpl(c, v, v.findViewById(R.id.container), v.findViewById(R.id.iv_memo_add),
                        v.findViewById(R.id.iv_memo_back), v.findViewById(R.id.iv_memo_details), v.findViewById(R.id.calendar),
                        v.findViewById(R.id.rv_memo), v.findViewById(R.id.tv_memo_title), v.findViewById(R.id.tv_memo_list_header));
            case R.layout.activity_memo_details:
                return new ActivityMemoDetailsBindingImpl(c, v, v.findViewById(R.id.container),
                        v.findViewById(R.id.iv_memo_details_back), v.findViewById(R.id.rv_memo_details));
            case R.layout.activity_memo_edit:
                // Twelve views are passed in constructor order; ll_edit_mode fills llEditActions
                // and iv_memo_edit_add fills ivAdd.
                return new ActivityMemoEditBindingImpl(c, v, v.findViewById(R.id.container), v.findViewById(R.id.et_memo_content),
                        v.findViewById(R.id.et_memo_remark), v.findViewById(R.id.iv_memo_edit_add), v.findViewById(R.id.iv_memo_add_label),
                        v.findViewById(R.id.iv_memo_edit_back), v.findViewById(R.id.iv_memo_delete), v.findViewById(R.id.iv_memo_save),
                        v.findViewById(R.id.ll_edit_mode), v.findViewById(R.id.tv_memo_label), v.findViewById(R.id.tv_memo_level),
                        v.findViewById(R.id.tv_memo_time));
            case R.layout.activity_punch:
                // tv_punch_create, tv_punch_create_true and tv_punch_level_delete go to ImageView
                // parameters, so those ids must name image views in this layout; ll_edit_mode
                // fills llPunchEditMode here.
                return new ActivityPunchBindingImpl(c, v, v.findViewById(R.id.container), v.findViewById(R.id.et_punch_content),
                        v.findViewById(R.id.iv_punch_back), v.findViewById(R.id.tv_punch_create), v.findViewById(R.id.tv_punch_create_true),
                        v.findViewById(R.id.tv_punch_level_delete), v.findViewById(R.id.ll_edit_mode), v.findViewById(R.id.tv_punch_title),
                        v.findViewById(R.id.tv_punch_create_start_time), v.findViewById(R.id.tv_punch_create_end_time),
                        v.findViewById(R.id.tv_punch_level));
            case R.layout.activity_punch_records:
                // R.id.calendar is the same id the memo layout uses; here it fills calendarView.
                // tv_punch_records_add fills ivPunchRecordsAdd, iv_empty fills llEmpty and
                // week_bar fills llCalendarTitle.
                return new ActivityPunchRecordsBindingImpl(c, v, v.findViewById(R.id.container), v.findViewById(R.id.iv_punch_records_back),
                        v.findViewById(R.id.tv_punch_records_add), v.findViewById(R.id.iv_empty), v.findViewById(R.id.calendar),
                        v.findViewById(R.id.rv_punch_records), v.findViewById(R.id.tv_records_title), v.findViewById(R.id.week_bar));
            case R.layout.activity_select_file:
                return new ActivitySelectFileBindingImpl(c, v, v.findViewById(R.id.ivSelectFileBack), v.findViewById(R.id.tbSelectFileTab),
                        v.findViewById(R.id.tvSelectFileNext), v.findViewById(R.id.vpViewPager));
            case R.layout.dialog_label:
                return new DialogLabelBindingImpl(c, v, v.findViewById(R.id.iv_label_confirm), v.findViewById(R.id.rv_label));
            case R.layout.dialog_level:
                // The four level views follow the confirm button, in order one to four.
                return new DialogLevelBindingImpl(c, v, v.findViewById(R.id.confirmButton), v.findViewById(R.id.levelOne),
                        v.findViewById(R.id.levelTwo), v.findViewById(R.id.levelThree), v.findViewById(R.id.levelFour));
            case R.layout.dialog_punch:
                // dialog_punch binds only tv_punch_create_true, an id the punch activity layout
                // also uses.
                return new DialogPunchBindingImpl(c, v, v.findViewById(R.id.tv_punch_create_true));
            case R.layout.fragment_get_qr:
                return new FragmentGetQrBindingImpl(c, v, v.findViewById(R.id.rl_ad), v.findViewById(R.id.iv_qr_back),
                        v.findViewById(R.id.iv_qr_code), v.findViewById(R.id.textViewSave));
            case R.layout.fragment_mail_list:
                // The three list fragments pass the same six-view shape, and fl_content arrives as
                // contentView, typed only as View.
                return new FragmentMailListBindingImpl(c, v, v.findViewById(R.id.iv_empty), v.findViewById(R.id.iv_mail_select_all),
                        v.findViewById(R.id.rl_mail_footer), v.findViewById(R.id.rv_mail), v.findViewById(R.id.tv_mail_total),
                        v.findViewById(R.id.fl_content));
            case R.layout.fragment_pic:
                return new FragmentPicBindingImpl(c, v, v.findViewById(R.id.iv_empty), v.findViewById(R.id.iv_pic_select_all),
                        v.findViewById(R.id.rl_pic_footer), v.findViewById(R.id.rv_pic), v.findViewById(R.id.tv_pic_total),
                        v.findViewById(R.id.fl_content));
            case R.layout.fragment_transfer:
                return new FragmentTransferBindingImpl(c, v, v.findViewById(R.id.rl_ad), v.findViewById(R.id.imageViewFirst),
                        v.findViewById(R.id.imageViewSecond));
            case R.layout.fragment_video:
                return new FragmentVideoBindingImpl(c, v, v.findViewById(R.id.iv_empty), v.findViewById(R.id.iv_video_select_all),
                        v.findViewById(R.id.rl_video_footer), v.findViewById(R.id.rv_video), v.findViewById(R.id.tv_video_total),
                        v.findViewById(R.id.fl_content));
            // Reaching here means the id has no binding class in this table, so the caller gets an
            // exception rather than null.
            default:
                throw new IllegalArgumentException("no binding for layout " + layoutId);
        }
    }
}
