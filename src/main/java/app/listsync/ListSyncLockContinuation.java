/*
 * Continuation for FlowEmitter.syncShoppingLists. It keeps slots for an item list, an h_2 value
 * and a ShoppingListSyncer alongside the delivered result. invokeSuspend stores the result and
 * sets the sign bit of resultFlags. It then re-enters syncShoppingLists with a null argument and
 * this continuation.
 */
package app.listsync;

import kotlin.coroutines.Continuation;
import app.ui.compose4.FlowEmitter;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

/* Continuation for FlowEmitter.syncShoppingLists. */
public final class ListSyncLockContinuation extends ContinuationImpl {
    public List items;
    public kotlinx.coroutines.sync.h_2 mutex;
    public Object result;
    public int resultFlags;
    public ShoppingListSyncer processor;
    public final FlowEmitter lockHolder;

    public ListSyncLockContinuation(FlowEmitter lockHolder, Continuation completion) {
        super(completion);
        this.lockHolder = lockHolder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.lockHolder.syncShoppingLists(null, this);
    }
}
