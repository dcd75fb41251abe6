/*
 * Coroutine body that runs a stored Kotlin action once and completes with Unit without suspending.
 * invoke ignores its scope argument, builds a fresh copy bound to the given continuation through
 * create, and starts it with Unit. invokeSuspend hands its input to SharedHelpers.unwrapOrThrow
 * before running the action.
 */
package app.velrofen;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import ixbetor.SharedHelpers;

public final class InvokeActionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0<Unit> action;

    public InvokeActionCoroutine(Function0<Unit> action, Continuation continuation) {
        // Arity 2 matches the scope and continuation that invoke accepts.
        super(2, continuation);
        this.action = action;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((InvokeActionCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        // Each copy shares the same action object, so the action runs once per invoke call.
        InvokeActionCoroutine invokeActionCoroutine = new InvokeActionCoroutine(this.action, continuation);
        return invokeActionCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SharedHelpers.unwrapOrThrow(obj);
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
