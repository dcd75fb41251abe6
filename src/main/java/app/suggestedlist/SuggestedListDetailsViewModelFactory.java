/*
 * Supplies SuggestedListDetailsViewModel to the androidx ViewModelProvider. The constructor stores
 * the fifteen dependencies, and create passes them in the same order to a new view model on each
 * call. Four parameters are declared with concrete types and stored in fields typed by their
 * use-case interfaces. ShoppingListQueries goes to FetchListUseCase, ShoppingListManager to
 * UpdateProductUseCase, and the two Impl classes to their interfaces, so the concrete classes must
 * stay assignable to those types.
 */
package app.suggestedlist;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.analytics.products.TrolleyAnalytics;
import app.ixtevel.FeatureFlagProvider;
import app.engine2.DispatcherProvider;
import app.listsync.ShoppingListRepository;
import app.onboarding.NotificationPromptPolicy;
import app.profile3.BrowseAsGuestUseCase;
import app.profile3.BrowseAsGuestUseCaseImpl;
import app.session2.SessionIdHolder;
import app.session2.TabTitleProvider;
import app.session2.UiFlags;
import app.shoppinglist4.UpdateProductUseCase;
import app.shoppinglist4.ShoppingListManager;
import app.galrinex.BrateNixUseCase;
import app.trolley.repository.LocalTrolleyCrudUseCase;
import app.trolley.repository.LocalTrolleyCrudUseCaseImpl;

import com.dorredor.android.core_navigation.navitems.list.v2.SuggestedListDetailsNavigationItem;
import com.dorredor.android.marketing.analytics.tracking.ShoppingListAnalytics;
import com.google.android.play.core.assetpacks.z0_2;

import listflow.FetchListUseCase;
import listflow.ShoppingListQueries;

public final class SuggestedListDetailsViewModelFactory implements ViewModelProvider.Factory {
    public final SuggestedListDetailsNavigationItem.SuggestedListDetailsBundle bundle;
    public final TabTitleProvider bottomNavTabSelectedNotifier;
    public final DispatcherProvider dispatcherProvider;
    public final NotificationPromptPolicy permissionsUseCase;
    public final FeatureFlagProvider featureToggleRepository;
    public final ShoppingListAnalytics listAnalytics;
    public final LocalTrolleyCrudUseCase localTrolleyCrudUseCase;
    public final ShoppingListRepository shoppingListRepo;
    public final BrateNixUseCase brateNixUseCase;
    public final SessionIdHolder sessionHandler;
    public final TrolleyAnalytics trolleyAnalytics;
    public final UiFlags trolleyUpdateNotifier;
    public final BrowseAsGuestUseCase browseAsGuestUseCase;
    public final FetchListUseCase fetchListUseCase;
    public final UpdateProductUseCase updateProductUseCase;

    public SuggestedListDetailsViewModelFactory(SuggestedListDetailsNavigationItem.SuggestedListDetailsBundle bundle, ShoppingListRepository shoppingListRepo, SessionIdHolder sessionHandler, DispatcherProvider dispatcherProvider, ShoppingListQueries fetchListUseCase, ShoppingListManager updateProductUseCase, BrateNixUseCase brateNixUseCase, LocalTrolleyCrudUseCaseImpl localTrolleyCrudUseCase, BrowseAsGuestUseCaseImpl browseAsGuestUseCase, NotificationPromptPolicy permissionsUseCase, UiFlags trolleyUpdateNotifier, ShoppingListAnalytics listAnalytics, TrolleyAnalytics trolleyAnalytics, FeatureFlagProvider featureToggleRepository, TabTitleProvider bottomNavTabSelectedNotifier) {
        // Only bundle goes through z0_2.r here; the other fourteen arguments are stored as given
        // and reach the view model constructor, which applies z0_2.r to each of them.
        z0_2.r("bundle", bundle);
        this.bundle = bundle;
        this.shoppingListRepo = shoppingListRepo;
        this.sessionHandler = sessionHandler;
        this.dispatcherProvider = dispatcherProvider;
        this.fetchListUseCase = fetchListUseCase;
        this.updateProductUseCase = updateProductUseCase;
        this.brateNixUseCase = brateNixUseCase;
        this.localTrolleyCrudUseCase = localTrolleyCrudUseCase;
        this.browseAsGuestUseCase = browseAsGuestUseCase;
        this.permissionsUseCase = permissionsUseCase;
        this.trolleyUpdateNotifier = trolleyUpdateNotifier;
        this.listAnalytics = listAnalytics;
        this.trolleyAnalytics = trolleyAnalytics;
        this.featureToggleRepository = featureToggleRepository;
        this.bottomNavTabSelectedNotifier = bottomNavTabSelectedNotifier;
    }

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public final ViewModel create(Class modelClass) {
        z0_2.r("modelClass", modelClass);
        // Arguments are positional and must follow the view model constructor's parameter order
        // one for one.
        return new SuggestedListDetailsViewModel(this.bundle, this.shoppingListRepo, this.sessionHandler, this.dispatcherProvider, this.fetchListUseCase, this.updateProductUseCase, this.brateNixUseCase, this.localTrolleyCrudUseCase, this.browseAsGuestUseCase, this.permissionsUseCase, this.trolleyUpdateNotifier, this.listAnalytics, this.trolleyAnalytics, this.featureToggleRepository, this.bottomNavTabSelectedNotifier);
    }
}
