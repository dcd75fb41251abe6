package app.ui.binding;

import android.view.View;

import com.dorredor.android.core_product.ui.CarouselProductCard;

/**
 * View binding of carousel_product_item: the layout is a single CarouselProductCard, which is both
 * the root and the homeCarouselProductCard view.
 */
public final class CarouselProductItemBinding {
    public final CarouselProductCard rootView;
    public final CarouselProductCard homeCarouselProductCard;

    public CarouselProductItemBinding(CarouselProductCard rootView, CarouselProductCard homeCarouselProductCard) {
        this.rootView = rootView;
        this.homeCarouselProductCard = homeCarouselProductCard;
    }

    public static CarouselProductItemBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        CarouselProductCard card = (CarouselProductCard) rootView;
        return new CarouselProductItemBinding(card, card);
    }
}
