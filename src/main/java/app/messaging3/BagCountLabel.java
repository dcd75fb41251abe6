/*
 * Binder returned by CarouselResponseCompanion.onBind. bindIntent runs an IntentTask's intent
 * through IamRequest on the service's executor. Once that run's callback completes, it sets a null
 * result on the IntentTask's task.
 */
package app.messaging3;

import android.content.Intent;
import android.os.Binder;
import android.os.Process;

import java.util.concurrent.Executor;

import tasks.RpcCallback;

public final class BagCountLabel extends Binder {
    public static final int ID_FLAG = 0;
    public final CarouselResponseCompanion service;

    public BagCountLabel(CarouselResponseCompanion service) {
        this.service = service;
    }

    public final void bindIntent(IntentTask intentTask) {
        // Calls from any other uid are rejected before any work is queued.
        if (Binder.getCallingUid() != Process.myUid()) {
            throw new SecurityException("Binding only allowed within app");
        }
        Intent intent = intentTask.intent;
        CarouselResponseCompanion carouselResponseCompanion = this.service;
        int startFlag = CarouselResponseCompanion.START_FLAG;
        carouselResponseCompanion.getClass();
        RpcCallback callback = new RpcCallback();
        carouselResponseCompanion.executor.execute(new IamRequest(carouselResponseCompanion, intent, callback));
        Executor executor = Runnable::run;
        // The listener runs on whichever thread completes the callback task.
        callback.task.addCompleteListener(executor, task -> intentTask.task.trySetResult(null));
    }
}
