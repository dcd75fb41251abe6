/*
 * Base that exposes the root ListEditProductCard view and reserves no observed fields.
 */
package app.shoppinglist.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dorredor.android.core_list.views.edit_mode.ListEditProductCard;

public abstract class ListEditProductCardBindingBase extends ViewDataBinding {

    public final ListEditProductCard editProductCard;

    public ListEditProductCardBindingBase(Object _bindingComponent, View _root,
            ListEditProductCard editProductCard) {
        // Zero local fields, so subclasses register no LiveData or observables.
        super(_bindingComponent, _root, 0);
        this.editProductCard = editProductCard;
    }
}
