/*
 * Builds and holds the results screen's state. One-off effects travel through a channel exposed as
 * searchTermFlow. The view state is derived from seven flows: the shopping-method flow, the
 * repository's sort flow, the two specials flows, the two category flows and the search term.
 * These are merged by CombinedFlow, given a fresh search uuid on every emission by
 * RegenerateSearchId, and mapped to a DalreVelResultsState by CombinedStateMapper. The result is
 * kept as a StateFlow that starts from a fixed initial state. updateSortOption changes the
 * repository's sort and reorders productsStateFlow.
 */
package app.dalrevel.results;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModel;

import analytics.AppAnalytics;
import app.analytics.products.ProductSearchAnalytics;
import app.analytics.products.ShopSimilarTracker;
import app.analytics.products.SimilarBrameFen;
import app.category.ProductSearchDataSource;
import kotlinx.coroutines.channels.Channel;
import collections.CollectionUtils;
import kotlin.collections.EmptyList;
import app.engine2.DispatcherProvider;
import channels.ChannelFactory;
import app.favourites.AddToListInteractions;
import app.identity.Identifiable;
import app.identity.UniqueIdentifier;
import listflow.FetchListUseCase;
import app.productitems.StateProducer;
import app.profile.ProfileRepository;
import app.reflect.CoroutineLauncher;
import search2.ProductRepository;
import search2.ProductsRepository;
import search2.SearchResultsMeta;
import app.session2.SessionIdHolder;
import app.session2.TabTitleProvider;
import app.shop.ShopSimilarHandler;
import app.galrinex.BrateNixManager;
import app.galrinex.BrateNixUseCase;
import app.search3.ProductSortOrder;
import app.task.MissingFieldThrower;
import app.trolley.repository.LocalTrolleyCrudUseCase;
import app.trolley.ui.TrolleyViewModel;
import app.ui.support.AppHelper;

import com.dorredor.android.core_models.product.Pricing;
import com.dorredor.android.core_models.product.Product;
import com.dorredor.android.core_models.shopping_mode.BrateNix;
import app.profile.UserConsentTobacco;
import com.dorredor.android.marketing.analytics.tracking.ShoppingListAnalytics;
import com.google.android.play.core.assetpacks.z0_2;
import com.medallia.digital.mobilesdk.r4_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.e0_2;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.g_2;

public final class DalreVelViewModel extends ViewModel
{
    public final ProductSearchDataSource productSearchUseCase;
    public final BrateNixUseCase brateNixUseCase;
    public final FetchListUseCase fetchListUseCase;
    public final LocalTrolleyCrudUseCase localTrolleyCrudUseCase;
    public final ShoppingListAnalytics listAnalytics;
    public final TabTitleProvider bottomNavTabSelectedNotifier;
    public final AppAnalytics restrictedItemsAnalytics;
    public final ShopSimilarTracker shopSimilarAnalytics;
    public final Identifiable productSearchIdProvider;
    public final ProductSearchAnalytics brameFen;
    public final SessionIdHolder sessionHandler;
    public final ShopSimilarHandler shopSimilarHelper;
    public final ProductsRepository productsRepository;
    public final TrolleyViewModel trolleyOperationsViewModel;
    public final AddToListInteractions listOperationsViewModel;
    /**
     * searchTermFlow is built from this same channel object in the constructor, so effects put
     * into it reach collectors of that flow.
     */
    public final Channel<DalreVelEffect> searchChannel;
    public final Flow<DalreVelEffect> searchTermFlow;
    public final Flow shopSimilarFlow;
    /**
     * Produced on the IO dispatcher from a builder that holds this view model.
     */
    public final StateFlow searchResultsFlow;
    public final StateFlow<ProductSortOrder> sortOptionFlow;
    /**
     * Starts as an empty list and is only changed in the shown code by updateSortOption's
     * compare-and-set loop, which puts ProductSortOrder values in it.
     */
    public final MutableStateFlow productsStateFlow;
    public final MutableStateFlow specialsEnabledFlow;
    public final MutableStateFlow specialsOnFlow;
    public final MutableStateFlow filteredCategoryFlow;
    public final MutableStateFlow selectedCategoryFlow;
    public final MutableStateFlow searchTermStateFlow;
    /**
     * Shared form of the shopping-method flow. Each of its emissions has first passed through
     * BrateNixCoroutine.
     */
    public final SharedFlow<BrateNix> searchResultsMetaFlow;
    public final SharedFlow<UserConsentTobacco> productsFlow;
    public final MutableState<SearchResultsMeta> searchMetaState;
    /**
     * Never empty, because stateIn is given a full initial DalreVelResultsState.
     */
    public final StateFlow<DalreVelResultsState> viewState;
    public boolean initialised;
    
    public DalreVelViewModel(final ProductSearchDataSource productSearchUseCase, final DispatcherProvider dispatcherProvider, final BrateNixUseCase brateNixUseCase, final FetchListUseCase fetchListUseCase, final LocalTrolleyCrudUseCase localTrolleyCrudUseCase, final ProfileRepository profileRepository, final ShoppingListAnalytics listAnalytics, final TabTitleProvider bottomNavTabSelectedNotifier, final AppAnalytics restrictedItemsAnalytics, final ShopSimilarTracker shopSimilarAnalytics, final Identifiable productSearchIdProvider, final ProductSearchAnalytics brameFen, final SessionIdHolder sessionHandler, final ShopSimilarHandler shopSimilarHelper, final ProductsRepository productsRepository, final TrolleyViewModel trolleyOperationsViewModel, final AddToListInteractions listOperationsViewModel) {
        super();
        z0_2.r("productSearchUseCase", (Object)productSearchUseCase);
        z0_2.r("dispatcherProvider", (Object)dispatcherProvider);
        z0_2.r("brateNixUseCase", (Object)brateNixUseCase);
        z0_2.r("fetchListUseCase", (Object)fetchListUseCase);
        z0_2.r("localTrolleyCrudUseCase", (Object)localTrolleyCrudUseCase);
        z0_2.r("profileRepository", (Object)profileRepository);
        z0_2.r("listAnalytics", (Object)listAnalytics);
        z0_2.r("bottomNavTabSelectedNotifier", (Object)bottomNavTabSelectedNotifier);
        z0_2.r("restrictedItemsAnalytics", (Object)restrictedItemsAnalytics);
        z0_2.r("shopSimilarAnalytics", (Object)shopSimilarAnalytics);
        z0_2.r("productSearchIdProvider", (Object)productSearchIdProvider);
        z0_2.r("brameFen", (Object)brameFen);
        z0_2.r("sessionHandler", (Object)sessionHandler);
        z0_2.r("shopSimilarHelper", (Object)shopSimilarHelper);
        z0_2.r("productsRepository", (Object)productsRepository);
        z0_2.r("trolleyOperationsViewModel", (Object)trolleyOperationsViewModel);
        z0_2.r("listOperationsViewModel", (Object)listOperationsViewModel);
        this.productSearchUseCase = productSearchUseCase;
        this.brateNixUseCase = brateNixUseCase;
        this.fetchListUseCase = fetchListUseCase;
        this.localTrolleyCrudUseCase = localTrolleyCrudUseCase;
        this.listAnalytics = listAnalytics;
        this.bottomNavTabSelectedNotifier = bottomNavTabSelectedNotifier;
        this.restrictedItemsAnalytics = restrictedItemsAnalytics;
        this.shopSimilarAnalytics = shopSimilarAnalytics;
        this.productSearchIdProvider = productSearchIdProvider;
        this.brameFen = brameFen;
        this.sessionHandler = sessionHandler;
        this.shopSimilarHelper = shopSimilarHelper;
        this.productsRepository = productsRepository;
        this.trolleyOperationsViewModel = trolleyOperationsViewModel;
        this.listOperationsViewModel = listOperationsViewModel;
        final Channel create = ChannelFactory.create(0, null, 7);
        this.searchChannel = create;
        this.searchTermFlow = MissingFieldThrower.receiveAsFlow(create);
        this.shopSimilarFlow = shopSimilarHelper.getEventFlow();
        // ProductItemDataSourceBuilder receives this view model while later fields, such as
        // sortOptionFlow and the state flows, are still unassigned. Anything it reads from the
        // view model during construction must therefore already be assigned above this line.
        this.searchResultsFlow = StateProducer.produce(e0_2.k0(this), Dispatchers.getIO(), new ProductItemDataSourceBuilder(this));
        // The cast throws ClassCastException unless productsRepository is a ProductRepository.
        // updateSortOption depends on the same runtime type.
        this.sortOptionFlow = ((ProductRepository)productsRepository).productSearchSortFlow;
        final EmptyList instance = EmptyList.INSTANCE;
        // Each state flow starts from a fixed value. productsStateFlow and specialsOnFlow both
        // start from the shared EmptyList instance, specialsEnabledFlow from false, and both
        // categories from null.
        this.productsStateFlow = r4_2.b((Object)instance);
        this.specialsEnabledFlow = r4_2.b((Object)Boolean.FALSE);
        this.specialsOnFlow = r4_2.b((Object)instance);
        this.selectedCategoryFlow = r4_2.b((Object)null);
        this.filteredCategoryFlow = r4_2.b((Object)null);
        // The search term flow must exist before the SearchResultsMeta below, because that object
        // reads its current value.
        this.searchTermStateFlow = r4_2.b((Object)"");
        // Each shopping method emission runs BrateNixCoroutine before being shared as
        // searchResultsMetaFlow.
        final Flow brateNixFlow = MissingFieldThrower.onEach(MissingFieldThrower.refineFlow(MissingFieldThrower.wrapFlow(((BrateNixManager)brateNixUseCase).observeBrateNix())), new BrateNixCoroutine(this, null));
        final CoroutineScope viewModelScope = e0_2.k0(this);
        final SharingStarted zeroSource = AppHelper.zeroSource;
        // Both shared flows use the same start policy, AppHelper.zeroSource, and the argument 1.
        this.searchResultsMetaFlow = MissingFieldThrower.shareIn(brateNixFlow, viewModelScope, zeroSource, 1);
        this.productsFlow = MissingFieldThrower.shareIn(profileRepository.observeState(), e0_2.k0(this), zeroSource, 1);
        // The initial meta takes the current uuid and search term, a count of 0, and empty lists.
        // This same MutableState object goes into the initial view state below, so both refer to
        // one state holder.
        this.searchMetaState = ChannelFactory.createState(new SearchResultsMeta(((UniqueIdentifier)productSearchIdProvider).uuid, (String)this.searchTermStateFlow.getValue(), 0, null, instance, instance));
        // Combined values follow the array's order, so adding, removing or reordering entries
        // changes what each position holds for the transform.
        final Flow[] flows = { this.searchResultsMetaFlow, this.sortOptionFlow, this.specialsEnabledFlow, this.specialsOnFlow, this.selectedCategoryFlow, this.filteredCategoryFlow, this.searchTermStateFlow };
        // Each combined emission first replaces the search uuid and is then mapped into a state.
        // The initial state uses g_2.a for products, the repository's current sort, false for
        // isSpecialsEnabled and the value of specialsEnabledFlow for isSpecialsOn. Filters are
        // empty, there are no categories, and the search term is empty.
        this.viewState = MissingFieldThrower.stateIn(MissingFieldThrower.mapFlow(MissingFieldThrower.onEach(new CombinedFlow(flows, 0), new RegenerateSearchId(this, null)), new CombinedStateMapper(this, null)), e0_2.k0(this), AppHelper.oneSource, new DalreVelResultsState(g_2.a, this.searchMetaState, (ProductSortOrder)this.sortOptionFlow.getValue(), false, (Boolean)this.specialsEnabledFlow.getValue(), instance, null, null, ""));
    }
    
    /**
     * Reports an error for product s to shopSimilarAnalytics under a fixed page name, with the
     * product's promotion type and id, the index i and the title s. The promotion type is null
     * when the product has no pricing.
     */
    public final void trackDalreVelProduct(final String s, final Product product, final int i) {
        z0_2.r("errorTitle", (Object)s);
        z0_2.r("product", (Object)product);
        final Pricing pricing = product.pricing;
        this.shopSimilarAnalytics.trackShopSimilarError("colesapp:products:browser:Bought before", new SimilarBrameFen((pricing != null) ? pricing.promotionType : null, product.id), i, s);
    }
    
    public final void updateSortOption(final ProductSortOrder o, final ProductSortOrder o2) {
        // The repository's sort changes only when its current value is the same object as the
        // outgoing option o2.
        if (this.sortOptionFlow.getValue() == o2) {
            final ProductRepository productsRepository = (ProductRepository)this.productsRepository;
            productsRepository.getClass();
            z0_2.r("productSearchSortMode", (Object)o);
            productsRepository.carouselState.setValue(o);
        }
        MutableStateFlow mutableStateFlow;
        Object value;
        ArrayList e;
        // Copies the list, removes the first occurrence of o2 and puts o in front. For example,
        // [A, B, C] with o2 = B and o = D becomes [D, A, C]. If o2 is absent the list grows to [D,
        // A, B, C], and if o is already present it appears twice.
        do {
            mutableStateFlow = this.productsStateFlow;
            value = mutableStateFlow.getValue();
            e = CollectionUtils.toArrayList((Collection)(List)value);
            e.remove(o2);
            e.add(0, o);
        } while (!mutableStateFlow.compareAndSet(value, CollectionUtils.toList(e)));
    }
}
