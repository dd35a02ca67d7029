/*
 * Base binding for a memo list item that declares no view fields and forwards its arguments to
 * ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemMemoBinding extends ViewDataBinding {
    public ItemMemoBinding(Object dataBindingComponent, View view, int localFieldCount) {
        super(dataBindingComponent, view, localFieldCount);
    }
}
