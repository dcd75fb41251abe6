package app.transactionhistory;

import kotlinx.coroutines.b0_2;

import app.coroutine.context.Continuation;
import app.coroutine.internal.SuspendLambdaBase;
import app.function.BinaryFunction;
import app.function.Function0;
import app.result2.Unit;
import ixbetor.SharedHelpers;

/**
 * Runs action once when invoked and returns Unit. It never suspends.
 */
public final class InvokeActionLambda extends SuspendLambdaBase implements BinaryFunction {

    public final Function0 action;

    public InvokeActionLambda(Function0 action, Continuation continuation) {
        super(2, continuation);
        this.action = action;
    }



    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new InvokeActionLambda(this.action, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a b0_2 or the cast throws, though its value is not used.
        InvokeActionLambda invoke = (InvokeActionLambda) create((b0_2) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        invoke.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SharedHelpers.unwrapOrThrow(result);
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
