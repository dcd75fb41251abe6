/*
 * ViewModelProvider.Factory that keeps the five dependencies given at construction. On every
 * create call it builds a new ShoppingSettingsViewModel from them.
 */
package app.onboarding2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.engine2.DispatcherProvider;
import app.flow2.ConfigurationUseCase;
import app.flow2.ConfigurationUseCaseImpl;
import app.session2.ActionEventStream;
import app.session2.BrateNixChangeEmitter;
import auth2.AuthorizationHandler;
import com.google.android.play.core.assetpacks.z0_2;

public final class ShoppingSettingsViewModelFactory implements ViewModelProvider.Factory {
    public final AuthorizationHandler authHandler;
    public final ConfigurationUseCase configurationUseCase;
    public final DispatcherProvider dispatcherProvider;
    public final ActionEventStream deliveryAddressUpdatedNotifier;
    public final BrateNixChangeEmitter brateNixChangeNotifier;

    /**
     * Requires the concrete ConfigurationUseCaseImpl but stores it as ConfigurationUseCase.
     * Nothing is checked here; the view model constructor handles each dependency through z0_2.r.
     */
    public ShoppingSettingsViewModelFactory(AuthorizationHandler authHandler, ConfigurationUseCaseImpl configurationUseCase, DispatcherProvider dispatcherProvider, ActionEventStream deliveryAddressUpdatedNotifier, BrateNixChangeEmitter brateNixChangeNotifier) {
        this.authHandler = authHandler;
        this.configurationUseCase = configurationUseCase;
        this.dispatcherProvider = dispatcherProvider;
        this.deliveryAddressUpdatedNotifier = deliveryAddressUpdatedNotifier;
        this.brateNixChangeNotifier = brateNixChangeNotifier;
    }

    @Override
    public final ViewModel create(Class cls) {
        z0_2.r("modelClass", cls);
        return new ShoppingSettingsViewModel(this.authHandler, this.configurationUseCase, this.dispatcherProvider, this.deliveryAddressUpdatedNotifier, this.brateNixChangeNotifier);
    }
}
