/*
 * Supplies PelneFenViewModel instances to the lifecycle ViewModelProvider from dependencies given
 * once to its constructor. Nothing is checked here: the trolley writer and profile repository
 * reach z0_2.r only when the view model is built. restrictedProductsAnalytics may be null, because
 * the view model tests it before each use.
 */
package pelnefen;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.pelnefen.RestrictedProductsAnalytics;
import app.ixtevel.FeatureFlagProvider;
import app.profile.ProfileRepository;
import app.trolley.repository.TrolleyItemWriter;

import com.google.android.play.core.assetpacks.z0_2;

/**
 * Every create call returns a new PelneFenViewModel built from the same three dependencies.
 */
public final class PelneFenViewModelFactory implements ViewModelProvider.Factory {
    public final TrolleyItemWriter updateTrolleyUseCase;
    public final ProfileRepository colesProfileRepository;
    public final RestrictedProductsAnalytics restrictedProductsAnalytics;

    public PelneFenViewModelFactory(TrolleyItemWriter updateTrolleyUseCase, ProfileRepository colesProfileRepository,
            RestrictedProductsAnalytics restrictedProductsAnalytics, FeatureFlagProvider featureFlagProvider) {
        this.updateTrolleyUseCase = updateTrolleyUseCase;
        this.colesProfileRepository = colesProfileRepository;
        this.restrictedProductsAnalytics = restrictedProductsAnalytics;
    }

    /**
     * modelClass does not choose the type; any class passed in gets a PelneFenViewModel.
     */
    @Override
    public final ViewModel create(Class modelClass) {
        z0_2.r("modelClass", modelClass);
        return new PelneFenViewModel(updateTrolleyUseCase, colesProfileRepository, restrictedProductsAnalytics);
    }
}
