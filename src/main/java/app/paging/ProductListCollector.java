/*
 * A coroutine body that reads the current value of pagingState.b, takes its c items, maps each
 * ProductDelegateItem to its product and passes that list to collector once. create copies both
 * captured fields into a new instance bound to the given continuation. invoke builds one such
 * instance and runs invokeSuspend straight away, returning Unit. invokeSuspend always returns Unit
 * after a single pass, so each invoke delivers exactly one snapshot.
 */
package app.paging;

import app.listing.adapter.ProductDelegateItem;

import java.util.ArrayList;

import kotlinx.coroutines.CoroutineScope;

import ixbetor.v_2;

import app.shopping5.l0_2;

public final class ProductListCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final kotlin.jvm.functions.Function1 collector;
    public final androidx.paging.compose.e_2 pagingState;

    public ProductListCollector(kotlin.jvm.functions.Function1 collector, androidx.paging.compose.e_2 pagingState, kotlin.coroutines.Continuation continuation) {
        // The arity of 2 matches Function2, whose arguments are the scope and the continuation.
        super(2, continuation);
        this.collector = collector;
        this.pagingState = pagingState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ProductListCollector(this.collector, this.pagingState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ProductListCollector productListCollector = (ProductListCollector) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        productListCollector.invokeSuspend(unit);
        return unit;
    }

    // Hands the products of the currently loaded items to the collector.
    @Override
    public final Object invokeSuspend(Object obj) {
        v_2.t0(obj);

        // Every element must be a ProductDelegateItem; any other element fails the cast in the
        // loop below.
        Iterable items = (Iterable) ((l0_2) this.pagingState.b.getValue()).c;
        ArrayList arrayList = new ArrayList(f40.q_2.F0(items, 10));

        for (ProductDelegateItem item : (Iterable<ProductDelegateItem>) items) {
            arrayList.add(item.content.product);
        }

        // The collector receives a fresh list on each run, so later runs do not change lists it
        // already holds.
        this.collector.invoke(arrayList);
        return kotlin.Unit.INSTANCE;
    }
}
