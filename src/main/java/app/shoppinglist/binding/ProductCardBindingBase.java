/*
 * Base that exposes a product card's delete and favourite icons, the card views and the nested
 * tobacco layout binding; it reserves no observed fields.
 */
package app.shoppinglist.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.dorredor.android.core_list.views.ListProductCard;
import com.google.android.material.card.MaterialCardView;

import app.ui.binding.TobaccoHiddenBinding;

public abstract class ProductCardBindingBase extends ViewDataBinding {

    public final ImageView deleteIcon;

    public final ImageView favouriteIcon;

    public final ListProductCard productCard;

    public final MaterialCardView cardView;

    /**
     * May be null when the layout has no tobacco view, as ListProductCardBinding passes null in
     * that case.
     */
    public final TobaccoHiddenBinding tobaccoCardHidden;

    public ProductCardBindingBase(Object _bindingComponent, View _root,
            ImageView deleteIcon, ImageView favouriteIcon, ListProductCard productCard,
            MaterialCardView cardView, TobaccoHiddenBinding tobaccoCardHidden) {
        super(_bindingComponent, _root, 0);
        this.deleteIcon = deleteIcon;
        this.favouriteIcon = favouriteIcon;
        this.productCard = productCard;
        this.cardView = cardView;
        this.tobaccoCardHidden = tobaccoCardHidden;
    }
}
