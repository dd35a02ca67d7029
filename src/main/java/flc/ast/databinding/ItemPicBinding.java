/*
 * Abstract ViewDataBinding subclass with one constructor that hands the binding component, root
 * view and field count straight to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemPicBinding extends ViewDataBinding {
    public ItemPicBinding(Object dataBindingComponent, View view, int localFieldCount) {
        super(dataBindingComponent, view, localFieldCount);
    }
}
