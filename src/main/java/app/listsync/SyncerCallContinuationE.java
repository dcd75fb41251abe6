/*
 * Suspension frame for countUnsyncedItems, carrying two collections, an iterator, a list entity
 * and a second syncer beside the label and result. Resuming records the result, sets the sign bit
 * of label and re-enters countUnsyncedItems with this frame as its only argument.
 */
package app.listsync;

import app.entities.ShoppingListEntity;

import kotlin.coroutines.Continuation;

import java.util.Collection;
import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncerCallContinuationE extends ContinuationImpl {

    public Collection collection;
    public int label;
    public ShoppingListSyncer syncer;
    public Collection collection3;
    public Iterator iterator;
    public ShoppingListEntity list;
    public final ShoppingListSyncer syncer3;
    public Object result;

    public SyncerCallContinuationE(ShoppingListSyncer shoppingListSyncer, Continuation continuation) {
        super(continuation);
        this.syncer3 = shoppingListSyncer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return syncer3.countUnsyncedItems(this);
    }
}
