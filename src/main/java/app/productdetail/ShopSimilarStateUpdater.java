/*
 * Rebuilds the shop-similar UI state whenever a new product item data source arrives. create
 * stores the incoming data source in state. invokeSuspend turns each similar product in the bundle
 * into a ProductDelegateItem that carries its index, the list size and a status built from that
 * data source. It then swaps the new list into the view model's uiState and keeps the missing
 * product already held there.
 */
package app.productdetail;

import kotlin.coroutines.Continuation;
import app.listing.adapter.ProductDelegateItem;
import app.listing.adapter.ProductDelegateItemContent;
import app.logging.DortatiaHelpers;
import app.product2.ProductItemDataSource;
import app.product2.ProductItemStatus;
import kotlin.Unit;
import collections.CollectionUtils;
import com.dorredor.android.core_models.product.Product;
import com.dorredor.android.core_navigation.navitems.shop_similar.ShopSimilarNavigationItem;
import com.google.android.play.core.assetpacks.z0_2;
import kotlin.jvm.functions.Function2;
import app.loading.LoadState;
import java.util.ArrayList;
import kotlinx.coroutines.flow.MutableStateFlow;
import ixbetor.SharedHelpers;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ShopSimilarStateUpdater extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ShopSimilarViewModel viewModel;

    /**
     * Set only by create, and holds the ProductItemDataSource passed to invoke.
     */
    public Object state;

    public ShopSimilarStateUpdater(ShopSimilarViewModel shopSimilarViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = shopSimilarViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ShopSimilarStateUpdater shopSimilarStateUpdater = new ShopSimilarStateUpdater(viewModel, continuation);
        shopSimilarStateUpdater.state = obj;
        return shopSimilarStateUpdater;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ShopSimilarStateUpdater) create((ProductItemDataSource) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SharedHelpers.unwrapOrThrow(obj);
        ProductItemDataSource productItemDataSource = (ProductItemDataSource) state;
        ShopSimilarViewModel viewModel = this.viewModel;
        MutableStateFlow mutableStateFlow = viewModel.uiState;
        // Retry until the new state replaces the value it was built from.
        while (true) {
            Object value = mutableStateFlow.getValue();
            ShopSimilarUiState shopSimilarUiState = (ShopSimilarUiState) value;
            ShopSimilarNavigationItem.ShopSimilarBundle bundle = viewModel.bundle;
            Iterable similarProducts = (Iterable) bundle.similarProducts;
            ArrayList delegates = new ArrayList<>(CollectionUtils.sizeOrDefault(similarProducts, 10));
            int index = 0;
            for (Object item : similarProducts) {
                int nextIndex = index + 1;
                // The index goes negative only if it overflows past Integer.MAX_VALUE.
                if (index < 0) {
                    DortatiaHelpers.throwIndexOverflow();
                    throw null;
                }
                Product product = (Product) item;
                // Every item gets the same total, so three products give indexes 0, 1 and 2, each
                // with size 3.
                int size = bundle.similarProducts.size();
                ProductItemStatus productItemStatus = DortatiaHelpers.buildProductState(productItemDataSource, product);
                // Every delegate is built with true and LoadState.DISABLED, whatever the product.
                ProductDelegateItemContent content = new ProductDelegateItemContent(product, index, size, productItemStatus, true, LoadState.DISABLED);
                delegates.add(new ProductDelegateItem(content));
                index = nextIndex;
            }
            // The missing product comes from the state read at the top of this pass, not from the
            // bundle.
            Product missingProduct = shopSimilarUiState.missingProduct;
            z0_2.r("missingProduct", missingProduct);
            // If another writer changed uiState after the read, the compare fails and the whole
            // list is built again against the newer value.
            if (mutableStateFlow.compareAndSet(value, new ShopSimilarUiState(missingProduct, delegates))) {
                return Unit.INSTANCE;
            }
        }
    }
}
