package app.checkout.ui4;

import app.result2.t_2;
import app.coroutine.context.e_2;
import k40.h_2;
import ixbetor.SharedHelpers;
import q40.a_2;
import q40.n_2;

public final class InvokeActionEffect extends h_2 implements n_2 {
    public final a_2 action;

    public InvokeActionEffect(a_2 function0, e_2 continuation) {
        super(2, continuation);
        this.action = function0;
    }

    @Override
    public final e_2 create(Object obj, e_2 continuation) {
        // Each run gets a new instance that shares the same action.
        return new InvokeActionEffect(this.action, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        InvokeActionEffect effect = (InvokeActionEffect) create((kotlinx.coroutines.b0_2) obj, (e_2) obj2);
        t_2 unit = t_2.a;
        // Runs to the end at once; the returned value is always the unit.
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SharedHelpers.unwrapOrThrow(obj);
        // The action runs exactly once per invocation.
        this.action.invoke();
        return t_2.a;
    }
}
