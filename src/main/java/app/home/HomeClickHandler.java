/*
 * One Function1 class serves several home-screen clicks, chosen by variant at construction. invoke
 * casts its argument by variant. Variants 0 and 2 take a number and pass it to dispatch. Variant 3
 * takes a catalogue name and opens the catalogue screen. Any other variant takes a Cta, logs a Get
 * Inspired view-all event and opens the Cta's URL. dispatch starts its work through
 * CoroutineBuilders.launch, so the click returns before that work finishes.
 */
package app.home;

import app.analytics.AnalyticsTracker;
import app.analytics.products.BrateNixErrorTracker;
import app.catalogue.ui.CatalogueContentKey;
import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import analytics2.AnalyticsData;
import analytics2.AnalyticsKind;
import app.ui.helpers.AppHelpersKt;
import androidx.navigation.NavOptions;
import androidx.room.migration.bundle.a_2;

import com.dorredor.android.core_models.home.Cta;
import com.dorredor.android.core_navigation.navitems.catalogue.CatalogueNavigationItem;
import com.dorredor.android.home.ui.HomeFragment;
import com.google.android.play.core.assetpacks.z0_2;

import kotlin.collections.MapsKt;
import kotlinx.coroutines.e0_2;
import app.coroutine.builders.CoroutineBuilders;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public final class HomeClickHandler implements Function1 {
    // selects which of the home screen clicks this handler serves
    public final int variant;
    public final HomeFragment fragment;

    public HomeClickHandler(HomeFragment homeFragment, int i) {
        this.variant = i;
        this.fragment = homeFragment;
    }

    /**
     * Only variant 0 has its own case here. Every other variant, which from invoke means variant
     * 2, looks up a catalogue key instead.
     */
    public final void dispatch(int n) {
        int variant = this.variant;
        HomeFragment homeFragment = this.fragment;
        switch (variant) {
            case 0:
                HomeViewModel viewModel = homeFragment.getViewModel();
                // Loads categories for index n in a new coroutine; nothing is awaited here.
                CoroutineBuilders.launch(e0_2.k0(viewModel), null, null, (scope, continuation) -> new LoadCategoriesTask(viewModel, n).invoke((Continuation) continuation), 3);
                break;
            default:
                HomeViewModel viewModel2 = homeFragment.getViewModel();
                // Keeps the CatalogueContentKey items in list order and takes the first whose
                // content equals n. For keys with contents 1, 3, 3 and n = 3, the second item is
                // used. With no match, no coroutine starts and the click does nothing.
                Iterable items = (Iterable) viewModel2.getListItems().getValue();
                ArrayList arrayList = new ArrayList();
                for (Object obj : items) {
                    if (obj instanceof CatalogueContentKey) {
                        arrayList.add(obj);
                    }
                }
                Iterator iterator2 = arrayList.iterator();
                Object next2 = null;
                while (iterator2.hasNext()) {
                    Object objectObj = iterator2.next();
                    if (((CatalogueContentKey) objectObj).getContent().intValue() == n) {
                        next2 = objectObj;
                        break;
                    }
                }
                CatalogueContentKey key = (CatalogueContentKey) next2;
                if (key != null) {
                    CoroutineBuilders.launch(e0_2.k0(viewModel2), null, null, (scope, continuation) -> new WeeklyOrderSync(viewModel2, key).invoke((Continuation) continuation), 3);
                }
                break;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int n = this.variant;
        HomeFragment viewModel = this.fragment;
        switch (n) {
            case 0:
                this.dispatch(((Number) obj).intValue());
                return unit;
            case 2:
                this.dispatch(((Number) obj).intValue());
                return unit;
            case 3:
                String catalogueName = (String) obj;
                z0_2.r("catalogueName", catalogueName);
                int intValue = HomeFragment.DEFAULT_FLAG;
                viewModel.getClass();
                // A fresh CatalogueNavigationItem supplies both the destination id, through
                // getRequestCode, and the arguments, through getExtras.
                CatalogueNavigationItem navigationItem = new CatalogueNavigationItem();
                AppHelpersKt.navigate(viewModel, navigationItem.getRequestCode(), navigationItem.getExtras(), (NavOptions) null);
                return unit;
            default:
                Cta cta = (Cta) obj;
                BrateNixErrorTracker brateNixErrorTracker = viewModel.getViewModel().homeAnalytics;
                brateNixErrorTracker.getClass();
                AnalyticsKind actionKind = AnalyticsKind.ACTION;
                // The event is logged for every click on this path, including one with a null Cta
                // or URL, which then navigates nowhere.
                Map tracking = MapsKt.mapOf(new Pair[] {new Pair("colesapp.event.tileClick", 1), new Pair("colesapp.dim.carousel", "Curated:Get Inspired")});
                AnalyticsData data = new AnalyticsData(actionKind, "colesapp:get-inspired:view-all", tracking);
                AnalyticsTracker analytics = (AnalyticsTracker) brateNixErrorTracker.analytics;
                analytics.trackEvent(data);
                if (cta != null) {
                    String url = cta.getUrl();
                    if (url != null) {
                        a_2.o2(viewModel, url);
                    }
                }
                return unit;
        }
    }
}
