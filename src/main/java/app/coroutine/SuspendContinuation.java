package app.coroutine;

import kotlin.Result;
import app.result2.ResultBox;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation used when fetchLayout suspends; result and label carry its state from the
 * suspension to the resume.
 */
public final class SuspendContinuation extends ContinuationImpl {
    public final LayoutRepository target;

    public LayoutRepository repository;

    public Object result;

    public int label;

    public SuspendContinuation(LayoutRepository target, Continuation continuation) {
        super(continuation);
        this.target = target;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stored before re-entering fetchLayout, so the resumed value is on this continuation when
        // it runs again.
        this.result = obj;
        // the sign bit tells the suspend function that it is being resumed
        this.label |= Integer.MIN_VALUE;
        Object fetchLayout = this.target.fetchLayout(null, null, null, this);

        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        // The suspended marker is passed back unchanged so the caller sees suspension; a finished
        // value is wrapped in a new Result.
        if (fetchLayout == coroutineSingletons) {
            return fetchLayout;
        } else {
            return ResultBox.box(fetchLayout);
        }
    }
}
