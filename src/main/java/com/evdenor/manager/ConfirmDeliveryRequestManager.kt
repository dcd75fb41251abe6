/*
 * Sends confirm-delivery receipts as JSON POST requests to a URL derived from the configured
 * routing URL, and reports each result to a single ResponseListener. confirmDelivery builds the
 * request data and passes it to BaseRequestManager.sendRequest. The response returns through
 * onResponse, which turns it into a success or error callback on mListener.
 */
package com.evdenor.manager

import android.text.TextUtils
import kotlin.jvm.internal.j_2
import model.ApiResponse
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL

/**
 * Handles Confirm Delivery request to the engine
 *
 */
class ConfirmDeliveryRequestManager : BaseRequestManager() {

    /**
     * Set by CarouselNotificationManager.init. While it is null, results are dropped.
     */
    @JvmField
    var mListener: ResponseListener? = null
    override fun prepare() {
       //no-op
    }

    /**
     * Only 200 and 202 count as success. Every other code, 429 included, goes to onResponseError
     * with the server message.
     */
    override fun onResponse(response: ApiResponse) {
        val responseCode = response.responseCode
        if (responseCode == HttpURLConnection.HTTP_OK || responseCode == HttpURLConnection.HTTP_ACCEPTED) {
            j_2.Y0(3, "PIONMReqM oS")
            notifyListener(null, response.payload as String?, null, true)
        } else {
            j_2.Y0(2, "PIONMReqM oF " + (response.message as String?))
            notifyListener(response.message as String?, response.payload as String?, null, false)
        }
    }

    /**
     * Notify the Listener.
     * @param message
     * @param data
     * @param isSuccess
     */
    fun notifyListener(message: String?, data: String?, extra: String?, isSuccess: Boolean) {
        // Builds a fresh ApiResponse for the listener, passing message and data through as message
        // and payload.
        if (mListener != null) {
            val response = ApiResponse(6)
            response.message = message
            response.payload = data
            response.extra = null
            if (isSuccess) {
                mListener!!.onResponseSuccess(response)
            } else {
                mListener!!.onResponseError(response)
            }
        }
    }

    /**
     * Prepares and makes a request to the notification server
     * @param payload  Process request
     */
    fun confirmDelivery(apiVersion: String?, payload: String?) {
        // Keeps only the protocol and host of the routing URL, dropping any port and path, then
        // appends /pushreceipt/api/<apiVersion>/confirmdelivery/. A malformed routing URL yields
        // no URL.
        val requestUrl =  ConfigManager.INSTANCE.globalRoutingUrl
        j_2.Y0(2, "PIOConfM cCDU requestUrl: $requestUrl")
        val url: String? = try {
            val requestUri = URL(requestUrl)
            val baseUrl = requestUri.protocol + "://" + requestUri.host
            j_2.Y0(2, "PIOConfM cCDU requestUrl: $baseUrl")
            if (!TextUtils.isEmpty(baseUrl)) {
                val confirmDeliveryUrl = "$baseUrl/pushreceipt/api/$apiVersion/confirmdelivery/"
                j_2.Y0(2, "PIOConfM cIAMCU url: $confirmDeliveryUrl")
                confirmDeliveryUrl
            } else {
                j_2.Y0(3, "[PIONotification] Unable to create URL for Confirm Delivery")
                null
            }
        } catch (e: MalformedURLException) {
            j_2.Y0(2, "PIOConfM cCDU " + e.message)
            null
        }
        j_2.Y0(2, "PIONMReqM gRU $url")
        j_2.Y0(2, "[PIONotification] Confirm Delivery URL: $url")
        url?.let { serverUrl ->
            val data: MutableMap<String, String?> = HashMap()
            data["httpRequestUrl"] = serverUrl
            data["httpRequestType"] = "POST"
            data["httpRequestHeaderAccept"] =
                "application/json"
            data["httpRequestContentType"] = "application/json"
            // Stored as apiVersion|payload, the same format that
            // CarouselNotificationManager.onEvent splits when it replays queued requests.
            data["httpRequestExtraData"] = apiVersion+"|"+payload
            data["payload"] = payload
            sendRequest(data)
        } ?: run {
            notifyListener("Confirm Delivery not supported", null, null, false)
            j_2.Y0(3, "[PIONotification] Unable to create URL for InApp message")
        }
    }
}
