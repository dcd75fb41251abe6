/*
 * Builds BrowseAsGuestViewModel instances for ViewModelProvider from four dependencies given once
 * to its constructor. Every view model it creates receives the same references. A WhatsNewChecker
 * is stored in the OnboardingUseCase field, so the view model works with whatever that object
 * provides as an OnboardingUseCase.
 */
package app.navigation5;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.analytics.products.TrackingHolder;

import com.dorredor.android.core_navigation.navitems.BrowseAsGuestItem;
import com.google.android.play.core.assetpacks.z0_2;

import whatsnew.OnboardingUseCase;
import whatsnew.WhatsNewChecker;

public final class BrowseAsGuestViewModelFactory implements ViewModelProvider.Factory {

    public final BrowseAsGuestItem.BrowseAsGuestItemBundle bundle;

    public final OnboardingUseCase onboardingUseCase;

    public final TrackingHolder trackingAnalytics;

    public final appconfig.ConfigurationRepository configurationRepository;

    /**
     * Only bundle is passed to z0_2.r here. The other three arguments reach z0_2.r later, in the
     * view model's constructor, when create runs.
     */
    public BrowseAsGuestViewModelFactory(BrowseAsGuestItem.BrowseAsGuestItemBundle bundle, WhatsNewChecker onboardingUseCase, TrackingHolder trackingAnalytics, appconfig.ConfigurationRepository configurationRepository) {
        z0_2.r("bundle", bundle);
        this.bundle = bundle;
        this.onboardingUseCase = onboardingUseCase;
        this.trackingAnalytics = trackingAnalytics;
        this.configurationRepository = configurationRepository;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        z0_2.r("modelClass", modelClass);
        TrackingHolder trackingAnalytics1 = this.trackingAnalytics;
        appconfig.ConfigurationRepository configurationRepository1 = this.configurationRepository;
        BrowseAsGuestItem.BrowseAsGuestItemBundle bundle1 = this.bundle;
        OnboardingUseCase onboardingUseCase1 = this.onboardingUseCase;
        return new BrowseAsGuestViewModel(bundle1, onboardingUseCase1, trackingAnalytics1, configurationRepository1);
    }
}
