/*
 * Turns a shopping list, one of its items, that item's product and a ProductItemStatus into the
 * ListItemRow view of a single row. The constructor stores all five references unchanged in public
 * final fields, so every getter reads the same inputs. Simple flags come straight from the
 * product, the list item or the status, while list-type questions go through ListTypeLookup on
 * shoppingList.type. The disclaimer, accessibility, visibility, action and edit-state objects are
 * built anew on each call from those fields and the StringResolver. getImageUrl, isUnavailable and
 * getEditRequest add row logic beyond the interface.
 */
package app.shoppinglist.item;

import app.accessibility.Accessibility;
import app.accessibility.ShoppingListAccessibility;
import app.compose.helpers.ComposeUiHelpers;
import app.list.model.CheckState;
import app.list.model.ListType;
import app.list.model.ListTypeLookup;
import app.locationtracking.StringResolver;
import app.product2.ProductItemStatus;
import app.shoppinglist.ShoppingListState;
import app.shoppinglist2.ShoppingListItem2;
import app.shoppinglist2.ShoppingListItemViewModel;
import app.ui.compose4.HashCombiner;
import app.ui.support.AppHelper;
import com.dorredor.android.core_models.list.ListProductImageUri;
import com.dorredor.android.core_models.list.ShoppingList;
import com.dorredor.android.core_models.list.ShoppingListItem;
import com.dorredor.android.core_models.list.ShoppingListProduct;
import com.google.android.play.core.assetpacks.z0_2;
import collections.CollectionUtils;
import itemvisibility.VisibleItem;
import itemvisibility.VisibleItemStatus;
import java.util.List;
import product.disclaimer.DisclaimerContent;
import product.disclaimer.ProductDisclaimerContent;
import shoppinglist.ShoppingListItemContext;

public final class ListItemRowImpl implements ListItemRow {
    /**
     * Passed on to the disclaimer, product-action and edit-state objects; unlike the other four
     * arguments, it is not handed to z0_2.r in the constructor.
     */
    public final StringResolver dependencies;
    public final ShoppingList shoppingList;
    public final ShoppingListItem listItem;
    public final ShoppingListProduct product;
    public final ProductItemStatus productItemStatus;

    public ListItemRowImpl(StringResolver dependencies,
                           ShoppingList shoppingList,
                           ShoppingListItem listItem,
                           ShoppingListProduct product,
                           ProductItemStatus productItemStatus) {
        super();
        // Each of the other four arguments goes to z0_2.r together with its parameter name before
        // any field is assigned.
        z0_2.r("shoppingList", shoppingList);
        z0_2.r("listItem", listItem);
        z0_2.r("product", product);
        z0_2.r("productItemStatus", productItemStatus);

        this.dependencies = dependencies;
        this.shoppingList = shoppingList;
        this.listItem = listItem;
        this.product = product;
        this.productItemStatus = productItemStatus;
    }

    @Override
    public final String getDisplayName() {
        return HashCombiner.concat(product.brand, " ", product.name);
    }

    @Override
    public final boolean isAvailable() {
        return product.isAvailable();
    }

    @Override
    public final boolean isSelectable() {
        return productItemStatus.isFavourited;
    }

    @Override
    public final DisclaimerContent getPriceDisplay() {
        // Product-specific disclaimer content is built only when the status has trolleyEnabled
        // set; otherwise a new AppHelper is returned, which the declared return type requires to
        // be a DisclaimerContent.
        if (productItemStatus.trolleyEnabled) {
            return new ProductDisclaimerContent(product.toProduct(), dependencies);
        }

        return new AppHelper();
    }

    @Override
    public final String getSubtitle() {
        return product.getSize();
    }

    @Override
    public final boolean isFavourite() {
        // Resolves the stored type on every call, so the result follows whatever
        // ListTypeLookup.fromType maps it to; only FAVOURITE yields true.
        ListType listType = ListTypeLookup.fromType(shoppingList.type);
        return listType == ListType.FAVOURITE;
    }

    @Override
    public final Accessibility getItemMetadata() {
        return new ShoppingListAccessibility(shoppingList, listItem);
    }

    @Override
    public final VisibleItem getProductItemState() {
        return new VisibleItemStatus(productItemStatus);
    }

    @Override
    public final boolean isEditable() {
        ListType listType = ListTypeLookup.fromType(shoppingList.type);
        // Both SHOPPING_LIST and FAVOURITE lists are editable; every other resolved type returns
        // false.
        return listType == ListType.SHOPPING_LIST || ListTypeLookup.fromType(shoppingList.type) == ListType.FAVOURITE;
    }

    @Override
    public final boolean isChecked() {
        // Only CheckState.CHECKED counts; any other status reports unchecked.
        return listItem.getStatus() == CheckState.CHECKED;
    }

    @Override
    public final ShoppingListItemContext getListItemActions() {
        return new ShoppingListItemContext(shoppingList, listItem);
    }

    @Override
    public final ShoppingListItem2 getProductActions() {
        // A new view model is created on every call, so callers such as isUnavailable get a fresh
        // instance rather than a shared one.
        return new ShoppingListItemViewModel(product, dependencies);
    }

    public final String getImageUrl() {
        String imageUrl = null;
        // Restricted tobacco products show a generic placeholder image
        if (ComposeUiHelpers.containsTobacco(product.getRestrictions())) {
            imageUrl = "https://www.grocer.example/content/dam/shop-categories/product/Tobacco-png.png";
        } else {
            List<ListProductImageUri> imageUris = product.imageUris;
            // The result stays null when imageUris is null or firstOrNull yields no element, so
            // callers must handle a missing image.
            if (imageUris != null) {
                ListProductImageUri firstImage = CollectionUtils.firstOrNull(imageUris);
                if (firstImage != null) {
                    imageUrl = firstImage.getUri();
                }
            }
        }

        return imageUrl;
    }

    public final boolean isUnavailable() {
        // The cast holds because getProductActions always returns a ShoppingListItemViewModel. &&
        // binds before ||, so missing pricing only makes the row unavailable while shopping online;
        // an unavailable product always does.
        return !product.isAvailable() || !((ShoppingListItemViewModel) getProductActions()).hasPricing() && productItemStatus.isOnlineShopping;
    }

    public final ShoppingListState getEditRequest() {
        // Bundles the list, the product's locations, the resolver and the status into a new state
        // object on each call.
        return new ShoppingListState(shoppingList, product.locations, dependencies, productItemStatus);
    }
}
