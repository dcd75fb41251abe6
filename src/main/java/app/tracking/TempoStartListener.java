package app.tracking;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.os.HandlerThread;

import au.com.melmeren.model.RemoteConfig;
import au.com.melmeren.point.BDAuthenticationError;
import au.com.melmeren.point.BDTempoError;
import au.com.melmeren.point.LocationPermissionNotGrantedError;
import au.com.melmeren.point.LocationServiceNotEnabledError;
import au.com.melmeren.point.TempoAlreadyInProgressError;
import au.com.melmeren.point.TempoInvalidDestinationIdError;
import au.com.melmeren.point.net.engine.BDError;
import au.com.melmeren.point.net.engine.TempoTrackingService;
import au.com.melmeren.point.net.engine.f_2;
import au.com.melmeren.point.net.engine.g2_2;
import au.com.melmeren.point.net.engine.i1_2;
import au.com.melmeren.point.net.engine.j2_2;
import au.com.melmeren.point.net.engine.k1_2;
import au.com.melmeren.point.net.engine.l1_2;
import au.com.melmeren.point.net.engine.m1_2;
import au.com.melmeren.point.net.engine.m_2;
import au.com.melmeren.point.net.engine.q_2;
import au.com.melmeren.point.net.engine.r1_2;

import com.dorredor.android.core_bluedot.exceptions.GeoTriggerException;
import com.facebook.s_2;
import com.google.android.gms.internal.clearcut.j1_2;
import com.google.android.gms.internal.measurement.k3_2;
import com.google.android.gms.location.LocationRequest;
import com.google.android.play.core.assetpacks.z0_2;

import app.bluedotsupport.LocationChecks;
import app.callbacks.IndexedCallback;
import app.compat.PermissionCompat;
import app.coroutinelaunch.Launcher;
import app.result4.Failure;
import app.tempoapi.TempoApi;
import app.tempoapi.TempoApiFactory;

import java.util.UUID;

/**
 * Callback for the geo-trigger start. On success it goes on to start Tempo for the destination and
 * resumes the coroutine through TempoStartCallback.
 */
public final class TempoStartListener implements f_2 {
    public final kotlinx.coroutines.CancellableContinuation continuation;
    public final String destinationId;
    public final String destinationName;
    public final TrackingController owner;

    public TempoStartListener(kotlinx.coroutines.CancellableContinuationImpl continuation, TrackingController trackingController, String destinationId, String destinationName) {
        this.continuation = continuation;
        this.owner = trackingController;
        this.destinationId = destinationId;
        this.destinationName = destinationName;
    }

    @Override
    public final void a(BDError error) {
        Object value;
        kotlinx.coroutines.CancellableContinuation cont = this.continuation;
        // A failure here resumes the coroutine directly with a GeoTriggerException.
        if (error != null) {
            String reason = error.d();
            z0_2.q("error.reason", reason);
            int code = error.b();
            value = new Failure(new GeoTriggerException(reason, code));
        } else {
            TrackingController trackingController = this.owner;
            String str = this.destinationId;
            // These are stored before any Tempo check below, so they stay set even if starting
            // Tempo then fails.
            trackingController.sessionId = str;
            trackingController.userKey = this.destinationName;
            s_2 tempoRequest = new s_2(22, 0);
            tempoRequest.b = TrackingController.buildNotification(this.owner);
            z0_2.r("destinationId", str);
            tempoRequest.d = str;
            TempoStartCallback tempoStartCallback = new TempoStartCallback(cont);
            Context context = this.owner.appContext;
            z0_2.r("context", context);
            Notification notification = (Notification) tempoRequest.b;
            Integer notificationId = (Integer) tempoRequest.c;
            String destinationId = (String) tempoRequest.d;

            // The checks run in this order and only the first failing one is reported:
            // notification, destination id, serviceController.j(), location restricted, permission
            // denied, empty destination id.
            if (notification == null) {
                tempoStartCallback.onTempoResult(new BDTempoError("Foreground Notification is required to start Tempo"));
            } else if (destinationId == null) {
                tempoStartCallback.onTempoResult(new BDTempoError("DestinationId is required to start Tempo"));
            } else {
                i1_2 serviceController = i1_2.b(context);
                // Falls back to 10001 when the request carries no notification id.
                int id = notificationId != null ? notificationId.intValue() : 10001;
                if (!serviceController.j()) {
                    tempoStartCallback.onTempoResult(new BDAuthenticationError("Bluedot Service is not initialized"));
                } else {
                    Context serviceContext = serviceController.b;
                    m_2 permissionState = LocationChecks.permissionState(serviceContext);

                    if (permissionState == m_2.RESTRICTED) {
                        tempoStartCallback.onTempoResult(new LocationServiceNotEnabledError());
                    } else if (permissionState == m_2.DENIED) {
                        tempoStartCallback.onTempoResult(new LocationPermissionNotGrantedError());
                    } else if (destinationId.isEmpty()) {
                        tempoStartCallback.onTempoResult(new TempoInvalidDestinationIdError());
                    } else {
                        Intent intent = new Intent(serviceContext, TempoTrackingService.class);
                        intent.putExtra("Notification", notification);
                        serviceController.f = id;

                        try {
                            // If the start throws, the error goes to serviceController.h and the
                            // setup below still runs.
                            serviceContext.startForegroundService(intent);
                        } catch (Exception ex) {
                            serviceController.h(new BDTempoError("Tempo service cannot be started from background"));
                        }

                        // The session is built once per serviceController and reused on later
                        // starts.
                        if (serviceController.k == null) {
                            k3_2 trackerHost = new k3_2(serviceContext, 14);
                            m1_2 locationStore = m1_2.b.j(serviceContext);
                            String notificationUrl = locationStore.d();
                            String apiKey = locationStore.b();

                            if (apiKey == null) {
                                LocationChecks.reportMissingConfig(serviceContext, "ApiKey");
                                return;
                            }

                            if (notificationUrl == null) {
                                LocationChecks.reportMissingConfig(serviceContext, "Notification Url");
                                return;
                            }

                            TempoApi service = TempoApiFactory.create(notificationUrl);
                            // UUID.fromString throws IllegalArgumentException if
                            // serviceController.i() is not a valid UUID string.
                            UUID uuid = UUID.fromString(serviceController.i());

                            l1_2 messageLogger = new l1_2(serviceContext);
                            q_2 evdeNorController = new q_2(serviceContext);
                            IndexedCallback callback = new IndexedCallback(12, serviceController);
                            RemoteConfig remoteConfig = Launcher.remoteConfig(serviceContext);
                            long temporalSeconds = remoteConfig.m().b();
                            int batchSize = remoteConfig.m().a();

                            serviceController.k = new j2_2(trackerHost, uuid, apiKey, evdeNorController, service, messageLogger, callback, temporalSeconds, batchSize);
                        }

                        j2_2 session = serviceController.k;

                        // If session.m already holds an r1_2, this start fails with
                        // TempoAlreadyInProgressError.
                        if (session.m instanceof r1_2) {
                            tempoStartCallback.onTempoResult(new TempoAlreadyInProgressError());
                        } else {
                            session.m = new r1_2(destinationId);

                            // Integer division: a session.h of 60 gives 15 seconds, and any value
                            // below 4 gives 0.
                            long updateInterval = session.h / 4;

                            k3_2 trackerService = session.a;

                            try {
                                k1_2.o("TempoTracker startTracking every: " + updateInterval + " secs", (Context) trackerService.b, true);

                                if (PermissionCompat.checkSelfPermission((Context) trackerService.b, "android.permission.ACCESS_FINE_LOCATION") != 0) {
                                    LocationChecks.reportError(new LocationPermissionNotGrantedError(), (Context) trackerService.b);
                                } else {
                                    HandlerThread handlerThread = new HandlerThread("Tempo location thread");
                                    handlerThread.start();
                                    LocationRequest request = LocationRequest.Z();
                                    // updateInterval is in seconds, as the log text shows, so it
                                    // is scaled to milliseconds here.
                                    request.W0(updateInterval * 1000);
                                    request.i1(100);

                                    // Fastest update interval is half the regular one, in milliseconds
                                    long fastestInterval = updateInterval / 2 * 1000;
                                    // The division happens before the multiplication, so 15
                                    // seconds gives 7000 ms, not 7500.
                                    LocationRequest.s1(fastestInterval);
                                    request.d = true;
                                    request.c = fastestInterval;

                                    ((j1_2) trackerService.c).f(request, session, handlerThread.getLooper());
                                }
                            } catch (Exception ex) {
                                // Any exception while requesting updates is reported as a location
                                // provider error, and the start still counts as successful.
                                LocationChecks.reportError(new LocationServiceNotEnabledError("Location provider error", true), (Context) trackerService.b);
                            }

                            // Success is reported once session.m is set, whatever happened to the
                            // location request above.
                            tempoStartCallback.onTempoResult(null);
                            session.o = Launcher.launch(session, session.j.b, null, new g2_2(session, null), 2);
                        }
                    }
                }
            }

            // The success path resumes the coroutine through TempoStartCallback, so returning here
            // stops the direct resume below from running a second time.
            return;
        }

        ((kotlinx.coroutines.CancellableContinuationImpl) cont).resume(value, null);
    }

}
