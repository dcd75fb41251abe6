/*
 * Coroutine state object for SendListToTrolleyUseCase.mergeAddedItems. Its fields hold a
 * collection, an iterator, a TrolleyItem and the use case, plus the step label and the last
 * resumed result. On resume, invokeSuspend stores the incoming result, sets the sign bit of label
 * with Integer.MIN_VALUE, and calls mergeAddedItems again with null and this object as its
 * continuation.
 */
package app.purchased;

import com.dorredor.android.core_models.trolley.relation_models.TrolleyItem;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Collection;
import java.util.Iterator;

public final class PurchasedItemsContinuation extends ContinuationImpl {
    public Collection collected;
    public Iterator iterator;
    public Collection items;
    public TrolleyItem item;
    public int label;
    public SendListToTrolleyUseCase service;
    public final SendListToTrolleyUseCase owner;
    public Object result;

    public PurchasedItemsContinuation(SendListToTrolleyUseCase sendListToTrolleyUseCase, Continuation<? super PurchasedItemsContinuation> continuation) {
        super((Continuation) continuation);
        this.owner = sendListToTrolleyUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SendListToTrolleyUseCase.mergeAddedItems(this.owner, null, this);
    }
}
