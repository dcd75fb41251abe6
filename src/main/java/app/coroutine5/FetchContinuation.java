/*
 * Resumes ProfileRepository.getProfile after a suspension by storing the resumed value and calling
 * getProfile again with this continuation.
 */
package app.coroutine5;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class FetchContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ProfileRepository source;

    public FetchContinuation(ProfileRepository repository, Continuation continuation) {
        super(continuation);
        this.source = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only the top bit, so a label of 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.source.getProfile(this);
    }
}
