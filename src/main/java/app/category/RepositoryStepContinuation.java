/*
 * Resumes isSearchTermLongEnough. It stores the resumed value, sets state's top bit, and calls the
 * method again with null and this object.
 */
package app.category;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepositoryStepContinuation extends ContinuationImpl {
    public int index;
    public Object result;
    public int state;
    public final ProductSearchRepository repository;

    public RepositoryStepContinuation(ProductSearchRepository repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        state |= Integer.MIN_VALUE;
        // The output goes back unwrapped, whether or not it is the suspended marker.
        return repository.isSearchTermLongEnough(null, this);
    }
}
