/*
 * Resumption frame for repository.syncTrolleyItems, with extra fields for a list, an iterator, a
 * current TrolleyItem and two collections beside the usual result and label.
 */
package app.trolley5;

import com.dorredor.android.core_models.trolley.relation_models.TrolleyItem;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TrolleyItemsContinuation extends ContinuationImpl {
    public TrolleyRepositoryImpl cachedRepository;
    public List items;
    public Collection collected;
    public Iterator iterator;
    public TrolleyItem item;
    public Collection mapped;
    public Object result;
    public int label;
    public final TrolleyRepositoryImpl repository;

    public TrolleyItemsContinuation(TrolleyRepositoryImpl repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Unlike the sibling frames, this returns the value of syncTrolleyItems as it comes, with
        // no COROUTINE_SUSPENDED check and no ResultBox wrapping.
        return this.repository.syncTrolleyItems(null, this);
    }
}
