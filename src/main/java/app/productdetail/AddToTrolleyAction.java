/*
 * Runs as a coroutine body that records an add-to-trolley analytics action for one product on the
 * shop-similar screen and then requests that the product be added to the trolley. create copies
 * the captured view model, product, position, item and source into a fresh instance, and invoke
 * builds one and runs invokeSuspend with Unit. The body has no suspension points, so it runs
 * straight through and returns Unit.
 */
package app.productdetail;

import app.analytics.AnalyticsTracker;
import app.analytics.products.ShopSimilarTracker;
import kotlin.coroutines.Continuation;
import kotlin.Pair;
import kotlin.Unit;
import analytics2.AnalyticsData;
import analytics2.AnalyticsKind;
import kotlin.collections.MapsKt;
import com.dorredor.android.core_models.product.Pricing;
import com.dorredor.android.core_models.product.Product;
import com.dorredor.android.core_navigation.navitems.trolley.TrolleyPickerBundle;
import com.google.android.play.core.assetpacks.z0_2;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import product.item.ProductItemFactory;
import product.item.ProductItemSource;
import product.item.ProductSourceModel;
import ixbetor.SharedHelpers;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.shoppinglist.dao.AccessibilityUtils;

public final class AddToTrolleyAction extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * List position of the product; it goes into both the analytics product string and the trolley
     * picker context.
     */
    public final int position;

    public final ProductItemSource productItem;

    public final Product product;

    public final String source;

    public final ShopSimilarViewModel viewModel;

    public AddToTrolleyAction(ShopSimilarViewModel shopSimilarViewModel, Product product, int position, ProductItemSource productItemSource, String source, Continuation continuation) {
        super(2, continuation);
        this.viewModel = shopSimilarViewModel;
        this.product = product;
        this.position = position;
        this.productItem = productItemSource;
        this.source = source;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The first argument is ignored; every captured value is passed unchanged to the new
        // instance.
        return new AddToTrolleyAction(viewModel, product, position, productItem, source, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((AddToTrolleyAction) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Applied to the resume value before any work is done.
        SharedHelpers.unwrapOrThrow(obj);
        ShopSimilarViewModel viewModel = this.viewModel;
        ShopSimilarTracker shopSimilarTracker = viewModel.shopSimilarAnalytics;
        long productId = product.id;
        Pricing pricing = product.pricing;
        // With no pricing the promotion type is null, and it is written as "None" below.
        String promotionType = pricing != null ? pricing.promotionType : null;
        String screenLaunchedFrom = viewModel.bundle.screenLaunchedFrom;
        shopSimilarTracker.getClass();
        z0_2.r("screenLaunchedFrom", screenLaunchedFrom);
        StringBuilder sb = new StringBuilder();
        sb.append(";" + productId + ";;;;");
        // Example: id 42, no promotion and position 3 give ";42;;;;eVar41=None|eVar111=3".
        sb.append("eVar41=" + (promotionType == null ? "None" : promotionType) + "|");
        int itemPosition = position;
        sb.append("eVar111=" + itemPosition);
        String products = sb.toString();
        z0_2.q("StringBuilder().apply(builderAction).toString()", products);
        AnalyticsData analyticsData = new AnalyticsData(AnalyticsKind.ACTION, "colesapp:shop-similar:add-to-trolley", MapsKt.mapOf(new Pair("&&products", products), new Pair("colesapp.dim.actionContext", screenLaunchedFrom)));
        ((AnalyticsTracker) shopSimilarTracker.analytics).trackEvent(analyticsData);
        // The picker context takes the current tab value, the same position and the screen the
        // page was launched from.
        TrolleyPickerBundle.TrolleyPickerAnalyticsContext.ShopSimilar shopSimilar = new TrolleyPickerBundle.TrolleyPickerAnalyticsContext.ShopSimilar(viewModel.bottomNavTabSelectedNotifier.stateValue(), itemPosition, viewModel.bundle.screenLaunchedFrom);
        ShopSimilarViewModel targetViewModel = viewModel;
        // This cast needs productItem to also be a ProductSourceModel, or it throws
        // ClassCastException.
        ProductSourceModel productSourceModel = (ProductSourceModel) productItem;
        // Pricing, status, availability and current price come from the item model, the session id
        // comes from the view model, and the product item is built with the picker context and the
        // source.
        AccessibilityUtils.requestAddToTrolley(targetViewModel, productSourceModel.getPricingSummary(), null, targetViewModel.sessionHandler.sessionId, productSourceModel.getStatusModel().status.value, productSourceModel.isAvailable(), productSourceModel.getPricingModel().currentValue(), ProductItemFactory.createProductItem(productItem, shopSimilar, source));
        return Unit.INSTANCE;
    }
}
