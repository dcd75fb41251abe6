/*
 * ViewModelProvider factory that keeps the four dependencies of ListTrolleyValidationViewModel and
 * passes them to a new instance on every create call. create builds that view model whatever model
 * class is requested, so the caller gets a ListTrolleyValidationViewModel each time.
 */
package app.list.trolley;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.dorredor.android.core_navigation.navitems.list.ListTrolleyValidationNavigationItem;
import com.google.android.play.core.assetpacks.z0_2;

import analytics.AppAnalytics;
import app.engine2.DispatcherProvider;
import app.galrinex.BrateNixUseCase;

public final class ListTrolleyValidationViewModelFactory implements ViewModelProvider.Factory {
    public final BrateNixUseCase brateNixUseCase;
    public final AppAnalytics reviewAnalytics;
    public final DispatcherProvider dispatcherProvider;
    public final ListTrolleyValidationNavigationItem.AnalyticsContext analyticsContext;

    public ListTrolleyValidationViewModelFactory(BrateNixUseCase brateNixUseCase, AppAnalytics reviewAnalytics, DispatcherProvider dispatcherProvider, ListTrolleyValidationNavigationItem.AnalyticsContext navigationItemAnalyticsContext) {
        // Only analyticsContext goes to z0_2.r here. The other three reach z0_2.r in the view
        // model constructor, when create runs.
        z0_2.r("analyticsContext", navigationItemAnalyticsContext);
        this.brateNixUseCase = brateNixUseCase;
        this.reviewAnalytics = reviewAnalytics;
        this.dispatcherProvider = dispatcherProvider;
        this.analyticsContext = navigationItemAnalyticsContext;
    }

    @Override
    public ViewModel create(Class cls) {
        DispatcherProvider dispatcherProvider = this.dispatcherProvider;
        // modelClass is passed to z0_2.r, and it does not affect which type is built.
        z0_2.r("modelClass", cls);
        
        // Each call makes a new view model that shares the same dependency objects. The factory
        // keeps no reference to it.
        ListTrolleyValidationViewModel listTrolleyValidationViewModel = new ListTrolleyValidationViewModel(brateNixUseCase, reviewAnalytics, dispatcherProvider, analyticsContext);
        return listTrolleyValidationViewModel;
    }
}
