package app.checkout.ui4;

import d1.p_2;
import app.result2.t_2;
import app.coroutine.context.e_2;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import k40.h_2;
import ixbetor.SharedHelpers;
import q40.n_2;

public final class ScheduledDismissEffect extends h_2 implements n_2 {
    public final p_2 holder;

    public ScheduledDismissEffect(p_2 callbacks, e_2 continuation) {
        super(2, continuation);
        this.holder = callbacks;
    }

    @Override
    public final e_2 create(Object obj, e_2 continuation) {
        return new ScheduledDismissEffect(this.holder, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ScheduledDismissEffect effect = (ScheduledDismissEffect) create((kotlinx.coroutines.b0_2) obj, (e_2) obj2);
        t_2 unit = t_2.a;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SharedHelpers.unwrapOrThrow(obj);
        int flags = q6.d_2.e;
        // schedule returns at once, so this method never waits for the task.
        ScheduledExecutorService executor = q6.c_2.c.b;
        u5.f_2 task = new u5.f_2(14);
        // Run the task after a 100 ms delay
        executor.schedule(new androidx.activity.f_2(14, task), 100L, TimeUnit.MILLISECONDS);
        // Runs right away, before the scheduled task, which waits at least 100 ms.
        this.holder.a();
        return t_2.a;
    }
}
