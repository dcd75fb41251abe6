/*
 * Maps a SearchResultData to a ProductByCategoryState. When the state is a SearchResultsState,
 * each ProductDelegateItem in its adapter delegates is rebuilt with a status from the data source
 * and a shop-similar load state. That load state uses the loading product id and the no-items set.
 * Product, index, total count, page limit and tobacco flag are kept, and other rows are copied as
 * they are. Any other state is returned unchanged. create stores the input in items, and invoke
 * runs the body at once.
 */
package app.ellezo.bottomnav;

import androidx.room.migration.bundle.a_2;

import app.adapter.DiffItem;
import kotlin.coroutines.Continuation;
import app.listing.adapter.ProductDelegateItem;
import app.listing.adapter.ProductDelegateItemContent;
import app.loading.LoadState;
import app.logging.DortatiaHelpers;
import app.product2.ProductItemDataSource;
import app.product2.ProductItemStatus;
import app.ellezo.state.ProductByCategoryState;
import app.ellezo.state.SearchResultsState;
import kotlin.Unit;
import app.search.SearchResultData;

import com.dorredor.android.core_models.product.Product;
import com.google.android.play.core.assetpacks.z0_2;

import collections.CollectionUtils;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import ixbetor.SharedHelpers;

import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.Set;

public final class ProductsBySkusItemsMapper extends SuspendLambda implements Function2<Object, Object, Object> {
	/**
	 * Holds the SearchResultData given to create; invokeSuspend casts it back.
	 */
	public Object items;

	public ProductsBySkusItemsMapper(final Continuation completion) {
		super(2, completion);
	}

	@Override
	public final Continuation create(final Object value, final Continuation completion) {
		ProductsBySkusItemsMapper mapper = new ProductsBySkusItemsMapper(completion);
		mapper.items = value;
		return mapper;
	}

	@Override
	public final Object invoke(final Object value, final Object completion) {
		return ((ProductsBySkusItemsMapper) this.create((SearchResultData) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
	}

	// Rebuilds every product item with its current status and shop-similar state
	@Override
	public final Object invokeSuspend(final Object value) {
		SharedHelpers.unwrapOrThrow(value);

		SearchResultData searchResultData = (SearchResultData) this.items;
		ProductByCategoryState state = searchResultData.searchResultsViewState;

		if (state instanceof SearchResultsState) {
			SearchResultsState state2 = (SearchResultsState) state;

			Iterable iterable = (Iterable) CollectionUtils.toIterable((Iterable) state2.adapterDelegates);

			// Only the initial capacity of the new list; 10 is the default value passed to
			// countOrDefault.
			int size = CollectionUtils.countOrDefault(iterable, 10);
			ArrayList list = new ArrayList(size);

			// The output keeps input order and size, because each delegate adds exactly one entry.
			for (Object next : iterable) {
				Object delegateItem = (DiffItem) next;

				if (delegateItem instanceof ProductDelegateItem) {
					ProductDelegateItemContent content =
						((ProductDelegateItem) delegateItem).content;

					z0_2.r("content", content);

					ProductItemDataSource dataSource =
						searchResultData.productItemDataSource;

					z0_2.r("dataSource", dataSource);

					Set shopSimilarNoItemsAvailableSet =
						searchResultData.shopSimilarNoItemsAvailableSet;

					z0_2.r("shopSimilarNoItemsAvailableSet", shopSimilarNoItemsAvailableSet);
					Product product = content.product;

					ProductItemStatus productItemStatus =
						DortatiaHelpers.buildProductState(
							dataSource,
							product
						);

					LoadState shopSimilarActionStatus =
						a_2.s1(
							product,
							searchResultData.shopSimilarLoadingProductId,
							shopSimilarNoItemsAvailableSet
						);

					int index = content.index;
					int totalCount = content.totalCount;

					Integer pageLimit = content.pageLimit;
					boolean tobaccoHidden = content.tobaccoHidden;

					z0_2.r("shopSimilarActionStatus", shopSimilarActionStatus);

					// A new content object is built rather than editing the old one, so the
					// delegates of the incoming state are left untouched.
					ProductDelegateItemContent productContent =
						new ProductDelegateItemContent(
							product,
							index,
							totalCount,
							productItemStatus,
							pageLimit,
							tobaccoHidden,
							shopSimilarActionStatus
						);

					delegateItem = new ProductDelegateItem(productContent);
				}

				list.add(delegateItem);
			}

			// searchMode carries over from the incoming state; only the delegate list is replaced.
			state2 = new SearchResultsState(
				list,
				state2.searchMode
			);

			state = state2;
		}

		// Example: a state with one header row and two product rows gives a new SearchResultsState
		// with the same header and two new product items. Any non-SearchResultsState input comes
		// back as the same object.
		return (ProductByCategoryState) state;
	}
}
