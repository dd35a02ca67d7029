/*
 * Holds typed references to the memo edit screen's twelve views, each final and set once from the
 * arguments the mapper passes in constructor order.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkEditText;
import stark.common.basic.view.StkTextView;

public abstract class ActivityMemoEditBinding extends ViewDataBinding {
  public final RelativeLayout container;
  /**
   * Filled from et_memo_content with the library's StkEditText type, so code using this field gets
   * that type rather than a plain EditText.
   */
  public final StkEditText etContent;
  public final EditText etRemark;
  public final ImageView ivAdd;
  public final ImageView ivAddLabel;
  public final ImageView ivBack;
  public final ImageView ivDelete;
  public final ImageView ivSave;
  /**
   * Holds the LinearLayout with id ll_edit_mode; the punch screen binding fills its own field from
   * the same id.
   */
  public final LinearLayout llEditActions;
  public final TextView tvLabel;
  /**
   * Filled from tv_memo_level with the library's StkTextView type.
   */
  public final StkTextView tvLevel;
  public final TextView tvTime;

  public ActivityMemoEditBinding(DataBindingComponent _bindingComponent, View _root, RelativeLayout container, StkEditText etContent, EditText etRemark, ImageView ivAdd, ImageView ivAddLabel, ImageView ivBack, ImageView ivDelete, ImageView ivSave, LinearLayout llEditActions, TextView tvLabel, StkTextView tvLevel, TextView tvTime) {
    super((Object) _bindingComponent, _root, 0);
    this.container = container;
    this.etContent = etContent;
    this.etRemark = etRemark;
    this.ivAdd = ivAdd;
    this.ivAddLabel = ivAddLabel;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.ivSave = ivSave;
    this.llEditActions = llEditActions;
    this.tvLabel = tvLabel;
    this.tvLevel = tvLevel;
    this.tvTime = tvTime;
  }
}
