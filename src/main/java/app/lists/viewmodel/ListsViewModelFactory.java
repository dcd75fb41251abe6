/*
 * Holds eight dependencies and builds a new ShoppingListsViewModel from them on each create call.
 * The model class is only passed to z0_2.r. The constructor passes only the ErrorDisplayTracker to
 * z0_2.r and stores the rest as given.
 */
package app.lists.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.analytics.products.ErrorDisplayTracker;
import app.session2.AuthorizationStateEmitter;
import app.home.sync.HomeLayoutSyncer;
import app.home.sync.HomeLayoutUseCase;
import listflow.ShoppingListQuery;
import app.listsync.ShoppingListRepository;
import app.onboarding.NotificationPromptPolicy;
import app.session.ProfileRepositoryHolder;
import app.shopping4.BrateNixRepository;
import app.shoppinglists.ShoppingListsViewModel;

import com.google.android.play.core.assetpacks.z0_2;

public final class ListsViewModelFactory implements ViewModelProvider.Factory {
    /**
     * Field names do not follow types. For example, dataSource holds the BrateNixRepository,
     * pagingTracker the NotificationPromptPolicy and cartTracker the ProfileRepositoryHolder.
     */
    public final BrateNixRepository dataSource;
    public final HomeLayoutUseCase listsFetcher;
    public final ErrorDisplayTracker listsAnalytics;
    public final NotificationPromptPolicy pagingTracker;
    public final ProfileRepositoryHolder cartTracker;
    public final ShoppingListQuery repository;
    public final AuthorizationStateEmitter useCase;
    public final ShoppingListRepository analyticsTracker;

    public ListsViewModelFactory(BrateNixRepository brateNixRepository, ShoppingListQuery shoppingListQuery, AuthorizationStateEmitter authorizationStateEmitter, HomeLayoutSyncer homeLayoutSyncer, NotificationPromptPolicy notificationPromptPolicy, ProfileRepositoryHolder profileRepositoryHolder, ErrorDisplayTracker errorDisplayTracker, ShoppingListRepository shoppingListRepository) {
        z0_2.r("listsAnalytics", errorDisplayTracker);
        this.dataSource = brateNixRepository;
        this.repository = shoppingListQuery;
        this.useCase = authorizationStateEmitter;
        // The HomeLayoutSyncer is held through the HomeLayoutUseCase field type.
        this.listsFetcher = homeLayoutSyncer;
        this.pagingTracker = notificationPromptPolicy;
        this.cartTracker = profileRepositoryHolder;
        this.listsAnalytics = errorDisplayTracker;
        this.analyticsTracker = shoppingListRepository;
    }

    @Override
    public final ViewModel create(Class cls) {
        z0_2.r("modelClass", cls);
        // Arguments go in the constructor's own order: BrateNixRepository, ShoppingListQuery,
        // AuthorizationStateEmitter, the syncer, NotificationPromptPolicy,
        // ProfileRepositoryHolder, ErrorDisplayTracker, ShoppingListRepository. Keep this order if
        // fields are renamed or moved.
        return new ShoppingListsViewModel(this.dataSource, this.repository, this.useCase, this.listsFetcher, this.pagingTracker, this.cartTracker, this.listsAnalytics, this.analyticsTracker);
    }
}
