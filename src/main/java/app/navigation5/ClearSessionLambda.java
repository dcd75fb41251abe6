/*
 * Wraps a focus request as a two-argument Kotlin suspend block so that it can run as a coroutine
 * body. create makes a copy bound to a new continuation. invoke builds that copy and runs it
 * straight away with Unit. invokeSuspend first passes the incoming result to lr.v_2.t0 and then
 * does the work.
 */
package app.navigation5;

import kotlinx.coroutines.CoroutineScope;

/**
 * Suspend block that calls sessionCleaner.requestFocus() once each time it runs.
 */
public final class ClearSessionLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    /**
     * Every copy that create makes shares this requester, so all runs act on the same focus
     * target.
     */
    public final androidx.compose.ui.focus.FocusRequester sessionCleaner;

    public ClearSessionLambda(androidx.compose.ui.focus.FocusRequester sessionCleaner, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.sessionCleaner = sessionCleaner;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new ClearSessionLambda(this.sessionCleaner, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Never suspends: invokeSuspend returns Unit directly, so the caller always receives Unit.
        return ((ClearSessionLambda) create((CoroutineScope) p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        lr.v_2.t0(result);
        this.sessionCleaner.requestFocus();
        return kotlin.Unit.INSTANCE;
    }
}
