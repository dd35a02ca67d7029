/*
 * Holds typed references to the punch screen's eleven views, set once from the arguments the
 * mapper passes in constructor order.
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

public abstract class ActivityPunchBinding extends ViewDataBinding {
  public final RelativeLayout container;
  public final EditText etPunchContent;
  public final ImageView ivPunchBack;
  /**
   * tvPunchCreate, tvPunchCreateTrue and tvPunchLevelDelete are typed ImageView, so the views with
   * ids tv_punch_create, tv_punch_create_true and tv_punch_level_delete must be image views for
   * the mapper's call to succeed.
   */
  public final ImageView tvPunchCreate;
  public final ImageView tvPunchCreateTrue;
  public final ImageView tvPunchLevelDelete;
  public final LinearLayout llPunchEditMode;
  public final TextView tvPunchTitle;
  public final TextView tvPunchCreateStartTime;
  public final TextView tvPunchCreateEndTime;
  /**
   * ActivityListener writes the chosen level's text here when its type is 4 and the level is in
   * range.
   */
  public final TextView tvPunchLevel;

  public ActivityPunchBinding(DataBindingComponent _bindingComponent, View _root, RelativeLayout container, EditText etPunchContent, ImageView ivPunchBack, ImageView tvPunchCreate, ImageView tvPunchCreateTrue, ImageView tvPunchLevelDelete, LinearLayout llPunchEditMode, TextView tvPunchTitle, TextView tvPunchCreateStartTime, TextView tvPunchCreateEndTime, TextView tvPunchLevel) {
    // No observable fields are tracked by this binding.
    super((Object) _bindingComponent, _root, 0);
    this.container = container;
    this.etPunchContent = etPunchContent;
    this.ivPunchBack = ivPunchBack;
    this.tvPunchCreate = tvPunchCreate;
    this.tvPunchCreateTrue = tvPunchCreateTrue;
    this.tvPunchLevelDelete = tvPunchLevelDelete;
    this.llPunchEditMode = llPunchEditMode;
    this.tvPunchTitle = tvPunchTitle;
    this.tvPunchCreateStartTime = tvPunchCreateStartTime;
    this.tvPunchCreateEndTime = tvPunchCreateEndTime;
    this.tvPunchLevel = tvPunchLevel;
  }
}
