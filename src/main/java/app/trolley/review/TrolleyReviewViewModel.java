/*
 * ViewModel that holds the review screen's reactive state and handles the continue action. The
 * constructor seeds a MutableStateFlow of TrolleyReviewViewState from the reserved trolley's items
 * and its substitution type. It then derives uiState by mapping that flow on the default
 * dispatcher and sharing the result eagerly. Two channels back the events and uiEvents flows, each
 * exposed through receiveAsFlow. onContinue starts ContinueCoroutine on the IO dispatcher and,
 * without waiting for it, tracks a continue analytics event built from the current substitution
 * choice.
 */
package app.trolley.review;

import androidx.lifecycle.ViewModel;

import com.dorredor.android.core_models.checkout.CheckoutReserveTrolley;
import com.medallia.digital.mobilesdk.r4_2;

import analytics.AppAnalytics;
import analytics2.AnalyticsData;
import analytics2.AnalyticsKind;
import app.analytics.AnalyticsTracker;
import kotlinx.coroutines.channels.Channel;
import channels.ChannelFactory;
import kotlin.collections.MapsKt;
import app.coroutine.delegate.TrolleyReviewSubstitutionUseCase;
import app.crashlytics.report.BannerContentKt;
import app.delegate.DelegateFactory;
import app.ixtevel.FeatureFlagProvider;
import app.engine2.NoOpService;
import app.engine2.DispatcherProvider;
import app.flow.MappingFlow;
import app.ordering.model.SubstitutionPolicy;
import app.ordering.model.SubstitutionPolicyCompanion;
import kotlin.Pair;
import app.galrinex.BrateNixUseCase;
import app.task.MissingFieldThrower;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.e0_2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.Dispatchers;

import java.util.List;
import java.util.Map;

/**
 * ViewModel for the Trolley Review screen: holds the review state and reports the continue
 * action to analytics.
 */
public final class TrolleyReviewViewModel extends ViewModel {
   public final DispatcherProvider dispatcherProvider;
   public final CheckoutReserveTrolley trolleyReview;
   public final StateFlow<TrolleyReviewUiState> uiState;
   public final Flow uiEvents;
   public final Flow events;
   public final BrateNixUseCase brateNixUseCase;
   public final AppAnalytics analytics;
   public final Channel eventChannel;
   /**
    * Holds the items and the stored substitution choice; onContinue reads its current value for
    * analytics.
    */
   public final MutableStateFlow<TrolleyReviewViewState> viewState;
   public final TrolleyReviewSubstitutionUseCase trolleyReviewSubstitutionUseCase;
   public final Channel uiEventChannel;

   public TrolleyReviewViewModel(DispatcherProvider dispatcherProvider, FeatureFlagProvider featureToggleRepository, CheckoutReserveTrolley checkoutReserveTrolley, BrateNixUseCase brateNixUseCase, TrolleyReviewSubstitutionUseCase trolleyReviewSubstitutionUseCase, AppAnalytics analytics, DelegateFactory delegateFactory) {
      super();
      this.dispatcherProvider = dispatcherProvider;
      this.trolleyReview = checkoutReserveTrolley;
      this.brateNixUseCase = brateNixUseCase;
      this.trolleyReviewSubstitutionUseCase = trolleyReviewSubstitutionUseCase;
      this.analytics = analytics;
      Channel eventChannel = ChannelFactory.createChannel(0, null, 7);
      this.eventChannel = eventChannel;
      this.events = MissingFieldThrower.receiveAsFlow(this.eventChannel);
      SubstitutionPolicy.Companion.getClass();
      // The trolley's raw substitution type becomes a SubstitutionPolicy through the companion's
      // fromType; buildUiState may later override this stored choice when nothing is
      // substitutable.
      SubstitutionPolicy substitutePreference = SubstitutionPolicyCompanion.fromType(checkoutReserveTrolley.getSubstitution());
      List items = checkoutReserveTrolley.getItems();
      TrolleyReviewViewState initialState = new TrolleyReviewViewState(items, substitutePreference);
      this.viewState = r4_2.b(initialState);
      // UI state is derived from viewState and starts from the initial state's UI state
      this.uiState = MissingFieldThrower.stateIn(MissingFieldThrower.flowOn(new MappingFlow(this.viewState, 20, delegateFactory), Dispatchers.getDefault()), e0_2.k0(this), SharingStarted.Companion.getEagerly(), initialState.buildUiState(delegateFactory));
      Channel uiEventChannel = ChannelFactory.createChannel(0, null, 7);
      this.uiEventChannel = uiEventChannel;
      this.uiEvents = MissingFieldThrower.receiveAsFlow(this.uiEventChannel);
   }

   public final void onContinue() {
      CoroutineScope scope = e0_2.k0(this);
      ((NoOpService) this.dispatcherProvider).getClass();
      // The coroutine runs on Dispatchers.IO, and the analytics code below runs right after the
      // launch, not after the coroutine finishes.
      BannerContentKt.launch$default(scope, Dispatchers.getIO(), null, new ContinueCoroutine(this, null), 2);
      // Only SUBSTITUTE_ALL counts as allowed; any other policy reports no substitutions. The
      // stored choice is read rather than the UI state's effective one, so a stored SUBSTITUTE_ALL
      // with nothing substitutable still reports allowed.
      boolean substituteAll = ((TrolleyReviewViewState) this.viewState.getValue()).trolleyReviewSubstitute == SubstitutionPolicy.SUBSTITUTE_ALL;
      AppAnalytics analytics = this.analytics;
      analytics.getClass();
      AnalyticsKind kind = AnalyticsKind.ACTION;
      Pair[] dimensions = new Pair[2];
      String substitutionsPermitted;
      if (substituteAll) {
         substitutionsPermitted = "substitutions allowed";
      } else {
         substitutionsPermitted = "no substitutions";
      }

      dimensions[0] = new Pair("colesapp.dim.substitutionsPermitted", (Object) substitutionsPermitted);
      // The preference dimension is always the fixed value remember, whatever the user picked.
      dimensions[1] = new Pair("colesapp.dim.substitutionPreference", (Object) "remember");
      Map map = MapsKt.mapOf(dimensions);
      AnalyticsData event = new AnalyticsData(kind, "colesapp:review:continue", map);
      ((AnalyticsTracker) analytics.tracker).track(event);
   }
}
