/*
 * Coroutine body that forwards a click event's value to an optional callback. create and invoke
 * each build a fresh copy bound to the given continuation, and invokeSuspend then calls onClick
 * with field b of the event. The body has no suspension point, so it runs to the end in one call.
 */
package com.dorredor.android.core_ui.compose.component;

public final class ClickCallbackSuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final b70.h_2 $event;
    public final kotlin.jvm.functions.Function1 $onClick;

    public ClickCallbackSuspendLambda(kotlin.jvm.functions.Function1 onClick, b70.h_2 event, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$onClick = onClick;
        this.$event = event;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new ClickCallbackSuspendLambda(this.$onClick, this.$event, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        lr.v_2.t0(result);
        kotlin.jvm.functions.Function1 onClick = this.$onClick;
        if (onClick != null) {
            // The event must be an s4.m0_2 or the cast throws ClassCastException; a null onClick
            // leaves the event untouched.
            onClick.invoke(((s4.m0_2) this.$event).b);
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope argument only reaches create, which does not use it; the result is always
        // Unit.
        ClickCallbackSuspendLambda lambda = (ClickCallbackSuspendLambda) create(scope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }
}
