package app.product.card;

import app.crashlytics.report.BannerContentKt;
import app.dispatch.LambdaAction;
import app.listing.adapter.ProductDelegateItem;
import kotlin.jvm.functions.Function2;
import functions.NoArgFunction;
import kotlin.jvm.functions.Function1;
import product.item.ProductSourceModel;

/**
 * Routes card events to the supplied callbacks. Most of them receive productPayload, but
 * shop-similar receives the product model.
 */
public final class ProductCardListenerImpl implements CarouselActions {
    public final Function1 addToListAction;
    public final Function1 addToTrolleyAction;
    public final Function1 productClickAction;
    public final ProductSourceModel product;
    public final ProductDelegateItem productPayload;
    public final Function1 shopSimilarAction;
    public final LambdaAction tobaccoAction;

    public ProductCardListenerImpl(ProductSourceModel product, Function2 functionTobaccoClick, Function1 onEventProductClickAction, ProductDelegateItem productPayload, Function1 addToListAction, Function1 onEventAddToTrolleyAction, Function1 shopSimilarActionStatus) {
        this.product = product;
        this.productClickAction = onEventProductClickAction;
        this.productPayload = productPayload;
        this.addToListAction = addToListAction;
        this.addToTrolleyAction = onEventAddToTrolleyAction;
        this.shopSimilarAction = shopSimilarActionStatus;
        // The tobacco action exists only when the product is available for online shopping and a
        // tobacco callback was given. Otherwise it is null, and the card removes the offer-text
        // link.
        this.tobaccoAction = BannerContentKt.isAvailableOnline(product.product, product.itemStatus.isOnlineShopping) && functionTobaccoClick != null ? new LambdaAction(functionTobaccoClick, 28, productPayload) : null;
    }

    @Override
    public final void onShopSimilarClick() {
        // This callback receives the ProductSourceModel, not the delegate payload that the other
        // clicks pass.
        this.shopSimilarAction.invoke(this.product);
    }

    @Override
    public final void onAddToListClick() {
        this.addToListAction.invoke(this.productPayload);
    }

    @Override
    public final void onProductClick() {
        this.productClickAction.invoke(this.productPayload);
    }

    @Override
    public final NoArgFunction getUiState() {
        // This can be null, which ProductCardView.setProductCardListener checks before making the
        // offer text clickable.
        return this.tobaccoAction;
    }

    @Override
    public final void onAddToTrolleyClick() {
        this.addToTrolleyAction.invoke(this.productPayload);
    }
}
