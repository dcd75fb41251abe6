/*
 * Coroutine body that emits DefaultDestination.instance on the view model's moreResultNotifier,
 * then returns Unit without suspending. invoke discards the scope, has create build a new instance
 * for the supplied continuation, and runs that instance with Unit, so each invoke emits exactly
 * once.
 */
package app.velrofen;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.navigation3.DefaultDestination;
import kotlin.Unit;

import ixbetor.SharedHelpers;

public final class SendUnlinkStartedCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SydarexUnlinkViewModel viewModel;

    public SendUnlinkStartedCoroutine(SydarexUnlinkViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SendUnlinkStartedCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        SendUnlinkStartedCoroutine sendUnlinkStartedCoroutine = new SendUnlinkStartedCoroutine(this.viewModel, continuation);
        return sendUnlinkStartedCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // SharedHelpers.unwrapOrThrow receives the input before the destination is emitted.
        SharedHelpers.unwrapOrThrow(object);
        this.viewModel.moreResultNotifier.emitResult(DefaultDestination.instance);
        return Unit.INSTANCE;
    }
}
