/*
 * Click listener for the trolley screen whose behaviour is picked by the action code given at
 * construction. Code 0 records a checkout analytics event and then starts checkout on the
 * fragment's view model. Any other code records a login or sign-up event, tagged with the login
 * button's text and the configured authorization endpoint. It then launches a coroutine that runs
 * openDefaultRouteCoroutine with the view model, on the scope given by kotlinx.coroutines.e0_2.k0.
 */
package app.trolley7;

import android.view.View;

import com.dorredor.android.trolley.ui.trolley.TrolleyFragment;
import com.google.android.play.core.assetpacks.z0_2;

import app.analytics.AnalyticsTracker;
import app.analytics.products.TrolleyAnalytics;
import app.checkout.databinding.TrolleyFragmentBinding;
import appconfig.AppConfigRepository;
import app.config2.AuthConfig;
import app.crashlytics.report.BannerContentKt;
import analytics2.AnalyticsData;
import analytics2.AnalyticsKind;

import java.util.Map;

public final class TrolleyClickListener implements View.OnClickListener {
    /**
     * 0 selects the checkout path; every other value selects the login path.
     */
    public final int clickAction;
    public final TrolleyFragment fragment;

    public TrolleyClickListener(TrolleyFragment trolleyFragment, int i) {
        this.clickAction = i;
        this.fragment = trolleyFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.clickAction;
        TrolleyFragment trolleyFragment = this.fragment;
        switch (i) {
            case 0:
                TrolleyFragment trolleyFragment2 = this.fragment;
                int i2 = TrolleyFragment.defaultValue;
                z0_2.r("this$0", trolleyFragment2);
                TrolleyViewModel viewModel = trolleyFragment2.getViewModel();
                TrolleyAnalytics trolleyAnalytics = viewModel.trolleyAnalytics;
                trolleyAnalytics.getClass();
                // The checkout event is handed to the tracker before the view model's checkout
                // runs.
                AnalyticsData checkoutEvent = new AnalyticsData(AnalyticsKind.ACTION, "shopapp:trolley:checkout", null);
                trolleyAnalytics.getTracker().track(checkoutEvent);
                viewModel.checkout();
                return;
            default:
                z0_2.r("this$0", trolleyFragment);
                TrolleyViewModel viewModel2 = trolleyFragment.getViewModel();
                // The binding is dereferenced just below to read loginButton, so the fragment's
                // view binding must exist when the click arrives.
                TrolleyFragmentBinding trolleyFragmentBinding = trolleyFragment.viewBinding;
                z0_2.n(trolleyFragmentBinding);
                String string = trolleyFragmentBinding.loginButton.getText().toString();
                z0_2.r("buttonText", string);
                AuthConfig authConfig = ((AppConfigRepository) viewModel2.configurationRepository).getAuthConfig();
                TrolleyAnalytics trolleyAnalytics2 = viewModel2.trolleyAnalytics;
                trolleyAnalytics2.getClass();
                String str = authConfig.authorizationEndpoint;
                z0_2.r("url", str);
                AnalyticsKind analyticsKind = AnalyticsKind.ACTION;
                // The event starts with three entries: a tile click count of 1, the button text
                // and the browser type.
                kotlin.Pair[] pairs = new kotlin.Pair[3];
                Integer one = 1;
                pairs[0] = new kotlin.Pair("colesapp.event.tileClick", one);
                pairs[1] = new kotlin.Pair("colesapp.dim.LinkOutText", string);
                pairs[2] = new kotlin.Pair("colesapp.dim.webViewType", "in-app-browser");
                // The map must accept put, since two more entries may be added below.
                Map map = f40.c0_2.B1(pairs);
                // Link-out details are only reported for web addresses
                if (f70.q_2.T1(str, "http", false)) {
                    // When the check passes, the event carries five entries, the URL plus a
                    // link-out count of 1; otherwise it keeps only the first three.
                    map.put("colesapp.dim.linkOutURL", str);
                    map.put("colesapp.event.SelectLinkOut", one);
                }
                AnalyticsData loginEvent = new AnalyticsData(analyticsKind, "shopapp:trolley:guest:login-signup-button", map);
                trolleyAnalytics2.getTracker().track(loginEvent);
                // The event is tracked before this launch, so it is recorded whatever the
                // coroutine later does.
                BannerContentKt.launch(kotlinx.coroutines.e0_2.k0(viewModel2), null, null, (scope, continuation) -> OpenDefaultRouteCoroutineKt.openDefaultRouteCoroutine(viewModel2, (kotlin.coroutines.Continuation) continuation), 3);
                return;
        }
    }
}
