/*
 * Adapter item wrapping one ProductDelegateItemContent. getContent returns the product's id,
 * getItemId returns the whole content, and diff returns UNCHANGED once
 * ComposeUiHelpers.requireOther has run on the other item.
 */
package app.listing.adapter;

import app.adapter.AdapterDelegateItem;
import app.adapter.DiffResult;
import app.checkout.review.ItemChangeKind;

import app.compose.helpers.ComposeUiHelpers;

/**
 * Adapter item for the product card delegate.
 */
public final class ProductDelegateItem implements AdapterDelegateItem {

    public final ProductDelegateItemContent content;

    public ProductDelegateItem(ProductDelegateItemContent productDelegateItemContent) {
        this.content = productDelegateItemContent;
    }

    @Override
    public final Object getContent() {
        // Two items for the same product id give equal values here even when index, status or any
        // other content field differs.
        return this.content.product.id;
    }

    @Override
    public final DiffResult diff(Object obj) {
        ComposeUiHelpers.requireOther(obj);
        return ItemChangeKind.UNCHANGED;
    }

    @Override
    public final Object getItemId() {
        return this.content;
    }
}
