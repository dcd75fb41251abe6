package com.evdenor.manager

import android.content.Context
import au.com.melmeren.point.net.engine.k1_2
import http.ApiResponse
import kotlin.jvm.internal.j_2
import tasks.DelayedTask
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

/**
 * Class to generate and send registration/ unregistration requests.
 */
class RegistrationRequestManager : BaseRequestManager() {

    /**
     * The count is shared by all retries of this instance. Retries stop once it reaches 10.
     */
    val retryCount = AtomicInteger()

    var pendingPayload: HashMap<String, String?> = HashMap()

    /**
     * The listener that will handle successful/ failed register/ unregister responses.
     */
    var callback: ResponseListener? = null

    companion object {
        @JvmField
        var instance: RegistrationRequestManager? = null
    }

    init {
        retryCount.set(0)
    }

    override fun init(context: Context) {
        super.init(context)
    }

    /**
     * The payload is empty after completion, so a finished request is not resent.
     */
    override fun prepare() {
        if (pendingPayload.isNotEmpty()) {
            sendRequest(pendingPayload)
        }
    }

    override fun onResponse(response: ApiResponse) {
        val responseCode = response.statusCode

        // Check HTTP response code of 202/200 to indicate valid response
        if (responseCode == 200 || responseCode == 202) {
            j_2.Y0(2, "PIORegReqM oS " + (response.body as String?))
            completeRequest(true, response)
        } else {
            j_2.Y0(2, "PIORegReqM oF " + (response.body as String?))

            // Check common status codes where a retry might be successful
            val retry = (k1_2.t0(responseCode) ||
                    responseCode == 429 ||
                    responseCode == -1)
            if (retry) {
                // Retry sending the request
                val currentRetry = retryCount.get()
                // Up to 10 retries are scheduled, each with a delay derived from the incremented
                // count. After that, the failure is reported.
                if (currentRetry < 10) {
                    // Retry the request after backing off
                    val backoffDelay = k1_2.o0(retryCount.incrementAndGet())
                    j_2.Y0(2, "PIORegReqM retrying in " + backoffDelay + "ms")

                    // Schedule the task for delay ms
                    val ses = Executors.newSingleThreadScheduledExecutor()
                    // Each retry creates its own single-thread scheduler.
                    ses.schedule(DelayedTask(27, this), backoffDelay, TimeUnit.MILLISECONDS)
                    ses.shutdown()
                } else {
                    // Failed after so many retries - report as a failure
                    j_2.Y0(2, "PIORegReqM request failed repeatedly, request aborted.")
                    completeRequest(false, response)
                }
            } else {
                // Failed to make the request, let the consumer know
                completeRequest(false, response)
            }
        }
    }

    /**
     * Invoked to indicate the completion of a request.
     *
     * @param isSuccessful True if the request succeeded, false otherwise.
     */
    fun completeRequest(isSuccessful: Boolean, response: ApiResponse) {
        // Clear the payload
        pendingPayload.clear()

        // Inform listener
        callback?.let {
            if (isSuccessful) it.onSuccess(response)
            else it.onFailure(response)
        }
    }

    /**
     * Builds and sends the request using params passed as argument.
     *
     * @param params Param object to be passed on to the request.
     */
    fun sendRequest2(params: MutableMap<String, String?>) {
        // Any type other than "registration", including null, is sent to the unregistration URL.
        if ((params["registration_type"]).equals("registration", ignoreCase = true)) {
            // Set the https URL to send registration requests to
            params["httpRequestUrl"] = ConfigManager.getRequestUrl(MessageType.TYPE_REGISTER)
        } else {
            // Set the https URL to send Unregistration requests to
            params["httpRequestUrl"] = ConfigManager.getRequestUrl(MessageType.TYPE_UNREGISTER)
        }

        // Set the HTTP request parameters
        params["httpRequestType"] = "POST"
        params["httpRequestContentType"] = "application/x-www-form-urlencoded"

        // Clear the current payload
        pendingPayload.clear()
        // Set the pending payload to retry
        pendingPayload = HashMap(params)
        sendRequest(params)
    }
}
