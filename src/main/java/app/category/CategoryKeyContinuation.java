/*
 * Carries sendSearchEvent's state across a suspension in the repository, key, value, result and
 * state fields. invokeSuspend calls sendSearchEvent again with null and this object.
 */
package app.category;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Result;
import app.result2.ResultBox;

/**
 * Resumes sendSearchEvent. A suspended marker is passed up unchanged; anything else is wrapped in
 * Result.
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
        // ORing in Integer.MIN_VALUE sets only the top bit. For example, state 1 becomes
        // 0x80000001, the low bits stay as they were, and repeating the OR changes nothing.
        state |= Integer.MIN_VALUE;
        Object output = repository.sendSearchEvent(null, this);
        if (output == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return output;
        }
        return ResultBox.box(output);
    }
}
