/*
 * Posts a fixed help menu once, at construction, and keeps two strings for the screen. The
 * constructor passes each of its five arguments, with its name, to z0_2.r. It keeps the analytics,
 * push and versioning objects. It builds four menu entries, turns them into delegates through the
 * static AppUtils.toMenuDelegates and posts them to helpItems. The environment string comes from
 * the device info. The appVersion string is whatever the repository's getFaqUrl returns.
 */
package app.help.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import app.device.DeviceInfo2;
import app.logging.ListHelpers;
import app.messaging2.AppMessageRepository;
import app.messaging2.AppVersioningUseCase;
import app.productlist.more.MoreDelegateContent;
import app.navigation3.AppDestination;
import app.navigation3.QueryParams;
import app.push.PushHandler;
import app.shared.AppUtils;
import analytics2.TrackingAnalytics;

import com.dorredor.android.dortatia.R;
import com.google.android.play.core.assetpacks.z0_2;

public final class HelpViewModel extends ViewModel {
    public final String appVersion;
    public final AppVersioningUseCase appVersioningUseCase;
    public final String environment;
    /**
     * Filled only through postValue, so observers see the list after it reaches the main thread,
     * not synchronously in the constructor.
     */
    public final MutableLiveData helpItems;
    public final PushHandler pushHandler;
    public final TrackingAnalytics trackingAnalytics;

    /**
     * The appUtils argument is only passed to z0_2.r; menu delegates come from a static call.
     */
    public HelpViewModel(AppUtils appUtils, DeviceInfo2 deviceInfo2, TrackingAnalytics trackingAnalytics, PushHandler pushHandler, AppVersioningUseCase appVersioningUseCase) {
        super();
        z0_2.r("delegatesFactory", appUtils);
        z0_2.r("appConfiguration", deviceInfo2);
        z0_2.r("trackingAnalytics", trackingAnalytics);
        z0_2.r("pushHandler", pushHandler);
        z0_2.r("appVersioningUseCase", appVersioningUseCase);
        this.trackingAnalytics = trackingAnalytics;
        this.pushHandler = pushHandler;
        this.appVersioningUseCase = appVersioningUseCase;
        MutableLiveData mutableLiveData = new MutableLiveData();
        this.helpItems = mutableLiveData;
        // Entries stay in this order: order help, FAQ, in-store feedback, feedback. The two
        // external-link entries pass an accessibility string, null, then ic_external_link. The two
        // chevron entries pass null, ic_chevron_right, then 2.
        mutableLiveData.postValue(AppUtils.toMenuDelegates(ListHelpers.listOfNonEmpty(new MoreDelegateContent[]{new MoreDelegateContent(new QueryParams(R.string.more_order_help, Integer.valueOf(R.string.accessibility_more_order_help), (Integer) null, Integer.valueOf(R.drawable.ic_external_link)), AppDestination.HELP_ORDERS), new MoreDelegateContent(new QueryParams(R.string.more_faq, (Integer) null, Integer.valueOf(R.drawable.ic_chevron_right), 2), AppDestination.FAQ), new MoreDelegateContent(new QueryParams(R.string.more_in_store_feedback, Integer.valueOf(R.string.accessibility_more_in_store_feedback), (Integer) null, Integer.valueOf(R.drawable.ic_external_link)), AppDestination.HELP_IN_STORE_FEEDBACK), new MoreDelegateContent(new QueryParams(R.string.more_feedback, (Integer) null, Integer.valueOf(R.drawable.ic_chevron_right), 2), AppDestination.FEEDBACK)})));
        this.environment = deviceInfo2.osVersionLabel;
        // The use case passed in is always the repository implementation.
        this.appVersion = ((AppMessageRepository) appVersioningUseCase).getFaqUrl();
    }
}
