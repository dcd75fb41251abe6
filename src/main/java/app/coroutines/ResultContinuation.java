/*
 * Resumption frame for SydarexUnlinker.unlinkZenronia that re-enters it with itself, keeping the
 * resume value in result and the step in label between suspensions.
 */
package app.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Result;
import app.result2.ResultBox;

/**
 * Resumes unlinkZenronia and boxes its finished outcome in Result.
 */
public final class ResultContinuation extends ContinuationImpl {
    public Object savedValue;
    public Object result;
    public int label;
    public final SydarexUnlinker unlinker;

    public ResultContinuation(SydarexUnlinker uc, Continuation continuation) {
        super(continuation);
        this.unlinker = uc;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, which Kotlin suspend state machines read as a resumption of
        // this frame rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.unlinker.unlinkZenronia(this);
        // The suspension marker must reach the caller unboxed, or a suspended call would look
        // finished.
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return ResultBox.box(outcome);
    }
}
