/*
 * Registers the device with a backend by storing a generated device id and the push registration
 * key in PersistenceManager, building the form parameters each SessionAction needs, and posting
 * the token through the shared DeviceTokenRequestManager. init must run first, because it sets the
 * context, request manager, retry counter, main-thread Handler and persistence manager that the
 * other methods read. Replies come back through onResponseError: status 429 resends the stored
 * token at once, up to a counter limit. Other statuses that pass the k1_2.t0 check set a stored
 * flag, which onEvent clears and acts on at the next app-open event by resending the token.
 */
package com.evdenor.manager

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.StatFs
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.Log
import au.com.melmeren.point.net.engine.k1_2
import kotlin.jvm.internal.j_2
import network.ApiResponse
import util.ExceptionMessages
import java.io.File
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.atomic.AtomicInteger

/**
 * One instance serves as params provider, response listener and event listener at once, so init
 * registers it both with the request manager and with ConfigManager.
 */
object DeviceRegistrationManager : ParamsProvider, RequestParamsProvider, ResponseListener,
        EventListener {
    /**
     * Returns the object itself, for callers that use the INSTANCE form.
     */
    val INSTANCE: DeviceRegistrationManager get() = this

    /**
     * Divisor that turns StatFs byte counts into whole megabytes; the division truncates, so
     * 1,572,864 bytes gives 1.
     */
    private val ONE_MB_IN_BYTES = 1024 * 1024

    /**
     * Null until init runs, and it also serves as the initialized marker: init does nothing while
     * it is set, and buildParams returns null while it is not.
     */
    private var mContext: Context? = null

    /**
     * Like the other lateinit fields below, this is set only by init; any method that reads one of
     * them before init throws UninitializedPropertyAccessException.
     */
    private lateinit var mRequestManager: DeviceTokenRequestManager

    private lateinit var mPersistenceManager: PersistenceManager

    /**
     * Counts 429 resends; it starts at 0, and the code shown only ever increments it.
     */
    private lateinit var mRetryCount: AtomicInteger

    /**
     * Bound to the main looper, so resends after a 429 run on the main thread.
     */
    private lateinit var mThreadHandler: Handler

    fun init(context: Context) {
        if (mContext == null) {
            mContext = context

            // An existing shared DeviceTokenRequestManager is reused, so its listener list may
            // already hold other listeners.
            if (DeviceTokenRequestManager.instance == null) {
                DeviceTokenRequestManager.instance = DeviceTokenRequestManager(context)
            }

            mRequestManager = DeviceTokenRequestManager.instance!!

            with(mRequestManager.listeners!!) {
                val listener: ResponseListener = this@DeviceRegistrationManager

                // The contains check keeps this object from being added twice, which would deliver
                // each response to it twice.
                if (!contains(listener)) {
                    add(listener)
                }
            }

            mRetryCount = AtomicInteger()
            mRetryCount.set(0)

            mThreadHandler = Handler(Looper.getMainLooper())
            mPersistenceManager = PersistenceManager(context)

            // getDeviceId reads mPersistenceManager, so this call must stay after the line that
            // sets it; on first run it also creates and stores the id.
            ConfigManager.INSTANCE.addConfigListener(getDeviceId(), this)
        }
    }

    override fun onResponseError(response: ApiResponse) {
        j_2.Y0(Log.VERBOSE, "PIODP oF response: ${response.body as String?}")

        when (response.statusCode) {
            429 -> {
                // getAndIncrement returns the old value, so counts 0 through 5 pass. That allows
                // at most six resends: the seventh 429 sees 6 and stops.
                if (mRetryCount.getAndIncrement() <= 5) {
                    Thread {
                        // The stored token is passed with force set, because without force
                        // sendDeviceToken would see an unchanged token and skip the send.
                        mThreadHandler.post { sendDeviceToken(getDeviceToken(), true) }
                    }.start()
                }
            }

            else -> {
                // Retryable failure: flag the token to be resent on the next app open event.
                if (k1_2.t0(response.statusCode)) {
                    // The flag is stored, not held in memory, so onEvent can later read it through
                    // getBoolean.
                    with(mPersistenceManager) {
                        editor.apply {
                            putBoolean("flagDTRetry", true)
                            commit()
                        }
                    }
                }
            }
        }
    }

    override fun onEvent(event: PIOEvent) {
        j_2.Y0(Log.VERBOSE, "PIODP oET $event")

        // Events that arrive before configuration are ignored and leave the flag set, so the
        // resend waits for a later app open.
        if (ConfigManager.INSTANCE.isConfigured()) {
            when (event.name) {
                "\$PushAppOpen", "\$ExplicitAppOpen",
                "\$DeepLinkAppOpen" -> {
                    // The flag is cleared before sending. A failed resend sets it again in
                    // onResponseError, and repeated app-open events trigger only one resend.
                    if (mPersistenceManager.getBoolean("flagDTRetry", false)) {
                        with(mPersistenceManager) {
                            editor.apply {
                                putBoolean("flagDTRetry", false)
                                commit()
                            }
                        }

                        sendDeviceToken(getDeviceToken(), true)
                    }
                }
            }
        }
    }

    override fun onSuccess(response: ApiResponse) {
        j_2.Y0(Log.VERBOSE, "PIODP oS response: ${response.body as String?}")
    }

    /**
     * Returns the key saved by updateRegistrationKey, or whatever getString yields when none has
     * been saved.
     */
    fun getDeviceToken(): String? {
        return with(mPersistenceManager) {
            getString("registration_key").also {
                j_2.Y0(Log.VERBOSE, "PIODP gDT Device token: $it")
            }
        }
    }

    /**
     * Synchronized so that two first-time callers cannot each generate and store a different UUID.
     */
    @Synchronized fun getDeviceId(): String {
        return with(mPersistenceManager) {
            var deviceId = getString("uuid")

            if (TextUtils.isEmpty(deviceId)) {
                deviceId = UUID.randomUUID().toString()

                // Whole seconds since the epoch; 5,999 ms becomes 5.
                val installationTime = System.currentTimeMillis() / 1000L

                putString("uuid", deviceId)
                putLong("installed_at", installationTime)
            }

            j_2.Y0(Log.VERBOSE, "PIODP gU Device Id: ${deviceId}")

            // At this point deviceId is either the stored non-empty value or the fresh UUID.
            deviceId!!
        }
    }

    /**
     * Returns null before init and for unlisted actions. Individual values can still be null, such
     * as appv after NameNotFoundException.
     */
    override fun buildParams(action: SessionAction): HashMap<String, String?>? {
        when (action) {
            SessionAction.REGISTER -> {
                if (mContext == null) {
                    j_2.Y0(Log.VERBOSE, "PIODP gRC Context " +
                        "missing.. call init")

                    return null
                }

                val timezone = TimeZone.getDefault()

                val params = HashMap<String, String?>().apply {
                    put("dt", getDeviceToken())
                    put("di", getDeviceId())

                    val installedAt = StringBuilder("")

                    var installedTime = mPersistenceManager.sharedPreferences.getLong(
                        "installed_at", 0L
                    )

                    // Zero means no install time was stored, for example when a uuid exists from
                    // elsewhere. A new time is stored then, and a uuid is created if it is also
                    // missing, so ins is never 0.
                    if (installedTime == 0L) {
                        with(mPersistenceManager) {
                            if (TextUtils.isEmpty(getString("uuid"))) {
                                val uuid = UUID.randomUUID().toString()

                                putString("uuid", uuid)
                            }

                            val installationTime = System.currentTimeMillis() / 1000L

                            putLong(
                                "installed_at",
                                installationTime
                            )

                            installedTime = installationTime
                        }
                    }

                    // Sent as the decimal string of seconds, so 1700 becomes "1700".
                    put("ins", installedAt.append(installedTime)
                        .toString())

                    try {
                        put(
                            "appv",
                            mContext!!.packageManager.getPackageInfo(mContext!!.packageName, 0)
                                .versionName
                        )
                    } catch (nnfe: PackageManager.NameNotFoundException) {
                        nnfe.printStackTrace()
                    }

                    val manager = mContext!!.getSystemService(Context.TELEPHONY_SERVICE) as
                        TelephonyManager

                    put("cr", manager.networkOperator)
                    put("l", Locale.getDefault().toString())
                    put("mf", Build.MANUFACTURER)
                    put("mod", Build.MODEL)
                    put("osv", Build.VERSION.SDK_INT.toString())
                    put(
                        "w",
                        mContext!!.resources.displayMetrics.widthPixels.toString()
                    )
                    put(
                        "h",
                        mContext!!.resources.displayMetrics.heightPixels.toString()
                    )
                    put(
                        "d",
                        mContext!!.resources.displayMetrics.density.toString()
                    )

                    if (timezone != null) {
                        put("tz", timezone.id)
                        // Offset in seconds for the current instant, daylight saving included:
                        // UTC+5:30 gives 19,800,000 ms, which becomes 19800.
                        put(
                            "utc",
                            (timezone.getOffset(Date().time) / 1000).toString()
                        )
                    }
                }

                return params
            }

            SessionAction.UNREGISTER -> {
                if (mContext == null) {
                    j_2.Y0(Log.VERBOSE, "PIODP gUC Context missing.. call init")
                    return null
                }

                val params = HashMap<String, String?>().apply {
                    put("dt", getDeviceToken())
                    put("di", getDeviceId())
                }

                return params
            }

            SessionAction.CRASH_REPORT -> {
                if (mContext == null) {
                    j_2.Y0(Log.VERBOSE, "PIODP gCRC Context missing.. call init")
                    return null
                }

                val params = HashMap<String, String?>().apply {
                    put("deviceId", getDeviceId())
                    put("osVer", Build.VERSION.SDK_INT.toString())

                    // && binds tighter than ||, so this reads as (TAGS non-null and containing
                    // test-keys) or either check. The checks run left to right and stop at the
                    // first true.
                    val isRooted = Build.TAGS != null && Build.TAGS.contains("test-keys") ||
                            checkSuperUserApk() || checkRootAndBusyBox()

                    put("jailbroken-rooted", isRooted.toString())
                    put("model", Build.MODEL)
                    // Both disk figures come from the volume holding the app's files directory, in
                    // whole megabytes.
                    put(
                        "freeDiskSpace",
                        (StatFs(mContext!!.filesDir.absolutePath).availableBytes /
                            ONE_MB_IN_BYTES).toString()
                    )

                    put(
                        "availableDiskSpace",
                        (StatFs(mContext!!.filesDir.absolutePath).totalBytes /
                            ONE_MB_IN_BYTES).toString()
                    )

                    try {
                        put(
                            "appVer",
                            mContext!!.packageManager.getPackageInfo(
                                mContext!!.packageName, 0).versionName
                        )
                    } catch (exception: PackageManager.NameNotFoundException) {
                        exception.printStackTrace()
                    }
                }

                return params
            }

            SessionAction.ENGAGEMENT -> {
                if (mContext == null) {
                    j_2.Y0(Log.VERBOSE, "PIODP gEC Context missing.. call init")
                    return null
                }

                val params = HashMap<String, String?>().apply {
                    put("di", getDeviceId())
                }

                return params
            }

            SessionAction.CONVERSION -> {
                if (mContext == null) {
                    j_2.Y0(Log.VERBOSE, "PIODP gEC Context missing.. call init")
                    return null
                }

                val params = HashMap<String, String?>().apply {
                    // The same id is sent under two keys.
                    put("device_id", getDeviceId())
                    put("di", getDeviceId())
                }

                return params
            }

            SessionAction.PUSH_CONVERSION -> {
                if (mContext == null) {
                    j_2.Y0(Log.VERBOSE, "PIODP gPCC Context missing.. call init")
                    return null
                }

                val params = HashMap<String, String?>().apply {
                    val deviceId = getDeviceId()

                    put("di", deviceId)
                }

                return params
            }

            else -> return null
        }
    }

    fun sendDeviceToken(token: String?, force: Boolean) {
        if (!ConfigManager.INSTANCE.isConfigured()) {
            j_2.Y0(Log.VERBOSE, "PIODP sDT SDK not configured")

            return
        }

        val currentToken = getDeviceToken()

        // A send happens when forced, when no token is stored, or when the new token differs
        // ignoring case; a stored "AbC" with token "abc" is treated as unchanged.
        if (force || TextUtils.isEmpty(currentToken) || !currentToken.equals(token, true)) {
            j_2.Y0(Log.VERBOSE, "PIODP sDT Device token changed, " +
                "sending updated token")

            val params = HashMap<String, String?>().apply {
                put("di", getDeviceId())
                put("dt", token)
            }

            // The request map carries the encoded params as payload, together with the target URL,
            // the form content type and POST.
            mRequestManager.sendRequest(HashMap<String, String?>().apply {
                put(
                    "payload", k1_2.F0(params, false)
                )

                put(
                    "httpRequestUrl",
                    ConfigManager.INSTANCE.getRequestUrl(MessageType.TYPE_DEVICE_TOKEN)
                )

                put(
                    "httpRequestContentType", "application/x-www-form-urlencoded"
                )

                put("httpRequestType", "POST")
            })
        } else {
            j_2.Y0(Log.VERBOSE, "PIODP sDT Device token unchanged")
        }
    }

    fun resetRetryBackoff() {
        // Stores zero as the backoff time; nothing in this object reads that key.
        mPersistenceManager.putLong("retry_backoff_time", 0L)
    }

    fun updateRegistrationKey(token: String?) {
        // Null or empty tokens are ignored. The send comes before the save, so sendDeviceToken
        // compares the new token with the previous one.
        if (!TextUtils.isEmpty(token)) {
            sendDeviceToken(token, false)
            mPersistenceManager.putString("registration_key", token)
        }
    }

    fun saveLastVersion(version: Int) {
        mPersistenceManager.putInt(version, "last_version")
    }

    private fun checkSuperUserApk(): Boolean {
        try {
            // Only checks for a file at this fixed path; if the check throws, it counts as not
            // rooted.
            return File("/system/app/Superuser.apk").exists()
        } catch (e: Exception) {
            j_2.Y0(Log.VERBOSE, ExceptionMessages.append(e, StringBuilder("PIODP iR ")))

            return false
        }
    }

    // Device is rooted/jail broken or not?
    private fun checkRootAndBusyBox(): Boolean {
        var result = false

        try {
            // A lookup that finds the su binary counts as rooted
            result = runsSuLookup("/system/xbin/which su")
        } catch (e: Exception) {
            // Exception means that the lookup could not be run.
        }

        // Each later path is tried only when the earlier lookup did not find su.
        if (!result) {
            try {
                result = runsSuLookup("/system/bin/which su")
            } catch (e: Exception) {
                // Exception means that the lookup could not be run.
            }

            if (!result) {
                try {
                    // The bare command relies on the process search path to find which.
                    result = runsSuLookup("which su")
                } catch (e: Exception) {
                    // Exception means that the lookup could not be run.
                }
            }
        }

        return result
    }

    private fun runsSuLookup(command: String): Boolean {
        // exec splits the command on whitespace and throws when the binary is missing; each caller
        // catches that.
        val process = Runtime.getRuntime().exec(command)
        try {
            // Blocks until the command exits, and exit status 0 counts as su found.
            return process.waitFor() == 0
        } finally {
            // The finally block closes all three pipes and destroys the process even when waitFor
            // throws, so each lookup frees its process.
            process.inputStream.close()
            process.errorStream.close()
            process.outputStream.close()
            process.destroy()
        }
    }
}
