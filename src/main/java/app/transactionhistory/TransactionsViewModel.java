package app.transactionhistory;

import androidx.lifecycle.ViewModel;

import com.google.android.play.core.assetpacks.z0_2;
import com.medallia.digital.mobilesdk.r4_2;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;

import kotlinx.coroutines.channels.Channel;
import channels.ChannelFactory;
import app.crashlytics.report.BannerContentKt;
import app.ixtevel.FeatureFlagProvider;
import app.engine2.DispatcherProvider;
import app.coroutine5.SelriTraUseCase;
import app.session2.AuthorizationStateEmitter;
import androidx.paging.PagingConfig;
import app.task.MissingFieldThrower;
import app.transactions2.ActionRunner;
import app.transactions2.TransactionsDataSource;
import app.transactions2.TransactionsRepository;
import analytics.AppAnalytics;
import app.checkout.model.MonthlySummary;
import compat.ComponentHolder;

/**
 * Holds the transaction history state: paged list items, one-off events, and whether the Sydarex
 * user is logged in.
 */
public final class TransactionsViewModel extends ViewModel {

    public final SelriTraUseCase selriTraUseCase;
    public final DispatcherProvider dispatcherProvider;
    public final AppAnalytics analytics;
    public final Channel eventChannel;
    public final kotlinx.coroutines.flow.Flow events;
    public final MutableStateFlow mutableUiState;
    public final StateFlow uiState;
    public final SharedFlow transactionItems;

    public TransactionsViewModel(DispatcherProvider dispatcherProvider, FeatureFlagProvider featureToggleRepository, TransactionsDataSource transactionsRepository, AuthorizationStateEmitter authorizationNotifier, SelriTraUseCase selriTraUseCase, AppAnalytics analytics) {
        super();
        z0_2.r("selriTraUseCase", selriTraUseCase);
        z0_2.r("dispatcherProvider", dispatcherProvider);
        z0_2.r("transactionsRepository", transactionsRepository);
        z0_2.r("featureToggleRepository", featureToggleRepository);
        z0_2.r("analytics", analytics);
        z0_2.r("authorizationNotifier", authorizationNotifier);
        this.selriTraUseCase = selriTraUseCase;
        this.dispatcherProvider = dispatcherProvider;
        this.analytics = analytics;
        // events reads from the same channel that eventChannel sends into.
        Channel create = ChannelFactory.create(0, null, 7);
        this.eventChannel = create;
        this.events = MissingFieldThrower.asFlow(create);
        // The starting state has isSydarexLoggedIn false, and ListItemsUpdater can later set it to
        // true.
        MutableStateFlow create2 = r4_2.b(new UiState(kotlinx.coroutines.flow.g_2.a, false));
        this.mutableUiState = create2;
        this.uiState = kotlinx.coroutines.flow.FlowKt.asStateFlow(create2);
        // The page size 20 is given to both PagingConfig and ActionRunner below, so change them
        // together.
        TransactionsLoadedCallback preview = TransactionsLoadedCallback.INSTANCE;

        // Paged transactions, 20 per page
        kotlinx.coroutines.flow.Flow pagerFlow = (kotlinx.coroutines.flow.Flow) new ComponentHolder(new PagingConfig(20), new ActionRunner((TransactionsRepository) transactionsRepository, 20, preview, 0)).delegate;

        this.transactionItems = z0_2.i(new TransactionsListFlow(new TransactionsListFlow(pagerFlow, 8, this), 18, this), kotlinx.coroutines.e0_2.k0(this));
        // Every authorization event runs through ListItemsUpdater, which may mark the UI state as
        // logged in.
        MissingFieldThrower.launchIn(MissingFieldThrower.onEach(new TransactionsListFlow(authorizationNotifier.events, 7, this), new ListItemsUpdater(this, null)), kotlinx.coroutines.e0_2.k0(this));

        // UpdateListStateCoroutine is launched once, when the view model is built.
        BannerContentKt.launch(kotlinx.coroutines.e0_2.k0(this), null, null, new UpdateListStateCoroutine(this, null), 3);
    }

    /**
     * The month header that goes before a transaction opening a new month: the first one, or one
     * whose month differs from the transaction before it. Anything else gets no separator.
     */
    public final MonthHeader separatorBetween(Object before, Object after) {
        if (!(after instanceof Transaction)) {
            return null;
        }
        MonthlySummary month = ((Transaction) after).monthlySummary;
        if (before instanceof Transaction && month.equals(((Transaction) before).monthlySummary)) {
            return null;
        }
        return new MonthHeader(month.monthName);
    }
}
