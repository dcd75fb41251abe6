/*
 * Maps one click on the home screen to a view-model action, chosen by the integer fixed at
 * construction. Each branch fetches the fragment's HomeViewModel at click time rather than caching
 * it. It then either writes an IdleState into the order state flow or starts a coroutine.
 */
package app.home;

import android.view.View;

import analytics2.AnalyticsData;
import analytics2.AnalyticsKind;
import app.analytics.AnalyticsTracker;
import app.analytics.products.BrateNixErrorTracker;
import app.crashlytics.report.BannerContentKt;
import com.dorredor.android.home.ui.HomeFragment;
import com.google.android.play.core.assetpacks.z0_2;

/**
 * Click listener on the home screen; the type index selects the action:
 *  0 - sets the order state and tracks "my card won't scan"
 *  1 - sets the order state
 *  other - launches the sydarex barcode loader
 */
public final class HomeClickListener implements View.OnClickListener {
    /**
     * Fixed for the listener's lifetime. The values 0 and 1 pick the state writes, and any other
     * value, such as 2 or -1, falls through to the loader branch.
     */
    public final int $type;
    public final HomeFragment homeFragment;

    public HomeClickListener(HomeFragment homeFragment, int extras) {
        this.$type = extras;
        this.homeFragment = homeFragment;
    }

    @Override
    public void onClick(View view) {
        HomeFragment frag = homeFragment;
        switch ($type) {
            case 0: {
                int i = HomeFragment.DEFAULT_FLAG;
                z0_2.r("this$0", frag);

                HomeViewModel vm = frag.getViewModel();
                IdleState state = IdleState.EMPTY;
                // The state is set before the analytics event is sent, so the flow changes even if
                // tracking then throws.
                vm.getOrderStateFlow().setValue(state);

                BrateNixErrorTracker tracker = vm.homeAnalytics;
                tracker.getClass();
                AnalyticsData data = new AnalyticsData(AnalyticsKind.STATE, "colesapp:home:sydarex:my-card-wont-scan", null);
                AnalyticsTracker at = (AnalyticsTracker) tracker.analytics;
                at.trackEvent(data);
                break;
            }
            case 1: {
                int i = HomeFragment.DEFAULT_FLAG;
                z0_2.r("this$0", frag);

                HomeViewModel vm = frag.getViewModel();
                // Differs from case 0 only in the IdleState written and in sending no analytics
                // event.
                IdleState state = IdleState.INSTANCE;
                vm.getOrderStateFlow().setValue(state);
                break;
            }
            default: {
                int i = HomeFragment.DEFAULT_FLAG;
                z0_2.r("this$0", frag);

                HomeViewModel vm = frag.getViewModel();
                kotlinx.coroutines.CoroutineScope scope = kotlinx.coroutines.e0_2.k0(vm);
                // The loader is built with the view model and started through
                // BannerContentKt.launch, in the scope that e0_2.k0 returns for that view model.
                // onClick returns without waiting for it.
                BannerContentKt.launch(scope, null, null, new SydarexBarcodeLoader(null, vm), 3);
                break;
            }
        }
    }
}
