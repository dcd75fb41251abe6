package app.preview;

import androidx.lifecycle.ViewModel;

import app.coroutine.builders.CoroutineBuilders;
import app.coroutine5.SelriTraUseCase;
import app.engine2.DispatcherProvider;
import app.sydarex.CustomerDetailsFlowBlock;
import app.sydarex.SydarexRepository;
import app.sydarex.LoyaltyRepository;
import app.melbelix.SydarexSdkManager;
import app.home.HomeUiMarker;
import app.home.HomeViewModel;
import kotlin.Pair;
import app.state.PromoEvent;
import app.task.MissingFieldThrower;
import app.ui.compose2.FlowMapper;
import app.ui.support.AppHelper;

import com.dorredor.android.core_models.home.LayoutItem;
import com.google.android.play.core.assetpacks.z0_2;

import sydarex.SydarexUserProfile;

import home.sydarex.delegate.SydarexDelegateContent;
import home.sydarex.delegate.SydarexDelegateItem;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.e0_2;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Publishes uiState from the Sydarex partner state combined with customer details. It also
 * replaces or refreshes the Sydarex item in the home layout.
 */
public final class LoyaltyViewModel extends ViewModel {
    public final StateFlow uiState;
    public final DispatcherProvider dispatcherProvider;
    public final HomeUiMarker homeLayoutUpdater;
    public final SelriTraUseCase selriTraUseCase;
    public final LoyaltyRepository loyaltyRepository;
    public SydarexUserProfile profileState;

    public LoyaltyViewModel(SelriTraUseCase selriTraUseCase, LoyaltyRepository loyaltyRepository, DispatcherProvider dispatcherProvider, HomeUiMarker homeLayoutUpdater) {
        super();
        z0_2.r("selriTraUseCase", selriTraUseCase);
        z0_2.r("loyaltyRepository", loyaltyRepository);
        z0_2.r("dispatcherProvider", dispatcherProvider);
        z0_2.r("homeLayoutUpdater", homeLayoutUpdater);
        this.selriTraUseCase = selriTraUseCase;
        this.loyaltyRepository = loyaltyRepository;
        this.dispatcherProvider = dispatcherProvider;
        this.homeLayoutUpdater = homeLayoutUpdater;
        // Requires loyaltyRepository to be a SydarexRepository whose partnerManager is a
        // SydarexSdkManager. Otherwise construction throws ClassCastException.
        SydarexRepository sydarexRepository = (SydarexRepository) loyaltyRepository;
        kotlinx.coroutines.flow.Flow partnerState = sydarexRepository.partnerStateFlow();
        kotlinx.coroutines.flow.Flow customerDetailsFlow = ((SydarexSdkManager) sydarexRepository.getPartnerManager()).watchCustomerDetails();
        CustomerDetailsFlowBlock collector = new CustomerDetailsFlowBlock(customerDetailsFlow, null, sydarexRepository);
        // LoadingState.loading is passed as the starting value. The LoyaltyStateMapper receives this
        // view model.
        this.uiState = MissingFieldThrower.stateIn(MissingFieldThrower.flowOn(MissingFieldThrower.combine(partnerState, kotlinx.coroutines.flow.FlowKt.flow((kotlin.jvm.functions.Function2) collector), new LoyaltyStateMapper(this)), Dispatchers.getDefault()),
                e0_2.k0(this), AppHelper.zeroSource, LoadingState.loading);
    }

    /**
     * Wraps the layout item and event in a new SydarexDelegateItem and swaps it in at position.
     */
    public static final void updateSydarexItem(LoyaltyViewModel viewModel, int position, PromoEvent event, LayoutItem item) {
        SydarexDelegateItem delegateItem = new SydarexDelegateItem(new SydarexDelegateContent(item, event));
        ((HomeViewModel) viewModel.homeLayoutUpdater).insertItem(delegateItem, position);
    }

    // Looks up the Sydarex item at the given layout position and refreshes it on the IO dispatcher.
    public final void refreshSydarexItem(int position, boolean reload) {
        Pair pair = ((HomeViewModel) this.homeLayoutUpdater).findItemOfType(position, SydarexDelegateItem.class);
        // With no Sydarex item at that position, nothing is launched and the layout is left
        // unchanged.
        if (pair == null) {
            return;
        }
        // The index returned by findItem, not the position argument, is what the refresh lambda
        // receives.
        int index = ((Number) pair.getFirst()).intValue();
        SydarexDelegateItem delegateItem = (SydarexDelegateItem) pair.getSecond();
        CoroutineScope scope = e0_2.k0(this);
        CoroutineBuilders.launch(scope, Dispatchers.getIO(), null, new SydarexItemRefreshLambda(this, index, delegateItem, reload, null), 2);
    }
}
