/*
 * Handles geo-trigger broadcasts: it ignores other actions, then acts on whichever of three extras
 * it finds first, a zone info list, a zone entry or a zone exit. Entry and exit only count when
 * z0_2.g accepts the zone's destinationId custom data against the tracking manager's sessionId and
 * an order key is set. Entry records an order-and-time key in tracking settings and sends an
 * analytics action. Exit reads that key back to time the visit, then launches a follow-up
 * coroutine. Every collaborator is a field of the receiver subclass this instance is cast to, so
 * any other instance fails with ClassCastException.
 */
package au.com.melmeren.point.net.engine;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.analytics.AnalyticsTracker;
import analytics2.AnalyticsData;
import analytics2.AnalyticsKind;
import com.dorredor.android.dortatia.receivers.BluedotGeoTriggerReceiver;
import com.google.android.play.core.assetpacks.z0_2;
import app.crashlytics.report.BannerContentKt;
import app.analytics.products.DirectToBootTracker;
import app.session2.AliasedEventStream;
import app.notifications.BluedotGeoTriggerContinuation;
import kotlin.Pair;
import logging.LogSink;
import logging.Logger2;
import app.engine2.CoroutineScopes;
import app.engine2.EngineHolder;
import prefs.SharedPreferencesStore;
import app.tracking.TrackingController;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class GeoTriggerReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        z0_2.r("context", context);
        z0_2.r("intent", intent);
        // Any other action leaves the receiver with no effect.
        if (!z0_2.g(intent.getAction(), "io.bluedot.point.GEOTRIGGER"))
            return;


        // The extras are tested in this order, so an intent that carries more than one of them is
        // handled by the first matching branch only.
        if (intent.hasExtra("zoneInfo")) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                // Setting the class loader before the read lets the bundle unmarshal ZoneInfo
                // parcelables; without it, the list read below can fail to find the class.
                extras.setClassLoader(ZoneInfo.class.getClassLoader());
            }
            ArrayList parcelableArrayListExtra = intent.getParcelableArrayListExtra("zoneInfo");
            if (parcelableArrayListExtra == null) {
                return;
            }
            // The zone list is only logged; nothing else here uses it.
            Logger2 logger = ((BluedotGeoTriggerReceiver) this).logger;
            if (logger == null) {
                // A missing logger ends in throw null, which raises NullPointerException whenever
                // z0_2.n0 returns normally. The same pattern guards each lazily set field below.
                z0_2.n0("logger");
                throw null;
            }
            ((LogSink) logger).log("MainReceiver", "Bluedot - " + parcelableArrayListExtra);
        } else if (intent.hasExtra("zoneEntry")) {
            ZoneEntryEvent parcelableExtra = (ZoneEntryEvent) intent.getParcelableExtra("zoneEntry");
            if (parcelableExtra == null) {
                return;
            }
            BluedotGeoTriggerReceiver receiver = (BluedotGeoTriggerReceiver) this;
            Logger2 logger = receiver.logger;
            if (logger == null) {
                z0_2.n0("logger");
                throw null;
            }
            ((LogSink) logger).logMessage(String.valueOf(parcelableExtra));
            // A zone with no custom data, or with no destinationId in it, is logged and otherwise
            // ignored.
            Map extrasMap = parcelableExtra.zoneInfo.customData;
            if (extrasMap != null) {
                String destinationId = (String) extrasMap.get("destinationId");
                if (destinationId != null && z0_2.g(destinationId, ((TrackingController) receiver.getLocationTrackingManager()).sessionId)) {
                    // The tracking manager's userKey serves as the order id; when it is unset,
                    // nothing is emitted, stored or tracked.
                    String orderId = ((TrackingController) receiver.getLocationTrackingManager()).userKey;
                    if (orderId != null) {
                        AliasedEventStream geofenceHandler = receiver.geofenceHandler;
                        if (geofenceHandler == null) {
                            z0_2.n0("geoFenceNotifier");
                            throw null;
                        }
                        // The order id pushed onto the events stream is how other listeners learn
                        // of the entry.
                        geofenceHandler.events.tryEmit(orderId);
                        // The key joins the order id and epoch millis: order A7 entered at 5000 ms
                        // is stored as "A7-5000", and the exit branch splits it on '-' to recover
                        // the entry time.
                        String geofenceKey = orderId + '-' + System.currentTimeMillis();
                        TrackingController tracking = (TrackingController) receiver.getLocationTrackingManager();
                        // Each entry overwrites the previous key, so an exit can only be timed
                        // against the latest entry.
                        tracking.settings.putValue("geofenceEntry", geofenceKey);
                        DirectToBootTracker geoTriggerHandler = receiver.geoTriggerHandler;
                        if (geoTriggerHandler == null) {
                            z0_2.n0("analytics");
                            throw null;
                        }
                        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
                        ActivityManager.getMyMemoryState(info);
                        int importance = info.importance;
                        // 100 = IMPORTANCE_FOREGROUND, 200 = IMPORTANCE_VISIBLE
                        int foregroundFlag = importance != 100 && importance != 200 ? 0 : 1;
                        // Entry always reports a timer of 0 seconds; the dwell time is only sent
                        // on exit.
                        Pair[] entries = new Pair[4];
                        entries[0] = new Pair("colesapp.dim.orderId", orderId);
                        entries[1] = new Pair("colesapp.event.geoFenceEntry", 1);
                        entries[2] = new Pair("colesapp.event.geoFenceTimer", 0);
                        String value = foregroundFlag == 0 ? "background" : "foreground";
                        entries[3] = new Pair("colesapp.hitType", value);
                        Map data = f40.c0_2.A1(entries);
                        AnalyticsData event = new AnalyticsData(AnalyticsKind.ACTION, "colesapp:direct-to-boot:geo-fence-entry", data);
                        ((AnalyticsTracker) geoTriggerHandler.analytics).trackEvent(event);
                    }
                }
            }
        } else if (intent.hasExtra("zoneExit")) {
            ZoneExitEvent parcelableExtra = (ZoneExitEvent) intent.getParcelableExtra("zoneExit");
            if (parcelableExtra == null) {
                return;
            }
            BluedotGeoTriggerReceiver receiver = (BluedotGeoTriggerReceiver) this;
            Logger2 logger = receiver.logger;
            if (logger == null) {
                z0_2.n0("logger");
                throw null;
            }
            ((LogSink) logger).logMessage(String.valueOf(parcelableExtra));
            Map extrasMap = parcelableExtra.zoneInfo.customData;
            if (extrasMap != null) {
                String destinationId = (String) extrasMap.get("destinationId");
                if (destinationId != null && z0_2.g(destinationId, ((TrackingController) receiver.getLocationTrackingManager()).sessionId)) {
                    String orderId = ((TrackingController) receiver.getLocationTrackingManager()).userKey;
                    if (orderId != null) {
                        long currentTimeMillis = System.currentTimeMillis();
                        TrackingController tracking = (TrackingController) receiver.getLocationTrackingManager();
                        tracking.settings.getClass();
                        // Reads back the key written on entry; if no key was stored, there is no
                        // entry time.
                        String string = SharedPreferencesStore.getString2(tracking.settings, "geofenceEntry");
                        Long parsedEntry;
                        if (string != null) {
                            // When f40.t_2.a1 of the parts passes z0_2.g against the current order
                            // id, f40.t_2.j1 of the parts is parsed as the entry millis.
                            // Long.parseLong throws NumberFormatException, which is not caught
                            // here, if that part is not numeric.
                            List parts = f70.q_2.R1(string, new String[]{"-"});
                            if (z0_2.g(f40.t_2.a1(parts), orderId))
                                parsedEntry = Long.parseLong((String) f40.t_2.j1(parts));
                            else
                                parsedEntry = null;
                        } else {
                            parsedEntry = null;
                        }
                        long entryTime;
                        // Without a usable entry, the entry time is now, so the duration comes out
                        // near 0 and falls below the 10-second floor, and no exit event is sent.
                        if (parsedEntry != null)
                            entryTime = parsedEntry;
                        else
                            entryTime = System.currentTimeMillis();
                        // Integer division truncates to whole seconds: entry at 5,000 ms and exit
                        // at 305,000 ms gives 300 s, while exit at 14,999 ms gives 9 s.
                        long durationSecs = (currentTimeMillis - entryTime) / 1000;
                        DirectToBootTracker geoTriggerHandler = receiver.geoTriggerHandler;
                        if (geoTriggerHandler == null) {
                            z0_2.n0("analytics");
                            throw null;
                        }
                        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
                        ActivityManager.getMyMemoryState(info);
                        int importance = info.importance;
                        // Uses the same foreground test as on entry: importance 100 or 200 counts
                        // as foreground.
                        int foregroundFlag = importance != 100 && importance != 200 ? 0 : 1;
                        // Only visits of 10 to 1500 seconds, inclusive, are reported: 300 s is
                        // sent, while 9 s or 1501 s sends nothing.
                        if (durationSecs <= 1500L && durationSecs >= 10L) {
                            Pair[] entries = new Pair[4];
                            entries[0] = new Pair("colesapp.dim.orderId", orderId);
                            entries[1] = new Pair("colesapp.event.geoFenceExit", 1);
                            entries[2] = new Pair("colesapp.event.geoFenceTimer", durationSecs);
                            String value = foregroundFlag == 0 ? "background" : "foreground";
                            entries[3] = new Pair("colesapp.hitType", value);
                            Map data = f40.c0_2.A1(entries);
                            AnalyticsData event = new AnalyticsData(AnalyticsKind.ACTION, "colesapp:direct-to-boot:geo-fence-exit", data);
                            ((AnalyticsTracker) geoTriggerHandler.analytics).trackEvent(event);
                        }
                    }
                    // This launch sits outside the order-id check, so it runs for every exit whose
                    // destinationId passed, even with no order id or with a duration outside the
                    // window.
                    CoroutineScopes scopes = receiver.trackingSettings;
                    if (scopes == null) {
                        z0_2.n0("coroutineScope");
                        throw null;
                    }
                    BannerContentKt.launchWithDefaults(((EngineHolder) scopes).engine, null, null, new BluedotGeoTriggerContinuation(receiver, null), 3);
                }
            }
        }
    }
}
