package pelnefen;

import app.cart.CartCallbacks;
import app.coroutine.base.SuspendLambdaBase;
import app.coroutine.context.Continuation;
import app.functions.UnaryFunction;
import app.result2.Unit;

import ixbetor.SharedHelpers;

/**
 * A suspend block that calls the callback once. Each invoke builds a fresh copy through create, so
 * this instance is never run itself.
 */
public final class ResetStateLambda extends SuspendLambdaBase implements UnaryFunction {

    public final CartCallbacks callback;

    public ResetStateLambda(CartCallbacks callback, Continuation completion) {
        super(1, completion);
        this.callback = callback;
    }

    @Override
    public final Continuation create(Continuation completion) {
        return new ResetStateLambda(this.callback, completion);
    }

    @Override
    public final Object invoke(Object p1) {
        ResetStateLambda coroutine = (ResetStateLambda) create((Continuation) p1);
        Unit unit = Unit.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown here, before the callback runs.
        SharedHelpers.unwrapOrThrow(result);
        CartCallbacks callback = this.callback;
        callback.invoke();
        return Unit.a;
    }
}
