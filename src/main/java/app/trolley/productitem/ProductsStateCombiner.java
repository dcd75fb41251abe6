package app.trolley.productitem;

import java.util.Set;

import coroutine.CoroutineContinuation;
import app.product2.ProductItemDataSource;
import app.ellezo.state.ProductByCategoryState;
import result.UnitValue;
import app.search.SearchResultData;

import suspend.SuspendLambdaBase;

import ixbetor.SharedHelpers;

import functions.QuinaryFunction;

/**
 * Merges four stream values into one SearchResultData. Arity 5 is the four values plus the
 * continuation.
 */
public final class ProductsStateCombiner extends SuspendLambdaBase implements QuinaryFunction {

    public ProductByCategoryState productsState;
    public ProductItemDataSource dataSource;
    public Long selectedId;
    public Set shopSimilarNoItemsAvailableSet;

    public ProductsStateCombiner(CoroutineContinuation continuation) {
        super(5, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        ProductByCategoryState searchViewState = (ProductByCategoryState) obj;
        ProductItemDataSource dataSource = (ProductItemDataSource) obj2;
        // The selected product id is a boxed Long and may be null.
        Long lastSelectedProductId = (Long) obj3;
        Set set = (Set) obj4;
        CoroutineContinuation continuation = (CoroutineContinuation) obj5;
        // A new instance per call keeps each combination's inputs separate.
        ProductsStateCombiner productsStateCombiner = new ProductsStateCombiner(continuation);
        productsStateCombiner.productsState = searchViewState;
        productsStateCombiner.dataSource = dataSource;
        productsStateCombiner.selectedId = lastSelectedProductId;
        productsStateCombiner.shopSimilarNoItemsAvailableSet = set;
        return productsStateCombiner.invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SharedHelpers.unwrapOrThrow(obj);
        // All four values are passed through unchanged, in this order.
        return new SearchResultData(productsState, dataSource, selectedId, shopSimilarNoItemsAvailableSet);
    }
}
