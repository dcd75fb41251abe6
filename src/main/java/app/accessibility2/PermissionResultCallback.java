/*
 * Extends p0_2 with two behaviours chosen by kind, keeping both payloads as Object and casting
 * them in each branch. For kind 0, both payloads are Function0 values: V runs secondary and W runs
 * primary. For other kinds, primary must be a LocationServicesChecker whose listener is a
 * SearchResultCallbacks. V then shows that listener's empty state, and W starts a location
 * settings check on the FragmentActivity held in secondary and may log an event. X acts only for
 * kind 1. A payload that does not match its kind fails with ClassCastException.
 */
package app.accessibility2;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.assetpacks.p0_2;

import app.analytics.AnalyticsTracker;
import app.analytics3.LocationAllowedEvent;
import app.analytics3.LocationSettingsEvent;
import app.cnc.search.SearchResultCallbacks;
import kotlin.jvm.functions.Function0;
import app.locationtracking.LocationServicesChecker;
import java.util.ArrayList;

public final class PermissionResultCallback extends p0_2 {
    /**
     * 0 selects the plain-callback branches. Any other value selects the location branches in V
     * and W, but X only reacts to 1.
     */
    public final int kind;
    /**
     * For kind 0, the Function0 run by W. For other kinds, a LocationServicesChecker.
     */
    public final Object primary;
    /**
     * For kind 0, the Function0 run by V. For other kinds, the FragmentActivity used by W.
     */
    public final Object secondary;

    /**
     * Arguments arrive as primary, kind, secondary, which is not the order of the fields.
     */
    public PermissionResultCallback(Object obj, int i, Object obj2) {
        super();
        this.kind = i;
        this.primary = obj;
        this.secondary = obj2;
    }

    @Override
    public final void V(Context context, ArrayList arrayList) {
        switch (this.kind) {
            case 0:
                ((Function0) this.secondary).invoke();
                return;
            default:
                ((SearchResultCallbacks) ((LocationServicesChecker) this.primary).listener).showEmptyState();
                return;
        }
    }

    @Override
    public final void X() {
        switch (this.kind) {
            case 1:
                SearchResultCallbacks searchResultCallbacks = (SearchResultCallbacks) ((LocationServicesChecker) this.primary).listener;
                // Listener type 1 skips analytics, and every other type records a
                // LocationSettingsEvent.
                switch (searchResultCallbacks.type) {
                    case 1:
                        break;
                    default:
                        LocationSettingsEvent locationSettingsEvent = new LocationSettingsEvent();
                        ((AnalyticsTracker) searchResultCallbacks.trackingAnalytics).trackAction(locationSettingsEvent);
                        break;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void W(boolean z) {
        int i = this.kind;
        Object obj = this.primary;
        switch (i) {
            case 0:
                ((Function0) obj).invoke();
                return;
            default:
                LocationServicesChecker locationServicesChecker = (LocationServicesChecker) obj;
                FragmentActivity fragmentActivity = (FragmentActivity) this.secondary;
                // The settings request holds exactly one LocationRequest, with priority 102.
                ArrayList arrayList = new ArrayList<>();
                LocationRequest locationRequest = new LocationRequest();
                locationRequest.setPriority(102);
                arrayList.add(locationRequest);
                LocationSettingsRequest locationSettingsRequest = new LocationSettingsRequest.Builder().addAllLocationRequests(arrayList).build();
                // The check completes asynchronously, so its outcome reaches the checker only
                // through the two listeners below.
                Task checkLocationSettings = LocationServices.getSettingsClient(fragmentActivity).checkLocationSettings(locationSettingsRequest);
                // Both handlers run on the main thread and are removed when the activity stops.
                checkLocationSettings.addOnSuccessListener(fragmentActivity, result -> locationServicesChecker.checkLocationEnabled(fragmentActivity));
                // The failure's exception goes unchanged to the listener's handleError.
                checkLocationSettings.addOnFailureListener(fragmentActivity, e -> locationServicesChecker.listener.handleError(e));
                SearchResultCallbacks searchResultCallbacks = (SearchResultCallbacks) locationServicesChecker.listener;
                // This analytics step runs as soon as the check has been started, before its
                // result is known.
                switch (searchResultCallbacks.type) {
                    case 1:
                        break;
                    default:
                        // A LocationAllowedEvent is logged only when z is false and the listener
                        // type is not 1.
                        if (!z) {
                            LocationAllowedEvent locationAllowedEvent = new LocationAllowedEvent(searchResultCallbacks.locationContext.getAnalyticContext());
                            ((AnalyticsTracker) searchResultCallbacks.trackingAnalytics).trackAction(locationAllowedEvent);
                        }
                        break;
                }
                return;
        }
    }
}
