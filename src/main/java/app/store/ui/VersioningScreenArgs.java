/*
 * Groups the activity, URL helper and analytics that a versioning screen needs into one immutable
 * value.
 */
package app.store.ui;

import app.device.UrlWhitelistHelper;

import analytics2.TrackingAnalytics;

import com.dorredor.android.appversioning.ui.AppVersioningActivity;

public final class VersioningScreenArgs {
    public final AppVersioningActivity activity;
    /**
     * Kept under the name versioningNavigator though its type is UrlWhitelistHelper.
     */
    public final UrlWhitelistHelper versioningNavigator;
    public final TrackingAnalytics analytics;

    public VersioningScreenArgs(AppVersioningActivity activity, UrlWhitelistHelper versioningNavigator, TrackingAnalytics analytics) {
        this.activity = activity;
        this.versioningNavigator = versioningNavigator;
        this.analytics = analytics;
    }
}
