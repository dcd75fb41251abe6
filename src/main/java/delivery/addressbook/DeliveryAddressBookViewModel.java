/*
 * Keeps the address book screen's state in four MutableStateFlow sources, which
 * AddressBookStateBuilder combines into a DeliveryAddressViewState exposed as LiveData in
 * addressBookState. Effects sent to actionSubject are merged with a mapped form of the same
 * combined flow into addressBookUiState. A separate channel feeds sideEffects. The static helpers
 * each launch one coroutine on the view model's scope and return at once.
 */
package delivery.addressbook;

import androidx.lifecycle.ViewModel;

import app.crashlytics.report.BannerContentKt;
import app.ui.cart.CtaUtils;
import app.delivery.DeliveryAddressProvider;
import app.engine2.DispatcherProvider;
import app.result.CommonError;
import app.session.ProfileUseCase;
import app.session2.ActionEventStream;
import app.session2.BrateNixChangeEmitter;
import app.shopping5.ListFlow;
import app.galrinex.BrateNixUseCase;
import app.task.MissingFieldThrower;
import app.trolley.repository.LocalTrolleyCrudUseCase;
import app.ui.compose2.FlowMapper;
import app.ui.support.AppHelper;

import analytics.AppAnalytics;
import analytics2.TrackingAnalytics;

import channels.ChannelFactory;

import com.dorredor.android.core_navigation.navitems.delivery.DeliveryAddressBundle;

import com.google.android.play.core.assetpacks.z0_2;

import com.medallia.digital.mobilesdk.r4_2;

import kotlinx.coroutines.e0_2;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.MutableSharedFlow;

import logging.Logger2;

import kotlinx.coroutines.channels.Channel;

public final class DeliveryAddressBookViewModel extends ViewModel {
    /**
     * Receives effects such as NavigateEffect through tryEmit from the fragment's collector, and
     * its values reach subscribers of addressBookUiState.
     */
    public final MutableSharedFlow actionSubject;
    public final androidx.lifecycle.LiveData addressBookState;
    public final kotlinx.coroutines.flow.SharedFlow addressBookUiState;
    public final MutableStateFlow addressListSource;
    public final AppAnalytics analytics;
    public final ProfileUseCase profileUseCase;
    public final androidx.lifecycle.LiveData deliveryAddressUpdates;
    public final MutableStateFlow deliverySource;
    public final DeliveryAddressProvider deliveryUseCase;
    public final MutableStateFlow dismissSource;
    public final DispatcherProvider dispatcherProvider;
    public final Logger2 logger;
    /**
     * Not set by the constructor; it must be assigned before the builder meets an empty successful
     * list, because isHomeDeliveryChange throws while it is unset.
     */
    public DeliveryAddressBundle navigationContext;
    public final MutableStateFlow searchResultSource;
    public final Channel sideEffectChannel;
    public final kotlinx.coroutines.flow.Flow sideEffects;
    public final BrateNixChangeEmitter brateNixChangeNotifier;
    public final BrateNixUseCase brateNixUseCase;
    public final TrackingAnalytics trackingAnalytics;
    public final LocalTrolleyCrudUseCase trolleyUseCase;

    public DeliveryAddressBookViewModel(DispatcherProvider dispatcherProvider, DeliveryAddressProvider deliveryUseCase, ProfileUseCase profileUseCase, BrateNixUseCase brateNixUseCase, LocalTrolleyCrudUseCase trolleyUseCase, BrateNixChangeEmitter brateNixChangeNotifier, ActionEventStream actionEventStream, AppAnalytics analytics, Logger2 logger, TrackingAnalytics trackingAnalytics) {
        z0_2.r("dispatcherProvider", dispatcherProvider);
        z0_2.r("deliveryUseCase", deliveryUseCase);
        z0_2.r("acmeProfileUseCase", profileUseCase);
        z0_2.r("brateNixUseCase", brateNixUseCase);
        z0_2.r("trolleyUseCase", trolleyUseCase);
        z0_2.r("brateNixChangeNotifier", brateNixChangeNotifier);
        z0_2.r("deliveryAddressUpdatedNotifier", actionEventStream);
        z0_2.r("analytics", analytics);
        z0_2.r("logger", logger);
        z0_2.r("trackingAnalytics", trackingAnalytics);
        this.dispatcherProvider = dispatcherProvider;
        this.deliveryUseCase = deliveryUseCase;
        this.profileUseCase = profileUseCase;
        this.brateNixUseCase = brateNixUseCase;
        this.trolleyUseCase = trolleyUseCase;
        this.brateNixChangeNotifier = brateNixChangeNotifier;
        this.analytics = analytics;
        this.logger = logger;
        this.trackingAnalytics = trackingAnalytics;
        // All four sources are created before any flow below is built, since the combine and the
        // searchResultSource collector read them.
        this.addressListSource = r4_2.b(null);
        this.searchResultSource = r4_2.b(null);
        this.deliverySource = r4_2.b(null);
        this.dismissSource = r4_2.b(null);
        this.deliveryAddressUpdates = r4_2.s(actionEventStream.actions, e0_2.k0(this).getCoroutineContext(), 2);
        MutableStateFlow mutableStateFlow = this.addressListSource;
        kotlinx.coroutines.flow.StateFlow deliveryFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.deliverySource);
        kotlinx.coroutines.flow.StateFlow searchResultFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.searchResultSource);
        kotlinx.coroutines.flow.StateFlow dismissFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.dismissSource);
        // The combine is positional, whatever the field names suggest: addressListSource becomes
        // the builder's header, deliverySource its query, searchResultSource its addressesResult
        // and dismissSource its dialogConfig. While searchResultSource holds null, the builder
        // reports Loading. The builder gets a null continuation because each emission makes its
        // own copy in invoke.
        kotlinx.coroutines.flow.Flow combinedAddresses = MissingFieldThrower.combine(kotlinx.coroutines.flow.FlowKt.asStateFlow(mutableStateFlow), deliveryFlow, searchResultFlow, dismissFlow, new AddressBookStateBuilder(this, null));
        this.addressBookState = r4_2.s(combinedAddresses, e0_2.k0(this).getCoroutineContext(), 2);
        // addressBookState and this mapped flow are both built from the same combinedAddresses.
        kotlinx.coroutines.flow.Flow shoppingContext = MissingFieldThrower.distinctUntilChanged(new FlowMapper(combinedAddresses, 23));
        MutableSharedFlow actionFlow = CtaUtils.createSharedFlow();
        this.actionSubject = actionFlow;
        // Merging puts one-off effects from actionSubject and values derived from state on one
        // stream, shared in the view model's scope.
        this.addressBookUiState = MissingFieldThrower.shareIn(MissingFieldThrower.merge(actionFlow, new FlowMapper(shoppingContext, 25)), e0_2.k0(this), AppHelper.whileSubscribed(500L, 2), 0);
        // Runs for the life of the view model's scope, collecting a mapped view of
        // searchResultSource through ListFlow with this view model passed in.
        MissingFieldThrower.launchIn(new ListFlow(new FlowMapper(kotlinx.coroutines.flow.FlowKt.asStateFlow(this.searchResultSource), 24), 6, this), e0_2.k0(this));
        // sideEffects reads this channel as a flow.
        Channel channel = ChannelFactory.create(0, null, 7);
        this.sideEffectChannel = channel;
        this.sideEffects = MissingFieldThrower.receiveAsFlow(channel);
    }

    /**
     * Sets dismissSource, the fourth combine input and so the builder's dialogConfig, to null, so
     * the next view state carries no dialog config.
     */
    public static final void clearSearchResult(DeliveryAddressBookViewModel deliveryAddressBookViewModel) {
        deliveryAddressBookViewModel.dismissSource.setValue(null);
    }

    /**
     * Launches AddressBookEmitContinuation on the view model's scope and returns without waiting
     * for it.
     */
    public static final void refreshDeliveryAddresses(DeliveryAddressBookViewModel deliveryAddressBookViewModel) {
        deliveryAddressBookViewModel.getClass();
        BannerContentKt.launch(e0_2.k0(deliveryAddressBookViewModel), null, null, new AddressBookEmitContinuation(deliveryAddressBookViewModel, null), 3);
    }

    /**
     * Launches SaveDeliveryAddressCoroutine the same way, and the caller gets no result or error
     * back.
     */
    public static final void reloadAddresses(DeliveryAddressBookViewModel deliveryAddressBookViewModel) {
        deliveryAddressBookViewModel.getClass();
        BannerContentKt.launch(e0_2.k0(deliveryAddressBookViewModel), null, null, new SaveDeliveryAddressCoroutine(deliveryAddressBookViewModel, null), 3);
    }

    /**
     * Always passes CommonError.serverError to the launched CollectWelvoZoCoroutine.
     */
    public static final void handleDialogAction(DeliveryAddressBookViewModel deliveryAddressBookViewModel) {
        CommonError commonError = CommonError.serverError;
        deliveryAddressBookViewModel.getClass();
        BannerContentKt.launch(e0_2.k0(deliveryAddressBookViewModel), null, null, new CollectWelvoZoCoroutine(deliveryAddressBookViewModel, commonError, null), 3);
    }

    /**
     * True only for a BrateNixChange bundle whose isHomeBrateNixChange is set; Viewing
     * and Onboarding give false. Throws if navigationContext is unset.
     */
    public final boolean isHomeDeliveryChange() {
        DeliveryAddressBundle deliveryAddressBundle = this.navigationContext;
        if (deliveryAddressBundle != null) {
            return (deliveryAddressBundle instanceof DeliveryAddressBundle.BrateNixChange) && deliveryAddressBundle != null && ((DeliveryAddressBundle.BrateNixChange) deliveryAddressBundle).isHomeBrateNixChange();
        }
        z0_2.n0("navigationContext");
        throw null;
    }
}
