/*
 * Coroutine body that calls a captured no-argument action once each time it runs. create rebinds
 * the same action to a new continuation, and invoke builds that copy, runs it at once and returns
 * Unit.
 */
package app.checkout.ui4;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import ixbetor.SharedHelpers;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class InvokeActionEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 action;

    public InvokeActionEffect(Function0 function0, Continuation continuation) {
        super(2, continuation);
        this.action = function0;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new InvokeActionEffect(this.action, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        InvokeActionEffect effect = (InvokeActionEffect) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The incoming result goes through SharedHelpers.unwrapOrThrow first, so the action is
        // reached only if that call returns.
        SharedHelpers.unwrapOrThrow(obj);
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
