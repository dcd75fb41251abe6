/*
 * Abstract base that keeps a TrackingAnalytics and an AnalyticContext for subclasses. The
 * constructor passes each one to z0_2.r under its name before storing it.
 */
package app.locationtracking;

import analytics2.TrackingAnalytics;

import app.analytics3.AnalyticContext;

import com.google.android.play.core.assetpacks.z0_2;

public abstract class TrackedItem {
   public final AnalyticContext locationContext;
   public final TrackingAnalytics trackingAnalytics;

   public TrackedItem(TrackingAnalytics trackingAnalytics, AnalyticContext locationContext) {
      z0_2.r("trackingAnalytics", trackingAnalytics);
      z0_2.r("locationContext", locationContext);
      this.trackingAnalytics = trackingAnalytics;
      this.locationContext = locationContext;
   }
}
