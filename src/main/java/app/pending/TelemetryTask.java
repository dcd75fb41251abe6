/*
 * The constructor chosen decides which of two jobs the task does, and both jobs share the owner,
 * payload, code and timeMillis fields. Built with a pack service and pack name, d() looks up the
 * pack's state, passes any existing stored file for it to p_2.g, and sets the state to 4. Built
 * with an AddedToListEvent and a ClientKey, onComplete turns a finished task's outcome into a
 * telemetry record, checked against root and per-client configuration, and posts it to the owner's
 * handler. The other constructors only store a non-null payload.
 */
package app.pending;

import android.os.Handler;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import com.google.android.gms.common.internal.zao;
import com.google.android.gms.common.internal.zzc;
import com.google.android.gms.internal.measurement.k4_2;
import com.google.android.gms.internal.vision.f1_2;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import service.RemoteServiceClient;
import service.ServiceHolder;
import service.TelemetryConfigManager;
import tasks.Closeable2;
import tasks.TaskHandle;
import tasks.TaskImpl;

/**
 * Either completes an asset pack or reports call telemetry when a task finishes,
 * depending on how it was constructed.
 */
public final class TelemetryTask implements Closeable2, com.google.android.play.core.oblanex.t0_2 {

    /**
     * Holds a u0_2 or an AddedToListEvent, depending on the constructor. d() and onComplete cast
     * it, so calling the method that does not match the constructor fails.
     */
    public Object owner;

    public final Object payload;
    public int code;
    public long timeMillis;

    public TelemetryTask(com.google.android.play.core.oblanex.u0_2 owner, String payload, int code, long timeMillis) {
        this.owner = owner;
        this.payload = payload;
        this.code = code;
        this.timeMillis = timeMillis;
    }

    public TelemetryTask(AddedToListEvent owner, int code, ClientKey payload, long timeMillis) {
        this.owner = owner;
        this.code = code;
        this.payload = payload;
        this.timeMillis = timeMillis;
    }

    public TelemetryTask(k4_2 payload) {
        this.payload = payload;
        if (this.payload == null) {
            // throw null raises NullPointerException, so a null payload stops construction.
            // Otherwise owner, code and timeMillis keep their default values.
            throw null;
        }
    }

    public TelemetryTask(f1_2 payload) {
        this.payload = payload;
        if (this.payload == null) {
            throw null;
        }
    }

    public TelemetryTask(com.google.crypto.tink.shaded.protobuf.s_2 payload) {
        this.payload = payload;
        if (this.payload == null) {
            throw null;
        }
    }

    /**
     * Returns the client's telemetry configuration if the method key is allowed and the
     * invocation limit is not yet reached, otherwise {@code null}.
     */
    public static ConnectionTelemetryConfiguration findTelemetryConfig(
            ClientManager manager,
            int methodKey) {
        // The configuration comes from the client's connection info, and a missing info object or
        // configuration gives null.
        zzc connectionInfo = manager.client.connectionInfo;
        ConnectionTelemetryConfiguration configuration;
        if (connectionInfo == null) {
            configuration = null;
        } else {
            configuration = connectionInfo.d;
        }
        if (configuration != null) {
            boolean allowed = false;
            // A key is allowed only when b is set and there is either no method-key list, which
            // admits every key, or a list that contains methodKey. For example, with d = {3, 7},
            // key 7 is allowed and key 4 is not.
            if (configuration.b) {
                int[] methodKeys = configuration.d;
                if (methodKeys != null) {
                    int length = methodKeys.length;
                    int index = 0;
                    boolean found;

                    while (true) {
                        if (index >= length) {
                            found = false;
                            break;
                        }

                        if (methodKeys[index] == methodKey) {
                            found = true;
                            break;
                        }

                        ++index;
                    }

                    if (found) {
                        allowed = true;
                    }
                } else {
                    allowed = true;
                }
            }

            // An allowed key still gets null once invocationCount reaches e. With e = 5, counts 0
            // through 4 pass and 5 fails.
            if (allowed && manager.invocationCount < configuration.e) {
                return configuration;
            }
        }
        return null;
    }

    @Override
    public final Object d() {
        com.google.android.play.core.oblanex.u0_2 packService = (com.google.android.play.core.oblanex.u0_2) this.owner;
        String packName = (String) this.payload;
        int code = this.code;
        long timeMillis = this.timeMillis;
        List packNames = Arrays.asList(new String[]{packName});
        com.google.android.play.core.oblanex.r0_2 packState = (com.google.android.play.core.oblanex.r0_2) ((Map) packService.c(new ServiceHolder(packService, packNames, 15))).get(packName);
        if (packState != null) {
            int state = packState.c.d;
            // States 4, 5 and 6 are logged with the same message as a missing pack, but processing
            // continues.
            if (state == 5 || state == 6 || state == 4) {
                com.google.android.play.core.oblanex.u0_2.f.e(
                        String.format("Could not find pack %s while trying to complete it", packName), new Object[0]);
            }
        } else {
            com.google.android.play.core.oblanex.u0_2.f.e(
                    String.format("Could not find pack %s while trying to complete it", packName), new Object[0]);
        }

        com.google.android.play.core.oblanex.p_2 storage = packService.a;
        // The file comes from the pack name, time and code, and it is built again for the call to
        // g.
        if (storage.c(packName, timeMillis, code).exists()) {
            com.google.android.play.core.oblanex.p_2.g(storage.c(packName, timeMillis, code));
        }

        if (packState != null) {
            // After this, a later d() call on the same state object finds 4 and takes the logging
            // branch.
            packState.c.d = 4;
        }
        return null;
    }

    @Override
    public final void onComplete(TaskHandle task) {
        if (!((AddedToListEvent) this.owner).isTelemetryEnabled()) {
            return;
        }
        long startMillis = this.timeMillis;
        // Timing is recorded only for a positive start time, and the configuration flags below can
        // narrow this further.
        boolean recordTiming = startMillis > 0L;
        RootTelemetryConfiguration rootConfig = TelemetryConfigManager.getInstance().rootConfig;
        int statusCode = 100;
        int batchPeriodMillis;
        int version;
        int maxInvocations;
        if (rootConfig != null) {
            // If the root configuration has b false, nothing is reported. Otherwise its fields
            // supply the timing flag and the three values sent with the record.
            if (!rootConfig.b) {
                return;
            }
            recordTiming &= rootConfig.c;
            batchPeriodMillis = rootConfig.d;
            maxInvocations = rootConfig.e;
            version = rootConfig.a;
            AddedToListEvent registry = (AddedToListEvent) this.owner;
            ClientKey key = (ClientKey) this.payload;
            ClientManager clientManager = (ClientManager) registry.clients.get(key);
            // Only a connected RemoteServiceClient found under this task's ClientKey gets the
            // per-client check. A null result from findTelemetryConfig drops the report. Otherwise
            // recordTiming is recomputed from the per-client c flag alone, and the limit is taken
            // from its e.
            if (clientManager != null && clientManager.client.isConnected()
                    && clientManager.client instanceof RemoteServiceClient) {
                ConnectionTelemetryConfiguration configuration = findTelemetryConfig(clientManager, code);
                if (configuration == null) {
                    return;
                }
                recordTiming = configuration.c && this.timeMillis > 0L;
                maxInvocations = configuration.e;
            }
        } else {
            // Without a root configuration the report is still sent, using these defaults.
            batchPeriodMillis = 5000;
            version = 0;
            maxInvocations = 100;
        }

        AddedToListEvent manager = (AddedToListEvent) this.owner;
        int connectionResultCode;
        // statusCode starts at 100 and keeps that value for a canceled task, which also gets
        // connection code -1. A failed task with an ApiException takes the status's b and, if
        // present, its ConnectionResult's b. Any other exception gives 101, and success gives 0
        // and 0.
        if (task.isSuccessful()) {
            statusCode = 0;
            connectionResultCode = 0;
        } else {
            boolean canceled = ((TaskImpl) task).canceled;
            connectionResultCode = -1;
            if (!canceled) {
                Exception exception = task.getException();
                if (exception instanceof ApiException) {
                    Status status = ((ApiException) exception).a;
                    statusCode = status.b;
                    ConnectionResult connectionResult = status.e;
                    if (connectionResult != null) {
                        connectionResultCode = connectionResult.b;
                    }
                } else {
                    statusCode = 101;
                }
            }
        }

        long start;
        long end;
        // Without timing, start and end are both 0 instead of the real interval.
        if (recordTiming) {
            start = this.timeMillis;
            end = System.currentTimeMillis();
        } else {
            start = 0L;
            end = 0L;
        }

        zao telemetry = new zao(code, statusCode, connectionResultCode, start, end);
        Handler handler = manager.handler;
        // The record goes to the owner's handler as what 18 rather than being processed on this
        // thread.
        handler.sendMessage(handler.obtainMessage(18,
                new TelemetryMessage(telemetry, version, batchPeriodMillis, maxInvocations)));
    }
}
