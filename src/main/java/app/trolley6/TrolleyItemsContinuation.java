/*
 * Coroutine state for TrolleySendHelper.mapAddedItems, with the same fields as
 * PurchasedItemsContinuation: a collection, an iterator, a TrolleyItem and the helper, plus label
 * and result. On resume it stores the result, sets the sign bit of label with Integer.MIN_VALUE,
 * and calls mapAddedItems again with null and itself.
 */
package app.trolley6;

import com.dorredor.android.core_models.trolley.relation_models.TrolleyItem;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Collection;
import java.util.Iterator;

public final class TrolleyItemsContinuation extends ContinuationImpl {
    public Collection collected;
    public Iterator iterator;
    public Collection items;
    public TrolleyItem item;
    public int label;
    public TrolleySendHelper service;
    public final TrolleySendHelper owner;
    public Object result;

    public TrolleyItemsContinuation(TrolleySendHelper trolleySendHelper, Continuation<? super TrolleyItemsContinuation> continuation) {
        super((Continuation) continuation);
        this.owner = trolleySendHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return TrolleySendHelper.mapAddedItems(this.owner, null, this);
    }
}
