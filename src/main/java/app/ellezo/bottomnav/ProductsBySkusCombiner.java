/*
 * Combines four values into one SearchResultData, in this order: a ProductByCategoryState, a
 * ProductItemDataSource, a shop id and a set. Each invoke call builds a new instance that holds
 * the arguments in fields and calls invokeSuspend directly. That call returns the combined value
 * without suspending.
 */
package app.ellezo.bottomnav;

import kotlin.coroutines.Continuation;
import app.product2.ProductItemDataSource;
import app.ellezo.state.ProductByCategoryState;
import kotlin.Unit;
import app.search.SearchResultData;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import ixbetor.SharedHelpers;

import kotlin.jvm.functions.Function5;

import java.util.Set;

public final class ProductsBySkusCombiner extends SuspendLambda implements Function5<Object, Object, Object, Object, Object, Object> {
	public ProductByCategoryState state;
	public ProductItemDataSource dataSource;
	/**
	 * Boxed Long, so the cast accepts a null shop id and it is forwarded as is.
	 */
	public Long shopId;
	public Set similarNoItemsSet;

	public ProductsBySkusCombiner(final Continuation completion) {
		super(5, completion);
	}

	@Override
	public final Object invoke(final Object arg1, final Object arg2, final Object arg3, final Object arg4, final Object arg5) {
		ProductByCategoryState state = (ProductByCategoryState) arg1;
		ProductItemDataSource dataSource = (ProductItemDataSource) arg2;
		Long shopId = (Long) arg3;
		Set similarNoItemsSet = (Set) arg4;
		Continuation continuation = (Continuation) arg5;

		ProductsBySkusCombiner combiner = new ProductsBySkusCombiner(continuation);
		combiner.state = state;
		combiner.dataSource = dataSource;
		combiner.shopId = shopId;
		combiner.similarNoItemsSet = (Set) similarNoItemsSet;

		return combiner.invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(final Object value) {
		SharedHelpers.unwrapOrThrow(value);

		ProductByCategoryState state = this.state;
		ProductItemDataSource dataSource = this.dataSource;
		Long shopId = this.shopId;
		Set similarNoItemsSet = (Set) this.similarNoItemsSet;

		// Argument order follows SearchResultData's constructor; the set is the fourth value
		// received by invoke.
		return new SearchResultData(
			state,
			dataSource,
			shopId,
			similarNoItemsSet
		);
	}
}
