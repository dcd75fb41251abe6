/*
 * Collects events from a flow and turns each one into navigation, scrolling, a dialog or an
 * accessibility announcement. The constructor used fixes kind: the navigation-host constructor
 * sets 0 for ElleZoEvent values, and the fragment constructor sets 1 for ProductSearchEvent
 * values. emit then casts host, target and listState back to the types that constructor stored.
 * Work that runs over time is launched as a separate coroutine, so emit returns Unit at once, and
 * events that match no branch are ignored.
 */
package com.dorredor.android.ellezo_v2;

import android.content.res.Resources;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;

import app.accessibility2.PermissionDialogs;
import app.checkout.sync.EmitSortOptionCoroutine;
import app.checkout.sync.ProductSearchSharedViewModel;
import kotlin.coroutines.Continuation;
import app.crashlytics.report.BannerContentKt;
import kotlin.jvm.functions.Function1;
import app.lazylayout.LazyListScrollState;
import app.navigation.ListStateRepository;
import app.navigation.NavigationHost;
import kotlin.Unit;
import app.ui.lambda.ScrollableState;
import com.dorredor.android.filterAndSort.ui.navigation.SortOptionNavigationItemForResult;
import com.dorredor.android.productsearch.result.ui.ProductSearchResultFragment;
import com.dorredor.android.dortatia.R;
import com.google.android.play.core.assetpacks.z0_2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.e0_2;
import kotlinx.coroutines.flow.FlowCollector;
import productsearch.AnnounceResultCount;
import productsearch.AuthorizeSearchCoroutine;
import productsearch.FragmentActionLambda;
import productsearch.ListControllerRefreshCoroutine;
import productsearch.Navigate;
import productsearch.NavigateToSortOptions;
import productsearch.ProductSearchEvent;
import productsearch.ProductSearchViewModel;
import productsearch.SearchState;

// Kind 0 handles product browser navigation events, kind 1 handles product search events.
public final class ProductSearchEventCollector implements FlowCollector {
    /**
     * Fixed per instance. emit reads it to pick the branch, and any value other than 0 takes the
     * product search branch.
     */
    public final int kind;
    /**
     * A NavigationHost for kind 0 and a ProductSearchResultFragment for kind 1.
     */
    public final Object host;
    public final CoroutineScope scope;
    /**
     * A ListStateRepository for kind 0 and a ComposeView for kind 1, and emit casts it to match.
     */
    public final Object target;
    /**
     * Two different LazyListScrollState types share this field: the app.lazylayout one for kind 0
     * and the app.screens one for kind 1.
     */
    public final ScrollableState listState;

    public ProductSearchEventCollector(ProductSearchResultFragment fragment, CoroutineScope coroutineScope, ComposeView composeView, app.screens.LazyListScrollState gridState) {
        this.kind = 1;
        this.host = fragment;
        this.scope = coroutineScope;
        this.target = composeView;
        this.listState = gridState;
    }

    public ProductSearchEventCollector(NavigationHost navigationHost, ListStateRepository repository, CoroutineScope coroutineScope, LazyListScrollState lazyListState) {
        this.kind = 0;
        this.host = navigationHost;
        this.target = repository;
        this.scope = coroutineScope;
        this.listState = lazyListState;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (this.kind) {
            case 0: {
                // Assumes the flow emits only ElleZoEvent for kind 0; any other value
                // throws ClassCastException.
                ElleZoEvent event = (ElleZoEvent) value;
                if (event instanceof NavigateToRouteEvent) {
                    // Navigates the host straight to the route's path string instead of going
                    // through the repository.
                    ListStateRepository.navigateTo((NavigationHost) this.host, ((NavigateToRouteEvent) event).destination.getNavigationPath());
                } else if (event instanceof NavigateToItemEvent) {
                    // Item events and destination events are handled the same way: the repository
                    // gets the item's route and tag, with null as the third argument.
                    ListStateRepository repository = (ListStateRepository) this.target;
                    NavigateToItemEvent m = (NavigateToItemEvent) event;
                    repository.navigate(m.navItem.getRoute(), m.navItem.getTag(), null);
                } else if (event instanceof NavigateToDestinationEvent) {
                    ListStateRepository repository = (ListStateRepository) this.target;
                    NavigateToDestinationEvent m = (NavigateToDestinationEvent) event;
                    repository.navigate(m.navItem.getRoute(), m.navItem.getTag(), null);
                } else if (z0_2.g(event, ScrollListEvent.INSTANCE)) {
                    // Scrolling runs as a coroutine launched in this collector's scope instead of
                    // inside emit.
                    BannerContentKt.launch$default(this.scope, null, null, new ScrollListCoroutine((LazyListScrollState) this.listState, null), 3);
                }
                return Unit.INSTANCE;
            }
            default: {
                ProductSearchEvent event = (ProductSearchEvent) value;
                if (event instanceof NavigateToSortOptions) {
                    ProductSearchViewModel viewModel = ((ProductSearchResultFragment) this.host).getViewModel();
                    NavigateToSortOptions sortRequest = (NavigateToSortOptions) event;
                    SortOptionNavigationItemForResult destination = sortRequest.destination;
                    Function1 onResult = sortRequest.onResult;
                    ProductSearchSharedViewModel sharedViewModel = viewModel.productSearchSharedViewModel;
                    sharedViewModel.getClass();
                    z0_2.r("destination", destination);
                    z0_2.r("onResult", onResult);
                    // Unlike the other launches here, this one does not use the collector's scope:
                    // its first argument comes from e0_2.k0 applied to the shared view model.
                    BannerContentKt.launch$default(e0_2.k0(sharedViewModel), null, null, new EmitSortOptionCoroutine(sharedViewModel, destination, onResult, null), 3);
                } else if (event instanceof Navigate) {
                    ProductSearchViewModel viewModel = ((ProductSearchResultFragment) this.host).getViewModel();
                    viewModel.productSearchSharedViewModel.navigate(((Navigate) event).destination);
                } else if (z0_2.g(event, SearchState.Loading)) {
                    // Loading refreshes the list through a coroutine on the stored scroll state.
                    BannerContentKt.launch$default(this.scope, null, null, new ListControllerRefreshCoroutine((app.screens.LazyListScrollState) this.listState, null), 3);
                } else if (z0_2.g(event, SearchState.Failed)) {
                    ProductSearchResultFragment fragment = (ProductSearchResultFragment) this.host;
                    // The four strings run title, message, positive button and cancel. They are
                    // followed by the two FragmentActionLambda instances with indexes 0 and 1.
                    PermissionDialogs.showMessageDialog$default(fragment, fragment.getString(R.string.tobacco_login_or_signup_dialog_title), fragment.getString(R.string.tobacco_login_or_signup_dialog_message), fragment.getString(R.string.tobacco_login_or_signup_dialog_positive_button), fragment.getString(R.string.dialog_cancel), new FragmentActionLambda(fragment, 0), new FragmentActionLambda(fragment, 1), false, null, null, null, 1920);
                } else if (z0_2.g(event, SearchState.Idle)) {
                    BannerContentKt.launch$default(this.scope, null, null, new AuthorizeSearchCoroutine((ProductSearchResultFragment) this.host, null), 3);
                } else if (event instanceof AnnounceResultCount) {
                    View view = ((ProductSearchResultFragment) this.host).requireView();
                    Resources resources = ((ComposeView) this.target).getResources();
                    int count = ((AnnounceResultCount) event).count;
                    // getQuantityString picks the plural form by count and also formats count into
                    // it: for count 3, the form for quantity 3 is chosen and 3 is substituted. The
                    // resources come from the ComposeView, while the announcement goes to the
                    // fragment's root view.
                    view.announceForAccessibility(resources.getQuantityString(R.plurals.accessibility_search_results_count, count, Integer.valueOf(count)));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
