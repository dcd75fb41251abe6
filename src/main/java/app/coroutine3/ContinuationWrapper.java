/*
 * Keeps the resume state for a suspended SearchHistoryRepository.saveSearchHistory call and
 * re-enters that method on resumption, returning whatever it returns without wrapping it.
 */
package app.coroutine3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationWrapper extends ContinuationImpl {
    public SearchHistoryRepository sourceState;
    public String sourceName;
    public int label;
    public Object result;
    public final SearchHistoryRepository searchHistoryRepository;

    public ContinuationWrapper(
            SearchHistoryRepository searchHistoryRepository,
            Continuation continuation
    ) {
        super(continuation);
        this.searchHistoryRepository = searchHistoryRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is added to the step number label already holds, so 2 becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        return this.searchHistoryRepository.saveSearchHistory(null, this);
    }
}
