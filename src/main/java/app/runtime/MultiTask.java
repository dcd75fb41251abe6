package app.runtime;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.p0_2;

import backend.BackendSettings;
import app.auth.CallbackDispatcher;
import components.Provider;
import components.ProviderHandler;
import eventstore.EventStore;
import eventstore.StoreQuery;
import fetch.FetchHandler;
import fetch.FetchMetadata;
import function.Mapper;
import app.crashlytics.report.ReportWithSessionId;
import app.result3.ResultSupplier;
import retry.RetryRequest;
import retry.RetryScheduler;
import retry.RetryTask;
import scheduling.EventUploader;
import sender.ReportSender;
import serialization.ReportSerializer;
import sqlite.SqlStatement;
import db.sqlite.SupportDatabase;
import tasks.AsyncResult;
import tasks.ResultContinuation;
import tasks.RpcCallback;
import transport.ScheduleCallback;

import com.dorredor.android.core_navigation.NavigationResult;
import com.dorredor.android.core_ui.NavigationForResult;
import com.dorredor.android.core_ui.dialog.MessageDialogConfig;
import com.google.android.play.core.assetpacks.z0_2;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException;
import com.medallia.digital.mobilesdk.q7_2;

import io.sentry.ILogger;
import io.sentry.IScopeObserver;
import io.sentry.Scope;
import io.sentry.SentryLevel;
import io.sentry.SentryOptions;
import io.sentry.android.core.SentryAndroidOptions;
import io.sentry.android.navigation.SentryNavigationListener;
import io.sentry.c1_2;
import io.sentry.l3_2;
import io.sentry.u1_2;
import io.sentry.v1_2;
import io.sentry.x1_2;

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
public final class MultiTask implements Mapper, androidx.fragment.app.FragmentResultListener, x1_2, ResultSupplier, ProviderHandler, ScheduleCallback, ResultContinuation, io.sentry.w0_2, v1_2, io.sentry.util.a_2, io.sentry.instrumentation.file.a_2 {
    public final int kind;
    public final Object argument;
    public final Object receiver;

    /**
     * Argument order is receiver, kind, argument. The kind decides which casts each method
     * applies, so a mismatched pair fails with ClassCastException.
     */
    public MultiTask(Object obj, int kind, Object obj2) {
        this.kind = kind;
        this.argument = obj2;
        this.receiver = obj;
    }

    @Override // Mapper
    public final Object apply(Object obj) {
        int kind = this.kind;
        final Object argument = this.argument;
        Object receiver = this.receiver;
        switch (kind) {
            case 0:
                String str = (String) receiver;
                ((SupportDatabase) obj).execSQL(str, (Object[]) argument);
                return null;
            default:
                final AdditionalInfoResponseCompanion additionalInfoResponseCompanion = (AdditionalInfoResponseCompanion) receiver;
                Mapper mapper = (Mapper) argument;
                SqlStatement statement = ((SupportDatabase) obj).compileStatement(additionalInfoResponseCompanion.sql);
                int size = ((ArrayList) additionalInfoResponseCompanion.arguments).size();
                // Bind positions are 1-based, so index 0 binds parameter 1. A value that is not
                // null, Long, Double, String or byte[] is skipped, and its parameter stays
                // unbound.
                for (int index = 0; index < size; index++) {
                    final int position = index + 1;
                    Object value = ((ArrayList) additionalInfoResponseCompanion.arguments).get(index);
                    if (value == null) {
                        statement.bindNull(position);
                    } else if (value instanceof Long) {
                        // Here bindLong and bindDouble take the value before the position, while
                        // bindString and bindBlob take the position first.
                        statement.bindLong((Long) value, position);
                    } else if (value instanceof Double) {
                        statement.bindDouble((Double) value, position);
                    } else if (value instanceof String) {
                        statement.bindString(position, (String) value);
                    } else if (value instanceof byte[]) {
                        statement.bindBlob(position, (byte[]) value);
                    }
                }
                // The mapper gets the bound statement. This method does not close it.
                return mapper.apply(statement);
        }
    }

    @Override // ProviderHandler
    public final void handle(Provider provider) {
        ProviderHandler first = (ProviderHandler) this.receiver;
        ProviderHandler second = (ProviderHandler) this.argument;
        // The first handler always runs before the second. If the first throws, the second never
        // runs.
        first.handle(provider);
        second.handle(provider);
    }

    @Override
    public final void b(Object obj) {
        io.sentry.cache.b_2 anrCache = (io.sentry.android.core.cache.a_2) this.receiver;
        SentryOptions options = (SentryAndroidOptions) this.argument;
        io.sentry.android.core.t_2 marker = (io.sentry.android.core.t_2) obj;
        int cacheConstant = io.sentry.android.core.cache.a_2.i;
        anrCache.getClass();
        Long timestamp = marker.a();
        ILogger logger = options.getLogger();
        SentryLevel level = SentryLevel.DEBUG;
        logger.m(level, "Writing last reported ANR marker with timestamp %d", timestamp);
        SentryOptions cacheOptions = anrCache.a;
        String cacheDirPath = cacheOptions.getCacheDirPath();
        // With no cache dir, the marker is only logged at debug level and nothing is written.
        if (cacheDirPath == null) {
            cacheOptions.getLogger().m(level, "Cache dir path is null, the ANR marker will not be written");
            return;
        }
        File file = new File(cacheDirPath, "last_anr_report");
        // Each call overwrites last_anr_report with the timestamp as decimal text. For example,
        // 1700000000000 is written as "1700000000000".
        try (OutputStream stream = new FileOutputStream(file)) {
            stream.write(String.valueOf(timestamp).getBytes(io.sentry.cache.b_2.g));
            stream.flush();
        } catch (Throwable e) {
            // Any Throwable from the write is logged at error level and not rethrown.
            cacheOptions.getLogger().G(SentryLevel.ERROR, "Error writing the ANR marker to the disk", e);
        }
    }

    @Override // ScheduleCallback
    public final void onSchedule(Exception exc) {
        RpcCallback rpcCallback = (RpcCallback) this.receiver;
        ReportWithSessionId reportWithSessionId = (ReportWithSessionId) this.argument;
        ReportSerializer serializer = ReportSender.SERIALIZER;
        // A non-null exception always takes precedence, and the report is then never delivered as
        // the result.
        if (exc != null) {
            rpcCallback.setException(exc);
        } else {
            rpcCallback.setResult(reportWithSessionId);
        }
    }

    @Override // io.sentry.instrumentation.file.a_2
    public final Object call() throws IOException {
        switch (this.kind) {
            case 17:
                io.sentry.instrumentation.file.c_2 inputStream = (io.sentry.instrumentation.file.c_2) this.receiver;
                AtomicInteger atomicInteger = (AtomicInteger) this.argument;
                int read = inputStream.a.read();
                atomicInteger.set(read);
                // The byte that was read, or -1 at end of stream, goes into the AtomicInteger. The
                // return value is 1 when a byte was read and 0 at end.
                return read != -1 ? 1 : 0;
            case 18:
                io.sentry.instrumentation.file.c_2 bufferStream = (io.sentry.instrumentation.file.c_2) this.receiver;
                byte[] buffer = (byte[]) this.argument;
                return Integer.valueOf(bufferStream.a.read(buffer));
            default:
                io.sentry.instrumentation.file.d_2 outputStream = (io.sentry.instrumentation.file.d_2) this.receiver;
                byte[] bytes = (byte[]) this.argument;
                outputStream.a.write(bytes);
                // Reports the whole array length, since write(byte[]) writes every byte.
                return Integer.valueOf(bytes.length);
        }
    }

    @Override
    public final void g(io.sentry.n0_2 current) {
        switch (this.kind) {
            case 11:
                l3_2 tracer = (l3_2) this.receiver;
                Scope tracerScope = (Scope) this.argument;
                tracer.getClass();
                // This is an identity comparison, not equals.
                if (current == tracer) {
                    tracerScope.a();
                }
                break;
            case 14:
                io.sentry.android.core.internal.gestures.d_2 gestureListener = (io.sentry.android.core.internal.gestures.d_2) this.receiver;
                Scope gestureScope = (Scope) this.argument;
                if (current == gestureListener.e) {
                    gestureScope.a();
                }
                break;
            case 15:
                Scope transactionScope = (Scope) this.receiver;
                io.sentry.n0_2 transaction = (io.sentry.n0_2) this.argument;
                z0_2.r("$scope", transactionScope);
                z0_2.r("$transaction", transaction);
                // The transaction is set only when no span is current.
                if (current == null) {
                    transactionScope.c(transaction);
                }
                break;
            default:
                SentryNavigationListener sentryNavigationListener = (SentryNavigationListener) this.receiver;
                Scope navigationScope = (Scope) this.argument;
                z0_2.r("this$0", sentryNavigationListener);
                z0_2.r("$scope", navigationScope);
                if (z0_2.g(current, sentryNavigationListener.g)) {
                    navigationScope.a();
                }
                break;
        }
    }

    public final void updateBaggage(u1_2 context) {
        SentryOptions options = (SentryOptions) this.receiver;
        Scope scope = (Scope) this.argument;
        io.sentry.c_2 baggage = (io.sentry.c_2) context.e;
        // The baggage is created on first use and stored back on the context, so later calls reuse
        // it.
        if (baggage == null) {
            baggage = new io.sentry.c_2(options.getLogger());
            context.e = baggage;
        }
        // Entries are filled only while c is set, and c is cleared afterwards. A second call
        // therefore leaves the baggage unchanged.
        if (baggage.c) {
            u1_2 propagationContext = scope.r;
            io.sentry.protocol.c0_2 user = scope.d;
            baggage.e("sentry-trace_id", ((io.sentry.protocol.s_2) propagationContext.a).toString());
            baggage.e("sentry-public_key", (String) new com.facebook.d_2(options.getDsn(), 29).e);
            baggage.e("sentry-release", options.getRelease());
            baggage.e("sentry-environment", options.getEnvironment());
            baggage.e("sentry-user_segment", user != null ? io.sentry.c_2.d(user) : null);
            baggage.e("sentry-transaction", null);
            baggage.e("sentry-sample_rate", null);
            baggage.e("sentry-sampled", null);
            baggage.c = false;
        }
    }

    public final void handleResult(boolean success) {
        RetryScheduler scheduler = (RetryScheduler) this.receiver;
        RetryRequest request = (RetryRequest) this.argument;
        // Only success clears pending and moves on. A failure keeps pending set and retries after
        // the backoff delay, in seconds.
        if (success) {
            scheduler.tracker.reset();
            scheduler.pending.set(false);
            scheduler.processNext();
        } else {
            long delay = scheduler.backoff.delaySeconds(request);
            RetryTask task = new RetryTask(scheduler, 1);
            TimeUnit unit = TimeUnit.SECONDS;
            scheduler.executor.schedule(task, delay, unit);
        }
    }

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
                // A missing result, or one of another type, is treated as Cancelled.
                NavigationResult navigationResult = result instanceof NavigationResult ? (NavigationResult) result : null;
                if (navigationResult == null) {
                    navigationResult = NavigationResult.Cancelled.INSTANCE;
                }
                FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
                String requestKey = navigationForResult.requestKey;
                // The request key is removed before the contract runs, so a later result for the
                // same key is not routed here.
                parentFragmentManager.k.remove(requestKey);
                navigationForResult.resultContract.invoke(navigationResult);
                break;
            default:
                FragmentManager fragmentManager = (FragmentManager) receiver;
                MessageDialogConfig messageDialogConfig = (MessageDialogConfig) argument;
                z0_2.r("$this_showMessageDialog", fragmentManager);
                z0_2.r("$messageDialogConfig", messageDialogConfig);
                z0_2.r("requestKey", str);
                // The listener is removed even when str does not match typeName.
                p0_2 resultListener = (p0_2) fragmentManager.l.remove(messageDialogConfig.typeName);
                if (resultListener != null) {
                    resultListener.a.c(resultListener.c);
                }
                if (z0_2.g(str, messageDialogConfig.typeName)) {
                    // Tag 0 runs the positive action and then dismiss, 1 runs the negative action
                    // and then dismiss, and 2 runs dismiss only. A missing tag reads as -1 and
                    // runs nothing.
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

    @Override
    public final void j(Scope scope) {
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
                // Tags are applied first. The level is then set and pushed to each observer.
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    scope.b((String) entry.getKey(), (String) entry.getValue());
                }
                scope.a = level;
                for (IScopeObserver observer : scope.k.getScopeObservers()) {
                    observer.e(level);
                }
                break;
            case 13:
                io.sentry.android.core.internal.gestures.d_2 gestureListener = (io.sentry.android.core.internal.gestures.d_2) receiver;
                io.sentry.n0_2 transaction = (io.sentry.n0_2) argument;
                gestureListener.getClass();
                scope.d(new CallbackDispatcher(11, gestureListener, scope, transaction));
                break;
            default:
                q7_2 holder = (q7_2) receiver;
                SentryOptions options = (SentryOptions) argument;
                // Kind 21 is built only to reach updateBaggage.
                MultiTask multiTask = new MultiTask(options, 21, scope);
                u1_2 context;
                // Updating the baggage and building the new u1_2 from scope.r happen under the
                // same lock. Another thread therefore cannot change scope.r between the two steps.
                synchronized (scope.o) {
                    multiTask.updateBaggage(scope.r);
                    context = new u1_2(scope.r);
                }
                holder.b = context;
                break;
        }
    }

    @Override
    public final Object k() {
        io.sentry.d_2 owner = (io.sentry.d_2) this.receiver;
        c1_2 reader = (c1_2) this.argument;
        owner.getClass();
        // Tries w, then o, then A, each only after the previous one throws an Exception. An
        // exception from A propagates.
        try {
            return reader.w();
        } catch (Exception e) {
            try {
                return reader.o();
            } catch (Exception e2) {
                return reader.A();
            }
        }
    }

    @Override // ResultSupplier
    public final Object get() {
        EventUploader uploader = (EventUploader) this.receiver;
        BackendSettings backendSettings = (BackendSettings) this.argument;
        EventStore store = (EventStore) uploader.store;
        store.getClass();
        // StoreQuery kind 1 is run through the store, and its result is returned as an Iterable.
        return (Iterable) store.execute(new StoreQuery(store, backendSettings, 1));
    }

    @Override // ResultContinuation
    public final Object then(AsyncResult result) {
        FetchHandler fetchHandler = (FetchHandler) this.receiver;
        Date fetchTime = (Date) this.argument;
        int[] intervals = FetchHandler.BACKOFF_INTERVALS;
        fetchHandler.getClass();
        // Status -1 records success together with the fetch time. 2 records a throttled fetch, and
        // 1 records any other failure. A failed result with a null exception writes nothing.
        if (result.isSuccessful()) {
            FetchMetadata metadata = fetchHandler.metadata;
            synchronized (metadata.lock) {
                // Writes hold metadata.lock so concurrent status updates do not interleave.
                metadata.preferences.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", fetchTime.getTime()).apply();
            }
        } else {
            Exception e = result.getException();
            if (e != null) {
                if (e instanceof FirebaseRemoteConfigFetchThrottledException) {
                    FetchMetadata metadata = fetchHandler.metadata;
                    synchronized (metadata.lock) {
                        metadata.preferences.edit().putInt("last_fetch_status", 2).apply();
                    }
                } else {
                    FetchMetadata metadata = fetchHandler.metadata;
                    synchronized (metadata.lock) {
                        metadata.preferences.edit().putInt("last_fetch_status", 1).apply();
                    }
                }
            }
        }
        // The incoming result is passed on unchanged whatever the status.
        return result;
    }
}
