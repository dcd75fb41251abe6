/*
 * Runs one trolley quantity change as a coroutine body and sends the matching analytics event
 * through the view model's trackers. create copies the captured values into a fresh instance.
 * invoke runs invokeSuspend at once on that copy and returns Unit whatever the body returns. The
 * body branches on the view model's picker bundle. A checkout-error product sends a
 * review-products add or delete event through the checkout error tracker. Any other bundle
 * resolves an optional category and hands everything to trackTrolleyItemUpdate.
 */
package app.trolley.picker;

import com.dorredor.android.core_models.checkout.CheckoutErrorProduct;
import com.dorredor.android.core_models.product.categories.Category;
import com.dorredor.android.core_navigation.navitems.trolley.TrolleyPickerBundle;
import com.dorredor.android.marketing.analytics.tracking.TrolleyAnalytics;
import com.dorredor.android.marketing.analytics.tracking.model.AnalyticsTrolleyOrderItem;
import com.google.android.play.core.assetpacks.z0_2;

import app.analytics.products.CheckoutErrorTracker;
import app.analytics.products.ShoppingContext;
import app.analytics.AnalyticsTracker;
import app.coroutine2.CategoryRepository;
import analytics2.AnalyticsData;
import analytics2.AnalyticsKind;
import app.trolley.analytics.AnalyticsProduct;
import kotlin.collections.MapsKt;
import kotlin.ResultKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.util.Map;

public final class TrolleyAnalyticsAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * pickerBundle is final on the view model, so both reads of it below see the same bundle.
     */
    public final TrolleyPickerViewModel this$0;
    /**
     * Signed quantity: above zero counts as an add on the review-products path, and zero or less
     * as a delete.
     */
    public final int $quantity;
    public final TrolleyAnalytics.TrolleyAnalyticsContext $trolleyAnalyticsContext;
    public final AnalyticsProduct $shopItemKey;
    public final double $itemPrice;
    public final Double $unitPrice;
    public final String $sourceName;
    public final String $categoryId;
    public final String $categorySeq;
    public final AnalyticsTrolleyOrderItem $orderItem;

    public TrolleyAnalyticsAction(TrolleyPickerViewModel viewModel, int quantity, TrolleyAnalytics.TrolleyAnalyticsContext trolleyAnalyticsContext, AnalyticsProduct product, double itemPrice, Double unitPrice, String sourceName, String categoryId, String categorySeq, AnalyticsTrolleyOrderItem orderItem, Continuation continuation) {
        // Arity 2 matches the scope and continuation pair that invoke receives.
        super(2, continuation);
        this.this$0 = viewModel;
        this.$quantity = quantity;
        this.$trolleyAnalyticsContext = trolleyAnalyticsContext;
        this.$shopItemKey = product;
        this.$itemPrice = itemPrice;
        this.$unitPrice = unitPrice;
        this.$sourceName = sourceName;
        this.$categoryId = categoryId;
        this.$categorySeq = categorySeq;
        this.$orderItem = orderItem;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        // The first argument is not kept; only the captured values and the new continuation carry
        // over.
        return new TrolleyAnalyticsAction(this.this$0, this.$quantity, this.$trolleyAnalyticsContext, this.$shopItemKey, this.$itemPrice, this.$unitPrice, this.$sourceName, this.$categoryId, this.$categorySeq, this.$orderItem, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // The body has no suspension point, so calling invokeSuspend directly finishes all the
        // work before invoke returns.
        TrolleyAnalyticsAction trolleyAnalyticsAction = (TrolleyAnalyticsAction) create((CoroutineScope) object, (Continuation) object2);
        Unit unit = Unit.INSTANCE;
        trolleyAnalyticsAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // Rethrows if the coroutine was resumed with a failure result, so no event is sent after
        // an error.
        ResultKt.throwOnFailure(object);
        TrolleyPickerViewModel viewModel = this.this$0;
        TrolleyPickerBundle trolleyPickerBundle = viewModel.pickerBundle;
        if (trolleyPickerBundle instanceof TrolleyPickerBundle.CheckoutErrorProductItem) {
            TrolleyPickerBundle.CheckoutErrorProductItem checkoutErrorProductItem = (TrolleyPickerBundle.CheckoutErrorProductItem) trolleyPickerBundle;
            String sectionTitle = checkoutErrorProductItem.getSectionTitle();
            CheckoutErrorProduct checkoutErrorProduct = checkoutErrorProductItem.getProduct();
            CheckoutErrorTracker checkoutErrorReviewAnalytics = viewModel.checkoutErrorReviewAnalytics;
            // getClass throws NullPointerException when the tracker is null, which stops the body
            // before any event is built.
            checkoutErrorReviewAnalytics.getClass();
            z0_2.r("errorTitle", sectionTitle);
            z0_2.r("product", checkoutErrorProduct);
            int quantity = this.$quantity;
            // Example: quantity 3 sends trolleyItemAdd 1 and trolleyItemAddQty 3, while quantity 0
            // falls through to the bin-icon delete event.
            if (quantity > 0) {
                AnalyticsKind analyticsKind = AnalyticsKind.ACTION;
                // Five fixed keys: error title, add count, add quantity, the review-products
                // trolley context and the formatted product entry.
                Pair[] pairs = new Pair[5];
                pairs[0] = new Pair("colesapp.dim.errorTitle", sectionTitle);
                Integer itemAdd = 1;
                pairs[1] = new Pair("colesapp.event.trolleyItemAdd", itemAdd);
                Integer itemAddQuantity = quantity;
                pairs[2] = new Pair("colesapp.event.trolleyItemAddQty", itemAddQuantity);
                String trolleyContext = ShoppingContext.REVIEW_PRODUCTS.getValue();
                pairs[3] = new Pair("colesapp.dim.trolleyContext", trolleyContext);
                String productEntry = CheckoutErrorTracker.formatProductEntry(checkoutErrorProduct);
                pairs[4] = new Pair("&&products", productEntry);
                Map map = MapsKt.mapOf(pairs);
                // The add event is built here and passed straight to the tracker, unlike the
                // delete path, which goes through the tracker's own helper.
                AnalyticsData analyticsData = new AnalyticsData(analyticsKind, "colesapp:trolley:review-products:update-trolley", map);
                ((AnalyticsTracker) checkoutErrorReviewAnalytics.analytics).trackEvent(analyticsData);
            } else {
                checkoutErrorReviewAnalytics.trackCheckoutError(checkoutErrorProduct, sectionTitle, "colesapp:trolley:review-products:delete-via-bin-icon");
            }
        } else {
            // Any bundle other than a checkout-error product takes the general trolley update
            // path.
            TrolleyPickerBundle.TrolleyPickerAnalyticsContext pickerAnalyticsContext = trolleyPickerBundle.getPickerAnalyticsContext();
            Category category = null;
            TrolleyPickerBundle.TrolleyPickerAnalyticsContext.ElleZo elleZo;
            // Only this context kind can carry a category id; any other kind leaves category null.
            if (pickerAnalyticsContext instanceof TrolleyPickerBundle.TrolleyPickerAnalyticsContext.ElleZo) {
                elleZo = (TrolleyPickerBundle.TrolleyPickerAnalyticsContext.ElleZo) pickerAnalyticsContext;
            } else {
                elleZo = null;
            }
            if (elleZo != null) {
                String categoryId = elleZo.getCategoryId();
                // Without an id no lookup happens and category stays null for
                // trackTrolleyItemUpdate.
                if (categoryId != null) {
                    category = ((CategoryRepository) viewModel.fetchCategoriesUseCase).findCategory(categoryId);
                }
            }
            app.analytics.products.TrolleyAnalytics trolleyAnalytics = viewModel.analytics;
            TrolleyPickerBundle currentBundle = viewModel.pickerBundle;
            // The two flags test the bundle's trolley analytics context for the SyvaNix and
            // ProductDetailsZoomImage kinds. The context passed first comes from the caller rather
            // than the bundle, so the two can differ.
            trolleyAnalytics.trackTrolleyItemUpdate(this.$trolleyAnalyticsContext, this.$shopItemKey, this.$quantity, this.$itemPrice, this.$unitPrice, this.$sourceName,
                    currentBundle.getPickerAnalyticsContext().getTrolleyAnalyticsContext() instanceof TrolleyAnalytics.TrolleyAnalyticsContext.SyvaNix,
                    currentBundle.getPickerAnalyticsContext().getTrolleyAnalyticsContext() instanceof TrolleyAnalytics.TrolleyAnalyticsContext.ProductDetailsZoomImage,
                    this.$categoryId, this.$categorySeq, this.$orderItem, category);
        }
        return Unit.INSTANCE;
    }
}
