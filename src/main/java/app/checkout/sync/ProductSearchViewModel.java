/*
 * Screen state for product search, built from a history use case, a data source and a dispatcher
 * provider. It holds live data for search terms and history, two channels read through Flow
 * wrappers, a selected-item state exposed read-only, and several shared and state flows for
 * actions, sort requests, search triggers and counts. navigate and showResult hand this view model
 * to coroutine helpers that do the actual work. The title and search type both come from
 * currentNavigationItem, which starts at the Home bundle.
 */
package app.checkout.sync;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import app.category.ProductSearchDataSource;
import channels.ChannelFactory;
import app.coroutine3.ProductSearchHistoryUseCase;
import app.engine2.DispatcherProvider;
import app.navigation.ScreenArguments;
import kotlinx.coroutines.channels.Channel;
import app.task.MissingFieldThrower;

import com.dorredor.android.core_navigation.navitems.product.ProductSearchBundle;
import com.dorredor.android.productsearch.searchcontainer.navigationitems.ProductSearchResultNavigationItem;
import com.google.android.play.core.assetpacks.z0_2;
import com.medallia.digital.mobilesdk.r4_2;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.ui.cart.CtaUtils;
import common.SearchContextKt;
import kotlin.Unit;

public final class ProductSearchViewModel extends ViewModel {

    public final ProductSearchHistoryUseCase productSearchHistoryUseCase;
    public final ProductSearchDataSource productSearchUseCase;
    public final DispatcherProvider dispatcherProvider;
    public final MutableLiveData searchTermsLiveData;
    public final MutableLiveData searchHistoryLiveData;
    public final Channel searchTermChannel;
    public final Flow searchTermFlow;
    public final MutableStateFlow selectedItemState;
    public final SharedFlow selectedItemFlow;
    public final Channel resultChannel;
    public final Flow resultFlow;
    /**
     * Public and mutable; getTitle, productSearchType and getSearchArgs all read it, so
     * reassigning it changes all three results.
     */
    public ProductSearchBundle currentNavigationItem;
    public final MutableSharedFlow<ProductSearchAction> eventFlow = CtaUtils.createSharedFlow();
    /**
     * Starts as null until a sort-options request is stored.
     */
    public final MutableStateFlow<NavigateToSortOptions> sortOptionRequest = StateFlowKt.MutableStateFlow(null);
    public final MutableSharedFlow<Unit> searchTrigger = CtaUtils.createSharedFlow();
    /**
     * Null until a count is stored.
     */
    public final MutableStateFlow<Integer> totalCount = StateFlowKt.MutableStateFlow(null);
    /**
     * Holds no value until one is set.
     */
    public final MutableLiveData<Integer> maxLength = new MutableLiveData<>();

    public ProductSearchViewModel(ProductSearchHistoryUseCase productSearchHistoryUseCase, ProductSearchDataSource productSearchUseCase, DispatcherProvider dispatcherProvider) {
        super();
        z0_2.r("productSearchHistoryUseCase", productSearchHistoryUseCase);
        z0_2.r("productSearchUseCase", productSearchUseCase);
        z0_2.r("dispatcherProvider", dispatcherProvider);
        this.productSearchHistoryUseCase = productSearchHistoryUseCase;
        this.productSearchUseCase = productSearchUseCase;
        this.dispatcherProvider = dispatcherProvider;
        this.searchTermsLiveData = new MutableLiveData();
        this.searchHistoryLiveData = new MutableLiveData();
        // Each channel is created before the flow that wraps it; if the order were swapped, asFlow
        // would receive the still-null field.
        this.searchTermChannel = ChannelFactory.create(0, null, 7);
        this.searchTermFlow = MissingFieldThrower.asFlow(searchTermChannel);
        // The mutable state is built first and then exposed through asSharedFlow as a read-only
        // view for collectors.
        this.selectedItemState = r4_2.b(null);
        this.selectedItemFlow = kotlinx.coroutines.flow.FlowKt.asSharedFlow(selectedItemState);
        this.resultChannel = ChannelFactory.create(0, null, 7);
        this.resultFlow = MissingFieldThrower.asFlow(resultChannel);
        this.currentNavigationItem = ProductSearchBundle.Home.INSTANCE;
    }

    /**
     * After z0_2.r checks the argument, this view model and the item go to launchNavigation, which
     * owns the coroutine work.
     */
    public final void navigate(ScreenArguments navigationItem) {
        z0_2.r("navigationItem", navigationItem);
        EmitNavigationCoroutineKt.launchNavigation(this, navigationItem);
    }

    /**
     * Unlike navigate, this runs no z0_2.r check; the bundle goes straight to launchSearchQuery
     * along with this view model.
     */
    public final void showResult(ProductSearchResultNavigationItem.ProductSearchResultBundle bundle) {
        SearchQueryCoroutineKt.launchSearchQuery(this, bundle);
    }

    /**
     * Gives the same result as productSearchType, because both pass currentNavigationItem to
     * searchContext.
     */
    public final String getTitle() {
        return SearchContextKt.searchContext(currentNavigationItem);
    }

    public final ProductSearchBundle getSearchArgs() {
        return currentNavigationItem;
    }

    public final ProductSearchHistoryUseCase getSearchHistoryUseCase() {
        return productSearchHistoryUseCase;
    }

    public final ProductSearchDataSource getDataSource() {
        return productSearchUseCase;
    }

    /**
     * Returns the raw-typed searchTermsLiveData field typed as String live data.
     */
    public final MutableLiveData<String> getSearchQuery() {
        return searchTermsLiveData;
    }

    public final String productSearchType() {
        return SearchContextKt.searchContext(currentNavigationItem);
    }
}
