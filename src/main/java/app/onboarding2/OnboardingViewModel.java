/*
 * Stores the onboarding dependencies, owns its own onboarding flow object, and exposes eventFlow
 * and stateFlow, each read from its own channel. authorizationObserver wraps the authorization
 * notifier's shared events in an OnboardingListFlow that is given this view model.
 * launchOnboardingBlock launches an OnboardingLaunchBlock bound to a given view model.
 */
package app.onboarding2;

import androidx.lifecycle.ViewModel;

import com.google.android.play.core.assetpacks.z0_2;

import kotlinx.coroutines.flow.MutableSharedFlow;

import channels.ChannelFactory;
import app.device.DeviceInfo2;
import app.engine2.DispatcherProvider;
import kotlinx.coroutines.channels.Channel;
import app.task.MissingFieldThrower;
import app.shopping6.BrateNixType;
import app.home.sync.HomeLayoutUseCase;
import app.crashlytics.report.BannerContentKt;
import loginflow.LoginFlowEvent;
import app.session2.AuthorizationStateEmitter;
import app.galrinex.BrateNixUseCase;
import analytics2.IdentityAnalytics;
import analytics2.TrackingAnalytics;
import whatsnew.OnboardingUseCase;

public final class OnboardingViewModel extends ViewModel {
    public final HomeLayoutUseCase homeLayoutUseCase;
    public final DispatcherProvider dispatcherProvider;
    public final TrackingAnalytics trackingAnalytics;
    public final BrateNixUseCase brateNixUseCase;
    public final BrateNixType brateNixType;
    public final LoginFlowEvent loginFlowBundle;
    public final app.onboarding4.OnboardingViewModel onboardingFlow;
    public final Channel eventChannel;
    public final kotlinx.coroutines.flow.Flow eventFlow;
    public final OnboardingListFlow authorizationObserver;
    public final Channel stateChannel;
    public final kotlinx.coroutines.flow.Flow stateFlow;

    public OnboardingViewModel(
            final DeviceInfo2 appConfiguration,
            final OnboardingUseCase onboardingUseCase,
            final AuthorizationStateEmitter authorizationNotifier,
            final HomeLayoutUseCase homeLayoutUseCase,
            final DispatcherProvider dispatcherProvider,
            final TrackingAnalytics trackingAnalytics,
            final IdentityAnalytics identityAnalytics,
            final BrateNixUseCase brateNixUseCase,
            final BrateNixType brateNixType,
            final LoginFlowEvent loginFlowBundle
    ) {
        super();
        z0_2.r("appConfiguration", appConfiguration);
        z0_2.r("onboardingUseCase", onboardingUseCase);
        z0_2.r("authorizationNotifier", authorizationNotifier);
        z0_2.r("homeLayoutUseCase", homeLayoutUseCase);
        z0_2.r("dispatcherProvider", dispatcherProvider);
        z0_2.r("trackingAnalytics", trackingAnalytics);
        z0_2.r("identityAnalytics", identityAnalytics);
        z0_2.r("brateNixUseCase", brateNixUseCase);
        z0_2.r("brateNixType", brateNixType);
        z0_2.r("loginFlowBundle", loginFlowBundle);
        this.homeLayoutUseCase = homeLayoutUseCase;
        this.dispatcherProvider = dispatcherProvider;
        this.trackingAnalytics = trackingAnalytics;
        this.brateNixUseCase = brateNixUseCase;
        this.brateNixType = brateNixType;
        this.loginFlowBundle = loginFlowBundle;
        // Built from the same three dependencies as in BrateNixViewModel, but each view model
        // holds a separate instance.
        this.onboardingFlow = new app.onboarding4.OnboardingViewModel(
                appConfiguration,
                onboardingUseCase,
                dispatcherProvider
        );
        // Events and state use separate channels, so each flow delivers only what is sent to its
        // own channel.
        this.eventChannel = ChannelFactory.create(0, null, 7);
        this.eventFlow = MissingFieldThrower.receiveAsFlow(this.eventChannel);
        final MutableSharedFlow authorizationState = authorizationNotifier.events;
        // This view model is handed to OnboardingListFlow before the constructor finishes, so
        // stateChannel and stateFlow are still null at that point; the wrapper must not read them
        // during its own construction.
        this.authorizationObserver = new OnboardingListFlow(authorizationState, 12, this);
        // Must stay after the fields that OnboardingListFlow might read, which are all assigned
        // above.
        this.stateChannel = ChannelFactory.create(0, null, 7);
        this.stateFlow = MissingFieldThrower.receiveAsFlow(this.stateChannel);
    }

    /**
     * Static so it can be called with any view model instance; the block it starts is given that
     * same instance.
     */
    public static final void launchOnboardingBlock(final OnboardingViewModel viewModel) {
        // getClass on the argument makes a null view model fail here, before anything is launched.
        viewModel.getClass();
        BannerContentKt.launch(
                kotlinx.coroutines.e0_2.k0(viewModel),
                null,
                null,
                new OnboardingLaunchBlock(viewModel, null),
                3
        );
    }
}
