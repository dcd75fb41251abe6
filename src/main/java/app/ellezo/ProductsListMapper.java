/*
 * Maps a SearchResultData to the screen state to show. When the state is a SearchResultsState,
 * each ProductDelegateItem in its adapter list is rebuilt with a status recomputed from the data
 * source and a shop-similar status from the loading product id and the no-items set. Other list
 * items, and any other state kind, pass through unchanged. List order and search mode are kept.
 */
package app.ellezo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import com.dorredor.android.core_models.product.Product;
import com.google.android.play.core.assetpacks.z0_2;

import androidx.room.migration.bundle.a_2;
import app.adapter.DiffItem;
import collections.CollectionUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.listing.adapter.ProductDelegateItem;
import app.listing.adapter.ProductDelegateItemContent;
import app.product2.ProductItemDataSource;
import app.product2.ProductItemStatus;
import app.ellezo.state.ProductByCategoryState;
import app.ellezo.state.SearchResultsState;
import app.productstatus.ProductStatusMapper;
import ixbetor.SharedHelpers;
import kotlin.Unit;
import app.search.SearchResultData;
import app.shopsimilar.ShopSimilarActionStatus;

/*
 * Rebuilds the search results, refreshing the status and shop-similar state
 * of every product item.
 */
public final class ProductsListMapper extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the SearchResultData bound by create, read back by invokeSuspend.
     */
    public Object combinedState;

    public ProductsListMapper(Continuation continuation) {
        super(2, continuation);
    }

    /**
     * Binds the argument to a new instance before it runs; invoke does the same and then runs the
     * body directly.
     */
    public final Continuation create(Object searchResultData, Continuation continuation) {
        ProductsListMapper mapper = new ProductsListMapper(continuation);
        mapper.combinedState = searchResultData;
        return mapper;
    }

    public final Object invoke(Object searchResultData, Object continuation) {
        return ((ProductsListMapper)create((SearchResultData)searchResultData, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object wrappedSearchResults) {
        SharedHelpers.unwrapOrThrow(wrappedSearchResults);
        SearchResultData searchResultData = (SearchResultData)this.combinedState;
        ProductByCategoryState searchResultsViewState = searchResultData.searchResultsViewState;
        if (searchResultsViewState instanceof SearchResultsState) {
            SearchResultsState searchResultsState = (SearchResultsState)searchResultsViewState;
            Iterable diffItems = (Iterable)CollectionUtils.toIterable((Iterable)searchResultsState.adapterDelegates);
            // Capacity comes from collectionSizeOrDefault with a fallback of 10; it affects
            // allocation only, not content.
            Collection destination = (Collection)(new ArrayList(CollectionUtils.collectionSizeOrDefault(diffItems, 10)));

            DiffItem item;
            // The add runs in the loop's update step, after the body, so each item, replaced or
            // not, is appended exactly once and in source order.
            for(Iterator<DiffItem> iterator = diffItems.iterator(); iterator.hasNext(); destination.add(item)) {
                item = (DiffItem)iterator.next();
                // Items of other DiffItem kinds are appended as they came.
                if (item instanceof ProductDelegateItem) {
                    ProductDelegateItemContent content = ((ProductDelegateItem)item).content;
                    z0_2.r("content", content);
                    ProductItemDataSource dataSource = searchResultData.productItemDataSource;
                    z0_2.r("dataSource", dataSource);
                    Set noItemsAvailableSet = searchResultData.shopSimilarNoItemsAvailableSet;
                    z0_2.r("shopSimilarNoItemsAvailableSet", noItemsAvailableSet);
                    Product product = content.product;
                    // Both statuses are recomputed for every product on every emission, so a
                    // change in the data source or loading id reaches all rows. For example, with
                    // two products and one header, both products get new content and the header
                    // object is reused.
                    ProductItemStatus status = ProductStatusMapper.resolveStatus(dataSource, product);
                    ShopSimilarActionStatus shopSimilarActionStatus = a_2.s1(product, searchResultData.shopSimilarLoadingProductId, noItemsAvailableSet);
                    int position = content.position;
                    int page = content.page;
                    Integer quantity = content.quantity;
                    boolean isSelected = content.isSelected;
                    z0_2.r("shopSimilarActionStatus", shopSimilarActionStatus);
                    // Argument order must match ProductDelegateItemContent's constructor; only
                    // status and shopSimilarActionStatus differ from the old content.
                    ProductDelegateItemContent updatedContent = new ProductDelegateItemContent(product, position, page, status, quantity, isSelected, shopSimilarActionStatus);
                    item = new ProductDelegateItem(updatedContent);
                }
            }

            searchResultsViewState = (ProductByCategoryState)(new SearchResultsState((List)((List)destination), searchResultsState.searchMode));
        }

        // Returns either the rebuilt SearchResultsState or, for any other state kind, the original
        // state object itself.
        return searchResultsViewState;
    }
}
