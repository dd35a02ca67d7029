/*
 * Base binding for a fragment layout holding a RelativeLayout, two ImageViews and a TextView, each
 * kept in a final public field that the constructor sets once.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentGetQrBinding extends ViewDataBinding {
    public final RelativeLayout relativeLayout;
    public final ImageView imageView;
    public final ImageView imageView2;
    public final TextView textView;

    public FragmentGetQrBinding(DataBindingComponent dataBindingComponent, View view, RelativeLayout relativeLayout, ImageView imageView, ImageView imageView2, TextView textView) {
        // Registers no local fields, so field changes never reach this binding.
        super((Object) dataBindingComponent, view, 0);
        this.relativeLayout = relativeLayout;
        this.imageView = imageView;
        this.imageView2 = imageView2;
        this.textView = textView;
    }
}
