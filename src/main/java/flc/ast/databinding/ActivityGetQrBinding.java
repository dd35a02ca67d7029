package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The activity only hosts the QR fragment, so no view is kept.
 */
public abstract class ActivityGetQrBinding extends ViewDataBinding {

  public ActivityGetQrBinding(DataBindingComponent _bindingComponent, View _root) {
    super((Object) _bindingComponent, _root, 0);
  }
}
