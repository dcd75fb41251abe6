/*
 * Wraps a Function0 as a two-argument suspend lambda that calls it and yields Unit. Each invoke
 * builds a fresh copy bound to the given continuation and runs its body at once, so every call
 * executes the action exactly once.
 */
package app.checkout3;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import ixbetor.SharedHelpers;

public final class RefreshSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * The callback run on each invocation. create copies this same reference into every new
     * instance.
     */
    public final Function0 action;

    public RefreshSuspendLambda(final Function0 function0, final Continuation continuation) {
        super(2, continuation);
        this.action = function0;
    }

    @Override
    public final Continuation create(final Object obj, final Continuation continuation) {
        return new RefreshSuspendLambda(this.action, continuation);
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        // The first argument must be a CoroutineScope or the cast throws, even though create
        // ignores it.
        final RefreshSuspendLambda refreshSuspendLambda = (RefreshSuspendLambda)
                create((CoroutineScope) obj, (Continuation) obj2);
        final Unit unit = Unit.INSTANCE;
        refreshSuspendLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        SharedHelpers.unwrapOrThrow(obj);
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
