/*
 * ViewModelProvider factory that holds the profile view model's ten dependencies. On each create
 * call it passes them, in the same order, to a new ProfileViewModel.
 */
package profile;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.play.core.assetpacks.z0_2;

import analytics.AppAnalytics;
import analytics2.IdentityAnalytics;
import app.session.ColesProfileUseCase;
import authusecase.ColesAuthUseCase;
import authusecase.DefaultColesAuthUseCase;
import app.galrinex.BrateNixUseCase;
import app.engine2.DispatcherProvider;
import app.session2.AuthorizationStateEmitter;
import app.session2.ObservableEventStream;
import app.session2.ResultEmitter;

public final class ProfileViewModelFactory implements ViewModelProvider.Factory {
    public final boolean enabled;
    public final AuthorizationStateEmitter authorizationNotifier;
    public final ObservableEventStream colesSignOutNotifier;
    public final ColesProfileUseCase colesProfileUseCase;
    public final ColesAuthUseCase colesAuthUseCase;
    public final DispatcherProvider dispatcherProvider;
    public final IdentityAnalytics identityAnalytics;
    public final ResultEmitter moreResultNotifier;
    public final BrateNixUseCase brateNixUseCase;
    public final AppAnalytics analytics;

    /**
     * Unlike the view model's constructor, this one passes none of its arguments to z0_2.r. They
     * are stored as given and reach those calls only when create runs. The auth use case parameter
     * is typed as the default implementation but stored under its interface type.
     */
    public ProfileViewModelFactory(boolean z, AuthorizationStateEmitter authorizationStateEmitter, ObservableEventStream observableEventStream, ColesProfileUseCase colesProfileUseCase, DefaultColesAuthUseCase colesAuthUseCase, DispatcherProvider dispatcherProvider, IdentityAnalytics identityAnalytics, ResultEmitter resultEmitter, BrateNixUseCase brateNixUseCase, AppAnalytics appAnalytics) {
        this.enabled = z;
        this.authorizationNotifier = authorizationStateEmitter;
        this.colesSignOutNotifier = observableEventStream;
        this.colesProfileUseCase = colesProfileUseCase;
        this.colesAuthUseCase = colesAuthUseCase;
        this.dispatcherProvider = dispatcherProvider;
        this.identityAnalytics = identityAnalytics;
        this.moreResultNotifier = resultEmitter;
        this.brateNixUseCase = brateNixUseCase;
        this.analytics = appAnalytics;
    }

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public final ViewModel create(Class cls) {
        // modelClass is passed to z0_2.r and otherwise not consulted, so whatever class is
        // requested, a ProfileViewModel comes back.
        z0_2.r("modelClass", cls);
        // A new view model is built on every call; the factory caches nothing.
        return new profile.ProfileViewModel(this.enabled, this.authorizationNotifier, this.colesSignOutNotifier, this.colesProfileUseCase, this.colesAuthUseCase, this.dispatcherProvider, this.identityAnalytics, this.moreResultNotifier, this.brateNixUseCase, this.analytics);
    }
}
