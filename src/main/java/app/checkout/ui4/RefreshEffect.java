/*
 * Coroutine body that calls a() on a captured p_2 holder each time it runs. create rebinds the
 * holder to a new continuation, and invoke runs that copy straight away and returns Unit.
 */
package app.checkout.ui4;

import d1.p_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import ixbetor.SharedHelpers;
import kotlin.jvm.functions.Function2;

public final class RefreshEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final p_2 holder;

    public RefreshEffect(p_2 callbacks, Continuation continuation) {
        super(2, continuation);
        this.holder = callbacks;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RefreshEffect(this.holder, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RefreshEffect effect = (RefreshEffect) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SharedHelpers.unwrapOrThrow(obj);
        // Every copy made by create shares this holder, so each run calls a() on the same object.
        this.holder.a();
        return Unit.INSTANCE;
    }
}
