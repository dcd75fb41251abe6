package app.navigation5;

import kotlinx.coroutines.b0_2;

/**
 * Suspend block that calls sessionCleaner.a() once each time it runs.
 */
public final class ClearSessionLambda extends k40.h_2 implements q40.n_2 {

    public final d1.p_2 sessionCleaner;

    public ClearSessionLambda(d1.p_2 sessionCleaner, i40.e_2 continuation) {
        super(2, continuation);
        this.sessionCleaner = sessionCleaner;
    }

    @Override
    public final i40.e_2 create(Object value, i40.e_2 completion) {
        return new ClearSessionLambda(this.sessionCleaner, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each invocation runs on a fresh copy from create, so no state carries over between runs.
        return ((ClearSessionLambda) create((b0_2) p1, (i40.e_2) p2)).invokeSuspend(e40.t_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        lr.v_2.t0(result);
        this.sessionCleaner.a();
        return e40.t_2.a;
    }
}
