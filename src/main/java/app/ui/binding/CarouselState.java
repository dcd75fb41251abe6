/*
 * Holds the views of a product card's details panel in final fields, so callers reach them without
 * repeated lookups. The constructor only stores each reference and checks none of them for null.
 * Unlike the other bindings here, it has no bind method and does not implement ViewBinding, so
 * whoever builds it must find each view first.
 */
package app.ui.binding;

import android.widget.ImageButton;
import android.widget.TextView;

import com.dorredor.android.core_product.ui.price.ProductPriceTextView;
import com.dorredor.android.core_product.ui.price.ProductSavePriceView;

/**
 * View binding of the product card's details panel: the favourite button, the aisle and name
 * texts, the price and save-price views, the offer and price descriptions, the estimate indicator
 * and the unavailable notice.
 */
public final class CarouselState {
    public final ImageButton addToFavouritesButton;
    public final TextView productCardAisleTextView;
    public final TextView productCardNameTextView;
    public final ProductPriceTextView productCardPriceView;
    public final ProductSavePriceView productCardSavePriceView;
    public final TextView productDetailsOfferDescriptionText;
    public final TextView productDetailsPriceDescriptionText;
    public final TextView productPriceEstimateIndicator;
    public final TextView productUnavailable;

    /**
     * Arguments must be given in field order. Two neighbouring TextView parameters, such as the
     * offer and price descriptions, can be swapped without a compile error.
     */
    public CarouselState(ImageButton addToFavouritesButton, TextView productCardAisleTextView,
                         TextView productCardNameTextView, ProductPriceTextView productCardPriceView,
                         ProductSavePriceView productCardSavePriceView, TextView productDetailsOfferDescriptionText,
                         TextView productDetailsPriceDescriptionText, TextView productPriceEstimateIndicator,
                         TextView productUnavailable) {
        this.addToFavouritesButton = addToFavouritesButton;
        this.productCardAisleTextView = productCardAisleTextView;
        this.productCardNameTextView = productCardNameTextView;
        this.productCardPriceView = productCardPriceView;
        this.productCardSavePriceView = productCardSavePriceView;
        this.productDetailsOfferDescriptionText = productDetailsOfferDescriptionText;
        this.productDetailsPriceDescriptionText = productDetailsPriceDescriptionText;
        this.productPriceEstimateIndicator = productPriceEstimateIndicator;
        this.productUnavailable = productUnavailable;
    }
}
