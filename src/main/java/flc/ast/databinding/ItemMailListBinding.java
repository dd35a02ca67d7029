/*
 * Abstract ViewDataBinding subclass whose constructor only passes the binding component, root view
 * and local field count up unchanged.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemMailListBinding extends ViewDataBinding {
    public ItemMailListBinding(Object dataBindingComponent, View view, int localFieldCount) {
        super(dataBindingComponent, view, localFieldCount);
    }
}
