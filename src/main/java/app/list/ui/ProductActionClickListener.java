/*
 * Click listener for product card buttons that forwards each click, chosen by an action code, to
 * the delegate callbacks of a ListProductCardListener. The target is cast on every click, so it
 * must be a ListProductCardListener, and a null target turns every click into a no-op. Each branch
 * reads the card's content (product, shopping list, item status) at click time, not at
 * construction.
 */
package app.list.ui;

import android.content.Context;
import android.view.View;

import kotlin.jvm.functions.Function1;
import app.locationtracking.StringResolver;

import com.dorredor.android.core_list.views.ListProductCard;
import com.dorredor.android.core_models.product.Product;
import com.google.android.play.core.assetpacks.z0_2;

import product.item.ProductSourceModel;

import shoppinglist.ui.ListProductCardListener;
import shoppinglist.ui.ListProductContent;
import shoppinglist.ui.ProductItemType;

public final class ProductActionClickListener implements View.OnClickListener {
    public final int action;
    /**
     * Declared as ListCardCallback but cast to ListProductCardListener in every branch, so any
     * other implementation throws ClassCastException on click.
     */
    public final ListCardCallback target;

    public ProductActionClickListener(ListCardCallback apiListItemSyncRequestCompanion, int i) {
        this.action = i;
        this.target = apiListItemSyncRequestCompanion;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i2 = this.action;
        ListCardCallback apiListItemSyncRequestCompanion = this.target;
        // Action codes 0 and any value above 3 report a product click. Code 1 is the add-to-list
        // button, code 2 the favourites button and code 3 the add-to-trolley button.
        switch (i2) {
            case 0:
                int i = ListProductCard.DEFAULT_FLAG;
                if (apiListItemSyncRequestCompanion != null) {
                    ListProductCardListener listProductCardListener = (ListProductCardListener) apiListItemSyncRequestCompanion;
                    // A NumberFormatException from building the product or from the callback is
                    // caught, so the click is dropped with nothing reported.
                    try {
                        listProductCardListener.delegate.onProductClick.invoke(new ProductItemType(listProductCardListener.content.product.toProduct()));
                        return;
                    } catch (NumberFormatException unused) {
                        return;
                    }
                }
                return;
            case 1:
                int i4 = ListProductCard.DEFAULT_FLAG;
                if (apiListItemSyncRequestCompanion != null) {
                    ListProductCardListener listProductCardListener2 = (ListProductCardListener) apiListItemSyncRequestCompanion;
                    // Passes the card's product and shopping list as two arguments rather than a
                    // converted Product.
                    listProductCardListener2.delegate.onAddToListClick.invoke(listProductCardListener2.content.product, listProductCardListener2.content.shoppingList);
                    return;
                }
                return;
            case 2:
                int i5 = ListProductCard.DEFAULT_FLAG;
                if (apiListItemSyncRequestCompanion != null) {
                    ListProductCardListener listProductCardListener3 = (ListProductCardListener) apiListItemSyncRequestCompanion;
                    // Only the product is passed, with no shopping list or status.
                    listProductCardListener3.delegate.onFavouriteClick.invoke(listProductCardListener3.content.product);
                    return;
                }
                return;
            case 3:
                int i6 = ListProductCard.DEFAULT_FLAG;
                if (apiListItemSyncRequestCompanion != null) {
                    ListProductCardListener listProductCardListener4 = (ListProductCardListener) apiListItemSyncRequestCompanion;
                    // Unlike codes 0 and above 3, any NumberFormatException here is not caught and
                    // propagates out of onClick.
                    Function1 unaryFunction = listProductCardListener4.delegate.onAddToTrolley;
                    ListProductContent listProductContent = listProductCardListener4.content;
                    Product product = listProductContent.product.toProduct();
                    // The application context of the card's root view backs the StringResolver.
                    Context applicationContext = listProductCardListener4.viewHolder.binding.getRoot().getContext().getApplicationContext();
                    z0_2.q("binding.root.context.applicationContext", applicationContext);
                    // Bundles the product, the resolver and the card's productItemStatus into a
                    // ProductSourceModel, the single argument to onAddToTrolley.
                    unaryFunction.invoke(new ProductSourceModel(product, new StringResolver(applicationContext), listProductContent.productItemStatus, 8, 0));
                    return;
                }
                return;
            default:
                int i3 = ListProductCard.DEFAULT_FLAG;
                if (apiListItemSyncRequestCompanion != null) {
                    ListProductCardListener listProductCardListener5 = (ListProductCardListener) apiListItemSyncRequestCompanion;
                    try {
                        listProductCardListener5.delegate.onProductClick.invoke(new ProductItemType(listProductCardListener5.content.product.toProduct()));
                        return;
                    } catch (NumberFormatException unused2) {
                        return;
                    }
                }
                return;
        }
    }
}
