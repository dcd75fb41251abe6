/*
 * Sends a data log for a DataLogWorker as a coroutine body. It builds the request from the worker,
 * serialises it to JSON with Moshi, and POSTs it to the URL in the worker's "endpoint" input using
 * the shared OkHttp client. It then maps the outcome to a WorkManager result. An IOException gives
 * Retry, so the work can run again; any other throwable, including a missing endpoint, gives
 * Failure; a completed call gives success. Each step is written to the debug log.
 */
package au.com.melmeren.point.net.engine;

import android.content.Context;

import androidx.work.ListenableWorker;

import au.com.melmeren.application.model.point.PointRequest;

import kotlin.jvm.internal.Intrinsics;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import java.io.IOException;

import app.persistence.MoshiProvider;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.api.ApiFactory;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import ixbetor.SharedHelpers;
import app.task.CoreComponentHolder;

public final class CrashLogSendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DataLogWorker worker;

    public CrashLogSendLambda(DataLogWorker worker, Continuation continuation) {
        super(2, continuation);
        this.worker = worker;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CrashLogSendLambda(this.worker, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance bound to the given continuation and runs it at once with Unit,
        // returning whatever the body returns, here a ListenableWorker.Result.
        return ((CrashLogSendLambda) create((CoroutineScope)obj, (Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        DataLogWorker local = worker;
        // Rethrows if obj carries a failure instead of a value, before any request is built.
        SharedHelpers.unwrapOrThrow(obj);
        try {
            Context context = local.getApplicationContext();
            EngineUtils.writeDebugLog("Sending crash log", context, true);
            PointRequest.DataLogRequest req = DataLogWorker.buildDataLogRequest(local);
            String endpoint = local.getInputData().getString("endpoint");
            // A missing endpoint throws here and is caught by the Throwable handler below, so it
            // ends as Failure, not Retry.
            if (endpoint == null) {
                throw new IllegalStateException("Endpoint url missing");
            }

            String content = MoshiProvider.moshi.adapter(PointRequest.DataLogRequest.class).toJson(req);
            EngineUtils.writeDebugLog("DataLog request: " + content, context, true);

            MediaType mediaType = MediaType.get("application/json");
            Request.Builder builder = new Request.Builder();
            // The JSON body is posted with this header and an application/json media type set on
            // the body.
            builder.header("Serialization-Type", "json");
            builder.url(endpoint);
            Intrinsics.checkNotNullParameter(content, "content");
            builder.post(RequestBody.create(content, mediaType));
            Request request = builder.build();
            // Runs the call synchronously on the current thread. A connection or read error
            // surfaces as IOException and becomes Retry; any HTTP status, error codes included,
            // counts as sent.
            Response response = FirebasePerfOkHttpClient.execute(ApiFactory.client.newCall(request));

            ListenableWorker.Result success;
            try {
                EngineUtils.writeDebugLog("Crash log sent: " + response, context, true);
                success = ListenableWorker.Result.success();
            } catch (Throwable failure) {
                // Passes the response and the failure to closeWithSuppressed before rethrowing, so
                // the outer handler turns the failure into Failure.
                CoreComponentHolder.closeWithSuppressed(response, failure);
                throw failure;
            }
            // On the normal path the same helper gets no failure, and only then is success
            // returned.
            CoreComponentHolder.closeWithSuppressed(response, null);
            return success;
        } catch (IOException e) {
            EngineUtils.writeDebugLog("Network error while sending crash log: " + e, local.getApplicationContext(), true);
            return new ListenableWorker.Result.Retry();
        } catch (Throwable e) {
            EngineUtils.writeDebugLog("Exception while sending crash log: " + e, local.getApplicationContext(), true);
            return new ListenableWorker.Result.Failure();
        }
    }

}
