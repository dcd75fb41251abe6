/*
 * A ViewModelProvider.Factory that keeps three dependencies and builds a new
 * OnboardingNavigationViewModel from them on each create call. The same view model type comes back
 * whatever class is asked for.
 */
package viewmodelfactory;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.device.DeviceInfo2;
import app.engine2.DispatcherProvider;
import app.onboarding2.OnboardingNavigationViewModel;
import whatsnew.OnboardingUseCase;

/**
 * Builds the onboarding splash step's view model.
 */
public final class OnboardingSplashViewModelFactory implements ViewModelProvider.Factory {
    public final DeviceInfo2 appConfiguration;
    public final OnboardingUseCase onboardingUseCase;
    public final DispatcherProvider dispatcherProvider;

    public OnboardingSplashViewModelFactory(DeviceInfo2 appConfiguration, OnboardingUseCase onboardingUseCase, DispatcherProvider dispatcherProvider) {
        this.appConfiguration = appConfiguration;
        this.onboardingUseCase = onboardingUseCase;
        this.dispatcherProvider = dispatcherProvider;
    }

    /**
     * The cast to T is unchecked. If modelClass is not a supertype of
     * OnboardingNavigationViewModel, the ClassCastException appears only where the caller uses the
     * result.
     */
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) new OnboardingNavigationViewModel(appConfiguration, onboardingUseCase, dispatcherProvider);
    }
}
