/*
 * Wraps a no-argument action as a two-argument suspend lambda that runs the action once and yields
 * Unit. invoke builds a fresh copy through create and drives it with invokeSuspend. The action
 * runs straight away, with no suspension point.
 */
package app.ui.compose;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import ixbetor.SharedHelpers;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class InvokeActionContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Function0 action;

    public InvokeActionContinuation(Function0 action, Continuation completion) {
        super(2, completion);
        this.action = action;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new InvokeActionContinuation(action, completion);
    }

    @Override
    public final Object invoke(Object completion, Object continuation) {
        // The first argument must be a CoroutineScope, or the cast throws ClassCastException. The
        // fresh copy shares the same action object.
        InvokeActionContinuation continuation2 = (InvokeActionContinuation) create((CoroutineScope) completion, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        continuation2.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // This runs before the action, so anything SharedHelpers.unwrapOrThrow throws for the
        // incoming result stops the action from running.
        SharedHelpers.unwrapOrThrow(result);
        action.invoke();
        return Unit.INSTANCE;
    }
}
