package app.checkout.ui4;

import d1.p_2;
import app.result2.t_2;
import app.coroutine.context.e_2;
import k40.h_2;
import ixbetor.SharedHelpers;
import q40.n_2;

public final class RefreshEffect extends h_2 implements n_2 {
    public final p_2 holder;

    public RefreshEffect(p_2 callbacks, e_2 continuation) {
        super(2, continuation);
        this.holder = callbacks;
    }

    @Override
    public final e_2 create(Object obj, e_2 continuation) {
        return new RefreshEffect(this.holder, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A new instance is built per call; only holder is shared.
        RefreshEffect effect = (RefreshEffect) create((kotlinx.coroutines.b0_2) obj, (e_2) obj2);
        t_2 unit = t_2.a;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SharedHelpers.unwrapOrThrow(obj);
        // holder.a is called once each time this effect runs.
        this.holder.a();
        return t_2.a;
    }
}
