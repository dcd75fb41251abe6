/*
 * Keeps handleUpdateError's working state across suspension for a TrolleyQueueUpdater. It holds an
 * iterator and a collection, the current request item, a value, a throwable, an updater reference,
 * the step in label, and the latest result.
 */
package app.trolley3;

import java.util.Collection;
import java.util.Iterator;

import app.trolley.UpdateTrolleyRequestItem;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TrolleyErrorContinuation extends ContinuationImpl {

    public Iterator iterator;
    public int label;
    public final TrolleyQueueUpdater owner;
    public Object result;
    public UpdateTrolleyRequestItem updateTrolleyRequestItem;
    public Object value;
    public Throwable throwable;
    public Collection collection;
    public TrolleyQueueUpdater trolley;

    public TrolleyErrorContinuation(TrolleyQueueUpdater trolley, Continuation continuation) {
        super(continuation);
        this.owner = trolley;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the high bit and keeps the step bits; both data arguments are passed as null,
        // leaving this object to carry the state.
        this.label |= Integer.MIN_VALUE;
        return this.owner.handleUpdateError(null, null, this);
    }
}
