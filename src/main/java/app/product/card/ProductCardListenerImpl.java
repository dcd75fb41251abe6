package app.product.card;

import app.listing.adapter.ProductDelegateItem;
import com.dorredor.android.core_models.product.Pricing;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import product.item.ProductSourceModel;

/**
 * Routes card events to the supplied callbacks. Most of them receive productPayload, but
 * add to trolley receives the product model. The card's clicks arrive as onIncrement (the card),
 * onRemove (add to list), onDecrement (favourite) and onDismiss (add to trolley).
 */
public final class ProductCardListenerImpl implements CarouselActions {
    public final Function1 addToListAction;
    public final Function1 addToTrolleyAction;
    public final Function1 productClickAction;
    public final ProductSourceModel product;
    public final ProductDelegateItem productPayload;
    public final Function1 shopSimilarAction;
    public final Function0 tobaccoAction;

    public ProductCardListenerImpl(ProductSourceModel product, Function2 functionTobaccoClick, Function1 onEventProductClickAction, ProductDelegateItem productPayload, Function1 addToListAction, Function1 onEventAddToTrolleyAction, Function1 shopSimilarActionStatus) {
        this.product = product;
        this.productClickAction = onEventProductClickAction;
        this.productPayload = productPayload;
        this.addToListAction = addToListAction;
        this.addToTrolleyAction = onEventAddToTrolleyAction;
        this.shopSimilarAction = shopSimilarActionStatus;
        // The offer action exists only when the product is available for online shopping, has a
        // multi-buy promotion and an offer callback was given. Otherwise it is null, and the card
        // removes the offer-text link. It opens the promotion with its id and offer text.
        Pricing pricing = product.product.pricing;
        this.tobaccoAction = product.itemStatus.isOnlineShopping && product.product.isAvailable() && pricing != null && pricing.getPromoId() != null && functionTobaccoClick != null ? () -> {
            functionTobaccoClick.invoke(pricing.getPromoId(), pricing.offerDescription != null ? pricing.offerDescription : "");
            return Unit.INSTANCE;
        } : null;
    }

    @Override
    public final void onDismiss() {
        // This callback receives the ProductSourceModel, not the delegate payload that the other
        // clicks pass.
        this.shopSimilarAction.invoke(this.product);
    }

    @Override
    public final void onRemove() {
        this.addToListAction.invoke(this.productPayload);
    }

    @Override
    public final void onIncrement() {
        this.productClickAction.invoke(this.productPayload);
    }

    @Override
    public final Function0 getUiState() {
        // This can be null, which ProductCardView.setProductCardListener checks before making the
        // offer text clickable.
        return this.tobaccoAction;
    }

    @Override
    public final void onDecrement() {
        this.addToTrolleyAction.invoke(this.productPayload);
    }
}
