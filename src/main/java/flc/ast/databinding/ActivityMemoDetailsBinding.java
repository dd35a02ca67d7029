/*
 * Base binding for the memo details screen. It holds final references to a RelativeLayout, an
 * ImageView and a RecyclerView, each set once by the constructor. The 0 passed to ViewDataBinding
 * means there are no observable local fields to watch.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityMemoDetailsBinding extends ViewDataBinding {
  public final RelativeLayout layout;

  public final ImageView imageView;

  public final RecyclerView recyclerView;

  public ActivityMemoDetailsBinding(DataBindingComponent _bindingComponent, View _root,
      RelativeLayout layout, ImageView imageView, RecyclerView recyclerView) {
    super((Object) _bindingComponent, _root, 0);
    this.layout = layout;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
  }
}
