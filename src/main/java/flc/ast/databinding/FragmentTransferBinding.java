/*
 * Base binding for a fragment layout holding one RelativeLayout and two ImageViews, each in a
 * final public field set once by the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentTransferBinding extends ViewDataBinding {
    public final RelativeLayout relativeLayout;
    public final ImageView imageView;
    public final ImageView imageView2;

    public FragmentTransferBinding(DataBindingComponent dataBindingComponent, View view, RelativeLayout relativeLayout, ImageView imageView, ImageView imageView2) {
        // The component is passed as an Object, and 0 local fields are registered.
        super((Object) dataBindingComponent, view, 0);
        this.relativeLayout = relativeLayout;
        this.imageView = imageView;
        this.imageView2 = imageView2;
    }
}
