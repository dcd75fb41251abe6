/*
 * Coroutine body that reads the current PreviewStrings held in resultState.b, maps every
 * PagedProduct in its items to content.id and hands the resulting list to onResult. invoke creates
 * a fresh instance through create and runs invokeSuspend right away, so the snapshot is taken when
 * the coroutine starts, not later.
 */
package productsearch;

import androidx.paging.compose.e_2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import app.shopping5.PreviewStrings;
import collections.CollectionUtils;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import java.util.ArrayList;
import kotlinx.coroutines.CoroutineScope;
import productlist.PagedProduct;
import ixbetor.SharedHelpers;

public final class CollectProductIdsSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 onResult;

    public final e_2 resultState;


    public CollectProductIdsSuspend(
        Function1 onResult,
        e_2 resultState,
        Continuation continuation
    ) {
        super(2, continuation);
        this.onResult = onResult;
        this.resultState = resultState;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new CollectProductIdsSuspend(
            this.onResult,
            this.resultState,
            completion
        );
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        ((CollectProductIdsSuspend) create((CoroutineScope) obj, continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        SharedHelpers.unwrapOrThrow($result);
        CollectProductIdsSuspend collectProductIdsSuspend = this;
        Iterable products = (Iterable) ((PreviewStrings) collectProductIdsSuspend.resultState.b.getValue()).items;
        // The list is presized from CollectionUtils.collectionSizeOrDefault, with 10 passed as the
        // fallback argument.
        ArrayList arrayList = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(products, 10));
        for (PagedProduct it : (Iterable<PagedProduct>) products) {
            // Ids are added in iteration order, so a three-item page yields a three-id list in the
            // same order; empty items give an empty list, which is still passed to onResult.
            arrayList.add(it.content.id);
        }
        collectProductIdsSuspend.onResult.invoke(arrayList);
        return Unit.INSTANCE;
    }
}
