/*
 * Adapts a shopping list entry backed by a ShoppingListProduct to the ListItemRow interface.
 * Unlike the generic row, several answers come from the held data: availability and subtitle from
 * the product, favourite and editable status from the list's type string, and product actions from
 * a ShoppingListItemViewModel built with the stored context. Each accessor computes its result on
 * call, and nothing is cached.
 */
package app.shoppinglist.item2;

import app.accessibility.Accessibility;
import app.list.model.CheckState;
import app.list.model.ListType;
import app.list.model.ListTypeLookup;
import app.locationtracking.StringResolver;
import app.shoppinglist.item.ListItemRow;
import app.shoppinglist2.ShoppingListItemViewModel;
import app.shoppinglist2.ShoppingListItem2;
import app.ui.compose4.HashCombiner;
import app.ui.support.AppHelper;
import com.dorredor.android.core_models.list.ListProductImageUri;
import com.dorredor.android.core_models.list.ShoppingList;
import com.dorredor.android.core_models.list.ShoppingListItem;
import com.dorredor.android.core_models.list.ShoppingListItemCompanion;
import com.dorredor.android.core_models.list.ShoppingListProduct;
import com.dorredor.android.core_models.list.ShoppingListProductCompanion;
import com.google.android.play.core.assetpacks.z0_2;
import collections.CollectionUtils;
import itemvisibility.VisibleItem;
import product.disclaimer.DisclaimerContent;
import shoppinglist.ShoppingListItemContext;

import java.util.List;

public final class ProductListItem implements ListItemRow {
    /**
     * Used only when building the ShoppingListItemViewModel in getProductActions.
     */
    public final StringResolver context;
    public final ShoppingList shoppingList;
    public final ShoppingListItem listItem;
    public final ShoppingListProduct product;
    /**
     * Passed to RowAccessibility as the flag for the row's metadata.
     */
    public final boolean inCart;

    // Reads the companions so that their classes get initialised.
    static {
        ShoppingListProductCompanion productCompanion = ShoppingListProduct.Companion;
        ShoppingListItemCompanion listItemCompanion = ShoppingListItem.Companion;
    }

    public ProductListItem(StringResolver context, ShoppingList shoppingList, ShoppingListItem listItem, ShoppingListProduct product, boolean inCart) {
        z0_2.r("shoppingList", shoppingList);
        z0_2.r("listItem", listItem);
        z0_2.r("product", product);
        this.context = context;
        this.shoppingList = shoppingList;
        this.listItem = listItem;
        this.product = product;
        this.inCart = inCart;
    }

    @Override
    public final String getDisplayName() {
        ShoppingListProduct shoppingListProduct = this.product;
        // Joins brand and name with a single-space separator through HashCombiner.join.
        return HashCombiner.join(shoppingListProduct.brand, " ", shoppingListProduct.name);
    }

    @Override
    public final boolean isAvailable() {
        return this.product.isAvailable();
    }

    @Override
    public final boolean isSelectable() {
        return false;
    }

    @Override
    public final DisclaimerContent getPriceDisplay() {
        return new AppHelper();
    }

    @Override
    public final String getSubtitle() {
        return this.product.getSize();
    }

    @Override
    public final boolean isFavourite() {
        ListTypeLookup listTypeLookup = ListType.Companion;
        String type = this.shoppingList.type;
        listTypeLookup.getClass();
        // Resolves the list's type string to a ListType on every call; the row counts as a
        // favourite only for ListType.FAVOURITE.
        return ListTypeLookup.fromType(type) == ListType.FAVOURITE;
    }

    @Override
    public final Accessibility getItemMetadata() {
        return new RowAccessibility(this.inCart);
    }

    @Override
    public final VisibleItem getProductItemState() {
        return new AppHelper();
    }

    @Override
    public final boolean isEditable() {
        ListTypeLookup listTypeLookup = ListType.Companion;
        String type = this.shoppingList.type;
        listTypeLookup.getClass();
        // Rows are editable only on lists whose type resolves to ListType.SHOPPING_LIST, so rows
        // on favourite lists are never editable.
        return ListTypeLookup.fromType(type) == ListType.SHOPPING_LIST;
    }

    @Override
    public final boolean isChecked() {
        return this.listItem.getStatus() == CheckState.CHECKED;
    }

    @Override
    public final ShoppingListItemContext getListItemActions() {
        return new ShoppingListItemContext(this.shoppingList, this.listItem);
    }

    @Override
    public final ShoppingListItem2 getProductActions() {
        // A new view model is created on each call, combining this product with the stored
        // context.
        return new ShoppingListItemViewModel(this.product, this.context);
    }

    /**
     * Returns the URI of the product's first image, or null when there is no image to read.
     */
    public final String getImageUrl() {
        String imageUrl;
        List list = this.product.imageUris;
        // A null or empty image list returns early, before CollectionUtils.first is reached.
        if (list == null || list.isEmpty()) {
            return null;
        }
        ListProductImageUri firstImage = (ListProductImageUri) CollectionUtils.first(list);
        // The first entry may itself be null, which also yields a null URL.
        if (firstImage != null) {
            imageUrl = firstImage.getUri();
        } else {
            imageUrl = null;
        }
        return imageUrl;
    }
}
