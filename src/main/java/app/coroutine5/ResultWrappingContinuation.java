/*
 * Resumes ProfileRepository.refreshProfile after a suspension and wraps whatever value it finishes
 * with in a Result.
 */
package app.coroutine5;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import app.result.Result;

public final class ResultWrappingContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ProfileRepository source;

    public ResultWrappingContinuation(ProfileRepository repository, Continuation continuation) {
        super(continuation);
        this.source = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;

        Object object = this.source.refreshProfile(this);
        // The suspension marker must go back unwrapped, because wrapping it would make a call that
        // is still suspended look finished with a value.
        if(object == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return object;
        }
        return new Result<>(object);
    }
}
