/*
 * Base Android service that runs queued intents one at a time on a private single-thread executor,
 * and stops itself once every start command has finished. onStartCommand records the start id,
 * raises pendingCount, takes the next intent from AddToListController's queue and runs it through
 * IamRequest. completeWakefulIntent releases any wake lock tied to the start intent and lowers the
 * count. Subclasses supply handleIntent, and all binds share one BagCountLabel.
 */
package app.messaging3;

import android.content.Intent;
import android.os.IBinder;

import java.util.Queue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import tasks.RpcCallback;

import threading.NamedThreadFactory;

public abstract class CarouselResponseCompanion extends android.app.Service {
    public BagCountLabel binder;
    public final ExecutorService executor;
    /**
     * lastStartId and pendingCount are read and written only while holding lock.
     */
    public int lastStartId;
    public final Object lock;
    public static final int START_FLAG = 0;
    public int pendingCount = 0;

    public CarouselResponseCompanion() {
        NamedThreadFactory thread = new NamedThreadFactory("Firebase-Messaging-Intent-Handle");
        // One thread with an unbounded queue makes intents run strictly in submission order. Core
        // timeout lets that thread end after 60 idle seconds.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(1, 1, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue(), thread);
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        // The unconfigurable wrapper keeps holders of executor from casting it back to
        // ThreadPoolExecutor to change the pool settings.
        this.executor = Executors.unconfigurableExecutorService(threadPoolExecutor);
        this.lock = new Object();
    }

    public final void completeWakefulIntent(Intent intent) {
        Object lockObject;
        if (intent != null) {
            lockObject = WakeLockHolder.LOCK;
            synchronized (lockObject) {
                // Clearing the extra before releasing means a second completion of the same intent
                // does not release the wake lock again.
                if (WakeLockHolder.wakeLock != null && intent.getBooleanExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", false)) {
                    intent.putExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", false);
                    WakeLockHolder.wakeLock.release();
                }
            }
        }
        synchronized (this.lock) {
            int remaining = this.pendingCount - 1;
            this.pendingCount = remaining;
            // Example: two starts raise the count to 2. The first completion leaves 1 and the
            // service keeps running; the second reaches 0 and calls stopSelfResult with the latest
            // start id, which Android ignores if a newer start arrived meanwhile.
            if (remaining == 0) {
                stopSelfResult(this.lastStartId);
            }
        }
    }

    public abstract void handleIntent(Intent intent);

    @Override
    public final synchronized IBinder onBind(Intent intent) {
        BagCountLabel bagCountLabel;
        if (this.binder == null) {
            this.binder = new BagCountLabel(this);
        }
        bagCountLabel = this.binder;
        return bagCountLabel;
    }

    @Override
    public final void onDestroy() {
        this.executor.shutdown();
        super.onDestroy();
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        synchronized (this.lock) {
            this.lastStartId = startId;
            this.pendingCount++;
        }
        Intent queuedIntent = (Intent) ((Queue) AddToListController.getInstance().queue).poll();
        if (queuedIntent == null) {
            completeWakefulIntent(intent);
            // 2 is START_NOT_STICKY. The final return of 3 is START_REDELIVER_INTENT, used while
            // the queued work is still running.
            return 2;
        }
        RpcCallback callback = new RpcCallback();
        this.executor.execute(new IamRequest(this, queuedIntent, callback));
        if (callback.task.isComplete()) {
            completeWakefulIntent(intent);
            return 2;
        }
        callback.task.addCompleteListener(Runnable::run, new DispatchAction(this, 1, intent));
        return 3;
    }
}
