/*
 * Coroutine body, run in a CoroutineScope, that asks a MoreViewModel for a delayed refresh with
 * the value 5000L. create makes a copy tied to a new continuation, invoke builds that copy and
 * runs it at once, and invokeSuspend does the single step and completes with Unit.
 */
package app.more.home;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import ixbetor.SharedHelpers;

public final class AuthDelayedCallLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MoreViewModel viewModel;

    public AuthDelayedCallLambda(MoreViewModel moreViewModel, Continuation continuation) {
        // Arity 2 matches the two arguments invoke receives: the scope and the continuation.
        super(2, continuation);
        this.viewModel = moreViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AuthDelayedCallLambda(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AuthDelayedCallLambda lambda = (AuthDelayedCallLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The resume value goes through SharedHelpers.unwrapOrThrow before any work is done.
        SharedHelpers.unwrapOrThrow(result);
        this.viewModel.delayedRefresh(5000L);
        return Unit.INSTANCE;
    }
}
