/*
 * Handles one reading of the authorization state for the profile view model. invoke builds a fresh
 * handler over the same state holder and view model and runs the body at once. The body takes one
 * of three paths: the EmptyState path, the UnsuccessfulState path, or no action for any other
 * state. Both active paths launch a lambda through BannerContentKt.launch and then call
 * notifySignOut, which sends the close destination.
 */
package profile;

import com.google.android.play.core.assetpacks.z0_2;

import app.session2.ComposeUiHelpers;
import app.crashlytics.report.BannerContentKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.e0_2;

import ixbetor.SharedHelpers;

import kotlin.jvm.functions.Function2;

import app.session2.AuthorizationState;
import app.session2.EmptyState;
import app.session2.UnsuccessfulState;

public final class ProfileStateHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AuthorizationState authState;
    public final ProfileViewModel viewModel;

    public ProfileStateHandler(AuthorizationState authorizationState, ProfileViewModel profileViewModel, Continuation continuation) {
        super(2, continuation);
        this.authState = authorizationState;
        this.viewModel = profileViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        return new ProfileStateHandler(this.authState, this.viewModel, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ProfileStateHandler profileStateHandler = (ProfileStateHandler) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        profileStateHandler.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        SharedHelpers.unwrapOrThrow(obj);
        ComposeUiHelpers authState = this.authState.getAuthState();
        boolean areEqual = z0_2.g(authState, EmptyState.instance);
        ProfileViewModel profileViewModel = this.viewModel;
        if (areEqual) {
            profileViewModel.getClass();
            // In the empty path these three calls run in this order, and each one starts its own
            // coroutine rather than waiting for the previous one. As a result, every EmptyState
            // reading also triggers a profile reload.
            BannerContentKt.launch(e0_2.k0(profileViewModel), null, null, new ProfileEmptyLambda(profileViewModel, null), 3);
            profileViewModel.notifySignOut();
            profileViewModel.loadProfile();
        } else if (authState instanceof UnsuccessfulState) {
            profileViewModel.getClass();
            BannerContentKt.launch(e0_2.k0(profileViewModel), null, null, new ProfileUnsuccessfulLambda(profileViewModel, null), 3);
            profileViewModel.notifySignOut();
        }
        return Unit.INSTANCE;
    }
}
