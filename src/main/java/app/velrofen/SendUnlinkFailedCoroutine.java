/*
 * Coroutine body that emits CloseDestination.instance on the view model's moreResultNotifier and
 * returns Unit without suspending. invoke ignores its scope, creates a new instance tied to the
 * given continuation, and runs that instance with Unit. create carries over only the view model.
 */
package app.velrofen;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.navigation3.CloseDestination;
import kotlin.Unit;

import ixbetor.SharedHelpers;

public final class SendUnlinkFailedCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SydarexUnlinkViewModel viewModel;

    public SendUnlinkFailedCoroutine(SydarexUnlinkViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SendUnlinkFailedCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        SendUnlinkFailedCoroutine sendUnlinkFailedCoroutine = new SendUnlinkFailedCoroutine(this.viewModel, continuation);
        return sendUnlinkFailedCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // The input goes to SharedHelpers.unwrapOrThrow first, and the emit happens only after
        // that call returns.
        SharedHelpers.unwrapOrThrow(object);
        this.viewModel.moreResultNotifier.emitResult(CloseDestination.instance);
        return Unit.INSTANCE;
    }
}
