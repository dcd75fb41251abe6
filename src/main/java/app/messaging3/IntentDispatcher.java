/*
 * Delivers an incoming messaging intent. startIntent first replaces a base64 payload extra with
 * raw bytes. It then either runs the intent directly through EmptySimilarNavItem and
 * DispatchAction, or hands it to dispatchWakeful. That method queues the intent on one PromoLambda
 * shared across calls and schedules a task 9000 ms later.
 */
package app.messaging3;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.util.Base64;

import com.google.android.gms.internal.measurement.j4_2;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import app.push2.TaggedTask;

import taskutil.AppLog;

import tasks.ErrorState;

public final class IntentDispatcher {
    public static final Object dispatcherLock = new Object();
    public static PromoLambda connection;
    public final Context context;

    public IntentDispatcher(Context context) {
        this.context = context;
    }

    public static ErrorState dispatchWakeful(Context context, Intent intent) {
        PromoLambda promoLambda;
        synchronized (dispatcherLock) {
            // Created lazily under dispatcherLock, so all callers share a single connection.
            if (connection == null) {
                connection = new PromoLambda(context);
            }
            promoLambda = connection;
        }
        ErrorState errorState;
        synchronized (promoLambda) {
            IntentTask intentTask = new IntentTask(intent);
            ScheduledExecutorService scheduler = promoLambda.scheduler;
            // TaggedTask(18, intentTask) runs after 9000 ms. The future is passed with j4_2 to a
            // listener that runs on the same scheduler once the intent's task completes.
            ScheduledFuture<?> scheduleWithTimeout = scheduler.schedule(new TaggedTask(18, intentTask), 9000L, TimeUnit.MILLISECONDS);
            intentTask.task.task.addCompleteListener(scheduler, new j4_2(16, scheduleWithTimeout));
            // Queuing the task before flushQueue lets that flush see it.
            promoLambda.pendingTasks.add(intentTask);
            promoLambda.flushQueue();
            errorState = intentTask.task.task;
        }
        // AppConstants.INSTANCE_A's then returns -1 for any task, so the task returned here
        // resolves to -1.
        return errorState.continueWith(Runnable::run, AppConstants.INSTANCE_A);
    }

    public final ErrorState startIntent(Intent intent) {
        String stringExtra = intent.getStringExtra("gcm.rawData64");
        if (stringExtra != null) {
            // The decoded bytes replace the encoded extra under
            // "rawData".
            intent.putExtra("rawData", Base64.decode(stringExtra, Base64.DEFAULT));
            // Removing the encoded extra means a later pass over the same intent skips decoding.
            intent.removeExtra("gcm.rawData64");
        }
        Context context = this.context;
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        boolean flagUnset = false;
        boolean targetsAtLeast26 = applicationInfo.targetSdkVersion >= 26;
        if ((intent.getFlags() & Intent.FLAG_RECEIVER_FOREGROUND) == 0) {
            flagUnset = true;
        }
        // The direct path is taken unless the app targets API 26 or later and
        // FLAG_RECEIVER_FOREGROUND is clear. Target 25 goes direct; target 30 with the flag goes
        // direct; target 30 without it is queued.
        if (!targetsAtLeast26 || !flagUnset) {
            Executor executor = Runnable::run;
            EmptySimilarNavItem callable = new EmptySimilarNavItem(context, intent);
            return AppLog.call(executor, callable).continueWithTask(executor, new DispatchAction(context, 2, intent));
        }
        return dispatchWakeful(context, intent);
    }
}
