/*
 * Resumes ProfileRepository.clearAuthState after a suspension. The resumed value is stored in
 * result, and clearAuthState is called again with this continuation, which keeps result and label
 * between calls.
 */
package app.coroutine5;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ProcessContinuation extends ContinuationImpl {
    public ProfileRepository repository;
    public Object result;
    public int label;
    public final ProfileRepository source;

    public ProcessContinuation(ProfileRepository repository, Continuation continuation) {
        super(continuation);
        this.source = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.source.clearAuthState(this);
    }
}
