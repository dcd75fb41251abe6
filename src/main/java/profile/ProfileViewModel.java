/*
 * View model for the profile screen. It exposes screen state through sharedState, a read-only view
 * of stateFlow, which is created from ProfileIdleState.idle. It also exposes two streams,
 * eventFlow and resultFlow, each fed by its own Channel. Construction subscribes to the
 * authorization emitter's events on the IO dispatcher, in the scope obtained from e0_2.k0.
 * loadProfile, notifySignOut and signOut each start work through that same scope.
 */
package profile;

import androidx.lifecycle.ViewModel;

import com.dorredor.android.colesprofile.ui.ProfileUpdater;
import com.google.android.play.core.assetpacks.z0_2;
import com.medallia.digital.mobilesdk.r4_2;

import channels.ChannelFactory;

import analytics.AppAnalytics;

import app.ui.compose2.FlowMapper;

import kotlin.Unit;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.e0_2;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import analytics2.IdentityAnalytics;

import app.session.ColesProfileUseCase;

import authusecase.ColesAuthUseCase;

import app.galrinex.BrateNixUseCase;

import app.task.MissingFieldThrower;

import app.engine2.DispatcherProvider;
import app.engine2.NoOpService;

import app.session2.AuthorizationStateEmitter;
import app.session2.ObservableEventStream;
import app.session2.ResultEmitter;

import app.crashlytics.report.BannerContentKt;

public final class ProfileViewModel extends ViewModel {
    public final boolean enabled;
    public final ObservableEventStream colesSignOutNotifier;
    public final ColesProfileUseCase colesProfileUseCase;
    public final ColesAuthUseCase colesAuthUseCase;
    public final DispatcherProvider dispatcherProvider;
    public final IdentityAnalytics identityAnalytics;
    /**
     * This is the outlet for navigation results: NotifySignOutCoroutine emits CloseDestination on
     * it and MoreResultCoroutine emits DefaultDestination.
     */
    public final ResultEmitter moreResultNotifier;
    public final BrateNixUseCase brateNixUseCase;
    public final AppAnalytics analytics;

    public final MutableStateFlow stateFlow;
    public final StateFlow sharedState;
    public final Channel eventChannel;
    public final kotlinx.coroutines.flow.Flow eventFlow;
    public final Channel resultChannel;
    public final kotlinx.coroutines.flow.Flow resultFlow;
    public final ProfileUpdater profileUpdater;

    public ProfileViewModel(boolean z, AuthorizationStateEmitter authorizationStateEmitter, ObservableEventStream observableEventStream, ColesProfileUseCase colesProfileUseCase, ColesAuthUseCase colesAuthUseCase, DispatcherProvider dispatcherProvider, IdentityAnalytics identityAnalytics, ResultEmitter resultEmitter, BrateNixUseCase brateNixUseCase, AppAnalytics appAnalytics) {
        // Every dependency except the boolean flag is passed to z0_2.r with a name before any
        // field is set. authorizationStateEmitter is labelled authorizationNotifier and is not
        // stored; it is only subscribed to below.
        z0_2.r("authorizationNotifier", authorizationStateEmitter);
        z0_2.r("colesSignOutNotifier", observableEventStream);
        z0_2.r("colesProfileUseCase", colesProfileUseCase);
        z0_2.r("colesAuthUseCase", colesAuthUseCase);
        z0_2.r("dispatcherProvider", dispatcherProvider);
        z0_2.r("identityAnalytics", identityAnalytics);
        z0_2.r("moreResultNotifier", resultEmitter);
        z0_2.r("brateNixUseCase", brateNixUseCase);
        z0_2.r("analytics", appAnalytics);
        this.enabled = z;
        this.colesSignOutNotifier = observableEventStream;
        this.colesProfileUseCase = colesProfileUseCase;
        this.colesAuthUseCase = colesAuthUseCase;
        this.dispatcherProvider = dispatcherProvider;
        this.identityAnalytics = identityAnalytics;
        this.moreResultNotifier = resultEmitter;
        this.brateNixUseCase = brateNixUseCase;
        this.analytics = appAnalytics;
        this.stateFlow = r4_2.b(ProfileIdleState.idle);
        this.sharedState = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.stateFlow);
        // The two channels are set up differently: the event channel is given
        // BufferOverflow.DROP_OLDEST, while the result channel passes null for that argument.
        Channel i = ChannelFactory.create(1, BufferOverflow.DROP_OLDEST, 4);
        this.eventChannel = i;
        this.eventFlow = MissingFieldThrower.receiveAsFlow(i);
        Channel i2 = ChannelFactory.create(0, null, 7);
        this.resultChannel = i2;
        this.resultFlow = MissingFieldThrower.receiveAsFlow(i2);
        // ProfileUpdateCallback receives this view model together with 3, and
        // getProfileAuthStateObserver hands the resulting updater out as is.
        this.profileUpdater = new ProfileUpdater(new ProfileUpdateCallback(3, this));
        // Observe auth state.
        MissingFieldThrower.launchIn(MissingFieldThrower.flowOn(MissingFieldThrower.onEach(new FlowMapper(authorizationStateEmitter.events, 7), new CollectSharedStateLambda(this, null)), Dispatchers.getIO()), e0_2.k0(this));
    }

    public final ProfileUpdater getProfileAuthStateObserver() {
        return this.profileUpdater;
    }

    public final void loadProfile() {
        CoroutineScope coroutineScope = e0_2.k0(this);
        // The dispatcher provider is cast to NoOpService, so any other DispatcherProvider makes
        // loadProfile throw ClassCastException. Only getClass is called on it, and the work still
        // goes to Dispatchers.getIO().
        NoOpService noOpService = (NoOpService) this.dispatcherProvider;
        noOpService.getClass();
        // Passes Dispatchers.getIO() as the context, where notifySignOut passes null.
        BannerContentKt.launch(coroutineScope, Dispatchers.getIO(), null, new LoadProfileLambda(this, null), 2);
    }

    public final void notifySignOut() {
        // Launches NotifySignOutCoroutine, which emits CloseDestination on moreResultNotifier.
        BannerContentKt.launch(e0_2.k0(this), null, null, new NotifySignOutCoroutine(this, null), 3);
    }

    /**
     * The sign-out button: publishes the sign-out on colesSignOutNotifier (its listeners end the
     * session), then closes this destination through notifySignOut.
     */
    public final void signOut() {
        // Whatever tryEmit returns is ignored, so notifySignOut runs in every case.
        this.colesSignOutNotifier.events.tryEmit(Unit.INSTANCE);
        notifySignOut();
    }
}
