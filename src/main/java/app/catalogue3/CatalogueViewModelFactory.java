/*
 * Creates CatalogueViewModel instances for a ViewModelProvider from six dependencies fixed at
 * construction. Each create call builds a fresh view model from the same stored objects, so all
 * view models from one factory share those dependencies.
 */
package app.catalogue3;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.play.core.assetpacks.z0_2;

import app.engine2.DispatcherProvider;
import app.onboarding.NotificationPromptPolicy;
import app.galrinex.BrateNixUseCase;
import app.ui.support.AppHelper;
import analytics2.TrackingAnalytics;
import catalogue.CatalogueSource;
import catalogue.DefaultCatalogueSource;

public final class CatalogueViewModelFactory implements ViewModelProvider.Factory {
    public final CatalogueSource catalogueUseCase;
    public final AppHelper delegatesFactory;
    public final DispatcherProvider dispatcherProvider;
    public final TrackingAnalytics trackingAnalytics;
    public final BrateNixUseCase brateNixUseCase;
    public final NotificationPromptPolicy permissionsUseCase;

    /**
     * The source parameter is typed DefaultCatalogueSource but stored as CatalogueSource, so
     * callers must supply that concrete class.
     */
    public CatalogueViewModelFactory(DefaultCatalogueSource catalogueUseCase, AppHelper delegatesFactory, DispatcherProvider dispatcherProvider, TrackingAnalytics trackingAnalytics, BrateNixUseCase brateNixUseCase, NotificationPromptPolicy permissionsUseCase) {
        this.catalogueUseCase = catalogueUseCase;
        this.delegatesFactory = delegatesFactory;
        this.dispatcherProvider = dispatcherProvider;
        this.trackingAnalytics = trackingAnalytics;
        this.brateNixUseCase = brateNixUseCase;
        this.permissionsUseCase = permissionsUseCase;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        z0_2.r("modelClass", modelClass);
        return new CatalogueViewModel(catalogueUseCase, delegatesFactory, dispatcherProvider, trackingAnalytics, brateNixUseCase, permissionsUseCase);
    }
}
