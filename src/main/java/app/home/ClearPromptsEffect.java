/*
 * Suspend lambda run with Unit that passes TRUE through j to the view model's
 * locationPermissionGranted and notificationPermissionGranted, and false to showSignUpTutorial. It
 * holds nothing but the view model, so create only builds a fresh instance, and invoke runs the
 * body at once with no suspension point.
 */
package app.home;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import state.StateController;
import kotlin.jvm.functions.Function2;

public final class ClearPromptsEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeViewModel viewModel;

    public ClearPromptsEffect(HomeViewModel homeViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = homeViewModel;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        return ((ClearPromptsEffect) create((Unit) p0, (Continuation) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        StateController.throwOnFailure(obj);
        HomeViewModel homeViewModel = this.viewModel;
        Boolean val = Boolean.TRUE;
        homeViewModel.locationPermissionGranted.j(val);
        homeViewModel.notificationPermissionGranted.j(val);
        homeViewModel.showSignUpTutorial.j(Boolean.valueOf(false));
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ClearPromptsEffect(this.viewModel, continuation);
    }
}
