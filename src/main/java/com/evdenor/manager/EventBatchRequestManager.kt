/*
 * Uploads stored event batches to the batch endpoint, one at a time. Geofence and beacon events
 * call scheduleSync, which posts a DelayedTask for this manager on the main looper. syncBatch
 * takes EventManager's current batch, builds a JSON payload and sends it through sendRequest, and
 * onResponse deletes the batch. Two flags coordinate this: syncInProgress blocks overlapping
 * uploads and retryScheduled blocks stacking delayed tasks, and every exit path of syncBatch and
 * onResponse clears both. init must run before tracking so that the context, device and user
 * managers are set and this manager receives events.
 */
package com.evdenor.manager

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import au.com.melmeren.point.net.engine.k1_2
import kotlin.jvm.internal.j_2
import network.ApiResponse
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import tasks.DelayedTask
import java.net.HttpURLConnection

class EventBatchRequestManager : BaseRequestManager(), EventListener {
    /**
     * Set by scheduleSync and cleared only by syncBatch exits or onResponse, so at most one
     * delayed task is pending at a time.
     */
    var retryScheduled = false
    /**
     * Holds the batch between syncBatch and onResponse; onResponse dereferences it with !!, so it
     * must be set before any response arrives.
     */
    var currentBatch: PIOBatch? = null
    var syncInProgress = false

    companion object {
        var instance: EventBatchRequestManager? = null

        /**
         * Deletes a batch that failed to sync or ran out of retries, logging its id
         *
         * @param batch
         */
        fun deleteBatchWithLog(batch: PIOBatch) {
            val success: Boolean = EventManager.deleteBatch(batch)
            if (success) {
                j_2.Y0(2, "PIOBatReqM cBSF Batch successfully deleted: " + batch.id)
            } else {
                j_2.Y0(2, "PIOBatReqM cBSF Unable to delete batch: " + batch.id)
            }
        }

        /**
         * Deletes a batch that was synced or cannot be sent
         *
         * @param batch
         */
        fun deleteBatch(batch: PIOBatch) {
            val success: Boolean = EventManager.deleteBatch(batch)
            if (success) {
                j_2.Y0(2, "PIOBatReqM cBSS Batch successfully deleted")
            } else {
                j_2.Y0(2, "PIOBatReqM cBSS Unable to delete batch")
            }
        }
    }

    override fun onEventTracked(event: PIOEvent) {
        j_2.Y0(2, "PIOBatReqM oET $event")
        val eventType: String? = event.type
        j_2.Y0(2, "PIOBatReqM oET $eventType")
        // Only the four geofence and beacon types are matched, case-insensitively; other events do
        // not schedule a sync here.
        if (!TextUtils.isEmpty(eventType)
            && (eventType.equals(
                GeofenceEventType.GEOFENCE_ENTRY.toString(),
                ignoreCase = true
            )
                    || eventType.equals(
                GeofenceEventType.GEOFENCE_EXIT.toString(),
                ignoreCase = true
            )
                    || eventType.equals(
                GeofenceEventType.BEACON_ENTRY.toString(),
                ignoreCase = true
            )
                    || eventType.equals(
                GeofenceEventType.BEACON_EXIT.toString(),
                ignoreCase = true
            ))
        ) {
            // execute after short delay
            scheduleSync()
        }
    }

    override fun init(context: Context) {
        // super.init runs first so that context is in place before the other managers start and
        // events begin arriving.
        super.init(context)
        DeviceRegistrationManager.init(context)
        UserManager.init(context)
        EventManager.addEventListener(this)
    }

    override fun prepare() {
    }

    /**
     * on batch available, post it to upstream server
     */
    fun syncBatch() {
        j_2.Y0(2, "PIOBatReqM sB")
        // When offline, both flags are cleared so a later scheduleSync can schedule again.
        if (!NetworkStateMonitor.isNetworkAvailable()) {
            syncInProgress = false
            retryScheduled = false
            return
        }
        if (!EventManager.isEventStoreReady) {
            syncInProgress = false
            retryScheduled = false
            return
        }
        j_2.Y0(2, "PIOBatReqM sB Events available for sync")
        // A second call while a request is outstanding does not send; it reschedules through
        // scheduleSync instead.
        if (!syncInProgress) {
            j_2.Y0(3, "PIOBatReqM sB Request now in progress")
            syncInProgress = true
            val batch: PIOBatch? = EventManager.currentBatch
            if (batch != null) {
                // A batch with a retry count of 3 or more is dropped without sending; a count of 2
                // is still sent.
                if (batch.retryCount > 2) {
                    syncInProgress = false
                    retryScheduled = false
                    deleteBatchWithLog(batch)
                    return
                }
                j_2.Y0(2, "PIOBatReqM sB Sync Batch")
                currentBatch = batch
                // Stamps the batch with the send time before its events are loaded.
                currentBatch!!.timestamp = System.currentTimeMillis().toInt()
                // Events are loaded from storage only when the batch carries none.
                if (currentBatch!!.events == null || currentBatch!!.events!!.isEmpty()) {
                    currentBatch!!.events = EventManager.getBatchEvents(currentBatch!!)
                }
                // A batch with no stored events is deleted rather than sent as an empty payload.
                if (currentBatch!!.events == null || currentBatch!!.events!!.isEmpty()) {
                    j_2.Y0(2, "PIOBatReqM syB No events to fetch so deleting from local storage")
                    syncInProgress = false
                    retryScheduled = false
                    deleteBatch(currentBatch!!)
                    return
                }
                val requestUrl =
                    ConfigManager.getRequestUrl(MessageType.TYPE_BATCH)
                j_2.Y0(3, "PIOBatReqM syB Request Url: $requestUrl")
                // Without a configured batch URL the batch is deleted, so its events are not kept
                // for a later attempt.
                if (requestUrl == null) {
                    syncInProgress = false
                    retryScheduled = false
                    deleteBatch(currentBatch!!)
                    return
                }
                j_2.Y0(2, "PIOBatReqM gBSRP")
                val events: List<PIOEvent>? = currentBatch!!.events
                j_2.Y0(2, "PIOBatReqM gBSRP events: $events")
                var payload: String?
                if (events != null) {
                    try {
                        val payloadObject = JSONObject()
                        val globalObject = JSONObject()
                        // The payload has the shape {"global": {sent_at, client_id}, "events":
                        // [{type, id, user_id, timestamp, session_id, attributes?}]}. user_id is
                        // the current user for every event, not a value stored per event.
                        globalObject.put("sent_at", k1_2.V("yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ"))
                        globalObject.put("client_id", DeviceRegistrationManager.getDeviceId())
                        val eventsArray = JSONArray()
                        for (event in events) {
                            val eventObject = JSONObject()
                            eventObject.put("type", event.type)
                            eventObject.put("id", event.id)
                            eventObject.put("user_id", UserManager.getUserId())
                            eventObject.put("timestamp", event.timestamp)
                            eventObject.put("session_id", event.sessionId)
                            val extra: String? = event.extra
                            j_2.Y0(2, "PIOBatReqM cJFE extra: $extra")
                            // attributes is added only when extra is non-empty; extra goes through
                            // k1_2.k1 before it is parsed as a JSON object.
                            if (!TextUtils.isEmpty(extra)) {
                                eventObject.put("attributes", JSONObject(k1_2.k1(extra)))
                            }
                            eventsArray.put(eventObject)
                        }
                        payloadObject.put("global", globalObject)
                        payloadObject.put("events", eventsArray)
                        j_2.Y0(2, "PIOBatReqM cJFE $payloadObject")
                        payload = payloadObject.toString()
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        payload = null
                    }
                } else {
                    payload = null
                }
                val requestParams: MutableMap<String, Any?> = HashMap()
                requestParams["httpRequestUrl"] = requestUrl
                requestParams["payload"] = payload
                requestParams["httpRequestContentType"] = "application/json"
                requestParams["httpRequestHeaderAccept"] = "application/json"
                requestParams["httpRequestType"] = "POST"
                // sendRequest checks the network again; when offline it calls onResponse
                // synchronously with status -1.
                sendRequest(requestParams)
            } else {
                syncInProgress = false
                retryScheduled = false
            }
        } else {
            // can be execute after short delay
            scheduleSync()
        }
    }

    /**
     * on server response
     *
     * @param response
     */
    override fun onResponse(response: ApiResponse) {
        // Both flags clear before deletion so that the next scheduleSync can post a new task.
        syncInProgress = false
        retryScheduled = false
        j_2.Y0(3, "PIOBatReqM oARR" + response.message)
        val statusCode: Int = response.statusCode
        // Only 200 and 202 count as success, but both branches delete the batch. The difference is
        // the log line, which includes the batch id on failure; a -1 offline status also ends
        // here.
        if (statusCode == HttpURLConnection.HTTP_ACCEPTED || statusCode == HttpURLConnection.HTTP_OK
        ) {
            deleteBatch(
                currentBatch!!
            )
        } else {
            // other case .. log and delete the batch
            deleteBatchWithLog(currentBatch!!)
        }
    }

    /**
     * schedule batch task after short delay
     */
    fun scheduleSync() {
        // The 1 ms delay still defers the sync to a later main-thread message instead of running
        // it inline.
        if (!retryScheduled) {
            retryScheduled = true
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed(DelayedTask(22, this), 1L)
        }
    }
}
