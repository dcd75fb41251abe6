/*
 * Resumes ProductSearchRepository.getTotalProductCount. It stores the resumed value, sets the top
 * bit of state, and calls the method again with this object.
 */
package app.category;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepositoryFetchContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final ProductSearchRepository repository;

    public RepositoryFetchContinuation(ProductSearchRepository repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        state |= Integer.MIN_VALUE;
        // Returned as is, suspended marker or not, with no Result wrapping.
        return repository.getTotalProductCount(this);
    }
}
