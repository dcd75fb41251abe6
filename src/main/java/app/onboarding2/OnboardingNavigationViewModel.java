/*
 * Android ViewModel that hands its three dependencies to z0_2.r along with their parameter names.
 * It then builds an onboarding4 OnboardingViewModel from them and exposes it as navigator, and it
 * keeps no other state.
 */
package app.onboarding2;

import androidx.lifecycle.ViewModel;

import app.device.DeviceInfo2;
import app.engine2.DispatcherProvider;
import app.onboarding4.OnboardingViewModel;
import com.google.android.play.core.assetpacks.z0_2;
import whatsnew.OnboardingUseCase;

public final class OnboardingNavigationViewModel extends ViewModel {
    public final OnboardingViewModel navigator;

    public OnboardingNavigationViewModel(DeviceInfo2 appConfiguration, OnboardingUseCase onboardingUseCase, DispatcherProvider dispatcherProvider) {
        super();
        z0_2.r("appConfiguration", appConfiguration);
        z0_2.r("onboardingUseCase", onboardingUseCase);
        z0_2.r("dispatcherProvider", dispatcherProvider);
        // OnboardingViewModel2 builds its own navigator from the same three arguments.
        this.navigator = new OnboardingViewModel(appConfiguration, onboardingUseCase, dispatcherProvider);
    }
}
