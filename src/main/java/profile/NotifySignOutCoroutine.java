package profile;

import app.coroutine.context.Continuation;

import coroutines.SuspendLambdaBase;

import app.result2.Unit;

import ixbetor.SharedHelpers;

import app.navigation3.CloseDestination;

import functions.BinaryFunction;

import kotlinx.coroutines.b0_2;

/**
 * Sends CloseDestination through moreResultNotifier. ProfileViewModel.notifySignOut launches it,
 * and ProfileStateHandler reaches it on empty and unsuccessful auth states.
 */
public final class NotifySignOutCoroutine extends SuspendLambdaBase implements BinaryFunction {
    public final ProfileViewModel viewModel;

    public NotifySignOutCoroutine(ProfileViewModel profileViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = profileViewModel;
    }

    @Override // coroutines.SuspendLambdaBase
    public final Continuation create(Object obj, Continuation continuation) {
        return new NotifySignOutCoroutine(this.viewModel, continuation);
    }

    @Override // functions.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a new instance bound to the same view model; the scope argument is only
        // cast.
        NotifySignOutCoroutine notifySignOutCoroutine = (NotifySignOutCoroutine) create((b0_2) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        notifySignOutCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // coroutines.SuspendLambdaBase
    public final Object invokeSuspend(Object obj) {
        SharedHelpers.unwrapOrThrow(obj);
        this.viewModel.moreResultNotifier.emitResult(CloseDestination.instance);
        return Unit.INSTANCE;
    }
}
