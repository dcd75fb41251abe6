/*
 * A broadcast receiver that, on each onReceive call, resolves a LocationProvider from the app's
 * core component and keeps it in a field. When the action is android.location.PROVIDERS_CHANGED,
 * it reads whether location is enabled and sets that value on the provider's location state.
 */
package app.notifications;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.core.location.LocationManagerCompat;

import com.google.android.play.core.assetpacks.z0_2;

import kotlinx.coroutines.e0_2;

import app.di.AppComponent;
import app.di.CoreComponent;
import app.location.LocationProvider;
import app.task.CoreComponentHolder;
import compat.ComponentHolder;

public final class ProvidersChangedReceiver extends BroadcastReceiver {
    public LocationProvider locationSettings;

    @Override
    public final void onReceive(Context context, Intent intent) {
        z0_2.r("context", context);
        z0_2.r("intent", intent);
        ComponentHolder holder =
                new ComponentHolder((Object) null);
        CoreComponent coreComponent = CoreComponentHolder.component;
        // CoreComponentHolder.component must be set before any broadcast arrives; otherwise
        // onReceive ends here by throwing.
        if (coreComponent == null) {
            z0_2.n0("coreComponent");
            throw null;
        }
        holder.delegate = coreComponent;
        // The provider is resolved again on every broadcast and replaces any earlier one held in
        // the field.
        LocationProvider locationSettings =
                ((AppComponent) (CoreComponent) holder.createScopeHandle().component).getNotificationHandler();
        e0_2.E(locationSettings);
        this.locationSettings = locationSettings;
        // Only this action updates the location state; other actions still resolve and store the
        // provider.
        if (z0_2.g(intent.getAction(), "android.location.PROVIDERS_CHANGED")) {
            LocationProvider location = this.locationSettings;
            if (location == null) {
                z0_2.n0("locationSettings");
                throw null;
            }
            // Publish whether location is currently enabled
            Boolean gpsEnabled =
                    LocationManagerCompat.isLocationEnabled(location.getLocationManager());
            location.get_locationState().setValue(gpsEnabled);
        }
    }
}
