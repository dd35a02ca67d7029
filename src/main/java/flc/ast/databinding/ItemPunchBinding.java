/*
 * Base binding for a punch list item that exposes one StkLinearLayout in a final field.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkLinearLayout;

public abstract class ItemPunchBinding extends ViewDataBinding {
    public final StkLinearLayout stkLinearLayout;

    public ItemPunchBinding(DataBindingComponent dataBindingComponent, View view, StkLinearLayout stkLinearLayout) {
        // Registers no local fields, matching the subclass's onFieldChange, which always returns
        // false.
        super((Object) dataBindingComponent, view, 0);
        this.stkLinearLayout = stkLinearLayout;
    }
}
