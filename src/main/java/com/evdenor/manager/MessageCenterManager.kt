/*
 * Fetches inbox messages for the message center and stores them in the local database.
 * Construction registers the manager with EventManager. After ConfigManager reports it is
 * configured, an app-open event calls fetchMessages. fetchMessages purges expired rows, checks the
 * enabled flag and the stored next-request time, and then submits a DelayedTask for its own
 * MessageCenterRequestManager. That requester reports back through onSuccess or onError. On
 * success, the fetch time is saved as modifiedSince, and parseAndStoreMessages writes each message
 * to InboxMessage and FormLink, but only when the response's key matches the current API key. The
 * state kept between calls lives in PersistenceManager under modifiedSince and next_req_time.
 */
package com.evdenor.manager

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteException
import android.text.TextUtils
import au.com.melmeren.point.net.engine.k1_2
import java.text.ParseException
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import kotlin.jvm.internal.j_2
import network.ApiResponse
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import tasks.DelayedTask

class MessageCenterManager(val context: Context?) : ResponseListener, EventListener
{
    companion object
    {
        private var instance: MessageCenterManager? = null
        // The context is used only on the first call; later calls return the existing instance and
        // ignore the argument.
        fun getInstance(context: Context): MessageCenterManager
        {
            if (instance == null) {

                instance = MessageCenterManager(context)
            }

            return instance!!
        }

        // Moves a timestamp by whole days and formats it with a zone offset. If k1_2.W throws
        // ParseException, the calendar keeps the current time, so the result becomes now plus the
        // given days. Callers pass 15 or 30 to set how long a stored row lives.
        fun offsetDate(days: Int, date: String?): String
        {
            val today = Calendar.getInstance()
            try {
                today.time = k1_2.W(date)
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            today.add(Calendar.DATE, days)
            return k1_2.X(today.time, "yyyy-MM-dd'T'HH:mm:ssZZZZZ", TimeZone.getDefault())
        }

        // Logs text in 1000-character pieces. For length 2500, (2499)/1000 = 2, so i runs 0..2 and
        // logs [0,1000), [1000,2000) and [2000,2500). Null or empty text logs nothing.
        fun logLongString(longString: String?)
        {
            if (!TextUtils.isEmpty(longString))
            {
                val longString_length = longString!!.length
                val maxLogSize = 1000
                for (i in 0..(longString_length - 1) / maxLogSize) {
                    val start = i * maxLogSize
                    var end = (i + 1) * maxLogSize
                    // Only the last piece can overrun the string, and this clamps it to the
                    // string's length.
                    end = if (end > longString.length) longString.length else end

                    j_2.Y0(2, longString.substring(start, end))
                }
            }
        }
    }

    // preferences, persistenceManager and settings all expose the same PersistenceManager
    // instance.
    private val preferences: PersistenceManager
    val persistenceManager: PersistenceManager get() = preferences
    val settings: PersistenceManager get() = preferences
    private val requester: MessageCenterRequestManager

    private val pendingRequests: HashMap<String?, Any?>
    private val listeners: CopyOnWriteArrayList<Any> = CopyOnWriteArrayList<Any>()
    // Start of the current counting window for shouldThrottle; it begins at construction time.
    private var lastFetchTime: Date
    // Number of calls shouldThrottle has let through in the current window.
    private var requestCount = 0

    init
    {
        lastFetchTime = Date()

        val requestSequence: AtomicInteger = AtomicInteger()
        requestSequence.set(0)

        pendingRequests = HashMap()

        // A null context fails here with NullPointerException, so the constructor needs a real
        // context despite the nullable parameter.
        preferences = PersistenceManager(context!!)

        requester = MessageCenterRequestManager()
        requester.init(context)
        requester.listener = this

        // Registration comes last, so any fetch triggered by an event finds the requester already
        // initialised and its lateinit executor set.
        EventManager.addEventListener(this)
    }

    override fun onEvent(event: PIOEvent)
    {
        j_2.Y0(2, "PIOMCM oET $event")

        // Events that arrive before configuration are dropped, not queued for later.
        if(ConfigManager.isConfigured())
        {
            // Only the three app-open event names, each starting with a literal dollar sign, start
            // a fetch; every other event is ignored.
            when(event.name)
            {
                "\$ExplicitAppOpen",
                "\$PushAppOpen",
                "\$DeepLinkAppOpen"-> {

                    fetchMessages()
                }
            }
        }
    }

    override fun onError(response: ApiResponse) {

        j_2.Y0(2, "PIOMCM oF Error while getting messages")

        // reason stays null when the body is empty or does not parse as a JSON object. A failed
        // response from MessageCenterRequestManager carries a null body, so in that case it is
        // always null.
        var reason: String? = null
        val error = ResponseError.ERROR_INVALID_RESPONSE_STATUS

        val body = response.body as String?

        if (!TextUtils.isEmpty(body))
        {
            logLongString(body)

            try
            {
                val ro = JSONObject(body)
                reason = k1_2.H0("status", ro)
            }
            catch (e: Exception)
            {
                // An unparseable body leaves the reason unset
            }
        }

        j_2.Y0(2, "PIOMCM oF Reason: $reason${response.requestKey as String?}")

        // The error description is set even when reason is null.
        error.setErrorDescription(reason)

        val apiKey = response.requestKey as String?
        // No pending entry can be of the expected listener type
        if (0 < pendingRequests.size && pendingRequests[apiKey] != null)
            throw ClassCastException()

        if (!TextUtils.isEmpty(apiKey))
            j_2.Y0(3, "[PIOMessageCenter] Fetch MessageCenter messages failed, Error: $error")
    }

    override fun onSuccess(response: ApiResponse)
    {
        j_2.Y0(2, "PIOMCM oS response: $response")

        j_2.Y0(3, "[PIOMessageCenter] Fetch MessageCenter messages succeeded.")

        // The JSONObject built from the body is discarded and serves only as a check. A body that
        // is not a JSON object throws JSONException before modifiedSince is written or anything is
        // stored.
        try
        {
            val body = response.body as String?
            JSONObject(body)

            j_2.Y0(2, "PIOMCM oS Message Inbox messages received successfully")

            j_2.Y0(3, "[PIOMessageCenter] Response received for fetching messages, response: $body")

            val fetchTime: String? = k1_2.V("yyyy-MM-dd'T'HH:mm:ssZZZZZ")

            // modifiedSince is written before parsing, so it moves forward even if
            // parseAndStoreMessages later rejects the API key or fails partway.
            preferences.setValue("modifiedSince", fetchTime)

            parseAndStoreMessages(body, fetchTime, response.requestKey as String?)
        }
        catch (e: JSONException)
        {
            j_2.Y0(3, "[PIOMessageCenter] Fetch rich content for inbox message succeeded.")

            val apiKey = response.requestKey as String?
            // No pending entry can be of the expected listener type
            if (0 < pendingRequests.size && pendingRequests[apiKey] != null)
                throw ClassCastException()
        }

    }

    fun fetchMessages()
    {
        j_2.Y0(2, "PIOMCM fM fetching messages ")

        j_2.Y0(3, "[PIOMessageCenter] Fetch messages for MessageCenter: ORCL_RI_ALL")

        // The flag defaults to false, so nothing is fetched until the setting is stored as true.
        val enabled = preferences.sharedPreferences.getBoolean("messageCenterEnabled", false)

        if (!enabled)
        {
            j_2.Y0(2, "PIOMCM fM Message Center feature is disabled")

            j_2.Y0(3, "[PIOMessageCenter] Fetch  MessageCenter messages failed. Error: Message Center not enabled. Call setMessageCenterEnabled to fetch the messages.")

            return
        }
        else
        {
            // Expired rows are purged before the throttle checks, so a call that skips the fetch
            // still removes them. Rows are compared against SQLite's current time.
            PushDatabase.getInstance(context).executeDelete("InboxMessage",
                "DELETE FROM InboxMessage WHERE datetime('now') > datetime(expiry_datetime)")

            PushDatabase.getInstance(context).executeDelete("FormLink",
                "DELETE FROM FormLink WHERE datetime('now') > datetime(expiry_datetime)")

            var timeInterval = true

            val modifiedSince: Date? = this.modifiedSince
            val currentDT = Date()

            j_2.Y0(2, "PIOMCM iTFF modifiedSince: $modifiedSince | currentDT: $currentDT")
            j_2.Y0(2, "PIOMCM iTFF nextRequestTS: ${this.nextRequestTime} | currentDT: $currentDT")

            // When k1_2.Y, given modifiedSince, now and HOURS, returns more than 24, the stored
            // next-request time is erased. The fetch then goes ahead whatever that time was.
            if (k1_2.Y(modifiedSince, currentDT, TimeUnit.HOURS) > 24)
            {
                saveNextRequestTime(null)

                timeInterval = false
            }

            // After a reset the stored next request time is not consulted
            val nextRequestTS: Date? = if (timeInterval) this.nextRequestTime else null

            // The fetch is skipped while the stored time is now or later. For example, stored
            // 10:00 and now 09:30 gives compareTo >= 0, so the method returns. A missing or
            // unparseable stored time never blocks the fetch.
            if (timeInterval && nextRequestTS != null && 0 <= nextRequestTS.compareTo(currentDT)) {

                j_2.Y0(2, "PIOMCM fM Skipping fetch...")

                j_2.Y0(3, "[PIOMessageCenter] Not making messages fetch request. Error: Nextfetch time is not reached.")

                return
            }

            // The id is set on the shared requester before the task is submitted, and the task
            // then runs on the requester's thread pool.
            requester.messageCenterId = "ORCL_RI_ALL"

            requester.executor.submit(DelayedTask(26, requester))
        }
    }

    // Null when nothing is stored or when k1_2.W throws ParseException on the stored text.
    val modifiedSince: Date?
        get()
        {
            val dateTs: String? = preferences.getValue("modifiedSince")
            j_2.Y0(2, "PIOMCM gLRTS modifiedSince: $dateTs")

            return if (TextUtils.isEmpty(dateTs))
                null
            else
            {
                try
                {
                    k1_2.W(dateTs)
                }
                catch (e: ParseException) {
                    j_2.Y0(2, "PIOMCM gLRTS ${e.message}")

                    null
                }
            }
        }

    // Read from next_req_time, with the same null results for a missing or unparseable value as
    // modifiedSince.
    val nextRequestTime: Date?
        get()
        {
            val dateTs: String? = preferences.getValue("next_req_time")
            j_2.Y0(2, "PIOMCM gNRTS nextRequestTS: $dateTs")

            return if (TextUtils.isEmpty(dateTs))
                null
            else
            {
                try
                {
                    k1_2.W(dateTs)
                }
                catch (e: ParseException)
                {
                    j_2.Y0(2, "PIOMCM gNRTS ${e.message}")

                    null
                }
            }
        }

    // Lets up to 20 calls through per window and returns true after that. The window restarts once
    // k1_2.Y on lastFetchTime and now returns at least 1 for HOURS. For example, the 21st call in
    // one window returns true and leaves requestCount at 20.
    fun shouldThrottle(): Boolean
    {
        val now = Date()
        val hoursElapsed = k1_2.Y(lastFetchTime, now, TimeUnit.HOURS)
        val currentHour = hoursElapsed >= 1
        if (currentHour)
        {
            requestCount = 0
            lastFetchTime = now
        }

        if (requestCount >= 20)
        {
            return true
        }

        requestCount++

        return false
    }

    fun notifyMessageListeners()
    {
        if (listeners.isNotEmpty())
        {
            val iterator = listeners.iterator()
            if (iterator.hasNext())
            {
                // No registered entry can be of the expected listener type
                if (iterator.next() != null)
                    throw ClassCastException()

                throw NullPointerException()
            }
        }
    }

    // Stores messages only when both keys are non-empty and match ignoring case, so "ABC" and
    // "abc" count as the same key. On a mismatch, nothing is stored and next_req_time is left
    // unchanged.
    fun parseAndStoreMessages(response: String?, fetchTime: String?, requestApiKey: String?)
    {
        j_2.Y0(2, "PIOMCM sM request apiKey: $requestApiKey")

        val currentApiKey = ConfigManager.apiKey
        j_2.Y0(2, "PIOMCM sM local apiKey: $currentApiKey")

        if ((TextUtils.isEmpty(requestApiKey) || TextUtils.isEmpty(currentApiKey)) || !requestApiKey.equals(currentApiKey, ignoreCase = true))
        {
            j_2.Y0(2, "PIOMCM sM Message received for different apiKey.. ignoring this message")
        }
        else
        {
            j_2.Y0(2, "PIOMCM sM Parse json")

            if (!TextUtils.isEmpty(response))
            {
                logLongString(response)

                try
                {
                    val myJSONObject: JSONObject = JSONObject(response)
                    var nextReqTS: String? = k1_2.H0("next_req_time", myJSONObject)

                    if (!TextUtils.isEmpty(nextReqTS))
                    {
                        // A trailing Z is rewritten as an explicit offset, so "...T10:00:00Z"
                        // becomes "...T10:00:00+00:00"; sent_ts and expiry_ts get the same
                        // treatment below.
                        nextReqTS = nextReqTS!!.replace("Z$".toRegex(), "+00:00")
                    }

                    // The server's value replaces the previous one on every accepted response, and
                    // fetchMessages reads it back through nextRequestTime.
                    saveNextRequestTime(nextReqTS)

                    // When the "messages" array is missing, no rows are written and no listeners
                    // are notified, but next_req_time has already been saved.
                    val messagesJsonArray: JSONArray? = myJSONObject.optJSONArray("messages")

                    val messageCenterTableNames: CopyOnWriteArrayList<String?> = CopyOnWriteArrayList()

                    if(messagesJsonArray != null)
                    {
                        for (index: Int in 0 until messagesJsonArray.length())
                        {
                            val jsonObject: JSONObject = messagesJsonArray.optJSONObject(index)

                            val iconUrl: String? = k1_2.H0("icon_url", jsonObject)
                            val richMessageUrl: String? = k1_2.H0("richmessage_url", jsonObject)
                            val subject: String? = k1_2.H0("subject", jsonObject)
                            val deeplinkUrl: String? = k1_2.H0("deeplink_url", jsonObject)
                            val richMessageHtml: String? = k1_2.H0("richmessage_html", jsonObject)

                            val messageId: String? = k1_2.H0("id", jsonObject)
                            val message: String? = k1_2.H0("message", jsonObject)
                            val messageCenterId: String? = k1_2.H0("message_center_name", jsonObject)

                            val userId: String? = k1_2.H0("user_id", jsonObject)
                            val formLink: String? = k1_2.H0("form_link", jsonObject)
                            val deviceId: String? = k1_2.H0("device_id", jsonObject)

                            var createdTS: String? = k1_2.H0("sent_ts", jsonObject)

                            if (!TextUtils.isEmpty(createdTS))
                                createdTS = createdTS!!.replace("Z$".toRegex(), "+00:00")

                            var expiry: String? = k1_2.H0("expiry_ts", jsonObject)

                            if (!TextUtils.isEmpty(expiry))
                                expiry = expiry!!.replace("Z$".toRegex(), "+00:00")

                            val customKVPairs: JSONObject? = jsonObject.optJSONObject("custom_key_value_pairs")

                            val kvPairJson: String? = customKVPairs?.toString()

                            val messageListValues: ContentValues = ContentValues()
                            messageListValues.put("icon_url", iconUrl)
                            messageListValues.put("richmessage_url", richMessageUrl)

                            messageListValues.put("subject", subject)

                            messageListValues.put("expiry_ts", expiry)

                            messageListValues.put("deeplink_url", deeplinkUrl)
                            messageListValues.put("richmessage_html", richMessageHtml)

                            messageListValues.put("id", messageId)

                            messageListValues.put("sent_ts", createdTS)
                            messageListValues.put("message", message)

                            messageListValues.put("message_center_name", messageCenterId)
                            messageListValues.put("device_id", deviceId)
                            messageListValues.put("user_id", userId)
                            // Inbox rows expire 15 days after the fetch time, and form links
                            // expire after 30 days. These expiry_datetime values are what the
                            // purge in fetchMessages compares against.
                            messageListValues.put("expiry_datetime", offsetDate(15, fetchTime))
                            messageListValues.put("fetch_datetime", fetchTime)
                            messageListValues.put("custom_key_value_pairs", kvPairJson)

                            // Each message produces one InboxMessage row and one FormLink row, and
                            // the FormLink row is written even when form_link is absent.
                            PushDatabase.getInstance(context).insertValues("InboxMessage", messageListValues)

                            val links = ContentValues()
                            links.put("messageID", messageId)
                            links.put("form_link", formLink)
                            links.put("expiry_datetime", offsetDate(30, fetchTime))
                            PushDatabase.getInstance(context).insertValues("FormLink", links)

                            // Distinct center names are collected here; the list only decides
                            // whether notifyMessageListeners runs.
                            if (!messageCenterTableNames.contains(messageCenterId))
                            {
                                messageCenterTableNames.add(messageCenterId)
                            }
                        }

                        if (messageCenterTableNames.isNotEmpty())
                            notifyMessageListeners()
                    }
                }
                catch (e: JSONException)
                {
                    // A JSON or database failure ends the loop early. Rows inserted for earlier
                    // messages stay, and next_req_time has already been saved.
                    j_2.Y0(2, "PIOMCM sM ${e.message}")
                }
                catch (e: SQLiteException)
                {
                    j_2.Y0(2, "PIOMCM sM ${e.message}")
                }
            }
        }
    }

    // fetchMessages passes null here to erase the stored time after more than 24 hours.
    fun saveNextRequestTime(nextReqTS: String?)
    {
        j_2.Y0(2, "PIOMCM sNRTS nextRequestTS: $nextReqTS")

        j_2.Y0(2, "[PIOMessageCenter] Current date : ${k1_2.V("yyyy-MM-dd'T'HH:mm:ssZZZZZ")} MessageCenter messages will be next fetched on date: $nextReqTS")

        preferences.setValue("next_req_time", nextReqTS)
    }
}
