package app.category;

import app.coroutine.context.Continuation;
import app.coroutine.impl.ContinuationImpl;
import app.coroutine.intrinsics.CoroutineSingletons;
import app.result2.Result2;

/**
 * Resumes sendSearchEvent. A suspended marker is passed up unchanged; anything else is wrapped in
 * Result2.
 */
public final class CategoryKeyContinuation extends ContinuationImpl {
    public ProductSearchRepository cachedRepository;
    public String key;
    public String value;
    public Object result;
    public int state;
    public final ProductSearchRepository repository;

    public CategoryKeyContinuation(ProductSearchRepository repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only the sign bit, keeping the lower 31 bits of state.
        state |= Integer.MIN_VALUE;
        Object output = repository.sendSearchEvent(null, this);
        if (output == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return output;
        }
        return new Result2<>(output);
    }
}
