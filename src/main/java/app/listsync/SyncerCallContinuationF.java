/*
 * Suspension frame for updateListSummaries, carrying a collection, an iterator, a map, a list
 * summary, a list entity and a second syncer. Resuming records the result, sets the sign bit of
 * label and calls updateListSummaries again with null, null and this frame, returning whatever it
 * returns.
 */
package app.listsync;

import app.entities.ShoppingListEntity;

import com.dorredor.android.capp_network.bff_domain.api.models.ListSummaryResponse;

import kotlin.coroutines.Continuation;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncerCallContinuationF extends ContinuationImpl {

    public Collection collection;
    public int label;
    public ShoppingListSyncer syncer;
    public Iterator iterator;
    public Map map;
    public final ShoppingListSyncer syncer2;
    public ListSummaryResponse.ListSummary summary;
    public ShoppingListEntity list;
    public Object result;

    public SyncerCallContinuationF(ShoppingListSyncer shoppingListSyncer, Continuation continuation) {
        super(continuation);
        this.syncer2 = shoppingListSyncer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return syncer2.updateListSummaries(null, null, this);
    }
}
