/*
 * Holds typed references to the memo screen's views, each set once in the constructor from the
 * views the mapper finds by id.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.necer.calendar.Miui9Calendar;

public abstract class ActivityMemoBinding extends ViewDataBinding {
  public final RelativeLayout container;
  public final ImageView ivAddMemo;
  public final ImageView ivBack;
  public final ImageView ivMemoDetails;
  public final Miui9Calendar calendar;
  public final RecyclerView rvMemo;
  /**
   * Holds the TextView with id tv_memo_title.
   */
  public final TextView toolbar;
  /**
   * Holds the TextView with id tv_memo_list_header.
   */
  public final TextView memoListHeader;

  public ActivityMemoBinding(DataBindingComponent _bindingComponent, View _root, RelativeLayout container, ImageView ivAddMemo, ImageView ivBack, ImageView ivMemoDetails, Miui9Calendar calendar, RecyclerView rvMemo, TextView toolbar, TextView memoListHeader) {
    // The third argument tells the base binding that no observable fields are tracked.
    super((Object) _bindingComponent, _root, 0);
    this.container = container;
    this.ivAddMemo = ivAddMemo;
    this.ivBack = ivBack;
    this.ivMemoDetails = ivMemoDetails;
    this.calendar = calendar;
    this.rvMemo = rvMemo;
    this.toolbar = toolbar;
    this.memoListHeader = memoListHeader;
  }
}
