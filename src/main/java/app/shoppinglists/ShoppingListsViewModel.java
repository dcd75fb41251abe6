/*
 * Drives the shopping lists screen. uiState combines the selected method from brateNixRepository,
 * the observed lists and two flag flows through CombineShoppingListsState, which also writes
 * currentLists back here. refreshChannel backs refreshFlow. refreshTriggers merges the flow of
 * authorizationChannel with the authorization events, which pass through two IndexedFlow wrappers
 * and then SnackbarMessageMapper, turning each integer into a SnackbarEvent. The constructor also
 * launches AuthListObserverCoroutine in the scope from e0_2.k0(this), the same scope passed to
 * stateIn. isUserAuthenticated and authState hold the same object.
 */
package app.shoppinglists;

import app.analytics.products.ErrorDisplayTracker;
import androidx.lifecycle.ViewModel;
import app.session2.AuthorizationStateEmitter;
import kotlinx.coroutines.channels.Channel;
import channels.ChannelFactory;
import com.google.android.play.core.assetpacks.z0_2;
import com.medallia.digital.mobilesdk.r4_2;
import kotlin.coroutines.Continuation;
import app.task.MissingFieldThrower;
import app.home.sync.HomeLayoutUseCase;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import java.util.List;
import kotlinx.coroutines.e0_2;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import listflow.ShoppingListQuery;
import app.listsync.ShoppingListRepository;
import app.onboarding.NotificationPromptPolicy;
import app.crashlytics.report.BannerContentKt;
import kotlin.Unit;
import app.session.ProfileRepositoryHolder;
import app.shopping.flow.IndexedFlow;
import app.shopping4.BrateNixRepository;
import app.ui.support.AppHelper;

public final class ShoppingListsViewModel extends ViewModel {
    public final ProfileRepositoryHolder isUserAuthenticated;
    /** The same holder under the name ShoppingListsInitJob reads (authState.session: the profile repository). */
    public final ProfileRepositoryHolder authState;
    public final ErrorDisplayTracker listsAnalytics;
    public final HomeLayoutUseCase homeLayoutUseCase;
    /**
     * Written by CombineShoppingListsState on every combined emission; it stays null until the
     * first one.
     */
    public List<app.entities.ShoppingListWithItemCount> currentLists;
    public boolean isLoaded;
    /**
     * These two flags feed the combine directly, so setting either one produces a new uiState.
     */
    public final MutableStateFlow isErrorState;
    public final MutableStateFlow isLoadingState;
    public final NotificationPromptPolicy permissionUseCase;
    public final kotlinx.coroutines.flow.Flow refreshFlow;
    public final kotlinx.coroutines.flow.Flow refreshTriggers;
    public final ShoppingListRepository shoppingListRepo;
    public final kotlinx.coroutines.flow.StateFlow uiState;

    public final Channel refreshChannel;
    public final Channel authorizationChannel;


    public ShoppingListsViewModel(final BrateNixRepository brateNixRepository, final ShoppingListQuery getShoppingLists, final AuthorizationStateEmitter authorizationNotifier, final HomeLayoutUseCase homeLayoutUseCase, final NotificationPromptPolicy permissionUseCase, final ProfileRepositoryHolder isUserAuthenticated, final ErrorDisplayTracker listsAnalytics, final ShoppingListRepository shoppingListRepo) {
        z0_2.r("brateNixRepository", brateNixRepository);
        z0_2.r("getShoppingLists", getShoppingLists);
        z0_2.r("authorizationNotifier", authorizationNotifier);
        z0_2.r("homeLayoutUseCase", homeLayoutUseCase);
        z0_2.r("permissionUseCase", permissionUseCase);
        z0_2.r("isUserAuthenticated", isUserAuthenticated);
        z0_2.r("listsAnalytics", listsAnalytics);
        // Each dependency is passed with its parameter name to z0_2.r before any field is set.
        z0_2.r("shoppingListRepo", shoppingListRepo);
        this.homeLayoutUseCase = homeLayoutUseCase;
        this.permissionUseCase = permissionUseCase;
        this.isUserAuthenticated = isUserAuthenticated;
        this.authState = isUserAuthenticated;
        this.listsAnalytics = listsAnalytics;
        this.shoppingListRepo = shoppingListRepo;
        // emitRefresh sends into this channel, and refreshFlow is its only reader in this class.
        this.refreshChannel = ChannelFactory.createChannel(0, null, 7);
        this.refreshFlow = MissingFieldThrower.receiveAsFlow(this.refreshChannel);
        this.authorizationChannel = ChannelFactory.createChannel(0, null, 7);
        // The array order fixes nothing about timing, because merge interleaves both sources as
        // they emit.
        kotlinx.coroutines.flow.Flow[] triggerFlows = new kotlinx.coroutines.flow.Flow[2];
        triggerFlows[0] = MissingFieldThrower.receiveAsFlow(this.authorizationChannel);
        MutableSharedFlow authorizationEvents = authorizationNotifier.events;
        IndexedFlow indexedFlow = new IndexedFlow(authorizationEvents, 5);
        // SnackbarMessageMapper casts each element to Number, so the wrapped flow must yield
        // integers, which become SnackbarEvent values.
        triggerFlows[1] = MissingFieldThrower.map(new IndexedFlow(indexedFlow, 6), new SnackbarMessageMapper(null));
        this.refreshTriggers = MissingFieldThrower.merge(triggerFlows);
        // Both flags start false, so the first IdleState reports no error and no loading.
        Boolean initialValue = Boolean.FALSE;
        this.isLoadingState = r4_2.b(initialValue);
        this.isErrorState = r4_2.b(initialValue);
        // uiState is NoOpState until the first combine. Repeated equal methods are skipped. The
        // timeout passed is 5 seconds, 5000 ms.
        this.uiState = MissingFieldThrower.stateIn(MissingFieldThrower.combine(MissingFieldThrower.distinctUntilChanged(brateNixRepository.methodFlow()), getShoppingLists.observeShoppingLists(), this.isErrorState, this.isLoadingState, new CombineShoppingListsState(this, null)), e0_2.k0(this), AppHelper.createFlowBounds(TimeoutConstants.timeoutMillis, 2), NoOpState.INSTANCE);
        // The observer gets both the notifier and this view model.
        BannerContentKt.launch(e0_2.k0(this), null, null, AuthListObserverCoroutineKt.AuthListObserverCoroutine(authorizationNotifier, this), 3);
    }

    /**
     * Sends an event with an empty name and id -1 into refreshChannel. If send suspends, the
     * suspension marker is returned so the caller suspends too; otherwise it returns Unit.
     */
    public static Object emitRefresh(final ShoppingListsViewModel viewModel, final Continuation continuation) {
        final Object sendResult = viewModel.refreshChannel.send(new NavigateShoppingListProperties("", -1L), continuation);
        if (sendResult == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return sendResult;
        }
        return Unit.INSTANCE;
    }
}
