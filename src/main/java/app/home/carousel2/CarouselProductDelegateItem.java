/*
 * Adapter diff item wrapping one CarouselProductDelegateContent; its content is the product id and
 * its item id is the whole content value.
 */
package app.home.carousel2;

import app.adapter.DiffItem;
import app.adapter.DiffResult;

import app.checkout.review.ItemChangeKind;

import app.compose.helpers.ComposeUiHelpers;

public final class CarouselProductDelegateItem implements DiffItem {
    public final CarouselProductDelegateContent content;

    public CarouselProductDelegateItem(CarouselProductDelegateContent carouselProductDelegateContent) {
        this.content = carouselProductDelegateContent;
    }

    @Override
    public DiffResult computeChange(Object object) {
        // Once requireOther returns, every comparison reports UNCHANGED whatever the other item
        // holds.
        ComposeUiHelpers.requireOther(object);
        return ItemChangeKind.UNCHANGED;
    }

    @Override
    public Object getContent() {
        return this.content.product.id;
    }

    @Override
    public Object getItemId() {
        return this.content;
    }
}
