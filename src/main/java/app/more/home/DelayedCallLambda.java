/*
 * Coroutine body, run in a CoroutineScope, that requests a delayed refresh from its MoreViewModel
 * with the value 5000L. create copies the lambda onto a new continuation, and invoke runs that
 * copy right away and answers Unit.
 */
package app.more.home;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import ixbetor.SharedHelpers;

public final class DelayedCallLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MoreViewModel viewModel;

    public DelayedCallLambda(MoreViewModel moreViewModel, Continuation continuation) {
        // The arity of 2 covers the scope and continuation passed to invoke.
        super(2, continuation);
        this.viewModel = moreViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DelayedCallLambda(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DelayedCallLambda lambda = (DelayedCallLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // SharedHelpers.unwrapOrThrow sees the resume value before the refresh is requested.
        SharedHelpers.unwrapOrThrow(result);
        this.viewModel.delayedRefresh(5000L);
        return Unit.INSTANCE;
    }
}
