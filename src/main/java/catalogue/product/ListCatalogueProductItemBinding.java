package catalogue.product;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.dorredor.android.catalogue.product.ui.CatalogueCard;

/**
 * View binding of list_catalogue_product_item: the row (also the root) and its catalogue card.
 */
public final class ListCatalogueProductItemBinding implements ViewBinding {
    public final LinearLayout root;
    public final CatalogueCard catalogueProductCard;

    public ListCatalogueProductItemBinding(LinearLayout root, CatalogueCard catalogueProductCard) {
        this.root = root;
        this.catalogueProductCard = catalogueProductCard;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
