/*
 * Stores a device info object, a WhatsNewChecker held as an OnboardingUseCase, and a dispatcher
 * provider. It passes all three, in that order, to a new OnboardingNavigationViewModel on every
 * create call. The type built does not depend on modelClass, and the cast to T is unchecked.
 */
package app.viewmodels;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.play.core.assetpacks.z0_2;

import app.onboarding2.OnboardingNavigationViewModel;

import app.engine2.DispatcherProvider;

import app.device.DeviceInfo2;

import whatsnew.OnboardingUseCase;

import whatsnew.WhatsNewChecker;

public final class LoginViewModelFactory implements ViewModelProvider.Factory {
    public final DeviceInfo2 application;

    public final OnboardingUseCase repository;

    public final DispatcherProvider dispatcher;

    public LoginViewModelFactory(
            DeviceInfo2 application, 
            WhatsNewChecker repository, 
            DispatcherProvider dispatcher) {
        this.application = application;
        this.repository = repository;
        this.dispatcher = dispatcher;
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        z0_2.r("modelClass", modelClass);
        return (T) new OnboardingNavigationViewModel(
                this.application, this.repository, this.dispatcher
        );
    }
}
