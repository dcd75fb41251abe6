/*
 * Rebuilds the product rows of a search result so that each row carries a product status and a
 * shop-similar status taken from the current data source and shop-similar fields. It is a
 * two-argument suspend lambda: invoke passes a SearchResultData and a continuation to create,
 * which stores the data in combinedState on a new instance, and invokeSuspend then does the
 * mapping without suspending. Only a SearchResultsState is rebuilt; any other
 * ProductByCategoryState is returned as it came in.
 */
package app.trolley.productitem;

import java.util.ArrayList;
import java.util.Set;

import com.dorredor.android.core_models.product.Product;
import com.google.android.play.core.assetpacks.z0_2;

import androidx.room.migration.bundle.a_2;

import app.adapter.DiffItem;
import kotlin.coroutines.Continuation;
import app.listing.adapter.ProductDelegateItem;
import app.listing.adapter.ProductDelegateItemContent;
import app.logging.DortatiaHelpers;
import app.product2.ProductItemDataSource;
import app.product2.ProductItemStatus;
import shopsimilar.ShopSimilarActionStatus;
import app.ellezo.state.ProductByCategoryState;
import app.ellezo.state.SearchLoadType;
import app.ellezo.state.SearchResultsState;
import kotlin.Unit;
import app.search.SearchResultData;

import collections.CollectionSizeUtils;
import collections.CollectionUtils;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import ixbetor.SharedHelpers;

import kotlin.jvm.functions.Function2;

public final class ProductSimilarMappingContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Holds the SearchResultData bound by create; invokeSuspend casts it back, so it must be that
     * type.
     */
    public Object combinedState;

    public ProductSimilarMappingContinuation(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ProductSimilarMappingContinuation productSimilarMappingContinuation = new ProductSimilarMappingContinuation(continuation);
        productSimilarMappingContinuation.combinedState = obj;
        return productSimilarMappingContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ProductSimilarMappingContinuation) create((SearchResultData) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SharedHelpers.unwrapOrThrow(obj);
        SearchResultData searchResultData = (SearchResultData) combinedState;
        ProductByCategoryState state = searchResultData.searchResultsViewState;
        // States that are not search results, whatever they are, pass through unchanged at the
        // return below.
        if (state instanceof SearchResultsState) {
            SearchResultsState searchResultsState = (SearchResultsState) state;
            Iterable items = (Iterable) CollectionUtils.toList((Iterable) searchResultsState.adapterDelegates);
            // Pre-sizes the output from the item count, with 10 passed as the default; for
            // example, 25 delegates give a capacity of 25.
            int capacity = CollectionSizeUtils.collectionSizeOrDefault(items, 10);
            ArrayList destination = new ArrayList<>(capacity);
            // Order is kept: every item lands at its own position, so [x, productA, productB]
            // becomes [x, productA', productB'], with non-product items copied as they are.
            for (DiffItem item : (Iterable<DiffItem>) items) {
                if (item instanceof ProductDelegateItem) {
                    ProductDelegateItemContent productDelegateItemContent = ((ProductDelegateItem) item).content;
                    z0_2.r("content", productDelegateItemContent);
                    ProductItemDataSource dataSource = searchResultData.dataSource;
                    z0_2.r("dataSource", dataSource);
                    Set noItemsAvailableSet = searchResultData.shopSimilarNoItemsAvailableSet;
                    z0_2.r("shopSimilarNoItemsAvailableSet", noItemsAvailableSet);
                    Product product = productDelegateItemContent.product;
                    // The product status depends on both the data source and the product, so a
                    // change in the data source refreshes every product row.
                    ProductItemStatus productState = DortatiaHelpers.buildProductState(dataSource, product);
                    // The shop-similar status uses the product, the loading product id and the
                    // no-items set, all taken from the same SearchResultData.
                    ShopSimilarActionStatus shopSimilarState = a_2.s1(product, searchResultData.shopSimilarLoadingProductId, noItemsAvailableSet);
                    int index = productDelegateItemContent.index;
                    int totalCount = productDelegateItemContent.totalCount;
                    Integer pageLimit = productDelegateItemContent.pageLimit;
                    boolean tobaccoHidden = productDelegateItemContent.tobaccoHidden;
                    z0_2.r("shopSimilarActionStatus", shopSimilarState);
                    // Index, total count, page limit and tobacco flag are copied unchanged; only
                    // the two statuses are replaced.
                    ProductDelegateItemContent updatedContent = new ProductDelegateItemContent(product, index, totalCount,
                            productState, pageLimit, tobaccoHidden, shopSimilarState);
                    item = new ProductDelegateItem(updatedContent);
                }
                destination.add(item);
            }
            SearchLoadType searchMode = searchResultsState.searchMode;
            // The search mode is carried over, and only the item list is replaced with the rebuilt
            // one.
            state = new SearchResultsState(destination, searchMode);
        }
        return state;
    }
}
