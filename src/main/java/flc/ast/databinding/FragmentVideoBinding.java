/*
 * Holds typed references to the video list fragment's six views, set once from the arguments
 * FragmentVideoBindingImpl forwards.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentVideoBinding extends ViewDataBinding {
  public final ImageView emptyView;
  public final ImageView selectAllView;
  public final RelativeLayout footerView;
  public final RecyclerView recyclerView;
  /**
   * Filled from tv_video_total.
   */
  public final TextView totalText;
  /**
   * Typed only as View and filled from fl_content, so callers cast it before using it as a layout.
   */
  public final View contentView;

  public FragmentVideoBinding(DataBindingComponent _bindingComponent, View _root, ImageView emptyView, ImageView selectAllView, RelativeLayout footerView, RecyclerView recyclerView, TextView totalText, View contentView) {
    // No observable fields are tracked.
    super((Object) _bindingComponent, _root, 0);
    this.emptyView = emptyView;
    this.selectAllView = selectAllView;
    this.footerView = footerView;
    this.recyclerView = recyclerView;
    this.totalText = totalText;
    this.contentView = contentView;
  }
}
