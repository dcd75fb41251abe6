/*
 * View model for the unlink screen, keeping its screen state in one MutableStateFlow of UiState
 * that starts at LoadingState and is exposed read-only as uiState. The constructor gives the
 * repository's partner state flow, a customer-details flow and an UnlinkStateMapper to
 * MissingFieldThrower.combine. It collects the result on the IO dispatcher and hands two more
 * coroutine bodies to BannerContentKt.launch. mutate and showDialog build a UiDialog for a kind
 * and wrap it in a state matching the current one. updateState then writes it, unless a no-profile
 * or token-expired dialog is showing and the call is not forced.
 */
package app.velrofen;

import androidx.lifecycle.ViewModel;

import com.dorredor.android.core_ui.compose.component.UiDialog;
import com.dorredor.android.dortatia.R;
import com.google.android.play.core.assetpacks.z0_2;
import com.medallia.digital.mobilesdk.r4_2;

import app.analytics.products.AnalyticsWrapper;
import channels.ChannelFactory;
import kotlinx.coroutines.channels.Channel;
import app.coroutines.SydarexUnlinkService;
import app.crashlytics.report.BannerContentKt;
import app.ixtevel.FeatureFlagProvider;
import app.engine2.DispatcherProvider;
import app.featureflags.FeatureFlag;
import app.task.MissingFieldThrower;
import app.sydarex.CustomerDetailsFlowBlock;
import app.sydarex.SydarexRepository;
import app.sydarex.LoyaltyRepository;
import app.home.sync.HomeLayoutUseCase;
import app.melbelix.SydarexSdkManager;
import kotlin.Unit;
import app.session2.ObservableEventStream;
import app.session2.ResultEmitter;
import app.session2.ResultEventStream;
import app.ui.effects.ResourceText;

import sydarex.SydarexUserProfile;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

public final class SydarexUnlinkViewModel extends ViewModel {
    public final AnalyticsWrapper sydarexAnalytics;
    public final SydarexUnlinkService sydarexUnlinkUseCase;
    public final ResultEventStream sydarexUnlinkNotifier;
    public final HomeLayoutUseCase homeLayoutUseCase;
    public final LoyaltyRepository loyaltyRepository;
    public final DispatcherProvider dispatcherProvider;
    /**
     * Put into every PageDialogState that showDialog rebuilds, and null until something assigns
     * it.
     */
    public SydarexUserProfile currentPage;
    public final ResultEmitter moreResultNotifier;
    public final ObservableEventStream shopSignOutNotifier;
    /**
     * Read-only view of mutableUiState. showDialog and updateState read the current state through
     * it.
     */
    public final StateFlow uiState;
    /**
     * Both channels come from ChannelFactory.create(0, null, 7), and each is read through the flow
     * built from it.
     */
    public final Channel navigationChannel;
    public final Channel moreResultsChannel;
    public final kotlinx.coroutines.flow.Flow moreResultsFlow;
    public final kotlinx.coroutines.flow.Flow navigationFlow;
    public final MutableStateFlow loading;
    /**
     * Read once at construction, so changing the flag later does not affect an existing view
     * model.
     */
    public final boolean refactorEnabled;
    /**
     * Among this class's methods, only updateState writes it, through its compare-and-set loop.
     */
    public final MutableStateFlow mutableUiState;
    public boolean dialogShown;

    public SydarexUnlinkViewModel(ResultEmitter resultEmitter, ObservableEventStream observableEventStream, LoyaltyRepository loyaltyRepository, SydarexUnlinkService sydarexUnlinkService, ResultEventStream resultEventStream, HomeLayoutUseCase homeLayoutUseCase, DispatcherProvider dispatcherProvider, AnalyticsWrapper analyticsWrapper, FeatureFlagProvider featureFlagProvider) {
        super();
        // Each argument is passed to z0_2.r with its name before any field is assigned.
        z0_2.r("moreResultNotifier", resultEmitter);
        z0_2.r("shopSignOutNotifier", observableEventStream);
        z0_2.r("loyaltyRepository", loyaltyRepository);
        z0_2.r("sydarexUnlinkUseCase", sydarexUnlinkService);
        z0_2.r("sydarexUnlinkNotifier", resultEventStream);
        z0_2.r("homeLayoutUseCase", homeLayoutUseCase);
        z0_2.r("dispatcherProvider", dispatcherProvider);
        z0_2.r("sydarexAnalytics", analyticsWrapper);
        z0_2.r("featureToggleRepository", featureFlagProvider);
        this.moreResultNotifier = resultEmitter;
        this.shopSignOutNotifier = observableEventStream;
        this.loyaltyRepository = loyaltyRepository;
        this.sydarexUnlinkUseCase = sydarexUnlinkService;
        this.sydarexUnlinkNotifier = resultEventStream;
        this.homeLayoutUseCase = homeLayoutUseCase;
        this.dispatcherProvider = dispatcherProvider;
        this.sydarexAnalytics = analyticsWrapper;
        this.moreResultsChannel = ChannelFactory.create(0, null, 7);
        // Each flow wraps the channel assigned just before it, so the channel must be created
        // first.
        this.moreResultsFlow = MissingFieldThrower.receiveAsFlow(this.moreResultsChannel);
        this.navigationChannel = ChannelFactory.create(0, null, 7);
        this.navigationFlow = MissingFieldThrower.receiveAsFlow(this.navigationChannel);
        // Starting at LoadingState means a dialog shown before any page arrives goes through
        // showDialog's DialogState branch.
        this.mutableUiState = r4_2.b(LoadingState.INSTANCE);
        this.uiState = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.mutableUiState);
        this.loading = r4_2.b(Boolean.FALSE);
        this.refactorEnabled = featureFlagProvider.isFlagEnabled(FeatureFlag.DEV_BOUGHT_BEFORE_RESULTS_REFACTOR);
        // This cast requires the injected LoyaltyRepository to be a SydarexRepository; any other
        // implementation fails here with ClassCastException.
        SydarexRepository sydarexRepository = (SydarexRepository) loyaltyRepository;
        Flow partnerStateFlow = sydarexRepository.partnerStateFlow();
        kotlinx.coroutines.flow.Flow customerDetails = ((SydarexSdkManager) sydarexRepository.getPartnerManager()).watchCustomerDetails();
        // The customer-details block holds both the details flow and the repository it was taken
        // from.
        CustomerDetailsFlowBlock customerDetailsBlock = new CustomerDetailsFlowBlock(customerDetails, null, sydarexRepository);
        // UnlinkStateMapper receives this view model, so it can reach the state and fields above.
        Flow combined = MissingFieldThrower.combine(partnerStateFlow, kotlinx.coroutines.flow.FlowKt.flow((kotlin.jvm.functions.Function2) customerDetailsBlock), new UnlinkStateMapper(this));
        // The combined flow and the first observer get this IO dispatcher, while the sign-out
        // observer is given no dispatcher argument.
        kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getIO();
        MissingFieldThrower.launchIn(MissingFieldThrower.flowOn(combined, dispatcher), kotlinx.coroutines.e0_2.k0(this));
        BannerContentKt.launch(kotlinx.coroutines.e0_2.k0(this), dispatcher, null, new UnlinkObserverCoroutine(this, null), 2);
        BannerContentKt.launch(kotlinx.coroutines.e0_2.k0(this), null, null, new SignOutObserverCoroutine(this, null), 3);
    }

    /**
     * Hides any dialog, then resets to LoadingState without forcing. The order matters:
     * showDialog(false, null) force-writes a state whose kind is null, so the following unforced
     * update is not blocked by a token-expired or no-profile dialog.
     */
    public final void clearDialogAndNotify(boolean notifySignOut, boolean notifyResult) {
        showDialog(false, null);
        updateState(LoadingState.INSTANCE, false);
        if (notifySignOut) {
            // The value returned by tryEmit is not checked.
            this.shopSignOutNotifier.events.tryEmit(Unit.INSTANCE);
        }
        // notifyResult is used only by ClearDialogCoroutine; this method emits nothing for it
        // directly.
        BannerContentKt.launch(kotlinx.coroutines.e0_2.k0(this), null, null, new ClearDialogCoroutine(notifyResult, this, null), 3);
    }

    /**
     * Shows the dialog of the given kind, or hides the one shown when dialogKind is null.
     */
    public final void mutate(DialogKind dialogKind) {
        showDialog(dialogKind != null, dialogKind);
    }

    /**
     * Runs the screen action with the given id; the ids are those of SydarexActionRef.
     */
    public final void submit(int actionId) {
        new SydarexActionRef(this, actionId).invoke();
    }

    /**
     * Builds the dialog model for the kind, wraps it in a state of the same class as the current
     * one, and applies it. Hiding forces the update. Showing does not, so a new dialog never
     * displaces a shown no-profile or token-expired dialog. An unknown kind, or a current state
     * that is not a page, dialog or loading state, throws NoWhenBranchMatchedException.
     */
    public final void showDialog(boolean show, DialogKind dialogKind) {
        UiDialog dialog;
        // show true with a null kind also gives a null dialog, but the update that follows is not
        // forced.
        if (show && dialogKind != null) {
            if (dialogKind instanceof UnlinkDialog) {
                // SydarexActionRef id 6 is passed in two action slots, and id 7 sits beside the
                // cancel label.
                dialog = new UiDialog(new ResourceText(R.string.sydarex_unlink_title), new ResourceText(R.string.sydarex_unlink_content), new SydarexActionRef(this, 6), new ResourceText(R.string.dialog_cancel), new SydarexActionRef(this, 7), new ResourceText(R.string.sydarex_unlink_unlink), new SydarexActionRef(this, 6), 128);
            } else if (dialogKind instanceof TokenExpiredDialog) {
                // Uses SydarexToggleRef ids 0 and 1 and leaves the last action slot null.
                dialog = new UiDialog(new ResourceText(R.string.coles_token_expired_dialog_title), new ResourceText(R.string.coles_token_expired_dialog_message), new SydarexToggleRef(this, 0), new ResourceText(R.string.dismiss), new SydarexToggleRef(this, 1), new ResourceText(R.string.coles_sign_out_dialog_sign_in_again_btn), null, 64);
            } else {
                // Any other DialogKind subclass throws here, so a new kind needs its own branch.
                if (!(dialogKind instanceof NoProfileDialog)) {
                    throw new NoWhenBranchMatchedException();
                }
                dialog = new UiDialog(new ResourceText(R.string.sydarex_no_profile_title), new ResourceText(R.string.sydarex_no_profile_content), new SydarexToggleRef(this, 2), new ResourceText(R.string.dismiss), new SydarexActionRef(this, 8), new ResourceText(R.string.sydarex_no_profile_relink), null, 64);
            }
        } else {
            dialog = null;
        }
        // The wrapper follows the current state, not the requested kind, so a page keeps its
        // profile from currentPage.
        Object value = this.uiState.getValue();
        UiState state;
        if (value instanceof PageDialogState) {
            state = new PageDialogState(this.currentPage, dialog, dialogKind);
        } else {
            // A LoadingState is replaced by a DialogState, so a dialog shown during loading takes
            // the place of the loading state.
            if (!(value instanceof DialogState) && !(value instanceof LoadingState)) {
                throw new NoWhenBranchMatchedException();
            }
            state = new DialogState(dialog, dialogKind);
        }
        // Example: showDialog(false, null) calls updateState with force true and always applies.
        // showDialog(true, UnlinkDialog.INSTANCE) passes false and can be blocked.
        updateState(state, !show);
    }

    /**
     * Example: with a PageDialogState holding TokenExpiredDialog,
     * updateState(LoadingState.INSTANCE, false) leaves the state unchanged, while passing true
     * replaces it.
     */
    public final void updateState(UiState state, boolean force) {
        Object value = this.uiState.getValue();
        // A state that is not a DialogHolder gives a null kind and never blocks an update.
        boolean isDialogHolder = value instanceof DialogHolder;
        DialogKind dialogKind = null;
        DialogHolder dialogHolder;
        if (isDialogHolder) {
            dialogHolder = (DialogHolder) value;
        } else {
            dialogHolder = null;
        }
        if (dialogHolder != null) {
            dialogKind = dialogHolder.getDialogKind();
        }
        // A shown no-profile or token-expired dialog is only replaced when forced.
        boolean replaceable = !z0_2.g(dialogKind, NoProfileDialog.INSTANCE) && !z0_2.g(dialogKind, TokenExpiredDialog.INSTANCE);
        if (force || replaceable) {
            MutableStateFlow stateFlow;
            Object current;
            // The loop does not look at the current value and retries only when compareAndSet
            // loses, so it always ends with state stored.
            do {
                stateFlow = this.mutableUiState;
                current = stateFlow.getValue();
            } while (!stateFlow.compareAndSet(current, state));
        }
    }
}
