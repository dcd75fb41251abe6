/*
 * Turns the clicks on one carousel product card into calls on the delegate's four callbacks, each
 * given the bound product, or a model built from it, and the carousel title, with an empty string
 * standing in for a null title.
 */
package app.home.carousel2;

import kotlin.jvm.functions.Function0;

import app.product.card.CarouselActions;

import com.dorredor.android.core_models.home.Carousel;
import com.dorredor.android.core_models.home.CategoryFilter;
import com.dorredor.android.core_models.home.LayoutItem;

import product.item.ProductSourceModel;

public final class CarouselProductCardListener implements CarouselActions {
    public final CarouselProductDelegateContent content;
    public final CarouselProductDelegate delegate;
    /**
     * holder supplies the imageLoader that onDismiss packs into the ProductSourceModel.
     */
    public final CarouselProductViewHolder holder;

    public CarouselProductCardListener(CarouselProductDelegateContent content, CarouselProductDelegate delegate, CarouselProductViewHolder holder) {
        this.content = content;
        this.delegate = delegate;
        this.holder = holder;
    }

    @Override
    public Function0 getUiState() {
        return null;
    }

    /**
     * Fires productCardClick with the product, the promotion type and the title. The promotion
     * type comes from the layout item's carousel category filter; a missing carousel, missing
     * filter or null promotion type all give an empty string, so a plain carousel titled Deals
     * sends the product, an empty string and Deals.
     */
    @Override
    public void onIncrement() {
        CarouselProductDelegateContent oldItem = this.content;
        LayoutItem layoutItem = oldItem.layoutItem;
        Carousel carousel = layoutItem.getCarousel();
        CategoryFilter categoryFilter1;
        String promotionType;
        if (carousel != null && (categoryFilter1 = carousel.getCategoryFilter()) != null) {
            promotionType = categoryFilter1.getPromotionType();
        } else {
            promotionType = null;
        }
        String promotionTypeOrEmpty = promotionType == null ? "" : promotionType;
        String title = layoutItem.title.getTitle();
        String titleOrEmpty = title != null ? title : "";
        this.delegate.productCardClick.invoke(oldItem.product, promotionTypeOrEmpty, titleOrEmpty);
    }

    @Override
    public void onDecrement() {
        // Fires addToFavouritesClick (the card's favourite button); nothing is decremented.
        CarouselProductDelegateContent oldItem = this.content;
        String title = oldItem.layoutItem.title.getTitle();
        String path = title == null ? "" : title;
        this.delegate.addToFavouritesClick.invoke(oldItem.product, path);
    }

    /**
     * Fires addToTrolleyClick with a new ProductSourceModel of product, the holder's imageLoader,
     * status and index, so the trolley handler gets the card's position as well as the product.
     */
    @Override
    public void onDismiss() {
        CarouselProductDelegateContent oldItem = this.content;
        String title = oldItem.layoutItem.title.getTitle();
        String path = title == null ? "" : title;
        this.delegate.addToTrolleyClick.invoke(
                new ProductSourceModel(oldItem.product, this.holder.imageLoader, oldItem.productItemStatus, oldItem.index),
                path
        );
    }

    @Override
    public void onRemove() {
        // Fires addToListClick (the card's add-to-list button); nothing is removed.
        CarouselProductDelegateContent oldItem = this.content;
        String title = oldItem.layoutItem.title.getTitle();
        String path = title == null ? "" : title;
        this.delegate.addToListClick.invoke(oldItem.product, path);
    }
}
