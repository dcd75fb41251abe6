package dispatch

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.view.View
import androidx.fragment.app.x0_2
import androidx.swiperefreshlayout.widget.j_2
import au.com.melmeren.point.BDAuthenticationError
import au.com.melmeren.point.net.engine.i1_2
import au.com.melmeren.point.net.engine.k1_2
import com.dorredor.android.rating.ui.RatingDialogConfig
import com.dorredor.android.rating.ui.RatingPromptConfig
import com.google.android.play.core.assetpacks.z0_2
import com.google.firebase.encoders.EncodingException
import g1.e_2
import io.sentry.android.navigation.SentryNavigationListener
import io.sentry.h0_2
import io.sentry.s_2
import io.sentry.v2_2
import io.sentry.w1_2
import io.sentry.x1_2
import iy.f_2
import iy.q_2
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
import jw.m_2
import kotlin.jvm.internal.x_2
import ixbetor.v_2
import pw.g_2
import pw.h_2
import pw.i_2
import t3.k2_2
import t3.u_2
import u3.d_2
import app.dratabex.p_2

/**
 * Each method casts target to the type its kind expects, so a target that does not match the kind
 * throws ClassCastException.
 */
public class TaskDispatcher(
    public val kind: Int,
    public val target: Any?,
) : com.adobe.marketing.mobile.internal.util.a_2, x0_2, j_2, qw.a_2, g_2, d_2, j10.a_2, iy.a_2, f_2, u_2,
    io.sentry.util.a_2, x1_2 {

    override fun a(input: Any?): Any? {
        return when (kind) {
            // Posts the gzip-compressed request body and maps the HTTP outcome to a response
            10 -> {
                val backend = target as iw.d_2
                val request = input as iw.b_2
                v_2.w(request.a, "CctTransportBackend", "Making request to: %s")
                val connection = request.a.openConnection() as HttpURLConnection
                connection.connectTimeout = 30000
                connection.readTimeout = backend.g
                connection.doOutput = true
                // Redirects are not followed, so 301, 302 and 307 reach the branch below and the
                // caller gets the Location instead of a silent hop.
                connection.instanceFollowRedirects = false
                connection.requestMethod = "POST"
                connection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.0.0"))
                connection.setRequestProperty("Content-Encoding", "gzip")
                connection.setRequestProperty("Content-Type", "application/json")
                connection.setRequestProperty("Accept-Encoding", "gzip")
                val apiKey = request.c
                if (apiKey != null) {
                    connection.setRequestProperty("X-Goog-Api-Key", apiKey)
                }
                try {
                    connection.outputStream.use { outputStream ->
                        GZIPOutputStream(outputStream).use { stream ->
                            backend.a.p(BufferedWriter(OutputStreamWriter(stream)), request.b)
                        }
                    }
                } catch (e: ConnectException) {
                    ov.j_2.H(v_2.U("CctTransportBackend"), "Couldn't open connection, returning with 500", e)
                    return iw.c_2(500, null, 0L)
                } catch (e: UnknownHostException) {
                    ov.j_2.H(v_2.U("CctTransportBackend"), "Couldn't open connection, returning with 500", e)
                    return iw.c_2(500, null, 0L)
                } catch (e: EncodingException) {
                    ov.j_2.H(v_2.U("CctTransportBackend"), "Couldn't encode request, returning with 400", e)
                    return iw.c_2(400, null, 0L)
                } catch (e: IOException) {
                    ov.j_2.H(v_2.U("CctTransportBackend"), "Couldn't encode request, returning with 400", e)
                    return iw.c_2(400, null, 0L)
                }
                // This read is outside the try, so an IOException while reading the status
                // propagates to the caller instead of being mapped to a code.
                val responseCode = connection.responseCode
                v_2.U("CctTransportBackend")
                connection.getHeaderField("Content-Type")
                v_2.U("CctTransportBackend")
                connection.getHeaderField("Content-Encoding")
                v_2.U("CctTransportBackend")
                if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
                    if (responseCode != 200) {
                        return iw.c_2(responseCode, null, 0L)
                    }
                    connection.inputStream.use { inputStream ->
                        val stream = if ("gzip" == connection.getHeaderField("Content-Encoding")) {
                            GZIPInputStream(inputStream)
                        } else {
                            inputStream
                        }
                        stream.use {
                            // Only a 200 yields a parsed next-request delay; every other outcome
                            // uses 0L.
                            val nextRequestMillis = m_2.a(BufferedReader(InputStreamReader(stream))).a
                            iw.c_2(responseCode, null, nextRequestMillis)
                        }
                    }
                } else {
                    // Redirect: hand back the new location
                    iw.c_2(responseCode, URL(connection.getHeaderField("Location")), 0L)
                }
            }

            // Groups the cursor's rows by the id in the first column
            else -> {
                val itemsMap = target as MutableMap<Long?, MutableSet<h_2?>?>
                val cursor = input as Cursor
                // Reads from the cursor's current position to the end. The cursor is not closed
                // here, and the grouped rows go into the target map while null is returned.
                while (cursor.moveToNext()) {
                    val key = cursor.getLong(0)
                    var items = itemsMap[key]
                    // A set is created on the first row for each id, so every later row with that
                    // id joins the same set.
                    if (items == null) {
                        items = HashSet<h_2?>()
                        itemsMap[key] = items
                    }
                    items.add(h_2(cursor.getString(1), cursor.getString(2)))
                }

                null
            }
        }
    }

    override fun b(hint: Any?) {
        val client = target as s_2
        val f = hint as io.sentry.hints.f_2
        // Warns only when c() reports that the envelope was not submitted in time.
        if (!f.c()) {
            client.e.m(
                v2_2.WARNING,
                "Timed out waiting for envelope submission."
            )
        }
    }

    override fun c(db: SQLiteDatabase?): Boolean {
        val body = target as u7.c_2
        var success = false
        // A null database, or any exception while inserting, returns false; exceptions are logged,
        // not rethrown.
        if (db != null) {
            try {
                val stmt = db.compileStatement(
                    "INSERT INTO " + "TB_AEP_DATA_ENTITY" +
                            " (uniqueIdentifier, timestamp, data) VALUES (?, ?, ?)"
                )
                stmt.use { st ->
                    st.bindString(1, body.a)
                    st.bindLong(2, body.b.time)
                    // bindString rejects null, so missing data is stored as an empty string.
                    val toSave = body.c ?: ""
                    st.bindString(3, toSave)
                    val rowId = st.executeInsert()
                    // executeInsert returns -1 on failure, so only a non-negative row id counts as
                    // success.
                    success = rowId >= 0
                }
            } catch (e: Exception) {
                p_2.a("add - Returning false: ${e.localizedMessage}")
                success = false
            }
        }
        return success
    }

    override fun d(result: Bundle, key: String) {
        when (kind) {
            4 -> {
                val permissionsHandler = target as vi.a_2
                // A missing key defaults to 3, which falls to the else branch. Codes 0, 1 and 2
                // run their handler and then b; codes 4, 5 and 6 never call b.
                when (result.getInt("RESULT_PERMISSIONS_KEY", 3)) {
                    0 -> {
                        permissionsHandler.e.invoke()
                        permissionsHandler.b.invoke()
                    }

                    1 -> {
                        permissionsHandler.f.invoke()
                        permissionsHandler.b.invoke()
                    }

                    2 -> {
                        permissionsHandler.c.invoke()
                        permissionsHandler.b.invoke()
                    }

                    4 -> {
                        permissionsHandler.g.invoke()
                    }

                    5 -> {
                        permissionsHandler.h.invoke()
                    }

                    6 -> {
                        permissionsHandler.i.invoke()
                    }

                    else -> {
                        permissionsHandler.b.invoke()
                    }
                }
            }

            7 -> {
                val permissionsHandler = target as RatingDialogConfig
                // A missing key defaults to -1, so onOtherResult runs.
                when (result.getInt("RATING_RESULT_TAG", -1)) {
                    0 -> {
                        permissionsHandler.onFirstResult.invoke()
                    }

                    1 -> {
                        permissionsHandler.onSecondResult.invoke()
                    }

                    else -> {
                        permissionsHandler.onOtherResult.invoke()
                    }
                }
            }

            else -> {
                val permissionsHandler = target as RatingPromptConfig
                // A missing key defaults to 2. onFinished runs in every case, always after any
                // result callback.
                when (result.getInt("RESULT_FEEDBACK_FUNNELING_KEY", 2)) {
                    0 -> {
                        permissionsHandler.onFirstResult.invoke()
                        permissionsHandler.onFinished.invoke()
                    }

                    1 -> {
                        permissionsHandler.onSecondResult.invoke()
                        permissionsHandler.onFinished.invoke()
                    }

                    else -> {
                        permissionsHandler.onFinished.invoke()
                    }
                }
            }
        }
    }

    override fun e(): Any? {
        return when (kind) {
            // Deletes the events older than the cutoff and returns how many were removed
            11 -> {
                val eventDAO = target as i_2
                // ttlMs holds a cutoff timestamp, not a duration. For example, with a() = 100,000
                // and d.d = 40,000 the cutoff is 60,000: an event at 59,999 is deleted, one at
                // 60,000 is kept.
                val ttlMs: Long = (eventDAO.b as rw.b_2).a() - eventDAO.d.d
                val db = eventDAO.a()
                db.beginTransaction()
                try {
                    val deleted = db.delete(
                        "events",
                        "timestamp_ms < ?",
                        arrayOf(ttlMs.toString())
                    )
                    db.setTransactionSuccessful()
                    deleted
                } finally {
                    // Without setTransactionSuccessful this rolls back, so a failed delete removes
                    // nothing.
                    db.endTransaction()
                }
            }

            else -> {
                val scheduler = target as ow.j_2
                val localInsightsRequester = scheduler.b as i_2
                for (context in localInsightsRequester.c(e_2(26)) as Iterable<kw.b_2>) {
                    (scheduler.c as ow.d_2).a(context, 1, false)
                }
                null
            }
        }
    }

    override fun f(provider: j10.c_2) {
        val holder = target as q00.c_2
        // The provider's value may be null, and it replaces whatever holder.b held.
        holder.b.set(provider.get() as q00.a_2?)
    }

    override fun g(type: Class<*>?, value: Any?) {
        when (kind) {
            // Records a network error for the envelope
            28 -> {
                val transport = target as io.sentry.transport.b_2
                transport.a.e.c.clientReportRecorder.n(
                    io.sentry.clientreport.d_2.NETWORK_ERROR,
                    transport.b
                )
            }

            else -> {
                z0_2.Y(target as h0_2, type, value)
            }
        }
    }

    override fun h(error: BDAuthenticationError?) {
        val engine = target as i1_2
        // Logs either way; on error the message includes error.a.
        if (error != null) k1_2.o(
            "Error during error reset " + error.a,
            engine.b,
            true
        )
        else k1_2.o("Successfully reset due to error", engine.b, true)
    }

    override fun j(scope: w1_2) {
        when (kind) {
            // Copies scope.d into the reference so the caller can read it after this callback
            // returns.
            24 -> {
                (target as AtomicReference<Any?>).set(scope.d)
            }

            25 -> {
                val velocityTracker = target as io.sentry.android.core.internal.gestures.d_2
                scope.d(
                    v4.c_2(velocityTracker, 14, scope)
                )
            }

            26 -> {
                val transactionRef = target as x_2
                transactionRef.a = scope.b
            }

            else -> {
                val navigationListener = target as SentryNavigationListener
                scope.d(
                    v4.c_2(navigationListener, 16, scope)
                )
            }
        }
    }

    /**
     * Always returns k2_2.b, never the insets passed in. When a is set, a null insets throws at
     * the log call.
     */
    override fun k(view: View?, insets: k2_2?): k2_2? {
        if ((target as t30.d_2).a != null) {
            kotlin.jvm.internal.j_2.Y0(3, "PIOMBF onApplyWindowInsets " + insets!!.toString())
        }
        return k2_2.b
    }

    override fun o(result: Any?): q_2 {
        return ov.j_2.L(target as e20.f_2)
    }

    override fun r(task: iy.g_2?): Any? {
        return when (kind) {
            // Removes the report's files once it was handed over, otherwise logs the failure
            18 -> {
                val _this = target as com.facebook.d_2
                // On success, every file matching the report id in the three store directories is
                // deleted; failed deletes are ignored. On failure, the files are kept and false is
                // returned.
                if (task!!.g()) {
                    val reportId: String = (task.f() as t00.a_2).b
                    val fileStore = _this.c as x00.c_2
                    val fileFilter = x00.b_2(0, reportId)

                    val allCrashFiles = x00.c_2.a(
                        x00.c_2.c(fileStore.c, fileFilter),
                        x00.c_2.c(fileStore.e, fileFilter),
                        x00.c_2.c(fileStore.d, fileFilter)
                    ) as ArrayList<File>
                    allCrashFiles.forEach { file -> file.delete() }
                    true
                } else {
                    ov.j_2.W0(
                        "FirebaseCrashlytics",
                        "Crashlytics report could not be enqueued to DataTransport",
                        task.e()
                    )
                    false
                }
            }

            else -> {
                val latch = target as CountDownLatch

                // Releases waiting threads once the count reaches zero; nothing else is done with
                // the result.
                latch.countDown()

                null
            }
        }
    }
}
