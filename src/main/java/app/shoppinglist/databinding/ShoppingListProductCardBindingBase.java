package app.shoppinglist.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Base of the shopping-list product card binding: the root card is the only view it keeps.
 */
public abstract class ShoppingListProductCardBindingBase extends ViewDataBinding {

    public final MaterialCardView cardView;

    public ShoppingListProductCardBindingBase(Object _bindingComponent, View _root,
            MaterialCardView cardView, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
    }
}
