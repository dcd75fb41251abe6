/*
 * Fetches in-app messages from a configured endpoint when the app is opened, purges stored
 * messages past their expiry, and turns each fetched message that has a form link into a stored
 * record plus a follow-up content request. An app-open event reaches onEvent, which calls
 * fetchInAppMessages; that method uses the stored iam_modifiedSince and iam_next_req_time values
 * to decide whether a request is due, then sends it through inAppFetcher. Results come back
 * through onSuccess or onFailure. A valid JSON body stores a new iam_modifiedSince, then
 * parseMessages saves the next request time and hands each message to processMessage, which sends
 * form-link requests through formLinkFetcher. An HTTP 429 failure starts a retry thread.
 */
package com.evdenor.manager

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import au.com.melmeren.point.net.engine.k1_2
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.text.ParseException
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import kotlin.jvm.internal.j_2
import network.ApiResponse
import org.json.JSONException
import org.json.JSONObject
import app.messaging3.IamRequest

/**
 * Acts as the response callback for both of its fetchers and listens for app events from the
 * moment it is constructed.
 */
internal class InAppMessageManager(val context: Context) : ResponseListener,
    EventListener {
    /**
     * Counts retries started after HTTP 429 failures; this class sets it back to zero only during
     * construction.
     */
    private var retryCount = AtomicInteger()
    private val persistence: PersistenceManager
    val persistenceManager: PersistenceManager get() = persistence
    private val mainHandler: Handler
    /**
     * Sends the in-app message list request; its inProgress flag gates new fetches in
     * fetchInAppMessages.
     */
    private val inAppFetcher: InAppRequestManager
    /**
     * Sends requests for form-link content, one for each processed message whose action URI
     * carries a url query parameter.
     */
    private val formLinkFetcher: InAppRequestManager

    init {
        persistence = PersistenceManager(context)
        mainHandler = Handler(Looper.getMainLooper())
        retryCount.set(0)
        retryCount = AtomicInteger()
        retryCount.set(0)

        inAppFetcher = InAppRequestManager(1)
        inAppFetcher.init(this.context)
        inAppFetcher.callback = this


        formLinkFetcher = InAppRequestManager(0)
        formLinkFetcher.init(this.context)
        formLinkFetcher.callback = this

        // Registration comes last, after both fetchers have their callback, so an event delivered
        // to onEvent can already send a request.
        EventManager.addEventListener(this)
    }

    /** InApp message event handlers */
    override fun onEvent(event: PIOEvent) {
        j_2.Y0(2, "PIOIAMM oET $event")
        // Events are ignored until ConfigManager reports the SDK as configured; only the three
        // app-open event names below trigger a fetch, and any other name does nothing.
        if (ConfigManager.isConfigured()) {
            when (event.eventName) {
                "\$ExplicitAppOpen" -> this.fetchInAppMessages()
                "\$DeepLinkAppOpen" -> this.fetchInAppMessages()
                "\$PushAppOpen" -> this.fetchInAppMessages()
            }
        }
    }


    override fun onSuccess(response: ApiResponse) {
        processInAppResponse(response)
    }


    override fun onFailure(response: ApiResponse) {
        processInAppErrorResponse(response)
    }

    private fun processInAppResponse(response: ApiResponse) {
        val jsonObject = response.message as String?
        j_2.Y0(3, "PIOIAMM oS JsonResponse for IAM Fetch :: $jsonObject")
        try {
            // The object is built only to check that the body is valid JSON; a malformed body
            // throws JSONException, so no modifiedSince value is stored and parseMessages does not
            // run.
            JSONObject(jsonObject)
            //Store the modifiedSince  date
            val currentDate: String = k1_2.V("yyyy-MM-dd'T'HH:mm:ssZZZZZ")
            // Saved at response time, before parsing; getModifiedSince reads it back for the
            // 24-hour check and for the modifiedSince query parameter of the next fetch.
            persistence.putString("iam_modifiedSince", currentDate)
            j_2.Y0(3, "[PIOInApp] Response received for fetching InApp messages. Response: $jsonObject")

            //Process the response and fetch Form Link URLs
            this.parseMessages(jsonObject)
        } catch (je: JSONException) {
            j_2.Y0(2, je.message)
        }
    }

    private fun processInAppErrorResponse(response: ApiResponse){
        j_2.Y0(2, "PIOIAMM oF Error while getting messages")
        val errorMessage = response.message as String?
        j_2.Y0(2, "PIOIAMM oF Reason: $errorMessage")
        j_2.Y0(3, "[PIOInApp] Fetch InApp messages failed. Error: $errorMessage")

        // Handle HTTP 429 (too many requests)
        if (response.code == 429 && retryCount.getAndIncrement() <= 5) {
            Thread(IamRequest(3, this, null, null)).start()
        }
    }

    /**
     * Sends a GET for form-link content through formLinkFetcher; extraData travels in the request
     * map under httpRequestExtraData, and processMessage passes the message's event type there. A
     * null or empty URL sends nothing.
     */
    fun fetchFormLink(formLinkUrl: String?, extraData: String?){
        j_2.Y0(2, "PIOIAMM fFLIAM formLinkUrl :" + formLinkUrl)
        if (!TextUtils.isEmpty(formLinkUrl)) {
            // Calls from different threads queue on the fetcher's monitor, so only one of them
            // builds and sends a request at a time.
            synchronized(formLinkFetcher) {
                if (!TextUtils.isEmpty(formLinkUrl)) {
                    val headers = HashMap<String, String?>()
                    headers["httpRequestUrl"] = formLinkUrl
                    headers["httpRequestType"] = "GET"
                    headers["httpRequestExtraData"] = extraData
                    formLinkFetcher.sendRequest(headers)
                } else {
                    formLinkFetcher.notifyResult(null, "Form link is invalid", extraData, false)
                }
            }
        } else {
            j_2.Y0(3, "[PIOInApp] Formlink URL not available to fetch the content.")
        }

    }

    /**
     * Returns null when nothing is stored or the stored text throws ParseException, so callers
     * must handle a missing last-fetch time.
     */
    fun getModifiedSince(): Date? {
        val strLastModifiedSince = persistence.getString("iam_modifiedSince")
        j_2.Y0(2, "PIOIAMM gMS modifiedSince: $strLastModifiedSince")
        if (!TextUtils.isEmpty(strLastModifiedSince)) {
            try {
                return k1_2.W(strLastModifiedSince)
            } catch (e: ParseException) {
                j_2.Y0(3, "PIOIAMM gMS " + e.message)
            }
        }
        return null
    }

    /**
     * Returns null when no time is stored, including after the 24-hour rule or a response without
     * next_req_time cleared it, and when the stored text fails to parse.
     */
    fun getNextRequestTime(): Date? {
        val nextRequestTime = persistence.getString("iam_next_req_time")
        j_2.Y0(2, "PIOIAM gNRTS nextRequestTime: $nextRequestTime")

        j_2.Y0(2, "[PIOInApp] Current date: ${k1_2.V("yyyy-MM-dd'T'HH:mm:ssZZZZZ")} InApp messages will be next fetched on date: $nextRequestTime")

        if (!TextUtils.isEmpty(nextRequestTime)) {
            try {
                return k1_2.W(nextRequestTime)
            } catch (e: ParseException) {
                j_2.Y0(3, "PIOIAM gNRTS " + e.message)
            }
        }
        return null
    }

    /**
     * Method to purge expired InApp messages and fetch new ones when due
     */
    fun fetchInAppMessages() {
        // Allow in-app fetch only if InApp fetch is enabled
        val isInAppMsgEnabled = persistence.getBoolean("inAppFetchEnabled", true)
        // Defaults to enabled when the preference has never been written.
        if (isInAppMsgEnabled) {

            // Purge expired entries
            j_2.Y0(2, "PIOIAMM pEIAM Purging any expired messages ::")
            val timedEventHandler = TimedEventHandler.getInstance(context)
            j_2.Y0(2, "PIOLEP rAEE ")
            // Scans every key in the timed-event store; only keys containing all three markers are
            // considered, and the message key is that key with _startts removed.
            for (key in timedEventHandler.persistenceManager!!.preferences.all.keys) {
                if (key.contains("_startts") && key.contains("_endts") && key.contains("_actionuri")) {
                    val eventKey = key.replace("_startts", "")
                    val storedMessage = timedEventHandler.getInAppMessage(eventKey)
                    var expired = false
                    if (storedMessage != null) {
                        try {
                            val startTS = k1_2.W(storedMessage.startTs)
                            val expiryTS = k1_2.W(storedMessage.expiryTs)
                            val currentTime = Date(System.currentTimeMillis())
                            j_2.Y0(2, "PIOLEP startTS: $startTS, expiryTS: $expiryTS, currenTime: $currentTime")
                            // A message counts as expired once the current time is at or past its
                            // expiry, so an expiry equal to now is expired. A message that cannot
                            // be found, or whose times throw ParseException, is kept.
                            expired = currentTime.time >= expiryTS.time
                        } catch (e: ParseException) {
                            e.printStackTrace()
                            expired = false
                        }
                    }
                    if (expired) {
                        timedEventHandler.removeEvent(eventKey)
                    }
                }
            }


            val modifiedSince = getModifiedSince()
            var validModifiedSince = false
            val currentDT = Date()
            j_2.Y0(2, "PIOIAMM iTFF modifiedSince: " + modifiedSince.toString() + " | currentDT: " + currentDT.toString())
            j_2.Y0(2,
                "PIOIAMM iTFF nextRequestTS: " + getNextRequestTime().toString() + " | currentDT: " + currentDT.toString()
            )
            // If the last modifiedSince time is older than 24 hours, then ignore the next request time
            val lastFetchAge = k1_2.Y(modifiedSince, currentDT, TimeUnit.HOURS)
            // An age of 30 takes this branch: the fetch goes ahead and the stored next request
            // time is cleared. An age of exactly 24 falls to the else branch, where the
            // server-sent next request time decides.
            if (lastFetchAge > 24) {
                validModifiedSince = true
                persistence.putString("iam_next_req_time", null)
            } else {
                val nextRequestTime = getNextRequestTime()
                // Also true when the stored time is missing or unparseable, because
                // getNextRequestTime then returns null. Example: a next time one hour ahead means
                // this call skips the fetch.
                if (nextRequestTime == null || nextRequestTime < currentDT) {
                    validModifiedSince = true
                }
            }

            if (validModifiedSince) {
                j_2.Y0(2, "PIOIAMM fIAM fetching messages ")
                j_2.Y0(3, "[PIOInApp] Fetch InApp messages initiated.")
                // A fetch already marked in progress wins: the new call is dropped, not queued.
                if (inAppFetcher.inProgress) {
                    j_2.Y0(2, "PIOIAMMReqM fIAMM Request already in progress... ignoring the new request")
                    j_2.Y0(3, "[PIOInApp] Not fetching In-App messages. Error: Previous request is in progress.")
                } else {

                    // Generate URL to fetch InApp message
                    val fetcherContext = inAppFetcher.context!!
                    val messageType = MessageType.TYPE_INAPP_MSG
                    val baseUrl = ConfigManager.getRequestUrl(messageType)
                    val url: String?
                    if (TextUtils.isEmpty(baseUrl)) {
                        j_2.Y0(3, "[PIOInApp] Unable to create URL for InApp message")
                        url = null
                    } else {
                        // The URL takes the form base URL, then ?deviceId= with the id, then
                        // &modifiedSince= with the encoded date, the last part only when a
                        // previous fetch time is stored.
                        val builder = StringBuilder(baseUrl!!)
                        if (messageType == MessageType.TYPE_INAPP_MSG) {
                            DeviceIdProvider.init(fetcherContext)
                            builder.append("?")
                            builder.append("deviceId=" + DeviceIdProvider.getDeviceId())
                            val lastModifiedSince = getInstance(fetcherContext).getModifiedSince()
                            if (lastModifiedSince != null) {
                                // The date is formatted in the UTC zone before URL encoding;
                                // URLEncoder turns '+' into %2B and ':' into %3A, so an offset of
                                // +00:00 reaches the server as %2B00%3A00.
                                val formattedDate = k1_2.X(
                                    lastModifiedSince,
                                    "yyyy-MM-dd'T'HH:mm:ssZZZZZ",
                                    TimeZone.getTimeZone("UTC")
                                )
                                try {
                                    builder.append("&modifiedSince=" + URLEncoder.encode(formattedDate, "UTF-8"))
                                } catch (e: UnsupportedEncodingException) {
                                    j_2.Y0(3, "PIOConfM cIAMCU " + e.message)
                                }
                            }
                        }
                        j_2.Y0(2, "PIOConfM cIAMCU url: " + builder.toString())
                        url = builder.toString()
                    }

                    j_2.Y0(2, "PIOIAMReqM gRU $url")
                    j_2.Y0(2, "[PIOInApp] Fetch In-App messages, URL: $url")
                    if (!TextUtils.isEmpty(url)) {
                        // Set before sending, so calls that arrive while the flag is still set are
                        // ignored at the inProgress check; this method never clears it.
                        inAppFetcher.inProgress = true
                        val headers = HashMap<String, String>()
                        headers["httpRequestUrl"] = url!!
                        headers["httpRequestHeaderAccept"] =
                            "application/json"
                        headers["httpRequestType"] = "GET"

                        inAppFetcher.sendRequest(headers)
                    } else {
                        // When no URL could be built, the failure is reported through the
                        // fetcher's result path and no request is sent.
                        inAppFetcher.notifyResult(null, "IAM Fetch not supported", null, false)
                        j_2.Y0(3, "[PIOInApp] Unable to create URL for InApp message")
                    }
                }
            } else {
                j_2.Y0(2, "PIOIAMM fIAM Skipping fetch...")
                j_2.Y0(3, "[PIOInApp] Not fetching In-App messages. Error: Next-fetch time is not reached.")
            }
        } else {
            j_2.Y0(2, "PIOIAMM fIAM In App Msgs fetch is disabled")
            j_2.Y0(3, "[PIOInApp] Not making In-App messages fetch request as In-App fetch is not enabled or SDK not configured. Call `setInAppMessageFetchEnabled()` to fetch the In-App messages and `configure()` to configure the SDK with correct API Key and Account Token")
        }
    }

    /**
     * The query lookup runs only when the action URI is present and the k1_2.z0 check on it
     * passes; otherwise formLinkURL stays null and the message is only logged.
     */
    fun processMessage(message: InAppMessageEvent) {
        var formLinkURL: String? = null
        if (message.actionUri != null && k1_2.z0(
                context,
                message.actionUri!!
            )
        ) {
            val queryString = message.actionUri!!.encodedQuery
            // Splits the still-encoded query on '&' and decodes each value separately, so an
            // encoded '&' or '=' inside a value stays in that value. Parts without '=' are
            // skipped, key matching ignores case, and a later url parameter overrides an earlier
            // one. Example: a=1&URL=x%20y gives formLinkURL "x y".
            val qsKeys = queryString!!.split("&".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            try {
                for (qsPart in qsKeys) {
                    val eqDelimiter = qsPart.indexOf("=")
                    if (eqDelimiter < 0) continue
                    val key = qsPart.substring(0, eqDelimiter)
                    val value = Uri.decode(qsPart.substring(eqDelimiter + 1))
                    if (!TextUtils.isEmpty(key)) {
                        if ("url".equals(key, ignoreCase = true)) {
                            formLinkURL = value
                        }
                    }
                }
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }
        }

        j_2.Y0(3, "PIOIAMM pFLUFAU : $formLinkURL")
        if (!TextUtils.isEmpty(formLinkURL)) {
            j_2.Y0(3, "FormLink :: $formLinkURL")
            j_2.Y0(3, "[PIOInApp] Fetch HTML content for InApp message, Formlink URL: $formLinkURL")

            // Store the url to pick the contents
            val eventName: String = message.eventType
            // Keys stored for the event
            val contextFieldVal = HashSet<String>()
            // Each entry is a marker prefix followed by the raw value, so a start value S is
            // stored as "_startts" + S; a null value becomes the text "null".
            contextFieldVal.add("_startts" + message.startTs)
            contextFieldVal.add("_endts" + message.expiryTs)
            contextFieldVal.add("_actionuri" + message.actionUri)

            // Edit the shared prefs.
            val editor = persistence.editor
            // The set replaces any set already stored under the same event type, so a later
            // message of the same type overwrites an earlier one. commit writes synchronously,
            // before the fetch starts.
            editor.putStringSet(eventName, contextFieldVal)
            editor.commit()

            // Fetch URL content
            this.fetchFormLink(formLinkURL, message.eventType)
        } else {
            j_2.Y0(3, "[PIOInApp] HTML content URL is not available for the InApp message: $message")
        }
    }

    /**
     * Method to parse  the InApp messages response
     */
    fun parseMessages(jsonResponse: String?) {
        var messages: ArrayList<InAppMessageEvent> = ArrayList()
        // Null input returns without touching any stored state.
        if (jsonResponse != null) {
            j_2.Y0(2, "PIOIAMM sM parseIAMMessages")
            messages = ArrayList()
            if (!TextUtils.isEmpty(jsonResponse)) {
                var nextRequestTimeTS: String? = null
                k1_2.I0(jsonResponse)
                var eventAction: JSONObject
                try {
                    val jsonObject = JSONObject(jsonResponse)

                    //store  next request time
                    nextRequestTimeTS = k1_2.H0("next_req_time", jsonObject)
                    // A trailing Z is rewritten as +00:00, so a value ending "...00Z" ends
                    // "...00+00:00"; values that already carry an offset are unchanged.
                    if (!TextUtils.isEmpty(nextRequestTimeTS)) {
                        val pattern = Regex("Z$")
                        nextRequestTimeTS = pattern.replace(nextRequestTimeTS!!, "+00:00")
                    }
                    // Stored even when null or empty, which clears any earlier next request time,
                    // so the next fetch is no longer held back by it.
                    persistence.putString(
                        "iam_next_req_time",
                        nextRequestTimeTS
                    )
                    val eventActions = jsonObject.optJSONArray("event_actions")
                    if (eventActions != null) {
                        for (i in 0 until eventActions.length()) {
                            // Each array entry becomes one InAppMessageEvent. If a JSONException
                            // is thrown, the messages built before it stay in the list and are
                            // still processed below.
                            eventAction = eventActions.optJSONObject(i)
                            val eventId = k1_2.H0("ei", eventAction)
                            val pEventAction =
                                eventAction.optJSONObject("p_event_action")
                            val eventType =
                                k1_2.H0("event_type", pEventAction)
                            //replace 'Z' from dateTime string
                            val pattern1 = Regex("Z$")
                            var startTimeTS =
                                k1_2.H0("start_ts", pEventAction)
                            if (!TextUtils.isEmpty(startTimeTS)) startTimeTS =
                                pattern1.replace(startTimeTS!!, "+00:00")
                            var endTimeTS =
                                k1_2.H0("expiry_ts", pEventAction)
                            if (!TextUtils.isEmpty(endTimeTS)) endTimeTS =
                                pattern1.replace(endTimeTS!!, "+00:00")

                            val uriStr = k1_2.H0("action_uri", pEventAction)
                            // The scheme is rewritten by normalizeScheme before parsing; a null
                            // result leaves actionUri unset, and processMessage then skips the url
                            // lookup.
                            val actionUri = normalizeScheme(uriStr)
                            val message = InAppMessageEvent()
                            message.id = eventId
                            message.startTs = startTimeTS
                            message.expiryTs = endTimeTS
                            if (actionUri != null) {
                                message.actionUri = Uri.parse(actionUri)
                            }
                            message.eventType = eventType!!
                            messages.add(message)
                        }
                    }
                } catch (je: JSONException) {
                    j_2.Y0(3, "PIOMCM sM " + je.message)
                }
            }

            // Process the explicitAppOpen event messages first
            for (i in messages.indices) {
                val message = messages[i]
                if (message.eventType == "\$ExplicitAppOpen") {
                    this.processMessage(message)
                }
            }
            // The second pass handles every other event type. With the first pass, this keeps
            // array order within each group while sending every $ExplicitAppOpen form-link request
            // before the others.
            for (i in messages.indices) {
                val message = messages[i]
                if (message.eventType != "\$ExplicitAppOpen") {
                    this.processMessage(message)
                }
            }
        }
    }


    companion object {
        private var instance: InAppMessageManager? = null

        /**
         * The instance is created on the first call using that call's context; later calls return
         * the same instance whatever context they pass.
         */
        fun getInstance(context: Context): InAppMessageManager {
            if (instance == null) {
                instance = InAppMessageManager(context)
            }
            return instance!!
        }

        /**
         * If the value extracted from the scheme contains an underscore, replaces the scheme
         * with `pio-` followed by the part before the underscore
         */
        fun normalizeScheme(value: String?): String? {
            var uri: Uri? = null
            try {
                uri = Uri.parse(value)
                var scheme = uri.scheme
                val accountToken: String? =
                    k1_2.m0(scheme)
                // If k1_2.m0 yields "abc_def", the split gives two parts and the scheme becomes
                // pio-abc. "a_b_c" gives three parts, and "abc_" gives one once trailing empties
                // are dropped, so both keep the original scheme.
                if (!TextUtils.isEmpty(accountToken) && accountToken!!.contains("_")) {
                    val tokens = accountToken.split("_".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    var token = if (tokens.size == 2) tokens[0] else null
                    if (!TextUtils.isEmpty(token)) {
                        scheme = "pio-$token"
                    }
                }
                // Only the scheme changes; the rest of the URI is rebuilt from its parsed parts.
                // Any exception returns the input unchanged.
                return uri.buildUpon().scheme(scheme).build().toString()
            } catch (e: Exception) {
                j_2.Y0(2, "PIOIAMM pAUS Invalid uri: " + e.toString())
                return value
            }
        }
    }
}
