/*
 * Coroutine body that opens the trolley picker for one product from search results, with analytics
 * context attached. invokeSuspend gathers the search id, session id, shared search title, shopping
 * context, selected tab and the dalreVel toggle from the view model into a ProductSearch analytics
 * context, builds a product item from the request, that context and the query, and passes it with
 * pricing and status details to AccessibilityUtils.showTrolleyPicker. invoke creates a new
 * instance via create and runs it at once, discarding the result.
 */
package productsearch;

import app.analytics.products.ShoppingContext;
import app.checkout.sync.SharedSearchViewModel;
import kotlin.coroutines.Continuation;
import app.crashlytics.report.BannerContentKt;
import app.identity.UniqueIdentifier;
import kotlin.Unit;
import app.shoppinglist.dao.AccessibilityUtils;
import com.dorredor.android.core_navigation.navitems.trolley.TrolleyPickerBundle;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import ixbetor.SharedHelpers;
import product.item.ProductItemFactory;
import product.item.ProductItemSource;
import product.item.ProductSourceModel;

public final class ProductSearchTrackingSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ProductSearchViewModel viewModel;

    public final ProductItemSource request;

    public final String query;

    public ProductSearchTrackingSuspend(ProductSearchViewModel viewModel, ProductItemSource request, String query, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.request = request;
        this.query = query;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ProductItemSource productItemSource = this.request;
        String str = this.query;
        return new ProductSearchTrackingSuspend(this.viewModel, productItemSource, str, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        ((ProductSearchTrackingSuspend) create((CoroutineScope) obj, continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        SharedHelpers.unwrapOrThrow($result);
        ProductSearchTrackingSuspend productSearchTrackingSuspend = ProductSearchTrackingSuspend.this;
        ProductSearchViewModel vm = productSearchTrackingSuspend.viewModel;
        String searchId = ((UniqueIdentifier) vm.productSearchIdProvider).uuid;
        SharedSearchViewModel sharedProductSearchVM = vm.productSearchSharedViewModel;
        // The analytics search term is the shared view model's title, not the query field, which
        // is passed separately to createProductItem.
        String searchTerm = sharedProductSearchVM.getTitle();
        ShoppingContext shoppingContext = BannerContentKt.toShoppingContext(sharedProductSearchVM.welvoZo);
        String sessionId = vm.sessionHandler.sessionId;
        String tab = vm.bottomNavTabSelectedNotifier.getSelectedTab();
        // The state value is unboxed directly, so dalreVelOnState must hold a non-null Boolean
        // when this runs.
        boolean dalreVelFilterEnabled = ((Boolean) vm.dalreVelOnState.getValue()).booleanValue();
        TrolleyPickerBundle.TrolleyPickerAnalyticsContext.ProductSearch productSearchAnalyticsContext = new TrolleyPickerBundle.TrolleyPickerAnalyticsContext.ProductSearch(
            shoppingContext,
            searchId,
            sessionId,
            searchTerm,
            tab,
            dalreVelFilterEnabled
        );
        String str = productSearchTrackingSuspend.query;
        ProductItemSource product = productSearchTrackingSuspend.request;

        TrolleyPickerBundle.ProductItem productItem = ProductItemFactory.createProductItem(
            product,
            productSearchAnalyticsContext,
            str
        );

        // The request is cast to ProductSourceModel to read pricing, status and availability, so
        // only requests of that type get through this step without a ClassCastException.
        ProductSourceModel productSourceModel = (ProductSourceModel) product;
        // The search id is read again from productSearchIdProvider here rather than reusing
        // searchId; both reads take the same uuid field.
        AccessibilityUtils.showTrolleyPicker(
            productSearchTrackingSuspend.viewModel,
            productSourceModel.getPricingSummary(),
            ((UniqueIdentifier) vm.productSearchIdProvider).uuid,
            sessionId,
            productSourceModel.getStatusModel().status.code,
            productSourceModel.isAvailable(),
            productSourceModel.getPricingModel().currentPrice(),
            productItem
        );

        return Unit.INSTANCE;
    }
}
