/*
 * Fans analytics calls out to several back ends by AnalyticsKind: EVENT goes to Firebase, STATE
 * and ACTION to the Adobe client, FB_EVENT to AppComponents.sessionStore, and RESPONSYS to the
 * push manager in AnalyticsContext's PushNotificationConfig. trackAction turns a route into Adobe
 * ACTION or STATE data, while fetchAttributes and getExperienceCloudId expose Adobe lookups as
 * suspend calls. The fields here are final; the only state created lazily is the FirebaseAnalytics
 * instance held in n00.a_2.a.
 */
package app.analytics;

import android.os.Bundle;

import analytics2.AdobeHandler;
import analytics2.AnalyticsData;
import analytics2.AnalyticsKind;
import analytics2.IdentityAnalytics;
import analytics2.TrackingAnalytics;

import app.analytics.adobe.CloudIdCallback;
import app.analytics.adobe.RouteBase;
import app.analytics2.AnalyticsContext;
import app.base.MapBackedStore;
import app.base2.MapProviderBase;
import app.holder2.ServiceHolder;
import logging.LogSink;
import app.services.AppComponents;

import com.adobe.marketing.mobile.Identity;
import com.google.android.play.core.assetpacks.z0_2;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.evdenor.manager.n1_2;

import kotlin.Pair;

import f40.b0_2;

import com.google.firebase.FirebaseApp;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

import kotlinx.coroutines.e0_2;
import kotlinx.coroutines.CancellableContinuationImpl;

import kotlin.coroutines.jvm.internal.DebugProbesKt;

import marketing.target.TargetDependencies;


import velbelia.PushNotificationConfig;

import app.dratabex.p_2;

public final class AnalyticsTracker implements tracking.TrackingAnalyticsImpl, IdentityAnalytics, AdobeHandler {
    public final app.analytics.adobe.AnalyticsTracker adobeAnalytics;
    public final ServiceHolder firebaseTracker;
    public final AppComponents facebookTracker;
    public final AnalyticsContext responsysTracker;
    public final TargetDependencies targetDependencies;

    public AnalyticsTracker(app.analytics.adobe.AnalyticsTracker adobeAnalytics, ServiceHolder serviceHolder, AppComponents appComponents, AnalyticsContext analyticsContext, TargetDependencies targetDependencies) {
        this.adobeAnalytics = adobeAnalytics;
        this.firebaseTracker = serviceHolder;
        this.facebookTracker = appComponents;
        this.responsysTracker = analyticsContext;
        this.targetDependencies = targetDependencies;
    }

    public final app.analytics.adobe.AnalyticsTracker getAdobeTracker() {
        return this.adobeAnalytics;
    }

    /**
     * MapBackedStore is tested first, so a route that is both becomes ACTION data with actionName
     * and newMap; MapProviderBase gives STATE data from stateName and createMap. Any other route
     * is dropped without a call. The data goes straight to the Adobe client, not through
     * trackEvent.
     */
    public final void trackAction(RouteBase routeBase) {
        app.analytics.adobe.AnalyticsTracker adobeClient = this.adobeAnalytics;
        adobeClient.getClass();
        AnalyticsData analyticsData;
        if (routeBase instanceof MapBackedStore) {
            MapBackedStore mapBackedStore = (MapBackedStore) routeBase;
            analyticsData = new AnalyticsData(AnalyticsKind.ACTION, mapBackedStore.actionName(), mapBackedStore.newMap());
        } else if (routeBase instanceof MapProviderBase) {
            MapProviderBase mapProviderBase = (MapProviderBase) routeBase;
            analyticsData = new AnalyticsData(AnalyticsKind.STATE, mapProviderBase.stateName(), mapProviderBase.createMap());
        } else {
            analyticsData = null;
        }
        if (analyticsData != null) {
            adobeClient.trackEvent(analyticsData);
        }
    }

    /**
     * The switch needs analyticsData and its kind non-null; switching on a null enum throws
     * NullPointerException. Kinds with no case fall to default and are ignored.
     */
    public final void trackEvent(AnalyticsData analyticsData) {
        AnalyticsKind analyticsKind = analyticsData.kind;
        Bundle bundle = null;
        switch (analyticsKind) {
            case EVENT:
                {
                    ServiceHolder serviceHolder = this.firebaseTracker;
                    serviceHolder.getClass();
                    if (analyticsData.kind != AnalyticsKind.EVENT) {
                        throw new UnsupportedOperationException("Firebase doesn't support analytics type - [" + analyticsData.kind
                                + "]");
                    }
                    // Each map entry becomes a Pair, and the pair array is passed to a_2.K0, whose
                    // result is the Bundle sent with the event. With null data the bundle stays
                    // null and the event is still logged.
                    Map map = analyticsData.data;
                    if (map != null) {
                        ArrayList arrayList = new ArrayList<>(map.size());
                        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                            arrayList.add(new Pair(entry.getKey(), entry.getValue()));
                        }
                        Pair[] pairs = (Pair[]) arrayList.toArray(new Pair[0]);
                        bundle = androidx.room.migration.bundle.a_2.K0(Arrays.copyOf(pairs, pairs.length));
                    }
                    // Double-checked creation: the unlocked read skips the lock once the instance
                    // is set, and the second read under n00.a_2.b stops two threads from both
                    // creating it. FirebaseApp.getInstance() requires the default Firebase app to
                    // be initialized already.
                    if (n00.a_2.a == null) {
                        synchronized (n00.a_2.b) {
                            if (n00.a_2.a == null) {
                                FirebaseApp app = FirebaseApp.getInstance();
                                n00.a_2.a = FirebaseAnalytics.getInstance(app.getApplicationContext());
                            }
                        }
                    }
                    FirebaseAnalytics firebaseAnalytics = n00.a_2.a;
                    z0_2.n(firebaseAnalytics);
                    String eventName = analyticsData.name;
                    firebaseAnalytics.logEvent(eventName, bundle);
                    // Two log writes per event: a detailed line with the bundle under the
                    // TrackingAnalytics tag, and a short Firebase line without the data.
                    String str4 = analyticsData.kind + " \n" + analyticsData.name + " \n" + bundle;
                    ((LogSink) serviceHolder.service).log("TrackingAnalytics", str4);
                    String str5 = "Firebase " + analyticsData.kind + " \n" + analyticsData.name;
                    ((LogSink) serviceHolder.service).logLine(str5);
                    break;
                }
            case STATE:
                this.adobeAnalytics.trackEvent(analyticsData);
                break;
            case ACTION:
                this.adobeAnalytics.trackEvent(analyticsData);
                break;
            case FB_EVENT:
                {
                    AppComponents appComponents = this.facebookTracker;
                    appComponents.getClass();
                    AnalyticsKind analyticsKind2 = analyticsData.kind;
                    if (analyticsKind2 != AnalyticsKind.FB_EVENT) {
                        throw new UnsupportedOperationException("Facebook analytics doesn't support analytics type - ["
                                + analyticsKind2 + "]");
                    }
                    // Here the map goes through b0_2.I1, whose result is read as a Collection of
                    // Pair; as with Firebase, null data leaves the bundle null.
                    Map map = analyticsData.data;
                    if (map != null) {
                        Pair[] pairs = (Pair[]) ((Collection) b0_2.I1(map)).toArray(new Pair[0]);
                        bundle = androidx.room.migration.bundle.a_2.K0(Arrays.copyOf(pairs, pairs.length));
                    }
                    String eventName = analyticsData.name;
                    // The event is logged through sessionStore first, then the text is written to
                    // appConfig, which must be a LogSink.
                    appComponents.sessionStore.logEvent(eventName, bundle);
                    appComponents.context.toString();
                    String str = analyticsKind2 + " \n" + eventName;
                    LogSink logSink = (LogSink) appComponents.appConfig;
                    logSink.log("TrackingAnalytics", str);
                    logSink.logLine("Facebook " + analyticsKind2 + " \n" + eventName);
                    break;
                }
            case RESPONSYS:
                {
                    AnalyticsContext analyticsContext = this.responsysTracker;
                    analyticsContext.getClass();
                    PushNotificationConfig pushNotificationConfig = analyticsContext.store;
                    pushNotificationConfig.getClass();
                    String eventType = analyticsData.name;
                    z0_2.r("eventType", eventType);
                    // Unlike the other branches, the raw data map, possibly null, is handed to
                    // pushManager.d without a Bundle conversion, and the log line prints the map
                    // itself.
                    n1_2 pushManager = pushNotificationConfig.pushManager;
                    Map map = analyticsData.data;
                    pushManager.d(eventType, map);
                    String str3 = "Responsys Event:\n" + eventType + ", " + map;
                    ((LogSink) analyticsContext.logger).logDebug(str3);
                    break;
                }
            default:
                break;
        }
    }

    /**
     * Suspend call: the string and continuation are passed unchanged to the static
     * appendVisitorInfo on the Adobe client class; the instance is only null-checked.
     */
    public final Object fetchAttributes(String str, kotlin.coroutines.Continuation continuation) {
        this.adobeAnalytics.getClass();
        return app.analytics.adobe.AnalyticsTracker.appendVisitorInfo(str, continuation);
    }

    public final Object getExperienceCloudId(kotlin.coroutines.Continuation continuation) {
        this.adobeAnalytics.getClass();
        // Standard suspend bridge: the continuation is wrapped as cancellable, and
        // initCancellability must run before anything can resume it.
        CancellableContinuationImpl l_2Var = new CancellableContinuationImpl(e0_2.r0(continuation), 1);
        l_2Var.initCancellability();
        CloudIdCallback cloudIdCallback = new CloudIdCallback(l_2Var);
        p_2.c("getExperienceCloudId : Processing the request to get ECID.");
        // CloudIdCallback holds the wrapped continuation; it is passed to Identity.a both directly
        // and inside a com.adobe.marketing.mobile.c_2 built with 0.
        Identity.a(null, cloudIdCallback, new com.adobe.marketing.mobile.c_2(cloudIdCallback, 0));
        // getResult returns COROUTINE_SUSPENDED if nothing has resumed the continuation yet; that
        // marker is returned so the caller suspends, and DebugProbes is told only in that case. If
        // the callback already ran, its value is returned directly.
        Object n = l_2Var.getResult();
        if (n == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            DebugProbesKt.probeCoroutineSuspended(continuation);
        }
        return n;
    }
}
