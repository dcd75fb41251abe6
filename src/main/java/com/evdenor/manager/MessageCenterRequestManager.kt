/*
 * Request manager behind MessageCenterManager. init creates a cached thread pool that callers
 * submit tasks to. onResponse repackages each result into a new ApiResponse: status 200 or 202
 * goes to listener.onSuccess with the body, and any other status goes to onError with a null body.
 * The message center id and request key are kept in both cases. prepare does nothing, so this
 * manager never sends a request again by itself.
 */
package com.evdenor.manager

import android.content.Context
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.jvm.internal.j_2
import network.ApiResponse

class MessageCenterRequestManager: BaseRequestManager() {

    var messageCenterId: String? = null
    var listener: ResponseListener? = null
    /**
     * Set only in init; reading it before init throws UninitializedPropertyAccessException.
     */
    lateinit var executor: ExecutorService

    override fun init(context: Context) {

        super.init(context)

        executor = Executors.newCachedThreadPool()
    }

    override fun prepare() {}

    override fun onResponse(response: ApiResponse) {

        if (response.statusCode == 200 || response.statusCode == 202)
        {
            j_2.Y0(2, "PIOMCReqM oS MC Received Successfully")

            notifyListener(response.body as String?, response.messageCenterId as String?, response.requestKey as String?, true)
        }
        else
        {
            j_2.Y0(2, "PIOMCReqM oF ${response.body as String?}")

            // The body is dropped on failure, so the listener's onError never sees the server's
            // error text.
            notifyListener(null, response.messageCenterId as String?, response.requestKey as String?, false)
        }
    }

    fun notifyListener(body: String?, messageCenterId: String?, apiKey: String?, isSuccess: Boolean)
    {
        // With no listener set, the response is discarded silently.
        if(listener != null)
        {
            val params = ApiResponse(6)

            params.body = body
            params.messageCenterId = messageCenterId
            params.requestKey = apiKey

            if (isSuccess)
                listener!!.onSuccess(params)
            else
                listener!!.onError(params)
        }
    }
}
