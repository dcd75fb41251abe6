/*
 * Suspension frame for mergeDuplicateLists with slots for a current and a previous ListWithCount,
 * a second syncer and an iterator. Resuming records the result, sets the sign bit of label and
 * re-enters mergeDuplicateLists with this frame.
 */
package app.listsync;

import kotlin.coroutines.Continuation;

import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncerCallContinuationD extends ContinuationImpl {

    public ListWithCount current;
    public int label;
    public ListWithCount previous;
    public ShoppingListSyncer syncer;
    public final ShoppingListSyncer syncer2;
    public Iterator iterator;
    public Object result;

    public SyncerCallContinuationD(ShoppingListSyncer shoppingListSyncer, Continuation continuation) {
        super(continuation);
        this.syncer2 = shoppingListSyncer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return syncer2.mergeDuplicateLists(this);
    }
}
