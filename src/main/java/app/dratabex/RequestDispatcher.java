/*
 * Runs network requests on a thread pool that has no core threads and hands work through a
 * SynchronousQueue. Each submitted DispatchTask needs an idle or newly created thread, and threads
 * idle for 60 seconds exit. send wraps the request and callback in a DispatchTask. If submitting
 * throws, send logs a warning and calls the callback with null.
 */
package app.dratabex;

import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import app.network.NetworkRequest;
import app.tasks.DispatchTask;
import app.threads.WorkerThreadFactory;

public final class RequestDispatcher implements BaggingLinkFunction{
         
   public final ThreadPoolExecutor executor;
    
 public static final int CORE_POOL_SIZE = 0;
 private static final int MAX_POOL_SIZE = 32;
 private static final long THREAD_TIME_OUT = 60L;

    /**
     * Caps the pool at 32 threads, so a 33rd concurrent request is rejected with
     * RejectedExecutionException and takes send's null-callback path.
     */
    public RequestDispatcher() {
        this.executor =
        new ThreadPoolExecutor(
        CORE_POOL_SIZE,
        MAX_POOL_SIZE,
        THREAD_TIME_OUT,
                TimeUnit.SECONDS,
                new SynchronousQueue<>());
}

/**
 * Uses the given thread factory with an Integer.MAX_VALUE thread limit, so submits are not
 * rejected for pool size.
 */
public RequestDispatcher(final WorkerThreadFactory factory) {
        this.executor =
        new ThreadPoolExecutor(
        CORE_POOL_SIZE,
        Integer.MAX_VALUE,
        THREAD_TIME_OUT,
                TimeUnit.SECONDS,
                new SynchronousQueue<>(),
                factory);
        }

    /**
     * Submits the request to the executor; the callback gets null if submitting fails.
     *
     * @param networkRequest the request to send
     * @param callback       receives the result
     */
    public void send(final NetworkRequest networkRequest,
    final ResponseCallback callback) {
        try {
            this.executor.submit(
            new DispatchTask(
            12,
            this,
            networkRequest,
            callback));
        } catch (final Exception e) {
            // Reports the localized message, or the plain message when that is null.
            Logger2.warning(
            "Services",
            "s",
            String.format("Failed to send request for (%s) [%s]",
             networkRequest.url,
            e.getLocalizedMessage() != null
            ? e.getLocalizedMessage()
            : e.getMessage()));
            callback.onResult(null);
        }
    }

}
