/*
 * Abstract ViewDataBinding subclass; its single constructor forwards the binding component, root
 * view and local field count to the superclass.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemVideoBinding extends ViewDataBinding {
    public ItemVideoBinding(Object dataBindingComponent, View view, int localFieldCount) {
        super(dataBindingComponent, view, localFieldCount);
    }
}
