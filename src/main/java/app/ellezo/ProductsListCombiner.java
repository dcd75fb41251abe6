/*
 * Combines four latest values into one SearchResultData: the category screen state, the product
 * item data source, a Long id and a set. Kotlin's coroutine machinery calls the five-argument
 * invoke, whose last argument is the continuation. invoke copies the values into a new instance
 * and runs invokeSuspend at once, and the body builds the result without suspending.
 */
package app.ellezo;

import java.util.Set;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function5;
import app.product2.ProductItemDataSource;
import app.ellezo.state.ProductByCategoryState;
import ixbetor.SharedHelpers;
import kotlin.Unit;
import app.search.SearchResultData;

public final class ProductsListCombiner extends SuspendLambda implements Function5<Object, Object, Object, Object, Object, Object> {
    public Long categoryId;
    public ProductByCategoryState productsState;
    public ProductItemDataSource dataSource;
    public Set shopSimilarNoItemsSet;

    public ProductsListCombiner(Continuation continuation) {
        super(5, continuation);
    }

    public final Object invoke(Object stateArg, Object dataSourceArg, Object idArg, Object setArg, Object continuationArg) {
        ProductByCategoryState productsState = (ProductByCategoryState) stateArg;
        ProductItemDataSource dataSource = (ProductItemDataSource) dataSourceArg;
        // A null id survives this cast and is stored as is.
        Long categoryId = (Long) idArg;
        Set set = (Set) setArg;
        Continuation continuation = (Continuation) continuationArg;
        // Each call builds its own instance so that overlapping calls do not overwrite one
        // another's fields.
        ProductsListCombiner combiner = new ProductsListCombiner(continuation);
        combiner.productsState = productsState;
        combiner.dataSource = dataSource;
        combiner.categoryId = categoryId;
        combiner.shopSimilarNoItemsSet = (Set) set;
        return combiner.invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object result) {
        SharedHelpers.unwrapOrThrow(result);
        return new SearchResultData(
                productsState, dataSource, categoryId,
                (Set) shopSimilarNoItemsSet);
    }
}
