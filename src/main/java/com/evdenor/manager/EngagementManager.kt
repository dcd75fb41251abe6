/*
 * Tracks app engagements and conversions by assembling a parameter payload and handing it to a
 * shared ResponseDispatcher, then reacts to request results and to a link response. Engagement
 * state lives in PersistenceManager keys: storeEngagementIdFromIntent records an incoming "ei" as
 * "evdenor_eid" and "_nt_", and onSysLinkRequestSucceeded replaces them with "_ei_" and "_ri_"
 * from a JSON response before opening its deep link or web link through openUrl. trackEngagement
 * clears and refills the shared contexts map from every ParamsProvider and from the stored keys,
 * picks a message type and request URL, and sends the request. The constructor registers this
 * object on the dispatcher's callback list, so results reach onRequestSucceeded and
 * onRequestFailed only after construction has run.
 */
package com.evdenor.manager

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import au.com.melmeren.point.net.engine.k1_2
import kotlin.jvm.internal.j_2
import org.json.JSONObject
import support.CommonUtils
import xw.HttpRequestResult
import java.util.concurrent.CopyOnWriteArrayList

class EngagementManager(val context: Context) : DeepLinkListener,
    ResponseListener {
    /**
     * Shared scratch map: every trackEngagement call clears it before the providers refill it, so
     * keys from an earlier call never leak into the next payload.
     */
    var contexts: HashMap<String?, Any?> = HashMap()
    /**
     * Filled in init with ConfigManager, then DeviceRegistrationManager; they are merged in that
     * order, so a key the later provider also returns overwrites the earlier value.
     */
    val contextProviders: CopyOnWriteArrayList<ParamsProvider> = CopyOnWriteArrayList()
    val pendingCallbacks: CopyOnWriteArrayList<PIODeepLinkListener?>? =
        CopyOnWriteArrayList()
    /**
     * Keyed by request tag; result callbacks remove the entry only for tags that begin with
     * "engagement".
     */
    val engagementCallbacks: HashMap<String?, PIOEngagementListener?>? = java.util.HashMap()
    /**
     * Keyed by request tag; entries are removed only for tags that begin with "conversion" and
     * only when the key is present.
     */
    val conversionCallbacks: HashMap<String?, PIOEngagementListener?>? = java.util.HashMap()
    /**
     * Keyed by engagement id and looked up when a link response carries a non-empty "_ei_".
     */
    val pendingLinks: HashMap<String?, PIODeepLinkListener?> = java.util.HashMap()

    val prefs: PersistenceManager
    /**
     * Always the process-wide ResponseDispatcher.engagementInstance, created on first construction
     * with mode 1.
     */
    val requestSender: ResponseDispatcher
    /**
     * Obtained from ResponseDispatcher.getMessageCenter; this listener removes itself from it on
     * every link result, success or failure.
     */
    val linkRegistry: ResponseDispatcher?

    fun getEngagementId(): String? {
        // "_ei_" is written only by onSysLinkRequestSucceeded when both ids arrive, and removed by
        // clearEngagementData.
        j_2.Y0(2, "PIOEngM gEEI _ei_: " + prefs.getString("_ei_"))
        return prefs.getString("_ei_")
    }

    override fun onRequestFailed(result: HttpRequestResult) {
        j_2.Y0(2, "PIOEngM oF " + result.error)
        j_2.Y0(3, "[PIOEngagement] Engagement tracking failed. Error: " + result.error)

        // The tag must be a String or null; any other type makes this cast throw
        // ClassCastException.
        val id: String? = result.tag as String?
        if (!TextUtils.isEmpty(id)) {
            // A "conversion" tag returns early, so only "engagement", empty or other tags reach
            // the pendingCallbacks step below.
            if (id!!.startsWith("engagement")) {
                if (engagementCallbacks != null) {
                    CommonUtils.failIfNonNull(engagementCallbacks.remove(id))
                }
            } else if (id.startsWith("conversion")) {
                if (conversionCallbacks != null && conversionCallbacks.containsKey(id)) {
                    CommonUtils.failIfNonNull(conversionCallbacks.remove(id))
                }
                return
            }
        }

        if (pendingCallbacks != null) {
            val iterator = pendingCallbacks.iterator()
            if (iterator.hasNext()) {
                CommonUtils.failIfNonNull(iterator.next())
                throw NullPointerException()
            }
        }
    }

    // BEGIN: EngagementManager - Response Listener methods
    override fun onSysLinkRequestSucceeded(message: String?) {
        j_2.Y0(2, "PIOEngM RsysLinkReq oS $message")
        // Unregisters before the message is inspected, so even an empty message ends this
        // registration.
        linkRegistry?.removeCallback(this)

        if (!TextUtils.isEmpty(message)) {
            try {
                // Malformed text throws here and lands in the catch below, so nothing is stored
                // and no URL is opened.
                val response = JSONObject(message!!)
                val engagementId: String? =
                    k1_2.H0("_ei_", response)
                val requestId: String? = k1_2.H0("_ri_", response)

                j_2.Y0(2, "PIOEngM oS ri: $requestId, ei: $engagementId, nt: ${prefs.getString("_nt_")}")

                //set expire time for the _ri_
                val lMaxAge = response.optLong("max-age", -1)
                // optLong yields -1 when "max-age" is missing or not numeric, and that -1 is
                // stored as is.
                prefs.setLong("max-age", lMaxAge)
                j_2.Y0(2, "PIOEngM oS Max-age :$lMaxAge")

                //If engagementId & requestId return clear ei, nt and store ei, ri and copy the TS
                if (!TextUtils.isEmpty(engagementId) && !TextUtils.isEmpty(requestId)) {
                    // Both ids must be non-empty; if only one arrives, the stored "_ei_", "_ri_",
                    // "_nt_" and "_ets_" stay as they were.
                    val res1: Boolean = prefs.setString("_ei_", engagementId)
                    val res2: Boolean = prefs.setString("_ri_", requestId)
                    j_2.Y0(2, "PIOEngM oS res1: $res1, res2: $res2")
                    prefs.setString("_nt_", null)
                    prefs.setString(
                        "_ets_", k1_2.V(DEFAULT_DATE_FORMAT)
                    )
                    j_2.Y0(2, "PIOEngM oS TimeStamp : " + prefs.getString("_ets_"))
                }

                var url = k1_2.H0("mobileDeepLinkUrl", response)
                var fallbackUrl = k1_2.H0("webLinkUrl", response)
                j_2.Y0(2, "PIOEngM oS Deeplink: $url, Weblink: $fallbackUrl")
                // Both branches open the same URLs; an engagement id adds only the pendingLinks
                // lookup first.
                if (!TextUtils.isEmpty(engagementId)) {
                    CommonUtils.failIfNonNull(pendingLinks[engagementId])
                    openUrl(url, fallbackUrl)
                } else {
                    //if engagementId is no available proceed to open url
                    openUrl(url, fallbackUrl)
                }
            } catch (e: Exception) {
                j_2.Y0(2, "PIOEngM oS error parsing E2A JSON")
                j_2.Y0(2, CommonUtils.appendExceptionMessage(e, StringBuilder("PIOEngM oS ")))

            }
        }
    }

    /**
     * Uses the same tag dispatch as onRequestFailed; the two differ only in their messages.
     */
    override fun onRequestSucceeded(result: HttpRequestResult) {
        j_2.Y0(2, "PIOEngM oS " + result.message)
        j_2.Y0(3, "[PIOEngagement] Engagement tracked successfully.")

        val id: String? = result.tag as String?
        if (!TextUtils.isEmpty(id)) {
            if (id!!.startsWith("engagement")) {
                if (engagementCallbacks != null) {
                    CommonUtils.failIfNonNull(engagementCallbacks.remove(id))
                }
            } else if (id.startsWith("conversion")) {
                if (conversionCallbacks != null && conversionCallbacks.containsKey(id)) {
                    CommonUtils.failIfNonNull(conversionCallbacks.remove(id))
                }
                return
            }
        }

        if (pendingCallbacks != null) {
            val iterator = pendingCallbacks.iterator()
            if (iterator.hasNext()) {
                CommonUtils.failIfNonNull(iterator.next())
                throw NullPointerException()
            }
        }
    }

    /**
     * A failed link request only unregisters; stored ids and pending links are left untouched and
     * no URL is opened.
     */
    override fun onSysLinkRequestFailed(message: String?) {
        j_2.Y0(2, "PIOEngM RsysLinkReq oF $message")
        linkRegistry?.removeCallback(this)
    }

    // BEGIN: Group - Deep Linking

    fun getRequestId(): String? {
        j_2.Y0(2, "PIOEngM gERI _ri_: " + prefs.getString("_ri_"))
        // "_ri_" is stored together with "_ei_", so the two are normally present or absent as a
        // pair.
        return prefs.getString("_ri_")
    }

    /**
     * Prefers url, then backupUrl, then null. Example: url empty and backupUrl non-empty opens
     * backupUrl with no package restriction; both empty gives a null lURL, so Uri.parse throws and
     * the general catch absorbs it.
     */
    fun openUrl(url: String?, backupUrl: String?) {
        val lURL = if (!TextUtils.isEmpty(url)) {
            url
        } else if (!TextUtils.isEmpty(backupUrl)) {
            backupUrl
        } else {
            null
        }

        try {
            val openIntent = Intent(Intent.ACTION_VIEW, Uri.parse(lURL))
            // deep links are opened inside this app
            if (!TextUtils.isEmpty(url)) {
                // Limits resolution to this app's own activities; a deep link with no handler here
                // raises ActivityNotFoundException, which triggers the fallback below.
                openIntent.setPackage(context.packageName)
            }
            // FLAG_ACTIVITY_NEW_TASK is needed because context may not be an Activity, and
            // starting an activity from such a context requires a new task.
            openIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
            openIntent.addFlags(Intent.FLAG_ACTIVITY_RETAIN_IN_RECENTS)
            context.startActivity(openIntent)
            return
        } catch (e: ActivityNotFoundException) {
            j_2.Y0(2, "Incorrect URI: $lURL")
            j_2.Y0(2, "PIOEngM oU " + e.message)

            if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(backupUrl)) {
                j_2.Y0(2, "PIOEngM oU attempting to open $backupUrl")
                // Retries with url null, so the web link opens without the package restriction;
                // the retry cannot recurse again because its url is empty.
                openUrl(null, backupUrl)
            }
        } catch (e: Exception) {
            j_2.Y0(2, CommonUtils.appendExceptionMessage(e, StringBuilder("PIOEngM oU ")))
        }
    }

    /**
     * Also drops evdenor_eid, so a later trackEngagement call with no explicit id sends no "ei".
     */
    fun clearEngagementData() {
        // "bi" and "ci" are not removed here; only the engagement branch of trackEngagement reads
        // and clears them.
        j_2.Y0(2, "PIOEngM eEC Clearing values for ei, _ri_, _ei_, nt, max-age, ts")
        with(prefs) {
            remove("evdenor_eid")
            remove("_ets_")
            remove("max-age")
            remove("_ei_")
            remove("_ri_")
            remove("_nt_")
        }
    }

    /* Sets the engagement Id from Intent extras. This can be later used to send with engagement
    calls instead of the currently active engagement Id.
     */
    fun storeEngagementIdFromIntent(intent: Intent?) {
        // An Intent without an "ei" extra leaves all stored state unchanged.
        if (intent?.hasExtra("ei") == true) {
            // Clearing first drops any "_ei_"/"_ri_" pair from an earlier link response, so
            // conversions no longer count as email conversions until a new pair arrives.
            clearEngagementData()
            val ei: String? = intent.getStringExtra("ei")
            // "evdenor_eid" is written only for a non-empty ei, but "_nt_" below is overwritten
            // even when ei is empty or null.
            if (!TextUtils.isEmpty(ei)) {
                prefs.setString("evdenor_eid", ei)
            }
            // store ei as new token
            prefs.setString("_nt_", ei)

            // update _ets_ with current time
            val deviceTimeStamp: String = k1_2.V(DEFAULT_DATE_FORMAT)
            // Restamps "_ets_" with the same format used when a link response stores new ids.
            prefs.setString("_ets_", deviceTimeStamp)
            j_2.Y0(2, "PIOEngM sEK Stored ei: " + ei + ", at device time: " + deviceTimeStamp)
        }
    }

    // BEGIN: EngagementManager - Engagement Tracking methods
    // Tracks an user engagement based on the given engagement type and engagement Id.
    fun trackEngagement(type: Int, engagementID: String?) {
        // Iterating a CopyOnWriteArrayList walks a snapshot, so providers added while this method
        // runs are not used until the next call.
        val lContextProviders: CopyOnWriteArrayList<ParamsProvider> = contextProviders

        var messageType: MessageType
        // Type 1 ("launch") is the only engagement; every other value, including unnamed ones such
        // as 2, takes the conversion path.
        val isConversion = type != 1

        if (isConversion) {
            // A conversion becomes an email conversion only when both "_ri_" and "_ei_" are
            // stored.
            val isiNAC: Boolean = !TextUtils.isEmpty(getRequestId()) && !TextUtils.isEmpty(getEngagementId())
            messageType = MessageType.TYPE_CONVERSION
            if (isiNAC) {
                messageType = MessageType.TYPE_EMAIL_CONVERSION
            }

            j_2.Y0(2, "PIOEngM pCD")
            contexts.clear()

            j_2.Y0(2, "PIOEngM pCD dumping contexts..")
            for (provider in lContextProviders) {
                @Suppress("UNCHECKED_CAST")
                val params: HashMap<String?, String?>? =
                    provider.buildParams(SessionAction.CONVERSION) as HashMap<String?, String?>?
                if (params != null) {
                    // k1_2.M is applied to each provider map before the merge and once more to the
                    // merged contexts afterwards.
                    k1_2.M(params)
                    contexts.putAll(params)
                }
            }

            val lType: String? = getEngagementTypeName(type)
            if (isiNAC) {
                // For an unnamed type, conversion_type is null.
                contexts["conversion_type"] = lType
                contexts["_ri_"] = getRequestId()
                contexts["_ei_"] = getEngagementId()
                contexts["_nt_"] = prefs.getString("_nt_")
            }
            k1_2.M(contexts)
        } else {
            //context for engagements will be updated on each call
            contexts.clear()

            j_2.Y0(2, "PIOEngM pED dumping contexts..")
            for (provider in lContextProviders) {
                val params = provider.buildParams(SessionAction.ENGAGEMENT)
                if (params != null) {
                    k1_2.M(params)
                    @Suppress("UNCHECKED_CAST")
                    contexts.putAll(params as Map<String?, Any?>)
                }
            }

            messageType = MessageType.TYPE_ENGAGEMENT
            j_2.Y0(2, "PIOEngM pED ${prefs.getString("bi")}${prefs.getString(
                "ci")}")
                /* appending the stored bi and ci values to context */
            contexts["bi"] =
                prefs.getString("bi")
            contexts["ci"] =
                prefs.getString("ci")

                // clear bi and ci in storage
            prefs.setString("bi", null)
            // "bi" and "ci" are read once: copied into contexts, then cleared, so the next
            // engagement sends null for them unless they are stored again.
            prefs.setString("ci", null)
        }

        val isEmailTracking: Boolean = messageType === MessageType.TYPE_EMAIL_CONVERSION
        val paramsStr: String?
        val params: MutableMap<String?, String?> = HashMap()

        // An explicit engagementID takes precedence over the stored evdenor_eid.
        val ei: String? = if (TextUtils.isEmpty(engagementID)) prefs.getString("evdenor_eid") else engagementID
        // A payload is built when push is enabled or any id is available. Example: push disabled,
        // no explicit or stored ei and no "_ri_"/"_ei_" gives a null paramsStr, so no request is
        // sent.
        if (SdkConfig.isPushEnabled() || !TextUtils.isEmpty(ei) || !TextUtils.isEmpty(getRequestId()) || !TextUtils.isEmpty(
                getEngagementId())
        ) {
            // the given 'ei', or else the stored one, is reported with the engagement

            if (!isEmailTracking) {
                // Email conversions skip "ei" and "m" and rely on the "_ri_", "_ei_" and "_nt_"
                // entries placed in contexts earlier.
                if (!TextUtils.isEmpty(ei)) {
                    params["ei"] = ei
                }
                val message: String? = null
                if (type == 6 && !TextUtils.isEmpty(
                        message)
                ) {
                    params["m"] = message
                } else {
                    // getEngagementTypeName returns null for unnamed types, so "m" can be null.
                    params["m"] = getEngagementTypeName(type)
                }
            }
            // Values from params replace provider values under the same keys.
            contexts.putAll(params)
            paramsStr = k1_2.F0(contexts, isEmailTracking)
        } else {
            paramsStr = null
            j_2.Y0(
                2,
                "PIOEngM bE " + (if (isEmailTracking) "conversion" else "engagement") + "not reported. '_ei_/_ri_/ei' missing"
            )
            j_2.Y0(
                3,
                "[PIOEngagement] Engagement tracking failed. Error: Engagement ID not available to report the conversion."
            )
        }

        j_2.Y0(2, "PIOEngM tE extra: $paramsStr")

        // Sends nothing when the payload is null or empty.
        if (!TextUtils.isEmpty(paramsStr)) {
            val requestParams: HashMap<String, String?> = HashMap()
            requestParams["payload"] = paramsStr
            j_2.Y0(
                3,
                "[PIOEngagement] Tracking engagement with type: " + getEngagementTypeName(type)
            )
            // The endpoint depends only on messageType.
            var requestUrl = ConfigManager.getRequestUrl(messageType)
            requestParams["httpRequestContentType"] = "application/x-www-form-urlencoded"
            requestParams["httpRequestType"] = "POST"
            val query: String?
            // email and push conversions carry the payload in the URL query
            if (messageType == MessageType.TYPE_EMAIL_CONVERSION) {
                // Email conversions move the payload into the URL query and switch to GET, while
                // keeping the form content type.
                query = requestParams["payload"]
                requestUrl = requestUrl + "?" + query
                requestParams.remove("payload")
                requestParams["httpRequestType"] = "GET"
            } else if (messageType == MessageType.TYPE_PUSH_CONVERSION) {
                query = requestParams.remove("payload")
                requestUrl = requestUrl + "?" + query
                requestParams.remove("httpRequestContentType")
            } else {
                // Other types keep the payload in the POST body; query is used only for the
                // message below.
                query = requestParams["payload"]
            }
            requestParams["httpRequestUrl"] = requestUrl
            j_2.Y0(3, "[PIOEngagement] Engagement tracking URL: " + requestUrl + ", parameters: " + query)
            // Results come back through onRequestSucceeded or onRequestFailed because init
            // registered this object on the same dispatcher.
            requestSender.sendRequest(requestParams)
        }

    }
    // END: EngagementManager - Engagement Tracking methods

    companion object {
        /**
         * Used for both writes of "_ets_".
         */
        private const val DEFAULT_DATE_FORMAT: String = "yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ"

        // Singleton instance
        var instance: EngagementManager? = null

        /**
         * Factory method to return an instance of the EngagementManager. This method has
         * the ability to return an already initialized instance of the object.
         *
         * @param context The App context
         * @return An instance of EngagementManager
         */
        fun getInstance(context: Context): EngagementManager {
            // Once an instance exists, the context passed on later calls is ignored.
            if (instance == null) {
                instance = EngagementManager(context)
            }

            return instance!!
        }

        /**
         * Values 2, 0 and anything above 13 map to null, and that null flows into "m" and
         * "conversion_type".
         */
        fun getEngagementTypeName(type: Int): String? {
            return when (type) {
                1 -> "launch"
                3 -> "iap"
                4 -> "premium"
                5 -> "social"
                6 -> "other"
                7 -> "purchase"
                8 -> "like"
                9 -> "save"
                10 -> "review"
                11 -> "view_in_ar"
                12 -> "more_like_this"
                13 -> "complete_the_look"
                else -> null
            }
        }
    }

    /**
     * Constructor for EngagementManager
     *
     * @param context The App context
     */
    init {
        prefs = PersistenceManager(context)
        // Provider order here decides which values win on key clashes during trackEngagement.
        if (contextProviders.isEmpty()) {
            contextProviders.add(ConfigManager)
            contextProviders.add(DeviceRegistrationManager)
        }
        // Every EngagementManager shares this one dispatcher, so results for all of them pass
        // through the same callback list.
        if (ResponseDispatcher.engagementInstance == null) {
            ResponseDispatcher.engagementInstance = ResponseDispatcher(context, 1)
        }
        requestSender = ResponseDispatcher.engagementInstance!!
        // register for request results
        @Suppress("UNCHECKED_CAST")
        val callbacks = requestSender.callbacks as MutableList<ResponseListener>?
        if (callbacks == null) {
            // With no callback list, this instance receives no request results.
            j_2.Y0(2, "PIOEngReqM rCL call init first")
        } else if (!callbacks.contains(this)) {
            // The contains check keeps repeated construction from registering the same listener
            // twice.
            callbacks.add(this)
        }
        // Stored so the link callbacks can unregister from it.
        linkRegistry = ResponseDispatcher.getMessageCenter(context)
    }

}
