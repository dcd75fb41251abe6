/*
 * A continuation for ListFilterFlow.emit. Besides the resume result and label, it has fields for
 * an iterator, a collection, a collector and an owning flow, matching the types emit works with.
 */
package app.favourites2;

import java.util.Collection;
import java.util.Iterator;

import kotlinx.coroutines.flow.FlowCollector;

public final class FilteredListContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Iterator iterator;
    public final ListFilterFlow parent;
    public Object result;
    public int label;
    public FlowCollector collector;
    public Collection collection;
    public ListFilterFlow flowOwner;

    public FilteredListContinuation(ListFilterFlow listFilterFlow, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.parent = listFilterFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set on each resume before emit is re-entered with this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.parent.emit(null, this);
    }
}
