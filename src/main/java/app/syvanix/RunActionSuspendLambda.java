package app.syvanix;

import app.coroutine.context.Continuation;
import functions.BinaryFunction;
import functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import ixbetor.SharedHelpers;
import app.result2.Unit;
import suspend.SuspendLambdaBase;

/**
 * Coroutine body that runs the given action once. The body never suspends, so the call finishes
 * before Unit is returned.
 */
public final class RunActionSuspendLambda extends SuspendLambdaBase implements BinaryFunction {
    public final Function0 action;

    public RunActionSuspendLambda(Function0 $action, Continuation $completion) {
        super(2, $completion);
        this.action = $action;
    }

    @Override // suspend.SuspendLambdaBase
    public final Continuation create(Object value, Continuation completion) {
        // Each launch gets a fresh instance with the same action and its own continuation.
        return new RunActionSuspendLambda(this.action, completion);
    }

    @Override // functions.BinaryFunction
    public final Object invoke(Object p1, Object p2) {
        RunActionSuspendLambda lambda = (RunActionSuspendLambda) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override // suspend.SuspendLambdaBase
    public final Object invokeSuspend(Object $result) {
        SharedHelpers.unwrapOrThrow($result);
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
