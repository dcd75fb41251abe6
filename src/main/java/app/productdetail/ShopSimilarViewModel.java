/*
 * Drives the shop-similar screen from a navigation bundle that holds a missing product and its
 * similar products. The constructor starts uiState with the missing product and an empty list. It
 * then launches a flow in the view model's scope that feeds ShopSimilarStateUpdater, which fills
 * in the delegate list, and it sends one page-view analytics event listing every product. Trolley
 * events, state and add requests go to a TrolleyViewModelImpl. AddToTrolleyAction reads the
 * bundle, tracker, tab notifier and session handler from the public fields.
 */
package app.productdetail;

import androidx.lifecycle.ViewModel;

import analytics2.AnalyticsData;
import analytics2.AnalyticsKind;
import app.analytics.AnalyticsTracker;
import app.analytics.products.ShopSimilarTracker;
import app.analytics.products.SimilarBrameFen;
import app.analytics.products.TrolleyAnalytics;
import app.engine2.DispatcherProvider;
import app.logging.DortatiaHelpers;
import app.profile3.BrowseAsGuestUseCase;
import app.productitems.StateProducer;
import kotlin.Pair;
import app.session2.SessionIdHolder;
import app.session2.TabTitleProvider;
import app.session2.UiFlags;
import app.galrinex.BrateNixUseCase;
import app.task.MissingFieldThrower;
import app.trolley.analytics.AnalyticsProduct;
import app.trolley.repository.LocalTrolleyCrudUseCase;
import app.trolley.ui.TrolleyViewModel;
import app.trolley.ui.TrolleyViewModelImpl;
import listflow.FetchListUseCase;
import kotlin.collections.builders.ListBuilder;
import kotlinx.coroutines.channels.Channel;
import collections.CollectionUtils;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import com.dorredor.android.core_models.product.Pricing;
import com.dorredor.android.core_models.product.Product;
import com.dorredor.android.core_navigation.navitems.shop_similar.ShopSimilarNavigationItem;
import com.dorredor.android.core_navigation.navitems.trolley.TrolleyPickerBundle;
import com.google.android.play.core.assetpacks.z0_2;
import com.medallia.digital.mobilesdk.r4_2;
import channels.ChannelFactory;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.e0_2;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;

public final class ShopSimilarViewModel extends ViewModel implements TrolleyViewModel {

    public final ShopSimilarNavigationItem.ShopSimilarBundle bundle;

    public final TabTitleProvider bottomNavTabSelectedNotifier;

    /**
     * Reads from eventChannel; getEvents returns the trolley delegate's events instead.
     */
    public final kotlinx.coroutines.flow.Flow eventFlow;

    public final Channel eventChannel;

    public final FetchListUseCase fetchListUseCase;

    public final LocalTrolleyCrudUseCase localTrolleyCrudUseCase;

    public final BrateNixUseCase brateNixUseCase;

    public final ShopSimilarTracker shopSimilarAnalytics;

    public final SessionIdHolder sessionHandler;

    /**
     * Written by ShopSimilarStateUpdater with compare-and-set; screens read it through
     * uiStateFlow.
     */
    public final MutableStateFlow uiState;

    public final StateFlow uiStateFlow;

    public final TrolleyViewModelImpl trolleyDelegate;

    public ShopSimilarViewModel(ShopSimilarNavigationItem.ShopSimilarBundle shopSimilarBundle, DispatcherProvider dispatcherProvider, BrateNixUseCase brateNixUseCase, FetchListUseCase fetchListUseCase, LocalTrolleyCrudUseCase localTrolleyCrudUseCase, BrowseAsGuestUseCase browseAsGuestUseCase, UiFlags uiFlags, TrolleyAnalytics trolleyAnalytics, TabTitleProvider tabTitleProvider, ShopSimilarTracker shopSimilarTracker, SessionIdHolder sessionIdHolder) {
        z0_2.r("shopSimilarBundle", shopSimilarBundle);
        z0_2.r("dispatcherProvider", dispatcherProvider);
        z0_2.r("brateNixUseCase", brateNixUseCase);
        z0_2.r("fetchListUseCase", fetchListUseCase);
        z0_2.r("localTrolleyCrudUseCase", localTrolleyCrudUseCase);
        z0_2.r("browseAsGuestUseCase", browseAsGuestUseCase);
        z0_2.r("trolleyUpdateNotifier", uiFlags);
        z0_2.r("trolleyAnalytics", trolleyAnalytics);
        z0_2.r("bottomNavTabSelectedNotifier", tabTitleProvider);
        z0_2.r("shopSimilarAnalytics", shopSimilarTracker);
        z0_2.r("sessionHandler", sessionIdHolder);
        this.bundle = shopSimilarBundle;
        this.brateNixUseCase = brateNixUseCase;
        this.fetchListUseCase = fetchListUseCase;
        this.localTrolleyCrudUseCase = localTrolleyCrudUseCase;
        this.bottomNavTabSelectedNotifier = tabTitleProvider;
        this.shopSimilarAnalytics = shopSimilarTracker;
        this.sessionHandler = sessionIdHolder;
        // Owns the trolley events, state and add-to-trolley handling that the overrides below
        // forward to.
        this.trolleyDelegate = new TrolleyViewModelImpl(uiFlags, trolleyAnalytics, browseAsGuestUseCase);
        Channel channel = ChannelFactory.create(0, null, 7);
        this.eventChannel = channel;
        this.eventFlow = MissingFieldThrower.receiveAsFlow(channel);
        // The delegate list stays empty until the first data source reaches
        // ShopSimilarStateUpdater.
        MutableStateFlow stateFlow = r4_2.b(new ShopSimilarUiState(shopSimilarBundle.missingProduct, EmptyList.INSTANCE));
        this.uiState = stateFlow;
        this.uiStateFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(stateFlow);
        CoroutineScope scope = e0_2.k0(this);
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        // Values from PartnerSdkCallback go through filterNotNull and distinctUntilChanged before
        // ShopSimilarStateUpdater sees them. The chain runs on Dispatchers.getIO() inside the scope from
        // e0_2.k0(this).
        MissingFieldThrower.launchIn(MissingFieldThrower.flowOn(MissingFieldThrower.onEach(MissingFieldThrower.distinctUntilChanged(MissingFieldThrower.filterNotNull(StateProducer.produce(scope, dispatcher, new PartnerSdkCallback(this)))), new ShopSimilarStateUpdater(this, null)), dispatcher), e0_2.k0(this));
        Pricing pricing = shopSimilarBundle.missingProduct.pricing;
        // The missing product's entry is built first so that it comes first in the event list.
        SimilarBrameFen similarBrameFen = new SimilarBrameFen(pricing != null ? pricing.promotionType : null, shopSimilarBundle.missingProduct.id);
        Iterable iterable = (Iterable) shopSimilarBundle.similarProducts;
        ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            Product product = (Product) it.next();
            long productId = product.id;
            Pricing productPricing = product.pricing;
            // One entry for each similar product, in bundle order.
            arrayList.add(new SimilarBrameFen(productPricing != null ? productPricing.promotionType : null, productId));
        }
        ShopSimilarTracker tracker = this.shopSimilarAnalytics;
        tracker.getClass();
        String screenLaunchedFrom = shopSimilarBundle.screenLaunchedFrom;
        z0_2.r("screenLaunchedFrom", screenLaunchedFrom);
        ListBuilder listBuilder = new ListBuilder();
        listBuilder.add(similarBrameFen);
        listBuilder.addAll(arrayList);
        ListBuilder freezeBuilder = DortatiaHelpers.freezeBuilder(listBuilder);
        ArrayList productEntries = new ArrayList(CollectionUtils.sizeOrDefault(freezeBuilder, 10));
        int index = 0;
        for (Object obj : freezeBuilder) {
            // Positions start at 1, so the missing product is reported at position 1.
            int position = index + 1;
            if (index < 0) {
                DortatiaHelpers.throwIndexOverflow();
                throw null;
            }
            SimilarBrameFen itemAnalytics = (SimilarBrameFen) obj;
            StringBuilder sb = new StringBuilder();
            // The first entry is the missing product and also carries the view event.
            if (index == 0) {
                // Three semicolons instead of four put event124 into the field that is empty for
                // the others; id 10 with no pricing gives
                // ";10;;;event124=1;eVar1=shop-similar|eVar41=None|eVar111=1".
                sb.append(";" + itemAnalytics.productId + ";;;");
                sb.append("event124=1;");
            } else {
                // A similar product with id 20 and promotion "promo" at position 2 gives
                // ";20;;;;eVar1=shop-similar|eVar41=promo|eVar111=2".
                sb.append(";" + itemAnalytics.productId + ";;;;");
            }
            sb.append("eVar1=shop-similar|");
            String promotionType = itemAnalytics.promotionType;
            if (promotionType == null) {
                promotionType = "None";
            }
            sb.append("eVar41=" + promotionType + "|");
            sb.append("eVar111=" + position);
            String entry = sb.toString();
            z0_2.q("StringBuilder().apply(builderAction).toString()", entry);
            productEntries.add(entry);
            index = position;
        }
        // The entries are joined with commas into the single products value.
        String products = CollectionUtils.joinToString(productEntries, ",", null, null, null, 62);
        AnalyticsKind analyticsKind = AnalyticsKind.STATE;
        // A state event that carries the products string, the launch screen and a shop-similar
        // view flag of "1".
        Map map = MapsKt.mapOf(new Pair("&&products", products), new Pair("colesapp.dim.actionContext", screenLaunchedFrom), new Pair("colesapp.event.shopSimilarView", "1"));
        AnalyticsData analyticsData = new AnalyticsData(analyticsKind, "colesapp:shop-similar", map);
        ((AnalyticsTracker) tracker.analytics).trackEvent(analyticsData);
    }

    @Override
    public final kotlinx.coroutines.flow.Flow getEvents() {
        // Events come from the trolley delegate, not from eventFlow.
        return this.trolleyDelegate.events;
    }

    @Override
    public final MutableSharedFlow getState() {
        // Trolley state is kept entirely by the delegate.
        return this.trolleyDelegate.state;
    }

    @Override
    public final void addToTrolley(AnalyticsProduct analyticsProduct, String label, String sessionId, boolean firstOption, boolean secondOption, boolean thirdOption, TrolleyPickerBundle trolleyPickerBundle, boolean finalOption) {
        z0_2.r("sessionId", sessionId);
        // Every argument is forwarded unchanged.
        this.trolleyDelegate.addToTrolley(analyticsProduct, label, sessionId, firstOption, secondOption, thirdOption, trolleyPickerBundle, finalOption);
    }
}
