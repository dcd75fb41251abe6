package app.list.trolley;

import androidx.lifecycle.a2_2;
import androidx.lifecycle.k_2;

import com.dorredor.android.core_navigation.navitems.list.ListTrolleyValidationNavigationItem;
import com.google.android.play.core.assetpacks.z0_2;
import com.medallia.digital.mobilesdk.r4_2;

import kotlinx.coroutines.e0_2;
import kotlinx.coroutines.flow.j2_2;
import kotlinx.coroutines.flow.s1_2;

import analytics.AppAnalytics;
import app.engine2.DispatcherProvider;
import app.galrinex.BrateNixUseCase;

public final class ListTrolleyValidationViewModel extends a2_2 {

    public final ListTrolleyValidationNavigationItem.AnalyticsContext analyticsContext;

    public final DispatcherProvider dispatcherProvider;

    public final k_2 state;

    public final j2_2 stateFlow;

    public final BrateNixUseCase brateNixUseCase;

    public final AppAnalytics reviewAnalytics;

    /**
     * Each argument is passed to z0_2.r with its name before super() runs, then stored unchanged.
     */
    public ListTrolleyValidationViewModel(BrateNixUseCase brateNixUseCase, AppAnalytics reviewAnalytics, DispatcherProvider dispatcherProvider, ListTrolleyValidationNavigationItem.AnalyticsContext navigationItemAnalyticsContext) {
        z0_2.r("brateNixUseCase", brateNixUseCase);
        z0_2.r("reviewAnalytics", reviewAnalytics);
        z0_2.r("dispatcherProvider", dispatcherProvider);
        z0_2.r("analyticsContext", navigationItemAnalyticsContext);
        super();
        this.brateNixUseCase = brateNixUseCase;
        this.reviewAnalytics = reviewAnalytics;
        this.dispatcherProvider = dispatcherProvider;
        this.analyticsContext = navigationItemAnalyticsContext;

        // stateFlow is created by r4_2.b with a null argument. state below wraps this same
        // instance in s1_2, so both rest on one source.
        j2_2 stateFlow = r4_2.b(null);
        this.stateFlow = stateFlow;
        // state is built with the coroutine context of e0_2.k0(this).
        this.state = r4_2.s(new s1_2(stateFlow), e0_2.k0(this).getCoroutineContext(), 2);
    }
}
