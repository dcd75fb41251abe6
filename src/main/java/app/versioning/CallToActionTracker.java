/*
 * Builds a NoticeScreenEvent from a notice's title and type plus the call-to-action's context,
 * title, type and action, and passes it to the analytics object, which must be an
 * AnalyticsTracker. All inputs are fixed at construction, so trackUpdate can run any number of
 * times with the same data.
 */
package app.versioning;

import com.dorredor.android.core_models.app_versioning.CallToAction;
import com.google.android.play.core.assetpacks.z0_2;

import strings.StringUtils;

import analytics2.TrackingAnalytics;

import app.messaging2.MessageType;
import app.messaging2.MessageTypeCompanion;

import app.notice.NoticeScreenEvent;

import app.analytics.AnalyticsTracker;

public final class CallToActionTracker {
    public final CallToAction callToAction;
    public final TrackingAnalytics analytics;
    public final String title;
    public final String type;

    public CallToActionTracker(TrackingAnalytics trackingAnalytics, CallToAction callToAction, String title, String type) {
        z0_2.r("adobetrackingAnalytics", trackingAnalytics);
        z0_2.r("callToAction", callToAction);
        z0_2.r("title", title);
        z0_2.r("type", type);
        this.analytics = trackingAnalytics;
        this.callToAction = callToAction;
        this.title = title;
        this.type = type;
    }

    public final void trackUpdate() {
        // isInternal depends only on the call-to-action's context, compared with "internal" by
        // StringUtils.stringEquals.
        boolean isInternal = StringUtils.stringEquals("internal", this.callToAction.getContext(), true);
        MessageType.Companion.getClass();
        MessageType messageType = MessageTypeCompanion.fromValue(this.type);
        // Only forced and optional update messages count as an update.
        boolean isUpdate = false;
        // A type that fromValue maps to null leaves isUpdate false.
        if (messageType != null) {
            if (messageType == MessageType.FORCED_UPDATE || messageType == MessageType.OPTIONAL_UPDATE) {
                isUpdate = true;
            }
        }
        // The call-to-action title fills both the third and the seventh argument.
        NoticeScreenEvent event = new NoticeScreenEvent(this.title, this.type, this.callToAction.getTitle(), this.callToAction.getType(), isInternal, this.callToAction.getAction(), this.callToAction.getTitle(), isUpdate);
        ((AnalyticsTracker) this.analytics).trackAction(event);
    }
}
