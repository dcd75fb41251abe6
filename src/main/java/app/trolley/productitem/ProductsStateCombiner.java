/*
 * Joins four values into one SearchResultData: the products view state, the item data source, the
 * last selected product id and the set of products with no similar items. It is a five-argument
 * suspend lambda whose last argument is the continuation. invoke copies the four inputs onto a new
 * instance and runs invokeSuspend at once, which builds the result without suspending.
 */
package app.trolley.productitem;

import java.util.Set;

import kotlin.coroutines.Continuation;
import app.product2.ProductItemDataSource;
import app.ellezo.state.ProductByCategoryState;
import kotlin.Unit;
import app.search.SearchResultData;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import ixbetor.SharedHelpers;

import kotlin.jvm.functions.Function5;

public final class ProductsStateCombiner extends SuspendLambda implements Function5<Object, Object, Object, Object, Object, Object> {

    public ProductByCategoryState productsState;
    public ProductItemDataSource dataSource;
    public Long selectedId;
    public Set shopSimilarNoItemsAvailableSet;

    public ProductsStateCombiner(Continuation continuation) {
        super(5, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        ProductByCategoryState searchViewState = (ProductByCategoryState) obj;
        ProductItemDataSource dataSource = (ProductItemDataSource) obj2;
        Long lastSelectedProductId = (Long) obj3;
        Set set = (Set) obj4;
        Continuation continuation = (Continuation) obj5;
        // A new instance per call keeps each set of four inputs separate.
        ProductsStateCombiner productsStateCombiner = new ProductsStateCombiner(continuation);
        productsStateCombiner.productsState = searchViewState;
        productsStateCombiner.dataSource = dataSource;
        productsStateCombiner.selectedId = lastSelectedProductId;
        productsStateCombiner.shopSimilarNoItemsAvailableSet = set;
        return productsStateCombiner.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SharedHelpers.unwrapOrThrow(obj);
        // Fields are passed in the same order they were received, with selectedId taken from the
        // third argument.
        return new SearchResultData(productsState, dataSource, selectedId, shopSimilarNoItemsAvailableSet);
    }
}
