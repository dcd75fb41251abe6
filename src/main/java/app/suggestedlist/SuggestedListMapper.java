/*
 * Combine function behind the view model's uiState: it turns the latest product data source and
 * load state into the screen state. invoke copies both inputs into a new instance and runs
 * invokeSuspend straight away. LoadingState and UiFailure come back as new objects. For
 * LoadedResult, each product of the SuggestedListDetails becomes a ProductDelegateItem, and the
 * items are wrapped with the title, description, disclaimer and image URL in a
 * SuggestedListUiState.
 */
package app.suggestedlist;

import collections.CollectionUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import app.list.model.SuggestedListDetails;
import app.listing.adapter.ProductDelegateItem;
import app.listing.adapter.ProductDelegateItemContent;
import app.loading.LoadState;
import app.locationtracking.LoadedResult;
import app.locationtracking.LoadingState;
import app.locationtracking.SlotList;
import app.locationtracking.UiFailure;
import app.logging.DortatiaHelpers;
import app.product2.ProductItemDataSource;
import kotlin.Unit;

import com.dorredor.android.core_models.product.Product;

import ixbetor.SharedHelpers;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

public final class SuggestedListMapper extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Set per call by invoke along with state; used to build each product's state.
     */
    public ProductItemDataSource pricingContext;
    public SlotList state;

    public SuggestedListMapper(Continuation continuation) {
        super(3, continuation);
    }

    @Override
    public final Object invoke(Object pricingContextObj, Object stateObj, Object continuationObj) {
        ProductItemDataSource pricingContextIn = (ProductItemDataSource) pricingContextObj;
        SlotList stateIn = (SlotList) stateObj;
        Continuation continuation = (Continuation) continuationObj;
        SuggestedListMapper mapper = new SuggestedListMapper(continuation);
        mapper.pricingContext = pricingContextIn;
        mapper.state = stateIn;
        return mapper.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SharedHelpers.unwrapOrThrow(obj);
        ProductItemDataSource source = this.pricingContext;
        SlotList slotList = this.state;
        // Only these three SlotList types are handled; any other throws
        // NoWhenBranchMatchedException.
        if (slotList instanceof LoadingState) {
            // A new LoadingState(false) is returned, so the flag of the incoming LoadingState is
            // not carried over.
            return new LoadingState(false);
        }
        if (slotList instanceof UiFailure) {
            return new UiFailure(((UiFailure) slotList).getException());
        }
        if (!(slotList instanceof LoadedResult)) {
            throw new NoWhenBranchMatchedException();
        }
        // data is cast, so a LoadedResult holding anything other than SuggestedListDetails throws
        // ClassCastException.
        SuggestedListDetails details = (SuggestedListDetails) ((LoadedResult) slotList).data;
        String title = details.title;
        String description = details.description;
        List<Product> list = details.products;
        List $this$mapIndexedNotNull$iv = list;
        ArrayList<ProductDelegateItem> destination$iv = new ArrayList<>(CollectionUtils.collectionSizeOrDefault($this$mapIndexedNotNull$iv, 10));
        int index$iv = 0;
        for (Object item$iv : $this$mapIndexedNotNull$iv) {
            // Positions are 1-based and paired with the total. For three products the items get 1
            // of 3, 2 of 3 and 3 of 3. A negative counter means the int overflowed.
            int index$iv2 = index$iv + 1;
            if (index$iv < 0) {
                DortatiaHelpers.throwIndexOverflow();
                throw null;
            }
            Product product = (Product) item$iv;
            // Every item gets true and LoadState.DISABLED; only the product state, built from the
            // shared data source, differs per product.
            destination$iv.add(new ProductDelegateItem(new ProductDelegateItemContent(product, index$iv2, list.size(), DortatiaHelpers.buildProductState(source, product), true, LoadState.DISABLED)));
            index$iv = index$iv2;
        }
        // The disclaimer and imageUrl pass through unchecked, and SuggestedListUiState's hashCode
        // and equals handle them being null.
        SuggestedListUiState uiState = new SuggestedListUiState(title, description, details.disclaimer, details.imageUrl, destination$iv);
        return new LoadedResult(uiState);
    }
}
