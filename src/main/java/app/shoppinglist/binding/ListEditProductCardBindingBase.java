package app.shoppinglist.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dorredor.android.core_list.views.edit_mode.ListEditProductCard;

/**
 * Wraps a single edit product card. It has no observable fields, so zero listener slots are
 * reserved.
 */
public abstract class ListEditProductCardBindingBase extends ViewDataBinding {

    public final ListEditProductCard editProductCard;

    public ListEditProductCardBindingBase(Object _bindingComponent, View _root,
            ListEditProductCard editProductCard) {
        super(0, _root, _bindingComponent);
        this.editProductCard = editProductCard;
    }
}
