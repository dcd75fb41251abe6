/*
 * Holds the state of a suspended ErrorProductUtils.processErrorProductsWithQuantity call. While
 * suspended it keeps an iterator, the TrolleyItemWriter in use, the result and the label. On
 * resume it calls the function again with itself so work continues from the saved point.
 */
package app.trolley.checkout;

import app.trolley.repository.TrolleyItemWriter;

import java.util.Iterator;

public final class UpdateTrolleyAltContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Iterator iterator;
    public Object result;
    public TrolleyItemWriter useCase;
    public int label;

    public UpdateTrolleyAltContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the continuation as resumed so the suspend function picks up its saved state.
        this.label |= Integer.MIN_VALUE;
        return ErrorProductUtils.processErrorProductsWithQuantity(null, 0, null, this);
    }
}
