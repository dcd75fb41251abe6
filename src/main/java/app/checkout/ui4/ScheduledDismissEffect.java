/*
 * Coroutine body that queues a delayed task on a scheduled executor and then calls a() on a
 * captured p_2 holder. Like the other effects here, create rebinds the holder to a new
 * continuation, and invoke runs the copy once and returns Unit.
 */
package app.checkout.ui4;

import d1.p_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import ixbetor.SharedHelpers;
import kotlin.jvm.functions.Function2;

public final class ScheduledDismissEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final p_2 holder;

    public ScheduledDismissEffect(p_2 callbacks, Continuation continuation) {
        super(2, continuation);
        this.holder = callbacks;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ScheduledDismissEffect(this.holder, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ScheduledDismissEffect effect = (ScheduledDismissEffect) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SharedHelpers.unwrapOrThrow(obj);
        int flags = q6.d_2.e;
        // The executor is read from q6.c_2.c.b on each run.
        ScheduledExecutorService executor = q6.c_2.c.b;
        u5.f_2 task = new u5.f_2(14);
        // Run the task after a 100 ms delay
        executor.schedule(new androidx.activity.f_2(14, task), 100L, TimeUnit.MILLISECONDS);
        // schedule returns at once, so a() is called without waiting for the delayed task.
        this.holder.a();
        return Unit.INSTANCE;
    }
}
