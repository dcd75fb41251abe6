/*
 * Shared base for card bindings that expose a delete icon, a product card and a card view. Both
 * constructors store the same three fields and reserve no observed fields; they differ only in
 * parameter order and types.
 */
package app.shoppinglist.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.dorredor.android.core_list.views.ShoppingListGenericProductCard;
import com.google.android.material.card.MaterialCardView;

public abstract class GenericProductCardBindingBase extends ViewDataBinding {

    public final View deleteIcon;

    public final View productCard;

    public final View cardView;

    /**
     * View-typed overload with the order delete icon, product card, card; it serves bindings whose
     * arguments do not match the typed overload.
     */
    public GenericProductCardBindingBase(Object _bindingComponent, View _root, View deleteIcon,
            View productCard, View cardView) {
        super(_bindingComponent, _root, 0);
        this.deleteIcon = deleteIcon;
        this.productCard = productCard;
        this.cardView = cardView;
    }

    /**
     * Typed overload; Java chooses it over the View overload when the arguments have exactly these
     * types, because it is more specific.
     */
    public GenericProductCardBindingBase(Object _bindingComponent, View _root,
            ShoppingListGenericProductCard productCard, MaterialCardView cardView,
            ImageView deleteIcon) {
        super(_bindingComponent, _root, 0);
        this.productCard = productCard;
        this.cardView = cardView;
        this.deleteIcon = deleteIcon;
    }
}
