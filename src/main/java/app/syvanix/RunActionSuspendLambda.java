/*
 * Coroutine body that runs a stored no-argument action once each time it is invoked and then
 * completes with Unit.
 */
package app.syvanix;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import ixbetor.SharedHelpers;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class RunActionSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 action;

    public RunActionSuspendLambda(Function0 $action, Continuation $completion) {
        super(2, $completion);
        this.action = $action;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation create(Object value, Continuation completion) {
        // Copies only the action, so every instance created for a new continuation runs the same
        // function.
        return new RunActionSuspendLambda(this.action, completion);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // Each call builds a fresh instance via create; invokeSuspend never suspends, so its
        // result is dropped and Unit is returned.
        RunActionSuspendLambda lambda = (RunActionSuspendLambda) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object $result) {
        SharedHelpers.unwrapOrThrow($result);
        // The action's own return value is discarded.
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
