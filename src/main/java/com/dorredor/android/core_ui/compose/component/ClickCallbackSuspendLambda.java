package com.dorredor.android.core_ui.compose.component;

/**
 * Coroutine body that forwards a click event's value to onClick.
 */
public final class ClickCallbackSuspendLambda extends k40.h_2 implements q40.n_2 {
    public final b70.h_2 $event;
    public final q40.k_2 $onClick;

    public ClickCallbackSuspendLambda(q40.k_2 onClick, b70.h_2 event, i40.e_2 continuation) {
        super(2, continuation);
        this.$onClick = onClick;
        this.$event = event;
    }

    @Override
    public final i40.e_2 create(Object value, i40.e_2 continuation) {
        return new ClickCallbackSuspendLambda(this.$onClick, this.$event, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        lr.v_2.t0(result);
        q40.k_2 onClick = this.$onClick;
        // A null onClick makes the click a no-op. $event must be an s4.m0_2, or the cast throws.
        if (onClick != null) {
            onClick.invoke(((s4.m0_2) this.$event).b);
        }
        return e40.t_2.a;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ClickCallbackSuspendLambda lambda = (ClickCallbackSuspendLambda) create(scope, (i40.e_2) continuation);
        e40.t_2 unit = e40.t_2.a;
        lambda.invokeSuspend(unit);
        return unit;
    }
}
