/*
 * Routes home-screen callbacks from a HomeFragment to its HomeViewModel, with id choosing the
 * behaviour of each instance. invoke is the entry point: ids 0 and 1 open the trolley picker for a
 * carousel product, ids 4 and 5 load a matching carousel's products in the background, and id 7
 * acts on an order action button. All remaining ids go through handleCta, which always forwards
 * the CTA to the fragment's cartObserver and, for ids 6, 8, 9 and 11, also records analytics.
 */
package app.home;

import com.dorredor.android.core_models.home.CategoryFilter;
import com.dorredor.android.core_models.home.Cta;
import com.dorredor.android.core_navigation.navitems.trolley.TrolleyPickerBundle;
import com.dorredor.android.home.ui.HomeFragment;
import com.google.android.play.core.assetpacks.z0_2;

import app.analytics.AnalyticsTracker;
import app.analytics.products.BrateNixErrorTracker;
import app.analytics.tile.PromoCentreTile;
import app.analytics.tile.PromoLeadingTile;
import app.analytics.tile.PromoTrailingTile;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function2;
import app.home.delegate.CarouselCuratedDelegateItem;
import app.home.delegate.CarouselDelegateItem;
import kotlin.Pair;
import kotlin.Unit;
import app.shoppinglist.dao.AccessibilityUtils;
import app.strings.StringUtils;
import analytics2.AnalyticsData;
import analytics2.AnalyticsKind;
import app.crashlytics.report.BannerContentKt;
import app.engine2.NoOpService;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.e0_2;
import kotlinx.coroutines.Dispatchers;
import product.item.ProductItemFactory;
import product.item.ProductItemSource;
import product.item.ProductSourceModel;
import app.lordania.ActionAvailability;
import app.lordania.ImOnMyWay;
import app.lordania.IveArrived;
import app.lordania.RetryButton;
import app.lordania.TryAgainState;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class HomeFragmentHandler implements Function2 {
    /**
     * Behaviour selector read by invoke, handleCta and openProductCarousel; it is final, so an
     * instance keeps one behaviour.
     */
    public final int id;
    /**
     * Fragment whose view model, cartObserver and toString feed the branches below.
     */
    public final HomeFragment this$0;

    public HomeFragmentHandler(HomeFragment homeFragment, int i) {
        this.id = i;
        this.this$0 = homeFragment;
    }

    /**
     * In every case the CTA goes to cartObserver before any tracking, and a null CTA is passed on
     * as it is. Ids 3, 10 and any id not listed only forward it.
     */
    public final void handleCta(Cta cta, String str) {
        String str2;
        String str3;
        switch (this.id) {
            case 3:
                z0_2.r("title", str);
                HomeFragment homeFragment = this.this$0;
                homeFragment.cartObserver.invoke(cta);
                return;
            case 6:
                z0_2.r("title", str);
                HomeFragment homeFragment2 = this.this$0;
                homeFragment2.cartObserver.invoke(cta);
                BrateNixErrorTracker brateNixErrorTracker = this.this$0.getViewModel().homeAnalytics;
                brateNixErrorTracker.getClass();
                AnalyticsKind analyticsKind = AnalyticsKind.ACTION;
                // The event name suffix is the title with spaces swapped for hyphens, lowercased
                // with Locale.ROOT so the device locale cannot change it. For example, "Shop Now"
                // gives "colesapp:home:shop-now".
                String lowerCase = StringUtils.replace(str, ' ', '-').toLowerCase(Locale.ROOT);
                z0_2.q("this as java.lang.String).toLowerCase(Locale.ROOT)", lowerCase);
                // The map is mutable because the link-out keys below may be added before the event
                // is sent.
                Map map = MapsKt.mutableMapOf(new Pair[]{new Pair("colesapp.dim.button", str), new Pair("colesapp.event.tileClick", 1)});
                // Link-out keys are added only when the CTA has a URL that StringUtils.startsWith
                // matches against "http". A null CTA, a null URL or any other prefix leaves just
                // the button and tileClick keys.
                if (!(cta == null || (str2 = cta.getUrl()) == null)) {
                    if (!StringUtils.startsWith(str2, "http", false)) {
                        str2 = null;
                    }
                    if (str2 != null) {
                        map.put("colesapp.dim.linkOutURL", str2);
                        map.put("colesapp.dim.LinkOutText", cta.getTitle());
                        map.put("colesapp.event.SelectLinkOut", 1);
                    }
                }
                ((AnalyticsTracker) brateNixErrorTracker.analytics).trackEvent(new AnalyticsData(analyticsKind, "colesapp:home:".concat(lowerCase), map));
                return;
            // Ids 8, 9 and 11 differ only in the tile event class they send: PromoCentreTile,
            // PromoLeadingTile or PromoTrailingTile.
            case 8:
                z0_2.r("title", str);
                HomeFragment homeFragment3 = this.this$0;
                homeFragment3.cartObserver.invoke(cta);
                HomeViewModel viewModel = this.this$0.getViewModel();
                // A missing CTA or URL becomes an empty string, so the tile event gets a non-null
                // URL.
                if (cta == null || (str3 = cta.getUrl()) == null) {
                    str3 = "";
                }
                // The title gets the same fallback: a null CTA or a null title gives "".
                String str4 = cta != null ? cta.getTitle() : null;
                if (str4 == null) {
                    str4 = "";
                }
                ((AnalyticsTracker) viewModel.trackingAnalytics).trackAction(new PromoCentreTile(str, str3, str4));
                return;
            case 9:
                z0_2.r("title", str);
                HomeFragment homeFragment4 = this.this$0;
                homeFragment4.cartObserver.invoke(cta);
                HomeViewModel viewModel2 = this.this$0.getViewModel();
                if (cta == null || (str3 = cta.getUrl()) == null) {
                    str3 = "";
                }
                String str5 = cta != null ? cta.getTitle() : null;
                if (str5 == null) {
                    str5 = "";
                }
                ((AnalyticsTracker) viewModel2.trackingAnalytics).trackAction(new PromoLeadingTile(str, str3, str5));
                return;
            case 10:
                z0_2.r("title", str);
                HomeFragment homeFragment5 = this.this$0;
                homeFragment5.cartObserver.invoke(cta);
                return;
            case 11:
                z0_2.r("title", str);
                HomeFragment homeFragment6 = this.this$0;
                homeFragment6.cartObserver.invoke(cta);
                HomeViewModel viewModel3 = this.this$0.getViewModel();
                if (cta == null || (str3 = cta.getUrl()) == null) {
                    str3 = "";
                }
                String str6 = cta != null ? cta.getTitle() : null;
                if (str6 == null) {
                    str6 = "";
                }
                ((AnalyticsTracker) viewModel3.trackingAnalytics).trackAction(new PromoTrailingTile(str, str3, str6));
                return;
            default:
                z0_2.r("title", str);
                HomeFragment homeFragment7 = this.this$0;
                homeFragment7.cartObserver.invoke(cta);
                return;
        }
    }

    /**
     * Returns Unit for every id. Only the argument types differ, so callers must pass the pair of
     * arguments that matches id.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        int i = this.id;
        switch (i) {
            case 0:
                openProductCarousel((ProductItemSource) obj, (String) obj2);
                return unit;
            case 1:
                openProductCarousel((ProductItemSource) obj, (String) obj2);
                return unit;
            // Id 2, id 6 and any id without its own case land here. handleCta then chooses by id,
            // so id 6 sends its analytics event from this path.
            case 2:
            default:
                handleCta((Cta) obj, (String) obj2);
                return unit;
            case 3:
                handleCta((Cta) obj, (String) obj2);
                return unit;
            // For id 4, the first argument is a list of product ids and the second is the index of
            // a curated carousel.
            case 4:
                List list = (List) obj;
                int intValue = ((Number) obj2).intValue();
                z0_2.r("productIds", list);
                HomeViewModel viewModel = this.this$0.getViewModel();
                // Reads the current home state once and keeps only the CarouselCuratedDelegateItem
                // entries, in their original order.
                Iterable homeState = (Iterable) viewModel.homeState.getValue();
                ArrayList curatedItems = new ArrayList<>();
                for (Object item : homeState) {
                    if (item instanceof CarouselCuratedDelegateItem) {
                        curatedItems.add(item);
                    }
                }
                // First curated carousel whose index matches the requested one
                CarouselCuratedDelegateItem curatedItem = null;
                Iterator it = curatedItems.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    // The first curated item whose index equals the requested one wins. For
                    // example, with items at indexes 0 and 3, index 3 picks the second item and
                    // index 5 finds none.
                    if (((CarouselCuratedDelegateItem) next).getIndex().intValue() == intValue) {
                        curatedItem = (CarouselCuratedDelegateItem) next;
                        break;
                    }
                }
                // If no carousel matches, no job is launched and the call just returns Unit.
                if (curatedItem != null) {
                    CoroutineScope coroutineScope = e0_2.k0(viewModel);
                    ((NoOpService) viewModel.dispatcherProvider).getClass();
                    // SectionLoadJob runs on Dispatchers.getDefault() in the scope from
                    // e0_2.k0(viewModel). It gets the ids, the view model, the matched item and
                    // its index, and invoke does not wait for it.
                    BannerContentKt.launch(coroutineScope, Dispatchers.getDefault(), null, new SectionLoadJob(list, viewModel, curatedItem, intValue, null), 2);
                }
                return unit;
            // Id 5 mirrors id 4 for plain CarouselDelegateItem entries, with a CategoryFilter in
            // place of the product ids and LoadCategoryCoroutine as the job.
            case 5:
                CategoryFilter categoryFilter = (CategoryFilter) obj;
                int intValue2 = ((Number) obj2).intValue();
                HomeViewModel viewModel2 = this.this$0.getViewModel();
                Iterable homeState2 = (Iterable) viewModel2.homeState.getValue();
                ArrayList carouselItems = new ArrayList<>();
                for (Object item : homeState2) {
                    if (item instanceof CarouselDelegateItem) {
                        carouselItems.add(item);
                    }
                }
                // First carousel whose index matches the requested one
                CarouselDelegateItem carouselItem = null;
                Iterator it2 = carouselItems.iterator();
                while (it2.hasNext()) {
                    Object next2 = it2.next();
                    if (((CarouselDelegateItem) next2).getIndex().intValue() == intValue2) {
                        carouselItem = (CarouselDelegateItem) next2;
                        break;
                    }
                }
                if (carouselItem != null) {
                    CoroutineScope coroutineScope2 = e0_2.k0(viewModel2);
                    ((NoOpService) viewModel2.dispatcherProvider).getClass();
                    BannerContentKt.launch(coroutineScope2, Dispatchers.getDefault(), null, new LoadCategoryCoroutine(categoryFilter, viewModel2, carouselItem, intValue2, null), 2);
                }
                return unit;
            // Id 7 acts on an order. ImOnMyWay, IveArrived and TryAgainState each launch a
            // coroutine for the order id with no dispatcher given, RetryButton calls dismissOrder
            // directly, and any other ActionAvailability does nothing.
            case 7:
                ActionAvailability actionAvailability = (ActionAvailability) obj;
                String str = (String) obj2;
                z0_2.r("actionType", actionAvailability);
                z0_2.r("orderId", str);
                if (actionAvailability instanceof ImOnMyWay) {
                    HomeViewModel viewModel3 = this.this$0.getViewModel();
                    BannerContentKt.launch(e0_2.k0(viewModel3), null, null, new ReadyOrderHandler(viewModel3, str, null), 3);
                } else if (actionAvailability instanceof IveArrived) {
                    HomeViewModel viewModel4 = this.this$0.getViewModel();
                    BannerContentKt.launch(e0_2.k0(viewModel4), null, null, new VelraLixReadyHandler(viewModel4, true, str, null), 3);
                } else if (actionAvailability instanceof RetryButton) {
                    this.this$0.getViewModel().dismissOrder(str);
                } else if (actionAvailability instanceof TryAgainState) {
                    HomeViewModel viewModel5 = this.this$0.getViewModel();
                    BannerContentKt.launch(e0_2.k0(viewModel5), null, null, new SelectItemCoroutine(viewModel5, str, null), 3);
                }
                return unit;
            // Ids 8 to 11 each delegate to handleCta, where ids 8, 9 and 11 record a tile event
            // and id 10 only forwards the CTA.
            case 8:
                handleCta((Cta) obj, (String) obj2);
                return unit;
            case 9:
                handleCta((Cta) obj, (String) obj2);
                return unit;
            case 10:
                handleCta((Cta) obj, (String) obj2);
                return unit;
            case 11:
                handleCta((Cta) obj, (String) obj2);
                return unit;
        }
    }

    /**
     * Shows the trolley picker for a carousel product, and id 0 and every other id run the same
     * steps. The source is cast to ProductSourceModel to read the pricing summary, status,
     * availability and price, so any other ProductItemSource type throws ClassCastException.
     */
    public final void openProductCarousel(ProductItemSource productItemSource, String str) {
        switch (this.id) {
            case 0:
                z0_2.r("productConfig", productItemSource);
                z0_2.r("title", str);
                HomeViewModel viewModel = this.this$0.getViewModel();
                // The fragment's toString is passed as the last argument to
                // ProductItemFactory.createProductItem.
                String obj = this.this$0.toString();
                z0_2.q("this@HomeFragment.toString()", obj);
                // The analytics context pairs the currently selected bottom-nav tab with the
                // carousel title. The second argument to showTrolleyPicker is null, and the
                // session state comes from the view model's sessionHandler.
                AccessibilityUtils.showTrolleyPicker(viewModel, ((ProductSourceModel) productItemSource).getPricingSummary(), null, viewModel.sessionHandler.state, ((ProductSourceModel) productItemSource).getStatusModel().status.value, ((ProductSourceModel) productItemSource).isAvailable(), ((ProductSourceModel) productItemSource).getPricingModel().getPrice(), ProductItemFactory.createProductItem(productItemSource, new TrolleyPickerBundle.TrolleyPickerAnalyticsContext.ProductCarousel(viewModel.bottomNavTabSelectedNotifier.getSelectedTab(), str), obj));
                return;
            default:
                z0_2.r("productConfig", productItemSource);
                z0_2.r("title", str);
                HomeViewModel viewModel2 = this.this$0.getViewModel();
                String obj2 = this.this$0.toString();
                z0_2.q("this@HomeFragment.toString()", obj2);
                AccessibilityUtils.showTrolleyPicker(viewModel2, ((ProductSourceModel) productItemSource).getPricingSummary(), null, viewModel2.sessionHandler.state, ((ProductSourceModel) productItemSource).getStatusModel().status.value, ((ProductSourceModel) productItemSource).isAvailable(), ((ProductSourceModel) productItemSource).getPricingModel().getPrice(), ProductItemFactory.createProductItem(productItemSource, new TrolleyPickerBundle.TrolleyPickerAnalyticsContext.ProductCarousel(viewModel2.bottomNavTabSelectedNotifier.getSelectedTab(), str), obj2));
                return;
        }
    }
}
