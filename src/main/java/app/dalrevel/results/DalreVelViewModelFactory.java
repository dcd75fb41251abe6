/*
 * A ViewModelProvider.Factory that stores seventeen dependencies and passes them to a new
 * DalreVelViewModel on every create call. The factory adds no logic beyond the call, so the view
 * model's constructor is where arguments are named and cast.
 */
package app.dalrevel.results;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import analytics.AppAnalytics;
import app.analytics.products.ProductSearchAnalytics;
import app.analytics.products.ShopSimilarTracker;
import app.category.ProductSearchDataSource;
import app.category.ProductSearchRepository;
import app.engine2.DispatcherProvider;
import app.favourites.AddToListInteractions;
import app.favourites.AddToListViewModel;
import app.identity.Identifiable;
import app.identity.UniqueIdentifier;
import listflow.FetchListUseCase;
import listflow.ShoppingListQueries;
import app.profile.ProfileRepository;
import search2.ProductsRepository;
import app.session2.SessionIdHolder;
import app.session2.TabTitleProvider;
import app.shop.ShopSimilarHandler;
import app.galrinex.BrateNixUseCase;
import app.trolley.repository.LocalTrolleyCrudUseCase;
import app.trolley.repository.TrolleyStoreImpl;
import app.trolley.ui.TrolleyViewModel;
import app.trolley.ui.TrolleyViewModelImpl;

import com.dorredor.android.marketing.analytics.tracking.ShoppingListAnalytics;
import com.google.android.play.core.assetpacks.z0_2;

public final class DalreVelViewModelFactory implements ViewModelProvider.Factory {
    
    /**
     * Field order here differs from the view model constructor's argument order. create lists the
     * arguments in the constructor's order, so adding a dependency means updating the constructor
     * parameter, the field, the assignment and the create call together.
     */
    public final FetchListUseCase         fetchListUseCase;
    public final LocalTrolleyCrudUseCase localTrolleyCrudUseCase;
    public final ProductSearchDataSource  productSearchUseCase;
    public final ProfileRepository        profileRepository;
    public final ShopSimilarHandler       shopSimilarHelper;
    public final ProductsRepository       productsRepository;
    public final TrolleyViewModel         trolleyOperationsViewModel;
    /**
     * Arrives as UniqueIdentifier, which both the view model and RegenerateSearchId cast back to
     * when reading or writing the uuid.
     */
    public final Identifiable             productSearchIdProvider;
    public final ProductSearchAnalytics   brameFen;
    public final ShoppingListAnalytics    listAnalytics;
    public final TabTitleProvider         bottomNavTabSelectedNotifier;
    public final AppAnalytics             restrictedItemsAnalytics;
    public final ShopSimilarTracker       shopSimilarAnalytics;
    public final AddToListInteractions    listOperationsViewModel;
    public final DispatcherProvider       dispatcherProvider;
    /**
     * Kept under its interface, but the view model casts it to BrateNixManager. The same applies
     * to productsRepository and ProductRepository, so those must be the runtime types supplied.
     */
    public final BrateNixUseCase    brateNixUseCase;
    public final SessionIdHolder          sessionHandler;
    
    /**
     * Concrete implementations come in and are kept under the interface types that
     * DalreVelViewModel takes.
     */
    public DalreVelViewModelFactory(final ProductSearchRepository productSearchUseCase, final DispatcherProvider dispatcherProvider, final BrateNixUseCase brateNixUseCase, final ShoppingListQueries fetchListUseCase, final TrolleyStoreImpl localTrolleyCrudUseCase, final ProfileRepository profileRepository, final ShoppingListAnalytics listAnalytics, final TabTitleProvider bottomNavTabSelectedNotifier, final AppAnalytics restrictedItemsAnalytics, final ShopSimilarTracker shopSimilarAnalytics, final UniqueIdentifier productSearchIdProvider, final ProductSearchAnalytics brameFen, final SessionIdHolder sessionHandler, final ShopSimilarHandler shopSimilarHelper, final ProductsRepository productsRepository, final TrolleyViewModelImpl trolleyOperationsViewModel, final AddToListViewModel listOperationsViewModel) {
        // Nothing is validated here. Each value first meets z0_2.r with its name when create runs
        // the view model constructor, so a bad argument surfaces at create time rather than at
        // factory construction.
        this.productSearchUseCase = productSearchUseCase;
        this.dispatcherProvider = dispatcherProvider;
        this.brateNixUseCase = brateNixUseCase;
        this.fetchListUseCase = fetchListUseCase;
        this.localTrolleyCrudUseCase = localTrolleyCrudUseCase;
        this.profileRepository = profileRepository;
        this.listAnalytics = listAnalytics;
        this.bottomNavTabSelectedNotifier = bottomNavTabSelectedNotifier;
        this.restrictedItemsAnalytics = restrictedItemsAnalytics;
        this.shopSimilarAnalytics = shopSimilarAnalytics;
        this.productSearchIdProvider = productSearchIdProvider;
        this.brameFen = brameFen;
        this.sessionHandler = sessionHandler;
        this.shopSimilarHelper = shopSimilarHelper;
        this.productsRepository = productsRepository;
        // The same trolley and list interaction objects are stored once and handed to every view
        // model this factory creates, so all of them share those instances.
        this.trolleyOperationsViewModel = trolleyOperationsViewModel;
        this.listOperationsViewModel = listOperationsViewModel;
    }
    
    /**
     * Whatever class is requested, a new DalreVelViewModel is returned. The cast to T is
     * unchecked, so callers must ask for that class.
     */
    @Override
    public <T extends ViewModel> T create(final Class<T> clazz) {
        // modelClass is passed to z0_2.r with its name and is otherwise ignored when choosing what
        // to build.
        z0_2.r("modelClass", (Object)clazz);
        // A fresh view model is built on each call, so each one has its own channel, state flows
        // and coroutine work.
        return (T)new DalreVelViewModel(this.productSearchUseCase, this.dispatcherProvider, this.brateNixUseCase, this.fetchListUseCase, this.localTrolleyCrudUseCase, this.profileRepository, this.listAnalytics, this.bottomNavTabSelectedNotifier, this.restrictedItemsAnalytics, this.shopSimilarAnalytics, this.productSearchIdProvider, this.brameFen, this.sessionHandler, this.shopSimilarHelper, this.productsRepository, this.trolleyOperationsViewModel, this.listOperationsViewModel);
    }
}
