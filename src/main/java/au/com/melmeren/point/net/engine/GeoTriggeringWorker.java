/*
 * Runs as a WorkManager task that starts or stops the point engine, based on the stopGeoTriggering
 * input flag. Before each start or stop the engine is initialized with its own stored context.
 * Work reports success in every case, including when nothing needed doing, so WorkManager never
 * retries it.
 */
package au.com.melmeren.point.net.engine;

import android.content.Context;

import androidx.work.CoroutineWorker;
import androidx.work.ListenableWorker.Result;
import androidx.work.WorkerParameters;

import kotlin.coroutines.Continuation;

public final class GeoTriggeringWorker extends CoroutineWorker {

    public GeoTriggeringWorker(Context appContext, WorkerParameters workerParams) {
        super(appContext, workerParams);

    }

    @Override
    public final Object doWork(Continuation<? super Result> continuation) {

        EngineUtils.writeDebugLog("Starting GeoTriggering work: "+getInputData(), getApplicationContext(), true);
        // Only a Boolean true stops geo-triggering. A missing key, a false value or a value of
        // another type takes the start branch.
        Object shouldStop = getInputData().getKeyValueMap().get("stopGeoTriggering");
        if (shouldStop instanceof Boolean && (Boolean)shouldStop) {
            // If the engine is not running there is nothing to stop, so the work ends at once.
            if (!BlueDotPointEngine.started) {
                return Result.success();
            }
            EngineUtils.writeDebugLog("Shutting down GeoTriggering", getApplicationContext(), true);
            BlueDotPointEngine pointEngine = BlueDotPointEngine.getInstance(getApplicationContext());
            pointEngine.initialize(pointEngine.mContext);
            pointEngine.stopSession();
        } else {
            // Starting only when BlueDotPointEngine.started is false keeps a repeated run of this
            // work from opening a second session.
            if (BlueDotPointEngine.started){
                EngineUtils.writeDebugLog("GeoTriggering already active", getApplicationContext(), true);
                return Result.success();
            } else {
                EngineUtils.writeDebugLog("Starting GeoTriggering", getApplicationContext(), true);
                BlueDotPointEngine pointEngine = BlueDotPointEngine.getInstance(getApplicationContext());
                pointEngine.initialize(pointEngine.mContext);
                pointEngine.startSession();
            }
        }

        return Result.success();
    }
}
