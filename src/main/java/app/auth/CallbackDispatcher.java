/*
 * Routes many unrelated library callbacks through one class, selected by callbackType and three
 * untyped arguments that each method casts to the types it needs. A constructor call therefore
 * only works with the method that will run when its arguments come in that method's order; any
 * other order fails with a ClassCastException. For event storage, the no-argument execute logs the
 * event and runs a type-2 dispatcher inside a store transaction. That dispatcher's execute(Object)
 * writes the context, event, payload chunks and metadata rows, and work is scheduled afterwards.
 * Other methods handle token exchange results, Sentry scopes, sessions and retries, Adobe
 * configuration and Remote Config activation.
 */
package app.auth;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import com.adobe.marketing.mobile.AdobeCallback;
import com.adobe.marketing.mobile.Event;
import com.adobe.marketing.mobile.MobileCore;
import com.dorredor.android.core_auth_legacy.authhandlers.CcpPayload;
import com.dorredor.android.core_usecase.authorization.AuthorizationRequestData;
import com.google.android.play.core.assetpacks.a0_2;
import com.google.android.play.core.assetpacks.z0_2;

import kotlin.collections.MapsKt;

import strings.CharsetConstants;
import strings.StringUtils;

import io.sentry.android.core.ActivityLifecycleIntegration;
import io.sentry.android.core.SentryAndroidOptions;
import io.sentry.android.core.AndroidAccess;
import io.sentry.Sentry;
import io.sentry.SentryClient;
import io.sentry.SentryOptions;
import io.sentry.ILogger;
import io.sentry.Session;
import io.sentry.SentryLevel;
import io.sentry.SentryEvent;
import io.sentry.protocol.Request;
import io.sentry.EnvelopeSender;
import io.sentry.Scope;
import io.sentry.SentryAccess;
import io.sentry.Hint;
import io.sentry.ITransaction;

import java.io.File;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlinx.coroutines.Dispatchers;

import net.openid.appauth.AuthorizationException;

import com.adobe.marketing.mobile.lifecycle.LifecycleState;

import net.openid.appauth.AuthorizationService;
import net.openid.appauth.AuthState;
import net.openid.appauth.TokenResponse;

import kotlin.Pair;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import ixbetor.SharedHelpers;
import app.session2.UnsuccessfulState;
import app.session2.UnsuccessfulReason;
import app.session2.AuthorizedProfileState;
import logging.Logger2;
import logging.LogSink;
import app.engine2.EngineHolder;
import app.engine2.NoOpService;
import app.text.EnvironmentConfig;
import app.holder.ComponentHolder;

import app.crashlytics.report.BannerContentKt;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.android.gms.tasks.Continuation;

import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.android.gms.tasks.Task;

import com.google.android.datatransport.Encoding;

import com.google.android.datatransport.runtime.EventInternal;

import com.google.android.datatransport.runtime.EncodedPayload;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStoreAccess;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent;
import com.google.android.datatransport.runtime.TransportContext;

import com.google.android.datatransport.runtime.util.PriorityMapping;

import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;

import com.google.android.gms.tasks.Tasks;

import com.google.android.datatransport.runtime.scheduling.SchedulerAccess;
import com.google.android.datatransport.runtime.logging.Logging;
import io.sentry.util.HintUtils;

import io.sentry.android.core.internal.gestures.GestureListenerAccess;
import io.sentry.android.core.internal.gestures.SentryGestureListener;
import java.util.concurrent.Callable;

import io.sentry.hints.AbnormalExit;
import io.sentry.hints.Retryable;

public final class CallbackDispatcher implements AuthorizationService.TokenResponseCallback, SynchronizationGuard.CriticalSection, EventStoreAccess.StoreFunction, Continuation, HintUtils.SentryConsumer, Scope.IWithTransaction, Sentry.OptionsConfiguration, AdobeCallback {
    /**
     * Selects the branch in methods that have more than one: 0 is the lifecycle-state update in
     * call, 2 is the event insert in execute(Object) and 8 is the activity transaction in
     * accept(ITransaction). Any other value takes the default branch of those methods, and methods
     * with a single behaviour ignore it.
     */
    public final int callbackType;
    /**
     * The three arguments carry no types; each method casts them itself, so the meaning of first,
     * second and third differs per method.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public CallbackDispatcher(int i, Object obj, Object obj2, Object obj3) {
        this.callbackType = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override // persistence.DatabaseFunction
    public Object execute(Object o) {
        switch (this.callbackType) {
            case 2: {
                SQLiteEventStore store = (SQLiteEventStore) this.first;
                TransportContext settings = (TransportContext) this.second;
                EventInternal event = (EventInternal) this.third;
                SQLiteDatabase database = (SQLiteDatabase) o;
                Encoding defaultEncoding = Encoding.of("proto");
                Integer zero = 0;
                // The database size is page_size times page_count; for example, 4096-byte pages
                // times 250 pages gives 1,024,000 bytes, which is then compared with
                // maxStorageBytes.
                long pageCount = EventStoreAccess.db(store).compileStatement("PRAGMA page_count").simpleQueryForLong();
                long databaseSize = EventStoreAccess.db(store).compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount;
                EventStoreAccess.Limits limits = EventStoreAccess.limits(store);
                Long eventId;
                // The test is >=, so a store exactly at the limit also refuses the event, and -1
                // is returned instead of a row id with nothing inserted.
                if (databaseSize >= limits.maxStorageBytes) {
                    // The store is full; the event is dropped.
                    eventId = -1L;
                } else {
                    // An existing transport_contexts row for these settings is reused. Otherwise a
                    // new one is inserted with the mapped integer priority and next_request_ms set
                    // to 0, and its row id becomes the context id.
                    Long existingContextId = EventStoreAccess.findContextId(store, database, settings);
                    long contextId;
                    if (existingContextId != null) {
                        contextId = existingContextId;
                    } else {
                        ContentValues values = new ContentValues();
                        values.put("backend_name", settings.getBackendName());
                        values.put("priority", Integer.valueOf(PriorityMapping.toInt(settings.getPriority())));
                        values.put("next_request_ms", zero);
                        byte[] extras = settings.getExtras();
                        // Extras are written only when present; flag 0 is Base64.DEFAULT.
                        if (extras != null) {
                            values.put("extras", Base64.encodeToString(extras, 0));
                        }
                        contextId = database.insert("transport_contexts", null, values);
                    }
                    byte[] payload = event.getEncodedPayload().getBytes();
                    int maxBlobSize = limits.maxBlobBytesPerRow;
                    // For example, with maxBlobBytesPerRow at 80,000, a 50,000-byte payload stays
                    // inline, while a 200,000-byte payload is moved to event_payloads.
                    boolean inline = payload.length <= maxBlobSize;
                    ContentValues values = new ContentValues();
                    values.put("context_id", Long.valueOf(contextId));
                    values.put("transport_name", event.getTransportName());
                    values.put("timestamp_ms", Long.valueOf(event.getEventMillis()));
                    values.put("uptime_ms", Long.valueOf(event.getUptimeMillis()));
                    values.put("payload_encoding", event.getEncodedPayload().getEncoding().getName());
                    values.put("code", event.getCode());
                    values.put("num_attempts", zero);
                    values.put("inline", Boolean.valueOf(inline));
                    // A non-inline row keeps an empty array here. Its chunks reference insertedId,
                    // so the events row has to be inserted before them.
                    values.put("payload", inline ? payload : new byte[0]);
                    long insertedId = database.insert("events", null, values);
                    if (!inline) {
                        // Payloads too large for one row are stored in numbered chunks.
                        int chunkCount = (int) Math.ceil((double) payload.length / maxBlobSize);
                        for (int sequence = 1; sequence <= chunkCount; sequence++) {
                            byte[] chunk = Arrays.copyOfRange(payload, (sequence - 1) * maxBlobSize, Math.min(sequence * maxBlobSize, payload.length));
                            ContentValues chunkValues = new ContentValues();
                            chunkValues.put("event_id", Long.valueOf(insertedId));
                            chunkValues.put("sequence_num", Integer.valueOf(sequence));
                            chunkValues.put("bytes", chunk);
                            database.insert("event_payloads", null, chunkValues);
                        }
                    }
                    // Each metadata entry becomes its own event_metadata row keyed by the new
                    // event id; keys and values are cast to String.
                    for (Object item : Collections.unmodifiableMap(event.getMetadata()).entrySet()) {
                        Map.Entry entry = (Map.Entry) item;
                        ContentValues metadataValues = new ContentValues();
                        metadataValues.put("event_id", Long.valueOf(insertedId));
                        metadataValues.put("name", (String) entry.getKey());
                        metadataValues.put("value", (String) entry.getValue());
                        database.insert("event_metadata", null, metadataValues);
                    }
                    // The boxed row id of the events row is the value that the no-argument execute
                    // unboxes from inTransaction.
                    eventId = insertedId;
                }
                return eventId;
            }
            // Reads each cursor row into a PersistedEvent and appends it to the caller's list,
            // which is filled in place; the return value is always null. The column order is
            // fixed: 0 id, 1 transport name, 2 event time, 3 uptime, 4 encoding name, 5 inline
            // payload, 6 code, 7 inline flag.
            default: {
                SQLiteEventStore store = (SQLiteEventStore) this.first;
                List list = (List) this.second;
                TransportContext settings = (TransportContext) this.third;
                Cursor cursor = (Cursor) o;
                Encoding defaultEncoding = Encoding.of("proto");
                store.getClass();
                while (cursor.moveToNext()) {
                    long id = cursor.getLong(0);
                    boolean inline = cursor.getInt(7) != 0;
                    EventInternal.Builder builder = EventInternal.builder();
                    String transportName = cursor.getString(1);
                    // A null transport name throws and stops the loop; events read before it stay
                    // in the list.
                    if (transportName == null) {
                        throw new NullPointerException("Null transportName");
                    }
                    builder.setTransportName(transportName);
                    builder.setEventMillis(cursor.getLong(2));
                    builder.setUptimeMillis(cursor.getLong(3));
                    // Inline rows take the payload from column 5. Other rows read it from storage
                    // by event id through EventStoreAccess.readPayload. In both cases a null
                    // encoding name falls back to "proto".
                    if (inline) {
                        String encodingName = cursor.getString(4);
                        builder.setEncodedPayload(new EncodedPayload(encodingName == null ? defaultEncoding : Encoding.of(encodingName),
                                cursor.getBlob(5)));
                    } else {
                        String encodingName = cursor.getString(4);
                        builder.setEncodedPayload(new EncodedPayload(encodingName == null ? defaultEncoding : Encoding.of(encodingName),
                                EventStoreAccess.readPayload(store, id)));
                    }
                    // The code is set only when the column is not NULL, so events stored without a
                    // code are rebuilt without one.
                    if (!cursor.isNull(6)) {
                        builder.setCode(cursor.getInt(6));
                    }
                    EventInternal event = builder.build();
                    list.add(PersistedEvent.create(id, settings, event));
                }
                return null;
            }
        }
    }

    @Override // io.sentry.util.a_2
    public void accept(Object r9) {
        EnvelopeSender sender = (EnvelopeSender) this.first;
        Throwable error = (Throwable) this.second;
        File file = (File) this.third;
        Retryable retryHint = (Retryable) r9;
        sender.getClass();
        // Clearing the retry flag keeps this file from being sent again; the INFO log records the
        // failure together with the file's path.
        retryHint.setRetry(false);
        SentryAccess.logger(sender).log(SentryLevel.INFO, error, "File '%s' won't retry.", file.getAbsolutePath());
    }

    @Override // com.adobe.marketing.mobile.AdobeCallback
    public void call(Object r9) {
        switch (this.callbackType) {
            case 0:
                // The three steps run while holding the monitor of componentHolder.second.
                ComponentHolder componentHolder = (ComponentHolder) this.first;
                LifecycleState sdkState = (LifecycleState) this.second;
                AdobeCallback adobeCallback = (AdobeCallback) this.third;
                Boolean bool = (Boolean) r9;
                // All three steps run under one lock, so other holders of the lock never see the
                // new state without the cleared pendingCallback.
                synchronized (componentHolder.second) {
                    componentHolder.third = sdkState;
                    adobeCallback.call(Boolean.TRUE);
                    componentHolder.fourth = null;
                }
                return;
            default:
                String str = (String) this.first;
                String str2 = (String) this.second;
                String str3 = (String) this.third;
                // first is the analytics app id, second the target environment id and third the
                // target property token, as the event keys below show.
                a0_2.u("$adobeAnalyticsId", str, "$targetEnvironmentId", str2, "$targetPropertyToken", str3);
                AtomicBoolean coreFlag = MobileCore.a;
                HashMap eventData = new HashMap<>();
                // The app id travels in the event data under config.appId, and the two target
                // values are passed to MobileCore.k as a map.
                eventData.put("config.appId", str);
                Event.Builder builder = new Event.Builder("Configure with AppID",
                        "com.adobe.eventType.configuration", "com.adobe.eventSource.requestContent");
                builder.d(eventData);
                MobileCore.b(builder.a());
                MobileCore.k(MapsKt.mapOf(new Pair("target.environmentId", str2), new Pair("target.propertyToken", str3)));
                return;
        }
    }

    @Override // authstate.AddedToListEvent
    public void onTokenRequestCompleted(TokenResponse tokenResult, AuthorizationException authorizationException) {
        AuthorizationManager authorizationManager = (AuthorizationManager) this.first;
        AuthorizationRequestData authorizationRequestData = (AuthorizationRequestData) this.second;
        AuthState authResult = (AuthState) this.third;
        z0_2.r("this$0", authorizationManager);
        z0_2.r("$authorizationRequestData", authorizationRequestData);
        z0_2.r("$authState", authResult);
        Logger2 logger2 = authorizationManager.logger;
        // The exception is checked first, so a failed exchange emits an unsuccessful
        // FAILED_TO_AUTH state, logs and returns without saving anything. When both arguments are
        // null, nothing is emitted or stored.
        if (authorizationException != null) {
            AuthorizedProfileState unauthorized = new AuthorizedProfileState(new UnsuccessfulState(UnsuccessfulReason.FAILED_TO_AUTH), authorizationRequestData, null, null);
            authorizationManager.stateEmitter.emitAuthorization(unauthorized);
            ((LogSink) logger2).log("Acme Token response came with exception. " + authorizationException);
            ((LogSink) logger2).logError(authorizationException);
            return;
        }
        if (tokenResult != null) {
            ((LogSink) logger2).log("Acme token exchange successful. User Signed in successfully.");
            // The auth state is updated with the response before it is serialized, so the stored
            // authState JSON holds the new tokens.
            authResult.update(tokenResult, authorizationException);
            String str = null;
            authorizationManager.preferences.putString("authState", authResult.jsonSerializeString());
            String authorizeToken = authResult.getAccessToken();
            if (authorizeToken != null) {
                try {
                    // The profile id is read from the token's payload part.
                    String encodedPayload = (String) StringUtils.split(authorizeToken, new String[]{"."}).get(1);
                    Charset charset = CharsetConstants.DEFAULT;
                    byte[] bytes = encodedPayload.getBytes(charset);
                    z0_2.q("this as java.lang.String).getBytes(charset)", bytes);
                    byte[] decode = Base64.decode(bytes, Base64.URL_SAFE);
                    z0_2.q("decode(encodedString.toB\u2026eArray(), Base64.DEFAULT)", decode);
                    String str2 = new String(decode, charset);
                    EnvironmentConfig environmentConfig = authorizationManager.json;
                    CcpPayload colesAuthHandler$getCcpProfileId$CcpPayload = (CcpPayload) environmentConfig.decodeFromString(CcpPayload.Companion.serializer(), str2);
                    str = colesAuthHandler$getCcpProfileId$CcpPayload.getCcpProfileId();
                    // When the payload has no profile id, the text after the first "|" in sub is
                    // used; for example, "provider|12345" gives "12345".
                    if (str == null) {
                        String str3 = colesAuthHandler$getCcpProfileId$CcpPayload.getSub();
                        if (str3 != null) {
                            str = (String) StringUtils.split(str3, new String[]{"|"}).get(1);
                        }
                    }
                } catch (Exception unused) {
                    // The profile id stays unknown when the token can't be read.
                    str = null;
                }
            }
            // The profile id preference is written only when an id was found; otherwise its
            // earlier value is left as it is.
            if (str != null) {
                authorizationManager.preferences.putString("colesUserProfileId", str);
            }
            au.com.melmeren.point.net.engine.v_2 engine = ((EngineHolder) authorizationManager.engineHolder).engine;
            ((NoOpService) authorizationManager.dispatcherProvider).getClass();
            // Follow-up work runs in AuthorizationCompletionCoroutine on the IO dispatcher in the
            // engine's scope. It receives the profile id, which may be null, and the request data.
            BannerContentKt.launch(engine, Dispatchers.getIO(), null, new AuthorizationCompletionCoroutine(authorizationManager, str, authorizationRequestData, null), 2);
        }
    }

    @Override // app.result3.ResultSupplier
    public Object execute() {
        DefaultScheduler eventScheduler = (DefaultScheduler) this.first;
        TransportContext settings = (TransportContext) this.second;
        EventInternal event = (EventInternal) this.third;
        // Runs on the scheduler: logs the event, stores it in one transaction through a type-2
        // dispatcher, then asks the work scheduler to schedule a run for the same transport
        // context. Always returns null.
        SQLiteEventStore eventStore = (SQLiteEventStore) SchedulerAccess.eventStore(eventScheduler);
        eventStore.getClass();
        Object[] args = {settings.getPriority(), event.getTransportName(), settings.getBackendName()};
        Logging.d("SQLiteEventStore", "Storing event with priority=%s, name=%s for destination %s", args);
        long longValue = ((Long) EventStoreAccess.inTransaction(eventStore, new CallbackDispatcher(2, eventStore, settings, event))).longValue();
        SchedulerAccess.workScheduler(eventScheduler).schedule(settings, 1, false);
        return null;
    }

    @Override
    public void accept(ITransaction current) {
        switch (this.callbackType) {
            case 8:
                ActivityLifecycleIntegration activityLifecycleIntegration = (ActivityLifecycleIntegration) this.first;
                Scope scope = (Scope) this.second;
                ITransaction transaction = (ITransaction) this.third;
                // A transaction is bound only when the scope has none. When one is already
                // present, the new transaction is left unbound and only a DEBUG message is logged;
                // in this branch, that happens only when the integration's options are not null.
                if (current == null) {
                    activityLifecycleIntegration.getClass();
                    scope.setTransaction(transaction);
                    return;
                }
                SentryOptions options = AndroidAccess.options(activityLifecycleIntegration);
                if (options != null) {
                    options.getLogger().log(SentryLevel.DEBUG, "Transaction '%s' won't be bound to the Scope since there's one already in there.", transaction.getName());
                    return;
                }
                return;
            default:
                SentryGestureListener gestureListener = (SentryGestureListener) this.first;
                Scope gestureScope = (Scope) this.second;
                ITransaction gestureTransaction = (ITransaction) this.third;
                // This branch follows the same rule for gesture transactions, but logs through the
                // gesture listener's options without a null check.
                if (current == null) {
                    gestureListener.getClass();
                    gestureScope.setTransaction(gestureTransaction);
                    return;
                } else {
                    GestureListenerAccess.options(gestureListener).getLogger().log(SentryLevel.DEBUG, "Transaction '%s' won't be bound to the Scope since there's one already in there.", gestureTransaction.getName());
                    return;
                }
        }
    }

    @Override // io.sentry.Sentry.OptionsConfiguration
    public void configure(SentryOptions options) {
        // The options passed in must be a SentryAndroidOptions. The stored logger, context and
        // user configuration are forwarded with them to AndroidAccess.init.
        AndroidAccess.init((ILogger) this.first, (Context) this.second, (Sentry.OptionsConfiguration) this.third, (SentryAndroidOptions) options);
    }

    public void updateSession(Session session) {
        SentryClient client = (SentryClient) this.first;
        SentryEvent sentryEvent = (SentryEvent) this.second;
        Hint hint = (Hint) this.third;
        if (session != null) {
            client.getClass();
            boolean crashed = sentryEvent.isCrashed();
            String abnormalMechanism = null;
            // Status is Crashed when the event is crashed. errored is true when crashed or when the
            // event is errored.
            Session.State status = crashed ? Session.State.Crashed : null;
            boolean errored = Session.State.Crashed == status || sentryEvent.isErrored();
            Request request = sentryEvent.getRequest();
            Map headers;
            String userAgent;
            // The user agent is taken only when the request, its headers and a "user-agent" key
            // all exist; otherwise it stays null.
            if (request != null && (headers = request.getHeaders()) != null && headers.containsKey("user-agent")) {
                userAgent = (String) sentryEvent.getRequest().getHeaders().get("user-agent");
            } else {
                userAgent = null;
            }
            Object hintValue = SharedHelpers.getHint(hint);
            // An AbnormalExit hint overrides the status. A crashed event carrying such a hint ends
            // up with status Abnormal, while errored stays true from the crash.
            if (hintValue instanceof AbnormalExit) {
                abnormalMechanism = ((AbnormalExit) hintValue).mechanism();
                status = Session.State.Abnormal;
            }
            // The session is ended at the current date only when update(...) returns true and the
            // status is not Ok afterwards.
            if (session.update(status, userAgent, errored, abnormalMechanism) && session.getStatus() != Session.State.Ok) {
                session.end(SharedHelpers.currentDate());
            }
            return;
        }
        // A null session is not an error; it is only logged at INFO.
        SentryAccess.options(client).getLogger().log(SentryLevel.INFO, "Session is null on scope.withSession");
    }

    @Override // tasks.TaskContinuation
    public Object then(Task task) {
        FirebaseRemoteConfig configFetcher = (FirebaseRemoteConfig) this.first;
        Task fetchedTask = (Task) this.second;
        Task activatedTask = (Task) this.third;
        configFetcher.getClass();
        // A failed fetch or a null result resolves to FALSE and activates nothing.
        if (!fetchedTask.isSuccessful() || fetchedTask.getResult() == null) {
            return Tasks.forResult(Boolean.FALSE);
        }
        ConfigContainer fetched = (ConfigContainer) fetchedTask.getResult();
        // When reading the active config failed, no comparison is made and the fetched values are
        // activated anyway.
        if (activatedTask.isSuccessful()) {
            ConfigContainer activated = (ConfigContainer) activatedTask.getResult();
            // Nothing to do when the fetched values are the ones already active.
            if (activated != null && fetched.fetchTime.equals(activated.fetchTime)) {
                return Tasks.forResult(Boolean.FALSE);
            }
        }
        ConfigCacheClient storage = configFetcher.storage;
        storage.getClass();
        Callable<Void> storeTask = () -> storage.write(fetched);
        ExecutorService executor = storage.executor;
        // The fetched container is written to storage on the storage executor, then storage.update
        // runs on success. After that, processActivatePutTask runs on the fetcher's executor and
        // produces the returned task.
        Task stored = Tasks.call(executor, storeTask).onSuccessTask(executor, unused -> storage.update(fetched));
        Continuation continuation = configFetcher::processActivatePutTask;
        return stored.continueWith(configFetcher.executor, continuation);
    }
}
