/*
 * Drives the onboarding and what's-new screens. At construction it reads the stored what's-new
 * version and publishes one of three things into uiState: a four-page onboarding with sign-up and
 * guest buttons, a two-item what's-new page with one Next button, or null. Three channels, each
 * paired with a Flow made by receiveAsFlow, carry onboarding, what's-new and navigation events to
 * the screen. The buttons carry OnboardingViewModelAction objects bound to this view model.
 * refreshState launches RefreshStateCoroutine, and onLetsShopClicked logs an analytics event and
 * moves the navigator on.
 */
package app.onboarding2;

import androidx.lifecycle.ViewModel;

import analytics.AppAnalytics;
import analytics2.AnalyticsData;
import analytics2.AnalyticsKind;
import app.analytics.AnalyticsTracker;
import app.crashlytics.report.BannerContentKt;
import app.device.DeviceInfo2;
import app.engine2.DispatcherProvider;
import app.home.sync.HomeLayoutUseCase;
import app.locationtracking.StringResolver;
import app.logging.DortatiaHelpers;
import app.onboarding4.OnboardingStepStates;
import app.onboarding4.OnboardingViewModel;
import app.session2.AuthorizationStateEmitter;
import app.galrinex.BrateNixResolver;
import app.task.MissingFieldThrower;
import app.ui.effects.PlainText;
import app.ui.effects.ResourceText;
import app.ui.model.UIWhatsNewButton;
import app.ui.model.UIWhatsNewItem;
import app.ui.model.UIWhatsNewModel;
import kotlinx.coroutines.channels.Channel;
import com.dorredor.android.dortatia.R;
import com.google.android.play.core.assetpacks.z0_2;
import com.medallia.digital.mobilesdk.r4_2;
import channels.ChannelFactory;
import kotlinx.coroutines.e0_2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import prefs.GeneralPreferences;
import prefs.SharedPreferencesStore;
import settings.GeneralSettingsImpl;
import whatsnew.OnboardingUseCase;
import whatsnew.WhatsNewChecker;

/**
 * View model for the onboarding and what's-new screens.
 */
public final class OnboardingViewModel2 extends ViewModel {
    /**
     * Used during construction as a WhatsNewChecker to pick the model, and kept for later use.
     */
    public final OnboardingUseCase onboardingUseCase;
    public final HomeLayoutUseCase homeLayoutUseCase;
    public final BrateNixResolver localizeBrateNixUseCase;
    public final DispatcherProvider dispatcherProvider;
    public final AppAnalytics trackingAnalytics;
    public final StringResolver resourceProvider;

    /**
     * The step navigator for onboarding; onLetsShopClicked sends it FOURTH_STEP.
     */
    public final OnboardingViewModel navigator;
    /**
     * Read-only view of the flow filled at the end of the constructor. A null value means neither
     * the onboarding nor the what's-new page applies.
     */
    public final StateFlow uiState;

    /**
     * Each channel is paired with the Flow declared after it, built from it through receiveAsFlow,
     * and the Flow is what the screen observes.
     */
    public final Channel onboardingChannel;
    public final Flow onboardingFlow;
    public final Channel whatsNewChannel;
    public final Flow whatsNewFlow;
    public final Channel navigationChannel;
    public final Flow navigationFlow;

    /**
     * Built from the authorization notifier's shared events flow together with this view model.
     */
    public final WhatsNewAuthorizationFlow authorizationCollector;

    public OnboardingViewModel2(DeviceInfo2 appConfiguration, OnboardingUseCase onboardingUseCase, HomeLayoutUseCase homeLayoutUseCase, BrateNixResolver localizeBrateNixUseCase, DispatcherProvider dispatcherProvider, AppAnalytics trackingAnalytics, AuthorizationStateEmitter authorizationNotifier, StringResolver resourceProvider) {
        super();
        z0_2.r("appConfiguration", appConfiguration);
        z0_2.r("onboardingUseCase", onboardingUseCase);
        z0_2.r("homeLayoutUseCase", homeLayoutUseCase);
        z0_2.r("localizeBrateNixUseCase", localizeBrateNixUseCase);
        z0_2.r("dispatcherProvider", dispatcherProvider);
        z0_2.r("trackingAnalytics", trackingAnalytics);
        z0_2.r("authorizationNotifier", authorizationNotifier);
        z0_2.r("resourceProvider", resourceProvider);
        this.onboardingUseCase = onboardingUseCase;
        this.homeLayoutUseCase = homeLayoutUseCase;
        this.localizeBrateNixUseCase = localizeBrateNixUseCase;
        this.dispatcherProvider = dispatcherProvider;
        this.trackingAnalytics = trackingAnalytics;
        this.resourceProvider = resourceProvider;
        this.navigator = new OnboardingViewModel(appConfiguration, onboardingUseCase, dispatcherProvider);

        // Starts at null. The constructor replaces the value once, after choosing the model below.
        MutableStateFlow uiStateFlow = r4_2.b(null);
        this.uiState = kotlinx.coroutines.flow.FlowKt.asStateFlow(uiStateFlow);
        this.onboardingChannel = ChannelFactory.createChannel(0, null, 7);
        this.onboardingFlow = MissingFieldThrower.receiveAsFlow(this.onboardingChannel);
        this.whatsNewChannel = ChannelFactory.createChannel(0, null, 7);
        this.whatsNewFlow = MissingFieldThrower.receiveAsFlow(this.whatsNewChannel);
        this.navigationChannel = ChannelFactory.createChannel(0, null, 7);
        this.navigationFlow = MissingFieldThrower.receiveAsFlow(this.navigationChannel);
        // Only the events flow is taken from authorizationNotifier; the notifier itself is not
        // stored.
        MutableSharedFlow events = authorizationNotifier.events;
        this.authorizationCollector = new WhatsNewAuthorizationFlow(events, this);
        // Stays null when a version is stored and hasUnseenWhatsNew returns false, so uiState then
        // holds null.
        UIWhatsNewModel uIWhatsNewModel = null;
        // These casts assume the use case is a WhatsNewChecker whose settings object is a
        // GeneralSettingsImpl. Any other implementation fails here with a ClassCastException.
        WhatsNewChecker whatsNewChecker = (WhatsNewChecker) onboardingUseCase;
        SharedPreferencesStore preferences = ((GeneralSettingsImpl) whatsNewChecker.settings).preferences;
        // No stored what's-new version: show the full onboarding
        if (GeneralPreferences.getInt(preferences, "whatsNewVersion") == 0) {
            // The two labels are resolved to plain strings up front because the sign-up button's
            // action also receives its own label text.
            String string1 = resourceProvider.getString(R.string.onboarding_signup_login_button);
            String string2 = resourceProvider.getString(R.string.onboarding_guest_browsing_button);
            // The first-run model has no headline, four illustrated pages, and two buttons:
            // sign-up/login, flagged true, with action 22 and its label, and guest browsing,
            // flagged false, with action 6.
            uIWhatsNewModel = new UIWhatsNewModel(
                    null,
                    DortatiaHelpers.listOfNonEmpty(
                            new UIWhatsNewItem(
                                    R.drawable.onboarding_1,
                                    new ResourceText(R.string.onboarding_1_title),
                                    new ResourceText(R.string.onboarding_1_subtitle)
                            ),
                            new UIWhatsNewItem(
                                    R.drawable.onboarding_2,
                                    new ResourceText(R.string.onboarding_2_title),
                                    new ResourceText(R.string.onboarding_2_subtitle)
                            ),
                            new UIWhatsNewItem(
                                    R.drawable.onboarding_3,
                                    new ResourceText(R.string.onboarding_3_title),
                                    new ResourceText(R.string.onboarding_3_subtitle)
                            ),
                            new UIWhatsNewItem(
                                    R.drawable.onboarding_4,
                                    new ResourceText(R.string.onboarding_4_title),
                                    new ResourceText(R.string.onboarding_4_subtitle)
                            )
                    ),
                    DortatiaHelpers.listOfNonEmpty(
                            new UIWhatsNewButton(
                                    new PlainText(string1),
                                    true,
                                    new OnboardingViewModelAction(22, this, string1)
                            ),
                            new UIWhatsNewButton(
                                    new PlainText(string2),
                                    false,
                                    new OnboardingViewModelAction(6, this)
                            )
                    )
            );
        }
        else if (whatsNewChecker.hasUnseenWhatsNew()) {
            // Reached only when a stored version exists. Here hasUnseenWhatsNew decides whether
            // the headlined two-item page with a single Next button, action 7, is built.
            uIWhatsNewModel = new UIWhatsNewModel(
                    new ResourceText(R.string.whats_new_headline),
                    DortatiaHelpers.listOfNonEmpty(
                            new UIWhatsNewItem(
                                    R.drawable.whats_new_bb_filter_sort,
                                    new ResourceText(R.string.whats_new_bb_filter_sort_title),
                                    new ResourceText(R.string.whats_new_bb_filter_sort_subtitle)
                            ),
                            new UIWhatsNewItem(
                                    R.drawable.whats_new_bulk_add,
                                    new ResourceText(R.string.whats_new_bulk_add_title),
                                    new ResourceText(R.string.whats_new_bulk_add_subtitle)
                            )
                    ),
                    DortatiaHelpers.listOfOne(
                            new UIWhatsNewButton(
                                    new ResourceText(R.string.onboarding_whats_new_next),
                                    true,
                                    new OnboardingViewModelAction(7, this)
                            )
                    )
            );
        }
        // uiStateFlow is a local variable, so once it is set here the object keeps only uiState,
        // its read-only view.
        uiStateFlow.setValue(uIWhatsNewModel);
    }

    /**
     * Static entry point that passes a new RefreshStateCoroutine for the given view model to
     * BannerContentKt.launch, using the scope returned by e0_2.k0.
     */
    public static final void refreshState(OnboardingViewModel2 onboardingViewModel2) {
        BannerContentKt.launch(
                e0_2.k0(onboardingViewModel2),
                null,
                null,
                new RefreshStateCoroutine(onboardingViewModel2, null),
                3
        );
    }

    /**
     * Tracks an ACTION analytics event for the what's-new shop button, then advances the navigator
     * to FOURTH_STEP. The cast assumes the tracker is an AnalyticsTracker.
     */
    public final void onLetsShopClicked() {
        AppAnalytics appAnalytics = this.trackingAnalytics;
        ((AnalyticsTracker) appAnalytics.tracker).trackEvent(
                new AnalyticsData(
                        AnalyticsKind.ACTION,
                        "colesapp:whats-new:lets-shop", null
                )
        );
        this.navigator.dispatchEvent(
                OnboardingStepStates.FOURTH_STEP
        );
    }
}
