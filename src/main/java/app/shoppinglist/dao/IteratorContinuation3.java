/*
 * Holds the state of a suspended insertProducts call: the iterator, DAO, last result and state
 * label. invokeSuspend stores the result, sets the state's sign bit, and calls insertProducts
 * again with this object.
 */
package app.shoppinglist.dao;

import java.util.Iterator;

public final class IteratorContinuation3 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Iterator iterator;
    public ProductDao dao;
    public Object result;
    public int continuationState;

    public IteratorContinuation3(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        continuationState |= Integer.MIN_VALUE;
        return ProductTransactionsKt.insertProducts(null, null, this);
    }
}
