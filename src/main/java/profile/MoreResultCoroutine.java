package profile;

import app.coroutine.context.Continuation;

import coroutines.SuspendLambdaBase;

import app.result2.Unit;

import ixbetor.SharedHelpers;

import app.navigation3.DefaultDestination;

import functions.BinaryFunction;

import kotlinx.coroutines.b0_2;

/**
 * Sends DefaultDestination through the view model's moreResultNotifier. NotifySignOutCoroutine has
 * the same shape but sends CloseDestination.
 */
public final class MoreResultCoroutine extends SuspendLambdaBase implements BinaryFunction {
    public final ProfileViewModel viewModel;

    public MoreResultCoroutine(ProfileViewModel profileViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = profileViewModel;
    }

    @Override // coroutines.SuspendLambdaBase
    public final Continuation create(Object obj, Continuation continuation) {
        return new MoreResultCoroutine(this.viewModel, continuation);
    }

    @Override // functions.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast here; create ignores it.
        MoreResultCoroutine moreResultCoroutine = (MoreResultCoroutine) create((b0_2) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        moreResultCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // coroutines.SuspendLambdaBase
    public final Object invokeSuspend(Object obj) {
        // invokeSuspend returns Unit only after emitResult has returned.
        SharedHelpers.unwrapOrThrow(obj);
        this.viewModel.moreResultNotifier.emitResult(DefaultDestination.instance);
        return Unit.INSTANCE;
    }
}
