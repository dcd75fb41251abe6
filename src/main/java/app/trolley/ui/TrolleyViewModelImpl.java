/*
 * View model behind the add-to-trolley action. addToTrolley optionally reports an ACTION analytics
 * event built from the picker bundle's trolley context. It then launches AddToTrolleyLambda with
 * the three option flags, the profile-incomplete check and the picker context. State and trolley
 * count are the MutableSharedFlow objects taken from UiFlags. One-off events go out through a
 * channel exposed as a flow.
 */
package app.trolley.ui;

import androidx.lifecycle.ViewModel;

import app.analytics.AnalyticsTracker;
import app.analytics.products.TrolleyAnalytics;
import kotlinx.coroutines.channels.Channel;
import channels.ChannelFactory;
import kotlinx.coroutines.BuildersKt;
import java.util.LinkedHashMap;
import app.profile3.BrowseAsGuestUseCase;
import app.profile3.ProfileCompletionCheck;
import app.session2.UiFlags;
import app.task.MissingFieldThrower;
import text.TextHelpers;
import app.trolley.analytics.AnalyticsProduct;
import app.trolley.analytics.ProductTrackingFormatter;
import analytics2.AnalyticsData;
import analytics2.AnalyticsKind;

import com.dorredor.android.core_navigation.navitems.trolley.TrolleyPickerBundle;
import com.dorredor.android.marketing.analytics.tracking.TrolleyAnalytics.TrolleyAnalyticsContext;
import com.google.android.play.core.assetpacks.z0_2;

import kotlinx.coroutines.e0_2;
import kotlinx.coroutines.flow.MutableSharedFlow;

public final class TrolleyViewModelImpl extends ViewModel implements TrolleyViewModel {
    public final BrowseAsGuestUseCase browseAsGuestUseCase;
    public final kotlinx.coroutines.flow.Flow events;
    public final Channel eventChannel;
    public final MutableSharedFlow state;
    public final TrolleyAnalytics trolleyAnalytics;
    public final MutableSharedFlow trolleyCount;

    public TrolleyViewModelImpl(UiFlags uiFlags, TrolleyAnalytics trolleyAnalytics, BrowseAsGuestUseCase browseAsGuestUseCase) {
        z0_2.r("trolleyUpdateNotifier", uiFlags);
        z0_2.r("trolleyAnalytics", trolleyAnalytics);
        z0_2.r("browseAsGuestUseCase", browseAsGuestUseCase);
        this.trolleyAnalytics = trolleyAnalytics;
        this.browseAsGuestUseCase = browseAsGuestUseCase;
        // events is derived from eventChannel. Keep the two paired when replacing either one.
        // receiveAsFlow, not consumeAsFlow: a screen collects it again each time its view is
        // rebuilt (home, after coming back to it), and a consumed flow can be collected only once.
        this.eventChannel = ChannelFactory.newChannel(0, null, 7);
        this.events = MissingFieldThrower.receiveAsFlow(this.eventChannel);
        // These are the UiFlags flows themselves, not copies, so emissions from any other holder
        // of the same UiFlags reach this view model's collectors.
        this.state = uiFlags.stateEvents;
        this.trolleyCount = uiFlags.trolleyEvents;
    }

    @Override
    public final kotlinx.coroutines.flow.Flow getEvents() {
        return this.events;
    }

    @Override
    public final MutableSharedFlow getState() {
        return this.state;
    }

    @Override
    public final void addToTrolley(AnalyticsProduct analyticsProduct, String searchId, String sessionId, boolean firstOption, boolean secondOption, boolean thirdOption, TrolleyPickerBundle trolleyPickerBundle, boolean trackAnalytics) {
        z0_2.r("analyticsProduct", analyticsProduct);
        z0_2.r("sessionId", sessionId);
        z0_2.r("trolleyPickerBundle", trolleyPickerBundle);
        // Read before the analytics branch because the launched work needs it whether or not
        // analytics is tracked.
        TrolleyPickerBundle.TrolleyPickerAnalyticsContext pickerAnalyticsContext = trolleyPickerBundle.getPickerAnalyticsContext();
        // With trackAnalytics false, no event is built and only the launch below runs.
        if (trackAnalytics) {
            TrolleyAnalyticsContext trolleyAnalyticsContext = trolleyPickerBundle.getPickerAnalyticsContext().getTrolleyAnalyticsContext();
            // LinkedHashMap keeps parameters in insertion order: trolley context, products, the
            // optional search id, then the session id.
            LinkedHashMap<String, Object> eventParams = new LinkedHashMap<>();
            eventParams.put("colesapp.dim.trolleyContext", trolleyAnalyticsContext.trolleyContext);
            eventParams.put("&&products", new ProductTrackingFormatter(0, null, false, false, 15).format(analyticsProduct, trolleyAnalyticsContext, false, false));
            // A null searchId leaves that key out entirely rather than storing null; the session
            // id is always put.
            if (searchId != null) {
                eventParams.put("colesapp.dim.searchId", searchId);
            }
            eventParams.put("colesapp.dim.searchSessionId", sessionId);
            e0_2.y(eventParams);
            AnalyticsData event = new AnalyticsData(AnalyticsKind.ACTION,
                    TextHelpers.appendValue(new StringBuilder("colesapp:"), trolleyAnalyticsContext.category, ":add-to-trolley"), eventParams);
            ((AnalyticsTracker) this.trolleyAnalytics.analyticsTracker).trackEvent(event);
        }
        // isProfileIncomplete is evaluated now on the calling thread and captured in
        // AddToTrolleyLambda, so a later profile change does not affect this launch.
        // CoroutineStart.DEFAULT schedules the block at once.
        BuildersKt.launch(e0_2.k0(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AddToTrolleyLambda(this, firstOption, secondOption, thirdOption, this.browseAsGuestUseCase.isProfileIncomplete(), pickerAnalyticsContext, trolleyPickerBundle, null));
    }
}
