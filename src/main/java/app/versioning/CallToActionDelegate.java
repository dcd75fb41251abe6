/*
 * Dismiss action for the versioning screen: it runs the inherited ActivityFinisher dismissal, then
 * records the call-to-action through the tracker.
 */
package app.versioning;

import com.dorredor.android.appversioning.ui.AppVersioningActivity;
import com.google.android.play.core.assetpacks.z0_2;

import app.versioning2.ActivityFinisher;

public final class CallToActionDelegate extends ActivityFinisher {
    public final CallToActionTracker tracker;

    public CallToActionDelegate(AppVersioningActivity appVersioningActivity, CallToActionTracker callToActionTracker) {
        super(appVersioningActivity);
        z0_2.r("activity", appVersioningActivity);
        this.tracker = callToActionTracker;
    }

    @Override
    public final void dismiss() {
        super.dismiss();
        // Tracking follows the superclass call, so an exception thrown during dismissal skips it.
        this.tracker.trackUpdate();
    }
}
