/*
 * Keeps handleFailedItems's working state across suspension. It holds an item list, a collection,
 * an iterator with the current UpdateTrolleyFailedItem, an updater reference, the step in label,
 * and the latest result.
 */
package app.trolley3;

import com.dorredor.android.core_models.trolley.UpdateTrolleyFailedItem;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TrolleyUpdateContinuation extends ContinuationImpl {

    public UpdateTrolleyFailedItem failedItem;
    public Iterator iterator;
    public List items;
    public int label;
    public final TrolleyQueueUpdater owner;
    public Object result;
    public Collection collection;
    public TrolleyQueueUpdater trolley;

    public TrolleyUpdateContinuation(TrolleyQueueUpdater trolley, Continuation continuation) {
        super(continuation);
        this.owner = trolley;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the high bit of label while keeping the step bits; the list argument is passed as
        // null, leaving this object to carry the state.
        this.label |= Integer.MIN_VALUE;
        return this.owner.handleFailedItems((List) null, this);
    }
}
