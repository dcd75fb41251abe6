/*
 * Suspending two-argument lambda that takes a list and returns a new ArrayList holding only its
 * Product2 elements, in their original order.
 */
package app.shoppinglist5;

import app.list.model.Product2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import ixbetor.SharedHelpers;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class FilterProductItems extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object items;

    public FilterProductItems(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object items, Continuation continuation) {
        // Each call builds a fresh instance that carries the list in items, so one lambda object
        // can be reused for many lists.
        FilterProductItems filter = new FilterProductItems(continuation);
        filter.items = items;
        return filter;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The first argument is cast to List, so a non-List input throws ClassCastException before
        // any filtering happens.
        return ((FilterProductItems) create((List) o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        SharedHelpers.unwrapOrThrow(o);
        // Keeps only the product entries of the list
        Iterable items = (Iterable) (List) this.items;
        // Example: the list [Product2 a, some other entry, Product2 b] yields [a, b], and an empty
        // list yields an empty ArrayList rather than null.
        Collection result = new ArrayList<>();
        for (Object item : items) {
            if (item instanceof Product2) {
                result.add(item);
            }
        }
        return result;
    }
}
