/*
 * Holds a kind number and two untyped operands, receiver and argument, and implements many
 * single-method callback interfaces so one object can serve as a SQL mapper, fragment result
 * listener, Sentry scope callback, task continuation and more. Each callback casts receiver and
 * argument to the types it expects, so the caller must build the instance with the pair that
 * matches the method that will be invoked, or a ClassCastException follows. Some methods switch on
 * kind to pick among variants with the same signature, while others ignore kind. The default
 * branch of run(Scope) builds a nested instance of kind 21 and calls updateBaggage on it while
 * holding the scope's lock.
 */
package app.runtime;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.arch.core.util.Function;

import com.google.android.datatransport.TransportScheduleCallback;
import app.auth.CallbackDispatcher;
import com.google.firebase.inject.Provider;
import com.google.firebase.inject.Deferred.DeferredHandler;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigMetadataClient;
import androidx.sqlite.db.SupportSQLiteDatabase;
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection;
import app.dratabex.DataEntity;
import app.dratabex.PersistentDrataBex;
import app.dratabex.HitSendTask;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.UploaderAccess;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.TaskCompletionSource;

import com.dorredor.android.core_navigation.NavigationResult;
import com.dorredor.android.core_ui.NavigationForResult;
import com.dorredor.android.core_ui.dialog.MessageDialogConfig;
import com.google.android.play.core.assetpacks.z0_2;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException;

import io.sentry.ILogger;
import io.sentry.IScopeObserver;
import io.sentry.Scope;
import io.sentry.SentryLevel;
import io.sentry.SentryOptions;
import io.sentry.android.core.SentryAndroidOptions;
import io.sentry.android.navigation.SentryNavigationListener;
import io.sentry.JsonObjectReader;
import io.sentry.ScopeCallback;
import io.sentry.PropagationContext;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

// Shared implementation of several callback interfaces; kind selects the behaviour.
public final class MultiTask implements Function, androidx.fragment.app.FragmentResultListener, ScopeCallback, CriticalSection, DeferredHandler, TransportScheduleCallback, Continuation, Scope.IWithTransaction, io.sentry.util.HintUtils.SentryConsumer, io.sentry.instrumentation.file.a_2 {
    /**
     * Selects the branch in apply, call, accept(ITransaction), onFragmentResult and run(Scope),
     * and any value a method does not list falls to that method's default branch.
     */
    public final int kind;
    /**
     * Second operand, whose type depends on the method and kind, for example the bind array for
     * SQL kind 0 or a Scope for most transaction callbacks.
     */
    public final Object argument;
    /**
     * First operand, usually the object the callback acts on, such as the SQL text, the tracer or
     * the fragment.
     */
    public final Object receiver;

    /**
     * The parameters come in the order receiver, kind, argument, which differs from the order of
     * the field declarations.
     */
    public MultiTask(Object obj, int kind, Object obj2) {
        this.kind = kind;
        this.argument = obj2;
        this.receiver = obj;
    }

    /**
     * Runs SQL against a SupportSQLiteDatabase passed as obj. Kind 0 executes the SQL in receiver
     * with argument as the bind array and returns null. Any other kind compiles the statement from
     * receiver, binds its arguments and returns whatever the mapper in argument produces.
     */
    @Override // Mapper
    public final Object apply(Object obj) {
        int kind = this.kind;
        final Object argument = this.argument;
        Object receiver = this.receiver;
        switch (kind) {
            case 0:
                String str = (String) receiver;
                ((SupportSQLiteDatabase) obj).execSQL(str, (Object[]) argument);
                return null;
            default:
                final AdditionalInfoResponseCompanion additionalInfoResponseCompanion = (AdditionalInfoResponseCompanion) receiver;
                Function mapper = (Function) argument;
                SupportSQLiteStatement statement = ((SupportSQLiteDatabase) obj).compileStatement(additionalInfoResponseCompanion.sql);
                int size = ((ArrayList) additionalInfoResponseCompanion.arguments).size();
                // SQLite parameters are 1-based, so list index 0 goes to position 1; for example
                // [5L, null, "x"] binds long 5 at 1, null at 2 and string "x" at 3.
                for (int index = 0; index < size; index++) {
                    final int position = index + 1;
                    Object value = ((ArrayList) additionalInfoResponseCompanion.arguments).get(index);
                    if (value == null) {
                        statement.bindNull(position);
                    } else if (value instanceof Long) {
                        statement.bindLong(position, (Long) value);
                    } else if (value instanceof Double) {
                        statement.bindDouble(position, (Double) value);
                    } else if (value instanceof String) {
                        statement.bindString(position, (String) value);
                    } else if (value instanceof byte[]) {
                        statement.bindBlob(position, (byte[]) value);
                    }
                }
                // The mapper gets the fully bound statement and decides how to run it and what to
                // return.
                return mapper.apply(statement);
        }
    }

    /**
     * Passes the provider to two handlers in order, first to receiver and then to argument. If the
     * first throws, the second is never called.
     */
    @Override // ProviderHandler
    public final void handle(Provider provider) {
        DeferredHandler first = (DeferredHandler) this.receiver;
        DeferredHandler second = (DeferredHandler) this.argument;
        first.handle(provider);
        second.handle(provider);
    }

    /**
     * Writes the last reported ANR timestamp to a file named last_anr_report in the Sentry cache
     * directory. Receiver is the Android envelope cache, which is only null-checked, argument
     * holds the Android options, and obj is the marker that supplies the timestamp.
     */
    @Override
    public final void accept(Object obj) {
        io.sentry.cache.EnvelopeCache anrCache = (io.sentry.android.core.cache.AndroidEnvelopeCache) this.receiver;
        SentryOptions options = (SentryAndroidOptions) this.argument;
        io.sentry.android.core.t_2 marker = (io.sentry.android.core.t_2) obj;
        // getClass() serves only as a null check on the cache.
        anrCache.getClass();
        Long timestamp = marker.a();
        ILogger logger = options.getLogger();
        SentryLevel level = SentryLevel.DEBUG;
        logger.log(level, "Writing last reported ANR marker with timestamp %d", timestamp);
        SentryOptions cacheOptions = options;
        String cacheDirPath = cacheOptions.getCacheDirPath();
        // With no cache directory there is nowhere to write, so the method logs at debug level and
        // returns without touching the disk.
        if (cacheDirPath == null) {
            cacheOptions.getLogger().log(level, "Cache dir path is null, the ANR marker will not be written");
            return;
        }
        File file = new File(cacheDirPath, "last_anr_report");
        // FileOutputStream truncates an existing file, so only the latest timestamp is kept, and
        // try-with-resources closes the stream even when the write fails.
        try (OutputStream stream = new FileOutputStream(file)) {
            // The timestamp is written as decimal UTF-8 text, so 1700 becomes the four characters
            // 1700, and a null timestamp writes the text null.
            stream.write(String.valueOf(timestamp).getBytes(java.nio.charset.StandardCharsets.UTF_8));
            stream.flush();
        } catch (Throwable e) {
            cacheOptions.getLogger().log(SentryLevel.ERROR, "Error writing the ANR marker to the disk", e);
        }
    }

    /**
     * Completes the task source in receiver. It fails the source with the scheduling exception if
     * there is one, and otherwise sets the report from argument as its result.
     */
    @Override // ScheduleCallback
    public final void onSchedule(Exception exc) {
        TaskCompletionSource rpcCallback = (TaskCompletionSource) this.receiver;
        CrashlyticsReportWithSessionId reportWithSessionId = (CrashlyticsReportWithSessionId) this.argument;
        if (exc != null) {
            rpcCallback.setException(exc);
        } else {
            rpcCallback.setResult(reportWithSessionId);
        }
    }

    /**
     * Does one I/O step on the stream that a_2.delegate returns for the receiver. Kind 17 reads a
     * single byte, kind 18 reads into the buffer in argument and returns the count from
     * read(byte[]), and any other kind writes every byte of argument and returns their number.
     */
    @Override // io.sentry.instrumentation.file.a_2
    public final Object call() throws IOException {
        switch (this.kind) {
            case 17:
                io.sentry.instrumentation.file.SentryFileInputStream inputStream = (io.sentry.instrumentation.file.SentryFileInputStream) this.receiver;
                AtomicInteger atomicInteger = (AtomicInteger) this.argument;
                int read = io.sentry.instrumentation.file.a_2.delegate(inputStream).read();
                atomicInteger.set(read);
                // The byte itself goes back through the AtomicInteger, and the return value only
                // says whether one was read. For example, byte 65 stores 65 and returns 1, while
                // end of stream stores -1 and returns 0.
                return read != -1 ? 1 : 0;
            case 18:
                io.sentry.instrumentation.file.SentryFileInputStream bufferStream = (io.sentry.instrumentation.file.SentryFileInputStream) this.receiver;
                byte[] buffer = (byte[]) this.argument;
                return Integer.valueOf(io.sentry.instrumentation.file.a_2.delegate(bufferStream).read(buffer));
            default:
                io.sentry.instrumentation.file.SentryFileOutputStream outputStream = (io.sentry.instrumentation.file.SentryFileOutputStream) this.receiver;
                byte[] bytes = (byte[]) this.argument;
                io.sentry.instrumentation.file.a_2.delegate(outputStream).write(bytes);
                return Integer.valueOf(bytes.length);
        }
    }

    /**
     * Adjusts the scope's transaction depending on current, the transaction now on the scope.
     * Kinds 11, 14 and the default clear the scope only when current is the transaction tied to
     * the receiver, so a transaction started elsewhere is left in place. Kind 15 installs
     * argument's transaction only when the scope has none.
     */
    @Override
    public final void accept(io.sentry.ITransaction current) {
        switch (this.kind) {
            case 11:
                io.sentry.SentryTracer tracer = (io.sentry.SentryTracer) this.receiver;
                Scope tracerScope = (Scope) this.argument;
                tracer.getClass();
                // This is a reference comparison, so a different transaction object never clears
                // the scope.
                if (current == tracer) {
                    tracerScope.clearTransaction();
                }
                break;
            case 14:
                io.sentry.android.core.internal.gestures.SentryGestureListener gestureListener = (io.sentry.android.core.internal.gestures.SentryGestureListener) this.receiver;
                Scope gestureScope = (Scope) this.argument;
                if (current == io.sentry.android.core.internal.gestures.GestureListenerAccess.activeTransaction(gestureListener)) {
                    gestureScope.clearTransaction();
                }
                break;
            case 15:
                Scope transactionScope = (Scope) this.receiver;
                io.sentry.ITransaction transaction = (io.sentry.ITransaction) this.argument;
                z0_2.r("$scope", transactionScope);
                z0_2.r("$transaction", transaction);
                // Setting only when current is null means an existing transaction is never
                // replaced.
                if (current == null) {
                    transactionScope.setTransaction(transaction);
                }
                break;
            default:
                SentryNavigationListener sentryNavigationListener = (SentryNavigationListener) this.receiver;
                Scope navigationScope = (Scope) this.argument;
                z0_2.r("this$0", sentryNavigationListener);
                z0_2.r("$scope", navigationScope);
                if (z0_2.g(current, io.sentry.android.navigation.NavigationListenerAccess.activeTransaction(sentryNavigationListener))) {
                    navigationScope.clearTransaction();
                }
                break;
        }
    }

    /**
     * Fills the baggage of the given propagation context from the options in receiver and the
     * scope in argument, and first attaches new empty baggage when the context has none.
     */
    public final void updateBaggage(PropagationContext context) {
        SentryOptions options = (SentryOptions) this.receiver;
        Scope scope = (Scope) this.argument;
        io.sentry.Baggage baggage = context.getBaggage();
        if (baggage == null) {
            baggage = new io.sentry.Baggage(options.getLogger());
            context.setBaggage(baggage);
        }
        // Entries are filled only while the baggage is mutable, and it is frozen afterwards. A second call
        // therefore leaves the baggage unchanged.
        if (baggage.isMutable()) {
            // The trace id comes from the scope's own propagation context, not from the context
            // passed in.
            PropagationContext propagationContext = io.sentry.SentryAccess.propagationContext(scope);
            io.sentry.protocol.User user = scope.getUser();
            baggage.set("sentry-trace_id", propagationContext.getTraceId().toString());
            baggage.set("sentry-public_key", io.sentry.SentryAccess.publicKey(options.getDsn()));
            baggage.set("sentry-release", options.getRelease());
            baggage.set("sentry-environment", options.getEnvironment());
            // The user segment falls back to null when the scope has no user.
            baggage.set("sentry-user_segment", user != null ? user.getSegment() : null);
            // Transaction, sample rate and sampled are written as null.
            baggage.set("sentry-transaction", null);
            baggage.set("sentry-sample_rate", null);
            baggage.set("sentry-sampled", null);
            baggage.freeze();
        }
    }

    /**
     * Continues the send queue of the scheduler in receiver after one attempt for the request in
     * argument. On success the stored entry is removed, the processing flag is cleared and the
     * queue is processed again. On failure a HitSendTask of kind 1 is scheduled to run later.
     */
    public final void handleResult(boolean success) {
        PersistentDrataBex scheduler = (PersistentDrataBex) this.receiver;
        DataEntity request = (DataEntity) this.argument;
        if (success) {
            scheduler.store.remove();
            scheduler.processing.set(false);
            scheduler.processQueue();
        } else {
            // The listener's retry count is used directly as the delay in seconds, so a count of 3
            // waits 3 seconds.
            long delay = scheduler.listener.getRetryCount(request);
            HitSendTask task = new HitSendTask(scheduler, 1);
            TimeUnit unit = TimeUnit.SECONDS;
            scheduler.executor.schedule(task, delay, unit);
        }
    }

    /**
     * Handles a fragment result. Kind 3 delivers a navigation result to a contract, and any other
     * kind turns a message-dialog button press into that dialog's callbacks.
     */
    @Override // androidx.fragment.app.FragmentResultListener
    public final void onFragmentResult(String str, Bundle bundle) {
        int kind = this.kind;
        Object argument = this.argument;
        Object receiver = this.receiver;
        switch (kind) {
            case 3:
                Fragment fragment = (Fragment) receiver;
                NavigationForResult navigationForResult = (NavigationForResult) argument;
                Object result = bundle.get("NavigationItemResultKey");
                // A missing value, or one of another type, becomes Cancelled, so the contract
                // always gets a NavigationResult.
                NavigationResult navigationResult = result instanceof NavigationResult ? (NavigationResult) result : null;
                if (navigationResult == null) {
                    navigationResult = NavigationResult.Cancelled.INSTANCE;
                }
                FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
                String requestKey = navigationForResult.requestKey;
                // The stored result is cleared before the contract runs, so it is gone even if the
                // contract throws.
                parentFragmentManager.clearFragmentResult(requestKey);
                navigationForResult.resultContract.invoke(navigationResult);
                break;
            default:
                FragmentManager fragmentManager = (FragmentManager) receiver;
                MessageDialogConfig messageDialogConfig = (MessageDialogConfig) argument;
                z0_2.r("$this_showMessageDialog", fragmentManager);
                z0_2.r("$messageDialogConfig", messageDialogConfig);
                z0_2.r("requestKey", str);
                // The listener for the dialog's type name is removed before the key is compared,
                // so it is removed even when str differs.
                fragmentManager.clearFragmentResultListener(messageDialogConfig.typeName);
                if (z0_2.g(str, messageDialogConfig.typeName)) {
                    // Tag 0 means positive and 1 means negative, and both also call onDismiss
                    // afterwards. Tag 2 only dismisses. A missing tag reads as -1 and, like any
                    // other value, calls nothing.
                    int clickTag = bundle.getInt("BUTTON_CLICK_TAG", -1);
                    if (clickTag == 0) {
                        messageDialogConfig.onPositiveButtonClicked.invoke();
                        messageDialogConfig.onDismiss.invoke();
                    } else if (clickTag == 1) {
                        messageDialogConfig.onNegativeButtonClicked.invoke();
                        messageDialogConfig.onDismiss.invoke();
                    } else if (clickTag == 2) {
                        messageDialogConfig.onDismiss.invoke();
                    }
                }
                return;
        }
    }

    /**
     * Runs against a Sentry scope. Kind 5 applies tags and a level, kind 13 queues a transaction
     * check, and the default branch exports a baggage-filled propagation context.
     */
    @Override
    public final void run(Scope scope) {
        int kind = this.kind;
        Object argument = this.argument;
        Object receiver = this.receiver;
        switch (kind) {
            case 5:
                Map map = (Map) receiver;
                SentryLevel level = (SentryLevel) argument;
                z0_2.r("$tags", map);
                z0_2.r("$level", level);
                z0_2.r("scope", scope);
                // Each entry becomes a tag, and keys and values are cast to String, so an entry of
                // another type throws ClassCastException.
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    scope.setTag((String) entry.getKey(), (String) entry.getValue());
                }
                // The level is set after all tags.
                scope.setLevel(level);
                break;
            case 13:
                io.sentry.android.core.internal.gestures.SentryGestureListener gestureListener = (io.sentry.android.core.internal.gestures.SentryGestureListener) receiver;
                io.sentry.ITransaction transaction = (io.sentry.ITransaction) argument;
                gestureListener.getClass();
                // The CallbackDispatcher of kind 11 carries the listener, scope and transaction
                // into withTransaction, which hands it the scope's current transaction.
                scope.withTransaction(new CallbackDispatcher(11, gestureListener, scope, transaction));
                break;
            default:
                // A one-element array lets the callback return the context to its caller, so
                // holder must have at least one slot.
                PropagationContext[] holder = (PropagationContext[]) receiver;
                SentryOptions options = (SentryOptions) argument;
                // Kind 21 does not matter here, because updateBaggage never reads kind and the
                // instance only carries options and scope.
                MultiTask multiTask = new MultiTask(options, 21, scope);
                PropagationContext context;
                // Updating the baggage and copying the scope's propagation context happen under the
                // same lock. Another thread therefore cannot change it between the two steps.
                synchronized (scope) {
                    multiTask.updateBaggage(io.sentry.SentryAccess.propagationContext(scope));
                    context = new PropagationContext(io.sentry.SentryAccess.propagationContext(scope));
                }
                holder[0] = context;
                break;
        }
    }

    /**
     * Reads one JSON number from the reader in argument. Receiver is only null-checked.
     */
    public final Object k() throws IOException {
        io.sentry.JsonObjectDeserializer owner = (io.sentry.JsonObjectDeserializer) this.receiver;
        JsonObjectReader reader = (JsonObjectReader) this.argument;
        owner.getClass();
        // Tries an int, then a double, then a long, each only after the previous one throws an Exception. An
        // exception from the last one propagates.
        try {
            return reader.nextInt();
        } catch (Exception e) {
            try {
                return reader.nextDouble();
            } catch (Exception e2) {
                    return reader.nextLong();
            }
        }
    }

    /**
     * Loads the batch of pending events for the transport context in argument from the event store
     * of the uploader in receiver.
     */
    @Override // ResultSupplier
    public final Object execute() {
        com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader uploader = (com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader) this.receiver;
        TransportContext backendSettings = (TransportContext) this.argument;
        EventStore store = UploaderAccess.eventStore(uploader);
        // getClass() null-checks the store before it is used.
        store.getClass();
        // The store loads the batch in one transaction, and it is returned as an Iterable.
        return store.loadBatch(backendSettings);
    }

    /**
     * Records the outcome of a Remote Config fetch in the metadata preferences and returns the
     * task unchanged. Success stores status -1 and fetchTime in milliseconds. A throttling
     * exception stores status 2, and any other exception stores 1. A failed task with no exception
     * records nothing.
     */
    @Override // ResultContinuation
    public final Object then(Task result) {
        ConfigFetchHandler fetchHandler = (ConfigFetchHandler) this.receiver;
        Date fetchTime = (Date) this.argument;
        fetchHandler.getClass();
        if (result.isSuccessful()) {
            ConfigMetadataClient metadata = fetchHandler.metadata;
            // Each write holds the metadata lock, so it cannot interleave with other code that
            // takes the same lock.
            synchronized (metadata.lock) {
                metadata.preferences.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", fetchTime.getTime()).apply();
            }
        } else {
            Exception e = result.getException();
            if (e != null) {
                if (e instanceof FirebaseRemoteConfigFetchThrottledException) {
                    ConfigMetadataClient metadata = fetchHandler.metadata;
                    synchronized (metadata.lock) {
                        metadata.preferences.edit().putInt("last_fetch_status", 2).apply();
                    }
                } else {
                    ConfigMetadataClient metadata = fetchHandler.metadata;
                    synchronized (metadata.lock) {
                        metadata.preferences.edit().putInt("last_fetch_status", 1).apply();
                    }
                }
            }
        }
        return result;
    }
}
