/*
 * View model for the trolley validation screen that holds its injected use case, analytics,
 * dispatcher provider and navigation analytics context. Screen state sits in a MutableStateFlow
 * and is exposed as LiveData through state. BrateNixCollector reads brateNixUseCase straight from
 * this object.
 */
package app.list.trolley;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LiveData;

import com.dorredor.android.core_navigation.navitems.list.ListTrolleyValidationNavigationItem;
import com.google.android.play.core.assetpacks.z0_2;
import com.medallia.digital.mobilesdk.r4_2;

import kotlinx.coroutines.e0_2;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import analytics.AppAnalytics;
import app.engine2.DispatcherProvider;
import app.galrinex.BrateNixUseCase;

public final class ListTrolleyValidationViewModel extends ViewModel {

    public final ListTrolleyValidationNavigationItem.AnalyticsContext analyticsContext;

    public final DispatcherProvider dispatcherProvider;

    /**
     * Observers read state; new values are written to stateFlow.
     */
    public final LiveData state;

    public final MutableStateFlow stateFlow;

    /**
     * BrateNixCollector casts this to BrateNixManager, so a different implementation fails when
     * that lambda runs.
     */
    public final BrateNixUseCase brateNixUseCase;

    public final AppAnalytics reviewAnalytics;

    public ListTrolleyValidationViewModel(BrateNixUseCase brateNixUseCase, AppAnalytics reviewAnalytics, DispatcherProvider dispatcherProvider, ListTrolleyValidationNavigationItem.AnalyticsContext navigationItemAnalyticsContext) {
        // Each dependency is passed to z0_2.r with its parameter name before it is stored.
        z0_2.r("brateNixUseCase", brateNixUseCase);
        z0_2.r("reviewAnalytics", reviewAnalytics);
        z0_2.r("dispatcherProvider", dispatcherProvider);
        z0_2.r("analyticsContext", navigationItemAnalyticsContext);
        this.brateNixUseCase = brateNixUseCase;
        this.reviewAnalytics = reviewAnalytics;
        this.dispatcherProvider = dispatcherProvider;
        this.analyticsContext = navigationItemAnalyticsContext;

        // stateFlow is created by r4_2.b with a null argument. state below wraps this same
        // instance in StateFlow, so both rest on one source.
        MutableStateFlow stateFlow = r4_2.b(null);
        this.stateFlow = stateFlow;
        // r4_2.s receives a read-only asStateFlow view of stateFlow, the coroutine context from
        // e0_2.k0(this), and 2.
        this.state = r4_2.s(kotlinx.coroutines.flow.FlowKt.asStateFlow(stateFlow), e0_2.k0(this).getCoroutineContext(), 2);
    }
}
