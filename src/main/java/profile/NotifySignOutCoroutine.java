/*
 * Coroutine body behind ProfileViewModel.notifySignOut that emits CloseDestination.instance on the
 * view model's moreResultNotifier. The scope argument is only cast, and the instance from create
 * shares the view model. invoke runs the body synchronously and returns Unit.
 */
package profile;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import ixbetor.SharedHelpers;

import app.navigation3.CloseDestination;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class NotifySignOutCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ProfileViewModel viewModel;

    public NotifySignOutCoroutine(ProfileViewModel profileViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = profileViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        return new NotifySignOutCoroutine(this.viewModel, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        NotifySignOutCoroutine notifySignOutCoroutine = (NotifySignOutCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        notifySignOutCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        SharedHelpers.unwrapOrThrow(obj);
        // The only difference from MoreResultCoroutine is the destination sent: CloseDestination
        // rather than DefaultDestination.
        this.viewModel.moreResultNotifier.emitResult(CloseDestination.instance);
        return Unit.INSTANCE;
    }
}
