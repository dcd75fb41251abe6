package app.coroutine;

import app.result2.l_2;
import app.coroutine.context.e_2;
import j40.a_2;
import k40.c_2;

/**
 * Continuation used when fetchLayout suspends; result and label carry its state from the
 * suspension to the resume.
 */
public final class SuspendContinuation extends c_2 {
    public final LayoutRepository target;

    public LayoutRepository repository;

    public Object result;

    public int label;

    public SuspendContinuation(LayoutRepository target, e_2 continuation) {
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

        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;

        // The suspended marker is passed back unchanged so the caller sees suspension; a finished
        // value is wrapped in a new l_2.
        if (fetchLayout == coroutineSingletons) {
            return fetchLayout;
        } else {
            return new l_2<>(fetchLayout);
        }
    }
}
