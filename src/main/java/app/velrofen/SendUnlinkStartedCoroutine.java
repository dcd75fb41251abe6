package app.velrofen;

import app.coroutine.context.Continuation;
import app.coroutine.impl.SuspendLambdaBase;
import app.functions.BinaryFunction;
import app.navigation3.DefaultDestination;
import app.result2.Unit;

import ixbetor.SharedHelpers;

/**
 * Emits DefaultDestination.instance to the view model's moreResultNotifier and completes with Unit
 * without suspending.
 */
public final class SendUnlinkStartedCoroutine extends SuspendLambdaBase implements BinaryFunction {
    public final SydarexUnlinkViewModel viewModel;

    public SendUnlinkStartedCoroutine(SydarexUnlinkViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each call builds a fresh instance, so repeated launches share no state.
        return ((SendUnlinkStartedCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        SendUnlinkStartedCoroutine sendUnlinkStartedCoroutine = new SendUnlinkStartedCoroutine(this.viewModel, continuation);
        return sendUnlinkStartedCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        SharedHelpers.unwrapOrThrow(object);
        this.viewModel.moreResultNotifier.emitResult(DefaultDestination.instance);
        return Unit.INSTANCE;
    }
}
