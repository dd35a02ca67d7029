/*
 * Base binding for a dialog layout that exposes one ImageView, set once in the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogPunchBinding extends ViewDataBinding {
    public final ImageView imageView;

    public DialogPunchBinding(DataBindingComponent dataBindingComponent, View view, ImageView imageView) {
        // A local field count of 0 matches the subclass, whose onFieldChange tracks nothing.
        super((Object) dataBindingComponent, view, 0);
        this.imageView = imageView;
    }
}
