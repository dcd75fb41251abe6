/*
 * Continuation for SummarySyncCollector.syncSummary, with slots for an iterator, an item iterable
 * and a ShoppingListSyncer. invokeSuspend differs from its siblings: it stores the delivered value
 * in input, not result. It then sets resultFlags' sign bit and re-enters syncSummary with null and
 * itself.
 */
package app.listsync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Iterator;

/* Continuation for SummarySyncCollector.syncSummary. */
public final class ListItemMapContinuation extends ContinuationImpl {
    public Object input, result;
    public Iterator iterator;
    public Iterable items;
    public ShoppingListSyncer processor;
    public int resultFlags;
    public final SummarySyncCollector mapper;

    public ListItemMapContinuation(SummarySyncCollector mapper, Continuation completion) {
        super(completion);
        this.mapper = mapper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.input = result;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.mapper.syncSummary(null, this);
    }
}
