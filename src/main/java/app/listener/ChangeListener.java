package app.listener;

import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;
import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.analytics.connector.internal.zzd;

import java.util.Set;

import app.holder.ComponentHolder;

/**
 * Measurement event listener; kind selects the behaviour. Kind 0 belongs to a kind 29
 * ComponentHolder: an event whose name is in the holder's set is passed on to the holder's
 * connector listener as a message of type 2.
 */
public final class ChangeListener implements AppMeasurementSdk.OnEventListener {
    public final int kind;
    public final Object target;

    public ChangeListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onEvent(String origin, String name, Bundle params, long timestampInMillis) {
        ComponentHolder holder = (ComponentHolder) this.target;
        if (!((Set) holder.first).contains(name)) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("events", zzd.zza(name));
        ((AnalyticsConnector.AnalyticsConnectorListener) holder.second).onMessageTriggered(2, bundle);
    }
}
