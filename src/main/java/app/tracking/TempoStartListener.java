/*
 * Reacts to a BDError callback and, on success, starts Tempo tracking for a destination, reporting
 * one outcome to the waiting coroutine. A non-null error resumes the continuation directly with a
 * Failure wrapping a GeoTriggerException. A null error records the destination on the owning
 * TrackingController, then runs the Tempo start checks. Each failing check, and a completed start,
 * calls TempoStartCallback.onTempoResult, which resumes the same continuation. The Tempo session
 * is kept on the ServiceController, created on first use and reused afterwards.
 */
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
import au.com.melmeren.point.net.engine.ControlEngine;
import au.com.melmeren.point.net.engine.EngineUtils;
import au.com.melmeren.point.net.engine.ErrorCallback;
import au.com.melmeren.point.net.engine.EvdeNorController;
import au.com.melmeren.point.net.engine.LocationStore;
import au.com.melmeren.point.net.engine.MessageLogger;
import au.com.melmeren.point.net.engine.PermissionState;
import au.com.melmeren.point.net.engine.ServiceController;
import au.com.melmeren.point.net.engine.TempoExpiryCoroutine;
import au.com.melmeren.point.net.engine.TempoTrackingService;
import au.com.melmeren.point.net.engine.TempoTrackingSession;
import au.com.melmeren.point.net.engine.TrackingSession;

import com.dorredor.android.core_bluedot.exceptions.GeoTriggerException;
import com.google.android.gms.internal.measurement.k3_2;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.play.core.assetpacks.z0_2;

import androidx.core.content.ContextCompat;
import app.api.ApiFactory;
import app.api.NotificationService;
import app.parcel2.AppStateReader;
import app.result4.Failure;
import holders.ViewUtils;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineStart;

import java.util.UUID;

public final class TempoStartListener implements ErrorCallback {
    public final kotlinx.coroutines.CancellableContinuation continuation;
    public final String destinationId;
    public final String destinationName;
    public final TrackingController owner;

    public TempoStartListener(kotlinx.coroutines.CancellableContinuation continuation, TrackingController trackingController, String destinationId, String destinationName) {
        this.continuation = continuation;
        this.owner = trackingController;
        this.destinationId = destinationId;
        this.destinationName = destinationName;
    }

    @Override
    public final void onError(BDError error) {
        Object value;
        kotlinx.coroutines.CancellableContinuation cont = this.continuation;
        if (error != null) {
            String reason = error.d();
            z0_2.q("error.reason", reason);
            int code = error.b();
            value = new Failure(new GeoTriggerException(reason, code));
        } else {
            TrackingController trackingController = this.owner;
            String str = this.destinationId;
            // The destination id and name are stored before any check runs, so the owner keeps
            // them even when the Tempo start below fails.
            trackingController.sessionId = str;
            trackingController.userKey = this.destinationName;
            z0_2.r("destinationId", str);
            // This callback wraps the same continuation, so from here on outcomes go through it
            // instead of the resume at the end of the method.
            TempoStartCallback tempoStartCallback = new TempoStartCallback(cont);
            Context context = this.owner.appContext;
            z0_2.r("context", context);
            Notification notification = this.owner.buildNotification(this.owner);
            Integer notificationId = null;
            String destinationId = str;

            // The checks run in this order and only the first failing one is reported:
            // notification, destination id, isInitialized(), location restricted, permission
            // denied, empty destination id.
            if (notification == null) {
                tempoStartCallback.onTempoResult(new BDTempoError("Foreground Notification is required to start Tempo"));
            } else if (destinationId == null) {
                tempoStartCallback.onTempoResult(new BDTempoError("DestinationId is required to start Tempo"));
            } else {
                ServiceController serviceController = ServiceController.getInstance(context);
                // notificationId is null here, so id is 10001. It becomes the controller's
                // errorNotificationId once all checks pass.
                int id = notificationId != null ? notificationId.intValue() : 10001;
                if (!serviceController.isInitialized()) {
                    tempoStartCallback.onTempoResult(new BDAuthenticationError("Bluedot Service is not initialized"));
                } else {
                    Context serviceContext = serviceController.context;
                    // The permission state is read through the service controller's context, not
                    // the owner's appContext.
                    PermissionState permissionState = AppStateReader.readAppInfo(serviceContext);

                    if (permissionState == PermissionState.RESTRICTED) {
                        tempoStartCallback.onTempoResult(new LocationServiceNotEnabledError());
                    } else if (permissionState == PermissionState.DENIED) {
                        tempoStartCallback.onTempoResult(new LocationPermissionNotGrantedError());
                    } else if (destinationId.isEmpty()) {
                        tempoStartCallback.onTempoResult(new TempoInvalidDestinationIdError());
                    } else {
                        Intent intent = new Intent(serviceContext, TempoTrackingService.class);
                        intent.putExtra("Notification", notification);
                        // The intent carries the notification under the "Notification" extra for
                        // TempoTrackingService.
                        serviceController.errorNotificationId = id;

                        try {
                            // If the start throws, the error goes to serviceController.reportError and the
                            // setup below still runs.
                            serviceContext.startForegroundService(intent);
                        } catch (Exception ex) {
                            serviceController.reportError(new BDTempoError("Tempo service cannot be started from background"));
                        }

                        // A session is built only when the controller has none. Later starts reuse
                        // it with the settings it was built with.
                        if (serviceController.tempoSession == null) {
                            k3_2 trackerHost = new k3_2(serviceContext, 14);
                            LocationStore locationStore = LocationStore.provider.getSharedClient(serviceContext);
                            String notificationUrl = locationStore.getNotificationUrl();
                            String apiKey = locationStore.getApiKey();

                            // The ApiKey is checked before the notification URL, so when both are
                            // missing only the ApiKey error is reported. Either return leaves
                            // tempoSession null, so the next start tries to build it again.
                            if (apiKey == null) {
                                AppStateReader.reportMissingValue(serviceContext, "ApiKey");
                                tempoStartCallback.onTempoResult(new BDTempoError("ApiKey is required to start Tempo"));
                                return;
                            }

                            if (notificationUrl == null) {
                                AppStateReader.reportMissingValue(serviceContext, "Notification Url");
                                tempoStartCallback.onTempoResult(new BDTempoError("Notification Url is required to start Tempo"));
                                return;
                            }

                            // The notification service is created for the stored notification URL
                            // and handed to the new session.
                            NotificationService service = ApiFactory.createNotificationService(notificationUrl);
                            // UUID.fromString throws IllegalArgumentException if
                            // getBlueDotId() is not a valid UUID string.
                            UUID uuid = UUID.fromString(serviceController.getBlueDotId());

                            MessageLogger messageLogger = new MessageLogger(serviceContext);
                            EvdeNorController evdeNorController = new EvdeNorController(serviceContext);
                            ViewUtils callback = new ViewUtils(serviceController);
                            // Both Tempo settings are read from the remote config only when the
                            // session is created.
                            RemoteConfig remoteConfig = ControlEngine.getInstance(serviceContext).getRemoteConfig();
                            long temporalSeconds = remoteConfig.getTempo().getTempoUpdateInterval();
                            int batchSize = remoteConfig.getTempo().getTempoTimeoutPeriod();

                            serviceController.tempoSession = new TempoTrackingSession(trackerHost, uuid, apiKey, evdeNorController, service, messageLogger, callback, temporalSeconds, batchSize);
                        }

                        TempoTrackingSession session = serviceController.tempoSession;

                        // If the session already holds a TrackingSession, this start fails with
                        // TempoAlreadyInProgressError.
                        if (session.trackingState instanceof TrackingSession) {
                            tempoStartCallback.onTempoResult(new TempoAlreadyInProgressError());
                        } else {
                            // Setting trackingState here is what makes a later start on this
                            // session fail with TempoAlreadyInProgressError.
                            session.trackingState = new TrackingSession(destinationId);

                            // Integer division: a totalSeconds of 60 gives 15 seconds, and any value
                            // below 4 gives 0.
                            long updateInterval = session.getTotalSeconds() / 4;

                            k3_2 trackerService = session.serviceHost;

                            try {
                                // trackerService.b serves as the Context and trackerService.c as
                                // the fused location client for the rest of this block.
                                EngineUtils.writeDebugLog("TempoTracker startTracking every: " + updateInterval + " secs", (Context) trackerService.b, true);

                                // 0 is PackageManager.PERMISSION_GRANTED. Without fine-location
                                // permission the error is reported and no updates are requested,
                                // yet the start is still reported as a success below.
                                if (ContextCompat.checkSelfPermission((Context) trackerService.b, "android.permission.ACCESS_FINE_LOCATION") != 0) {
                                    AppStateReader.reportError(new LocationPermissionNotGrantedError(), (Context) trackerService.b);
                                } else {
                                    // Location updates arrive on their own handler thread, and the
                                    // session itself is the location callback.
                                    HandlerThread handlerThread = new HandlerThread("Tempo location thread");
                                    handlerThread.start();
                                    LocationRequest request = LocationRequest.create();
                                    // setInterval takes milliseconds, so an interval of 15 seconds
                                    // becomes 15000. Priority 100 is LocationRequest's
                                    // high-accuracy level.
                                    request.setInterval(updateInterval * 1000);
                                    request.setPriority(100);

                                    // Fastest update interval is half the regular one, in milliseconds
                                    long fastestInterval = updateInterval / 2 * 1000;
                                    // The division happens before the multiply. An update interval
                                    // of 15 gives 7 * 1000 = 7000 ms, not 7500, and an interval of
                                    // 1 gives 0.
                                    request.setFastestInterval(fastestInterval);

                                    ((FusedLocationProviderClient) trackerService.c).requestLocationUpdates(request, session, handlerThread.getLooper());
                                }
                            } catch (Exception ex) {
                                // Any exception from the debug log, the permission check or the
                                // location request is reported as a location provider error
                                // instead of failing the start.
                                AppStateReader.reportError(new LocationServiceNotEnabledError("Location provider error", true), (Context) trackerService.b);
                            }

                            // Success is reported once the tracking state is set, whatever happened to the
                            // location request above.
                            tempoStartCallback.onTempoResult(null);
                            // After success is reported, a job running TempoExpiryCoroutine is
                            // started on the session, and its handle is stored in
                            // session.timeoutJob.
                            session.timeoutJob = t00.e_2.G1(session, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                    (Function2) (scope, continuation) -> new TempoExpiryCoroutine(session).run((kotlin.coroutines.Continuation) continuation));
                        }
                    }
                }
            }

            // Returning here skips the final resume, which is reached only for a non-null error.
            return;
        }

        ((kotlinx.coroutines.CancellableContinuationImpl) cont).resume(value, (kotlin.jvm.functions.Function1) null);
    }

}
