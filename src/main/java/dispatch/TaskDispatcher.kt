/*
 * Adapts one class to many callback interfaces from transport, crash-reporting, tracing, fragment
 * and view libraries, so a single constructor call can stand in for any of them. The caller picks
 * the behaviour with kind and supplies the object to act on as target. Methods that serve several
 * uses branch on kind, and most cast target to the type their branch needs. The work covers
 * posting gzip-compressed JSON and mapping the HTTP status, grouping and inserting SQLite rows,
 * deleting expired events inside a transaction, relaying dialog results to configured callbacks
 * and copying values out of a Sentry scope. No state is kept between calls beyond the two
 * constructor values.
 */
package dispatch

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.fragment.app.FragmentResultListener
import app.runtime.MultiTask
import au.com.melmeren.point.BDAuthenticationError
import au.com.melmeren.point.net.engine.ServiceController
import au.com.melmeren.point.net.engine.k1_2
import com.dorredor.android.rating.ui.RatingDialogConfig
import com.dorredor.android.rating.ui.RatingPromptConfig
import com.google.android.play.core.assetpacks.z0_2
import com.google.android.datatransport.cct.CctAccess
import com.google.android.datatransport.cct.internal.LogResponse
import com.google.android.datatransport.runtime.backends.TransportBackend
import com.google.android.datatransport.runtime.retries.Function
import com.google.android.datatransport.runtime.scheduling.jobscheduling.UploaderAccess
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.scheduling.persistence.EventStoreAccess
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.internal.CrashlyticsAccess
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator
import com.google.firebase.encoders.EncodingException
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import io.sentry.android.navigation.SentryNavigationListener
import io.sentry.EnvelopeSender as s_2
import io.sentry.ILogger
import io.sentry.Scope
import io.sentry.ScopeCallback
import io.sentry.SentryAccess
import io.sentry.SentryLevel as v2_2
import io.sentry.clientreport.DiscardReason
import io.sentry.util.HintUtils
import io.sentry.util.LogUtils
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.File
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.ArrayList
import java.util.HashSet
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicReference
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import ixbetor.v_2
import androidx.core.view.WindowInsetsCompat as k2_2
import permissiondialog.PermissionDialogConfig
import app.dratabex.p_2

/**
 * If kind and target do not match the branch a method takes, the cast fails with
 * ClassCastException. One instance can serve several interfaces, but only the methods that read
 * kind switch on it.
 */
public class TaskDispatcher(
    @JvmField
    public val kind: Int,
    @JvmField
    public val target: Any?,
) : com.adobe.marketing.mobile.internal.util.a_2, FragmentResultListener, SynchronizationGuard.CriticalSection<Any?>,
    Function<Any?, Any?, Throwable>, Deferred.DeferredHandler<Any?>, Continuation<Any?, Any?>, SuccessContinuation<Any?, Any?>,
    OnApplyWindowInsetsListener, HintUtils.SentryConsumer<Any?>, HintUtils.SentryHintFallback, ScopeCallback {

    /**
     * Kind 10 returns the value built by CctAccess.response. Any other kind fills the target map
     * as a side effect and returns null.
     */
    override fun apply(input: Any?): Any? {
        return when (kind) {
            // Posts the gzip-compressed request body and maps the HTTP outcome to a response
            10 -> {
                val backend = target as TransportBackend
                val request = input!!
                v_2.w(CctAccess.url(request), "CctTransportBackend", "Making request to: %s")
                val connection = CctAccess.url(request).openConnection() as HttpURLConnection
                // The connect timeout is fixed at 30000 ms, while the read timeout comes from the
                // backend.
                connection.connectTimeout = 30000
                connection.readTimeout = CctAccess.readTimeout(backend)
                connection.doOutput = true
                // Redirects are not followed automatically, so 301, 302 and 307 reach the status
                // check below and their Location is returned to the caller.
                connection.instanceFollowRedirects = false
                connection.requestMethod = "POST"
                connection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.0.0"))
                connection.setRequestProperty("Content-Encoding", "gzip")
                connection.setRequestProperty("Content-Type", "application/json")
                connection.setRequestProperty("Accept-Encoding", "gzip")
                // The API key header is sent only when the request carries a key.
                val apiKey = CctAccess.apiKey(request)
                if (apiKey != null) {
                    connection.setRequestProperty("X-Goog-Api-Key", apiKey)
                }
                try {
                    // The inner use closes the gzip stream first, which finishes the compressed
                    // data before the connection stream is closed.
                    connection.outputStream.use { outputStream ->
                        GZIPOutputStream(outputStream).use { stream ->
                            CctAccess.encode(backend, BufferedWriter(OutputStreamWriter(stream)), request)
                        }
                    }
                } catch (e: ConnectException) {
                    // ConnectException and UnknownHostException are IOException subclasses, so
                    // their clauses must stay ahead of the IOException one; otherwise an
                    // unreachable host would be reported as 400 instead of 500.
                    ov.j_2.H(v_2.U("CctTransportBackend"), "Couldn't open connection, returning with 500", e)
                    return CctAccess.response(500, null, 0L)
                } catch (e: UnknownHostException) {
                    ov.j_2.H(v_2.U("CctTransportBackend"), "Couldn't open connection, returning with 500", e)
                    return CctAccess.response(500, null, 0L)
                } catch (e: EncodingException) {
                    ov.j_2.H(v_2.U("CctTransportBackend"), "Couldn't encode request, returning with 400", e)
                    return CctAccess.response(400, null, 0L)
                } catch (e: IOException) {
                    // Any other I/O failure while writing the body is treated like an encoding
                    // failure, so the caller sees 400 with a wait of 0.
                    ov.j_2.H(v_2.U("CctTransportBackend"), "Couldn't encode request, returning with 400", e)
                    return CctAccess.response(400, null, 0L)
                }
                // Only the body write is guarded; an exception from reading the status or the
                // response body propagates out of apply.
                val responseCode = connection.responseCode
                v_2.U("CctTransportBackend")
                connection.getHeaderField("Content-Type")
                v_2.U("CctTransportBackend")
                connection.getHeaderField("Content-Encoding")
                v_2.U("CctTransportBackend")
                // Example: 307 takes the else branch and returns the Location header as a URL, 503
                // returns (503, null, 0), and only 200 parses a body.
                if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
                    if (responseCode != 200) {
                        return CctAccess.response(responseCode, null, 0L)
                    }
                    connection.inputStream.use { inputStream ->
                        val stream = if ("gzip" == connection.getHeaderField("Content-Encoding")) {
                            GZIPInputStream(inputStream)
                        } else {
                            inputStream
                        }
                        stream.use {
                            // nextRequestWaitMillis from the JSON body becomes the third response
                            // value; for every non-200 status it stays 0.
                            val nextRequestMillis = LogResponse.fromJson(BufferedReader(InputStreamReader(stream))).nextRequestWaitMillis
                            CctAccess.response(responseCode, null, nextRequestMillis)
                        }
                    }
                } else {
                    // Redirect: hand back the new location
                    CctAccess.response(responseCode, URL(connection.getHeaderField("Location")), 0L)
                }
            }

            // Groups the cursor's rows by the id in the first column
            else -> {
                // Rows with the same id land in one HashSet, so equal metadata entries under that
                // id collapse to one. An empty cursor leaves the map untouched, and the cursor is
                // not closed here.
                val itemsMap = target as MutableMap<Long?, MutableSet<Any?>?>
                val cursor = input as Cursor
                while (cursor.moveToNext()) {
                    // The column order is fixed: column 0 is the id, and columns 1 and 2 are the
                    // two strings passed to EventStoreAccess.metadata.
                    val key = cursor.getLong(0)
                    var items = itemsMap[key]
                    if (items == null) {
                        items = HashSet<Any?>()
                        itemsMap[key] = items
                    }
                    items.add(EventStoreAccess.metadata(cursor.getString(1), cursor.getString(2)))
                }

                null
            }
        }
    }

    override fun accept(hint: Any) {
        val client = target as s_2
        val f = hint as io.sentry.hints.Flushable
        // A false result from waitFlush is only logged as a timeout warning; nothing is retried or
        // thrown.
        if (!f.waitFlush()) {
            SentryAccess.logger(client).log(
                v2_2.WARNING,
                "Timed out waiting for envelope submission."
            )
        }
    }

    /**
     * Returns false for a null database, a failed insert or any exception. It returns true only
     * when executeInsert gives a row id of 0 or more, since SQLiteStatement.executeInsert returns
     * -1 on failure.
     */
    override fun c(db: SQLiteDatabase?): Boolean {
        val body = target as app.dratabex.DataEntity
        var success = false
        if (db != null) {
            try {
                val stmt = db.compileStatement(
                    "INSERT INTO " + "TB_AEP_DATA_ENTITY" +
                            " (uniqueIdentifier, timestamp, data) VALUES (?, ?, ?)"
                )
                // use closes the compiled statement even when binding or inserting throws.
                stmt.use { st ->
                    st.bindString(1, body.uniqueIdentifier)
                    st.bindLong(2, body.timeStamp.time)
                    // A null data value is stored as an empty string because bindString rejects
                    // null.
                    val toSave = body.data ?: ""
                    st.bindString(3, toSave)
                    val rowId = st.executeInsert()
                    success = rowId >= 0
                }
            } catch (e: Exception) {
                // The exception is swallowed after its message is logged, so callers only see
                // false.
                p_2.a("add - Returning false: ${e.localizedMessage}")
                success = false
            }
        }
        return success
    }

    /**
     * Kind 4 serves the permission dialog, kind 7 the rating dialog, and any other kind the rating
     * prompt. key is not read; only the integer stored in result matters.
     */
    override fun onFragmentResult(key: String, result: Bundle) {
        when (kind) {
            4 -> {
                val permissionsHandler = target as PermissionDialogConfig
                // A missing key reads as 3, which matches no case and falls to else, so only
                // onDismissAction runs. Codes 0 to 2 run their own callback and then dismiss.
                when (result.getInt("RESULT_PERMISSIONS_KEY", 3)) {
                    0 -> {
                        permissionsHandler.onAllowPermission.invoke()
                        permissionsHandler.onDismissAction.invoke()
                    }

                    1 -> {
                        permissionsHandler.onDenyPermission.invoke()
                        permissionsHandler.onDismissAction.invoke()
                    }

                    2 -> {
                        permissionsHandler.onDeferredAction.invoke()
                        permissionsHandler.onDismissAction.invoke()
                    }

                    // Codes 4 to 6 report location-settings steps and, unlike 0 to 2, do not call
                    // onDismissAction.
                    4 -> {
                        permissionsHandler.onLocationSettingsDialogShown.invoke()
                    }

                    5 -> {
                        permissionsHandler.onLocationSettingsOpen.invoke()
                    }

                    6 -> {
                        permissionsHandler.onLocationSettingsCancel.invoke()
                    }

                    else -> {
                        permissionsHandler.onDismissAction.invoke()
                    }
                }
            }

            7 -> {
                val permissionsHandler = target as RatingDialogConfig
                // A missing key reads as -1 and, like any code other than 0 or 1, calls onCancel.
                // No dismiss callback runs in this branch.
                when (result.getInt("RATING_RESULT_TAG", -1)) {
                    0 -> {
                        permissionsHandler.onPositiveFeedback.invoke()
                    }

                    1 -> {
                        permissionsHandler.onNegativeFeedback.invoke()
                    }

                    else -> {
                        permissionsHandler.onCancel.invoke()
                    }
                }
            }

            else -> {
                val permissionsHandler = target as RatingPromptConfig
                // A missing key reads as 2 and only dismisses; codes 0 and 1 navigate first and
                // then dismiss.
                when (result.getInt("RESULT_FEEDBACK_FUNNELING_KEY", 2)) {
                    0 -> {
                        permissionsHandler.onNavigateToFeedbackAction.invoke()
                        permissionsHandler.onDismissAction.invoke()
                    }

                    1 -> {
                        permissionsHandler.onNavigateToPlayStoreAction.invoke()
                        permissionsHandler.onDismissAction.invoke()
                    }

                    else -> {
                        permissionsHandler.onDismissAction.invoke()
                    }
                }
            }
        }
    }

    /**
     * Kind 11 returns the number of deleted rows as an Int. Other kinds schedule work and return
     * null.
     */
    override fun execute(): Any? {
        return when (kind) {
            // Deletes the events older than the cutoff and returns how many were removed
            11 -> {
                val eventDAO = target as SQLiteEventStore
                // Example: a wall time of 1,000,000 ms and a clean-up age of 600,000 ms give a
                // cutoff of 400,000. Rows with timestamp_ms below 400,000 are deleted, and a row
                // at exactly 400,000 stays.
                val ttlMs: Long = EventStoreAccess.wallTime(eventDAO) - EventStoreAccess.cleanUpAge(eventDAO)
                val db = EventStoreAccess.db(eventDAO)
                db.beginTransaction()
                try {
                    val deleted = db.delete(
                        "events",
                        "timestamp_ms < ?",
                        arrayOf(ttlMs.toString())
                    )
                    // The delete is committed only if setTransactionSuccessful runs. If delete
                    // throws, endTransaction in finally rolls it back and the exception
                    // propagates.
                    db.setTransactionSuccessful()
                    deleted
                } finally {
                    db.endTransaction()
                }
            }

            else -> {
                val scheduler = target as WorkInitializer
                val localInsightsRequester = UploaderAccess.store(scheduler) as EventStore
                // Each active context gets its own schedule call with 1 and false; with no active
                // contexts, nothing is scheduled.
                for (context in localInsightsRequester.loadActiveContexts()) {
                    UploaderAccess.scheduler(scheduler).schedule(context, 1, false)
                }
                null
            }
        }
    }

    override fun handle(provider: Provider<Any?>) {
        val holder = target as CrashlyticsNativeComponentDeferredProxy
        // provider.get() may yield null, which is stored as is because the cast is nullable.
        CrashlyticsAccess.availableNativeComponent(holder).set(provider.get() as CrashlyticsNativeComponent?)
    }

    /**
     * value and type are used only by the logging branch. Kind 28 ignores both and records the
     * envelope held by the target transport as lost to a network error.
     */
    override fun accept(value: Any?, type: Class<*>) {
        when (kind) {
            // Records a network error for the envelope
            28 -> {
                val transport = target as Runnable
                SentryAccess.transportOptions(transport).clientReportRecorder.recordLostEnvelope(
                    DiscardReason.NETWORK_ERROR,
                    SentryAccess.envelope(transport)
                )
            }

            else -> {
                LogUtils.logNotInstanceOf(type, value, target as ILogger)
            }
        }
    }

    fun resetAfterError(error: BDAuthenticationError?) {
        val engine = target as ServiceController
        // A non-null error logs its error text, while null is taken as a successful reset. Both
        // cases log through engine.context with true.
        if (error != null) k1_2.o(
            "Error during error reset " + error.error,
            engine.context,
            true
        )
        else k1_2.o("Successfully reset due to error", engine.context, true)
    }

    override fun run(scope: Scope) {
        when (kind) {
            // Kinds 24 and 26 copy the scope's user or transaction into a holder, so the caller
            // can read the value after this callback returns.
            24 -> {
                (target as AtomicReference<Any?>).set(scope.user)
            }

            25 -> {
                val velocityTracker = target as io.sentry.android.core.internal.gestures.SentryGestureListener
                // withTransaction passes the scope's current transaction to the MultiTask, which
                // is built with the listener, its selector number and this scope.
                scope.withTransaction(
                    MultiTask(velocityTracker, 14, scope)
                )
            }

            26 -> {
                val transactionRef = target as kotlin.jvm.internal.Ref.ObjectRef<Any?>
                transactionRef.element = scope.transaction
            }

            else -> {
                val navigationListener = target as SentryNavigationListener
                scope.withTransaction(
                    MultiTask(navigationListener, 16, scope)
                )
            }
        }
    }

    /**
     * Always returns k2_2.CONSUMED, never the insets passed in.
     */
    override fun onApplyWindowInsets(view: View, insets: k2_2): k2_2 {
        // target is checked for null only to decide whether to log; it is not otherwise used here.
        if (target != null) {
            kotlin.jvm.internal.j_2.Y0(3, "PIOMBF onApplyWindowInsets " + insets.toString())
        }
        // Returning CONSUMED means views further down the hierarchy do not receive these insets.
        return k2_2.CONSUMED
    }

    override fun then(result: Any?): Task<Any?> {
        // result is ignored; the returned Task depends only on target.
        return ov.j_2.L(target)
    }

    override fun then(task: Task<Any?>): Any? {
        return when (kind) {
            // Removes the report's files once it was handed over, otherwise logs the failure
            18 -> {
                CrashlyticsAccess.onReportSendComplete(target as SessionReportingCoordinator, task)
            }

            else -> {
                val latch = target as CountDownLatch

                // The task is not inspected, so the latch is counted down whether the task
                // succeeded or failed. A waiter blocked on a count of 1 is released here.
                latch.countDown()

                null
            }
        }
    }
}
