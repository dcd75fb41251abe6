/*
 * Backs the browse-as-guest dialog by turning each button tap into a NavigationEvent and passing
 * it to emit, which sends it from a coroutine. The screen listens on events, which the constructor
 * builds from eventChannel. Only the guest choice writes to storage, and it does so before the
 * dialog is closed.
 */
package app.navigation5;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.analytics.products.TrackingHolder;

import com.dorredor.android.core_navigation.navitems.BrowseAsGuestItem;
import com.google.android.play.core.assetpacks.z0_2;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import whatsnew.OnboardingUseCase;

public final class BrowseAsGuestViewModel extends ViewModel {

    public final BrowseAsGuestItem.BrowseAsGuestItemBundle bundle;

    public final OnboardingUseCase onboardingUseCase;

    public final TrackingHolder trackingAnalytics;

    public final appconfig.ConfigurationRepository configurationRepository;

    public final kotlinx.coroutines.channels.Channel<NavigationEvent> eventChannel;

    public final kotlinx.coroutines.flow.Flow<NavigationEvent> events;

    public BrowseAsGuestViewModel(BrowseAsGuestItem.BrowseAsGuestItemBundle bundle, OnboardingUseCase onboardingUseCase, TrackingHolder trackingAnalytics, appconfig.ConfigurationRepository configurationRepository) {
        z0_2.r("bundle", bundle);
        z0_2.r("onboardingUseCase", onboardingUseCase);
        z0_2.r("trackingAnalytics", trackingAnalytics);
        z0_2.r("configurationRepository", configurationRepository);
        this.bundle = bundle;
        this.onboardingUseCase = onboardingUseCase;
        this.trackingAnalytics = trackingAnalytics;
        this.configurationRepository = configurationRepository;
        // The channel has to exist before the line below, because events is built from it.
        this.eventChannel = dx.a_2.i(0, null, 7);
        this.events = qz.j_2.a1(this.eventChannel);
    }

    /** Asks the dialog to start sign-in with the request data the bundle carries. */
    public final void onSignInClicked() {
        emit(new NavigateToLogin(this.bundle.getAuthRequestData()));
    }

    /**
     * Stores when the user chose to browse as a guest (Home counts the guest days from it), then
     * closes the dialog.
     */
    public final void onBrowseAsGuestClicked() {
        // The write happens synchronously, before emit launches its coroutine, so the timestamp is
        // already stored by the time NavigateBack is sent.
        this.onboardingUseCase.getConfigurationRepository().getStorage().put("browseAsGuestTimeStamp", System.currentTimeMillis());
        emit(NavigateBack.instance);
    }

    /**
     * Sends the same NavigateBack event as the guest button but leaves the stored timestamp
     * untouched.
     */
    public final void onCloseClicked() {
        emit(NavigateBack.instance);
    }

    /**
     * Sends from a new coroutine on viewModelScope instead of inline, so the plain handler methods
     * return at once. A send still pending when the view model is cleared is cancelled with that
     * scope.
     */
    private void emit(NavigationEvent event) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EmitEventCoroutine(this, event));
    }
}
