/*
 * Coroutine body the view model launches to publish DefaultDestination.instance on its
 * moreResultNotifier. invoke creates a fresh instance tied to the same view model and runs
 * invokeSuspend straight away. The coroutine scope is only cast, and invoke returns Unit.
 */
package profile;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import ixbetor.SharedHelpers;

import app.navigation3.DefaultDestination;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class MoreResultCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ProfileViewModel viewModel;

    public MoreResultCoroutine(ProfileViewModel profileViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = profileViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        return new MoreResultCoroutine(this.viewModel, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        MoreResultCoroutine moreResultCoroutine = (MoreResultCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        moreResultCoroutine.invokeSuspend(unit);
        // invokeSuspend returns Unit.INSTANCE whenever it completes, so discarding its result and
        // returning Unit loses nothing.
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        SharedHelpers.unwrapOrThrow(obj);
        // The destination is a shared singleton, so every emission sends the same instance.
        this.viewModel.moreResultNotifier.emitResult(DefaultDestination.instance);
        return Unit.INSTANCE;
    }
}
