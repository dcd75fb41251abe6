/*
 * Handles in-app message responses in one of two modes, fixed by type. Mode 0 handles form-link
 * responses. On success it rebuilds an InAppMessage from the start, end and action-URI details
 * stored in preferences under the event type, appends the returned HTML to the action URI, passes
 * the message to TimedEventHandler for an overlap check, and may track "$ExplicitAppOpen". Every
 * other type wraps the result in a new ApiResponse and forwards it to the ResponseListener's
 * onSuccess or onFailure. Both modes clear inProgress on any response.
 */
package com.evdenor.manager

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import au.com.melmeren.point.net.engine.k1_2
import inapp.InAppMessage
import kotlin.jvm.internal.j_2
import network.ApiResponse
import java.net.HttpURLConnection
import java.net.URLEncoder

class InAppRequestManager(val type: Int) : BaseRequestManager() {
    /**
     * For type 0 this must be an InAppMessageManager, because notifyResult casts it; any other
     * ResponseListener makes that cast throw.
     */
    var callback: ResponseListener? = null
    /**
     * Cleared on every response; nothing in this class sets it.
     */
    var inProgress = false

    override fun prepare() {
    }

    override fun onResponse(response: ApiResponse) {
        when (type) {
            0 -> {
                j_2.Y0(3, "PIOFCRM oR FormLink response ::" + response.message)
                inProgress = false
                // Mode 0 reads formEventType, while the other modes read eventType from the
                // response.
                val eventType: String? = response.formEventType
                val status: Int = response.statusCode
                // 200 and 202 are success. Anything else, including the -1 sent when offline,
                // takes the failure path with the response message as the error.
                if (status == HttpURLConnection.HTTP_OK || status == HttpURLConnection.HTTP_ACCEPTED) {
                    j_2.Y0(3, "PIOIAMReqM oS IAM Received Successfully")
                    notifyResult(response.message, null, eventType, true)
                } else {
                    j_2.Y0(2, "PIOIAMReqM oF " + response.message)
                    notifyResult(null, response.message, eventType, false)
                }
            }

            else -> {
                inProgress = false
                val status: Int = response.statusCode
                if (status == HttpURLConnection.HTTP_OK || status == HttpURLConnection.HTTP_ACCEPTED) {
                    val eventType: String? = response.eventType
                    j_2.Y0(3, "PIOIAMReqM oS IAM Received Successfully")
                    notifyResult(response.message, null, eventType, true)
                } else {
                    j_2.Y0(2, "PIOIAMReqM oF " + response.message)
                    notifyResult(null, response.message, response.eventType, false)
                }
            }
        }
    }

    fun notifyResult(
        response: String?,
        error: String?,
        eventType: String?,
        success: Boolean
    ) {
        when (type) {
            0 -> {
                // A null callback makes the whole mode-0 path do nothing, including the failure
                // logs.
                val callback =
                    callback as InAppMessageManager?
                if (callback != null) {
                    if (success) {
                        j_2.Y0(2, "PIOIAMM oS FormlinkResp ::" + response + "EventType ::" + eventType)
                        j_2.Y0(
                            3,
                            "[PIOInApp] Response received for fetching HTML content for InApp message. Response: $response"
                        )
                        val inAppMessage = InAppMessage()
                        // Without an event type the success path builds a message but neither
                        // stores nor tracks it.
                        if (eventType != null) {
                            val persistence =
                                callback.persistenceManager
                            // Each stored detail is a string that starts with a marker, e.g.
                            // "_startts<value>". Sets are unordered, so if two items share a
                            // marker the last one iterated wins.
                            val eventActionDetail: Set<String>? =
                                persistence.sharedPreferences.getStringSet(eventType, null)
                            if (eventActionDetail != null && eventActionDetail.size > 0) {
                                val listEventActionDetail: MutableList<String> = ArrayList(eventActionDetail)
                                if (listEventActionDetail.isNotEmpty()) {
                                    for (eventActionDetailItem in listEventActionDetail) {
                                        j_2.Y0(2, "PIOIAMM oS eventActionDetail: $eventActionDetailItem")
                                        if (eventActionDetailItem.startsWith("_startts")) {
                                            // replace removes every occurrence of the marker, not
                                            // only the leading one.
                                            val startTimeStamp =
                                                eventActionDetailItem.replace("_startts", "")
                                            inAppMessage.startTimestamp = startTimeStamp
                                        } else if (eventActionDetailItem.startsWith("_endts")) {
                                            val endTimeStamp =
                                                eventActionDetailItem.replace("_endts", "")
                                            inAppMessage.endTimestamp = endTimeStamp
                                        } else if (eventActionDetailItem.startsWith("_actionuri")) {
                                            val actionUri =
                                                eventActionDetailItem.replace("_actionuri", "")
                                            // keep the uri up to its "url" parameter and pass the HTML content instead
                                            var actionUriWithHtmlContent =
                                                actionUri.substring(
                                                    0,
                                                    actionUri.indexOf("url")
                                                )
                                            try {
                                                actionUriWithHtmlContent += "html=" +
                                                        URLEncoder.encode(
                                                            response,
                                                            "UTF-8"
                                                        )
                                            } catch (e: Exception) {
                                                // Encoding failure is only logged; the URI keeps its
                                                // prefix without the html parameter.
                                                j_2.Y0(2, "PIOIAMM oS Exception: " + e.message)
                                            }
                                            j_2.Y0(
                                                2,
                                                "PIOIAMM oS action uri: $actionUriWithHtmlContent"
                                            )
                                            inAppMessage.actionUri = actionUriWithHtmlContent
                                        }
                                    }
                                }
                                // delete action detail from persistence
                                persistence.removeEventActions(eventType)
                                // The details were just removed from preferences, so a repeat
                                // response for this event type finds no set and skips this whole
                                // block.
                                inAppMessage.eventType = eventType
                                j_2.Y0(2, "PIOIAMM sE")
                                val context: Context =
                                    callback.context
                                val timedEventHandler = TimedEventHandler.getInstance(context)
                                val actionUri: String? = inAppMessage.actionUri
                                // The message is stored only when its action URI is non-empty,
                                // k1_2.z0 accepts it for this context, and checkEventOverlap
                                // returns a message.
                                if (!TextUtils.isEmpty(actionUri)) {
                                    if (k1_2.z0(context, Uri.parse(actionUri))) {
                                        val dateTime: InAppMessage? = timedEventHandler!!.checkEventOverlap(inAppMessage)
                                        if (dateTime != null) {
                                            timedEventHandler.storeEventData(dateTime)
                                        }
                                    }
                                }
                                // Tracking happens only for "$ExplicitAppOpen" while the app is in
                                // the OPEN state. It does not depend on whether the message was
                                // stored above.
                                if (inAppMessage.eventType.equals(
                                        "\$ExplicitAppOpen"
                                    ) &&
                                    ActivityLifecycleMonitor.appStatus == AppState.OPEN
                                ) {
                                    j_2.Y0(
                                        2,
                                        "PIOIAMM tIAM Tracking IAM: " + inAppMessage.eventType + ", " + inAppMessage.actionUri
                                    )
                                    EvdeNorManager.getInstance(context)
                                        .trackEvent("\$ExplicitAppOpen")
                                }
                            }
                        }
                    } else {
                        // Failure is only logged; the callback is not told.
                        j_2.Y0(
                            3, "Error occurred while fetching formlink for eventType :: "
                                    + eventType + ": Error reason :: " + error
                        )
                        j_2.Y0(
                            3,
                            "[PIOInApp] Fetch HTML content for InApp message failed. Error: $error"
                        )
                    }
                }
            }

            else -> {
                val callback =
                    callback
                if (callback != null) {
                    // The new ApiResponse carries only message and eventType. On failure, message
                    // is the null response argument, so the error text is not forwarded and the
                    // status code is lost.
                    val apiResponse = ApiResponse(6)
                    apiResponse.message = response
                    apiResponse.eventType = eventType
                    if (success) {
                        callback.onSuccess(apiResponse)
                    } else {
                        callback.onFailure(apiResponse)
                    }
                }
            }
        }
    }
}
