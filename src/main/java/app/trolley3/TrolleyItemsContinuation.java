/*
 * Keeps handleUpdateSuccess's working state across suspension. It holds two item lists, an
 * iterator with its current TrolleyItem, an index, two stored values, an updater reference, the
 * step in label, and the latest result.
 */
package app.trolley3;

import com.dorredor.android.core_models.trolley.relation_models.TrolleyItem;

import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TrolleyItemsContinuation extends ContinuationImpl {

    public Iterator iterator;
    public List items;
    public TrolleyItem trolleyItem;
    public List updatedItems;
    public final TrolleyQueueUpdater owner;
    public TrolleyQueueUpdater trolley;
    public Object firstValue;
    public Object secondValue;
    public int index;
    public int label;
    public Object result;

    public TrolleyItemsContinuation(TrolleyQueueUpdater trolley, Continuation continuation) {
        super(continuation);
        this.owner = trolley;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the high bit of label while keeping the step bits; the three data arguments are
        // passed as null, leaving this object to carry the state.
        this.label |= Integer.MIN_VALUE;
        return this.owner.handleUpdateSuccess(null, null, null, this);
    }
}
