/*
 * Validates and dispatches HTTP requests for subclasses, which supply prepare and onResponse. init
 * must run first so that context is set and the manager is registered with NetworkStateMonitor.
 * sendRequest then either hands its params map to HttpClient.send with this manager as the target,
 * or answers at once through onResponse when offline.
 */
package com.evdenor.manager

import android.content.Context
import http.HttpClient
import kotlin.jvm.internal.j_2
import network.ApiResponse

abstract class BaseRequestManager {
    var context: Context? = null

    abstract fun prepare()

     /**
      * Only the first call takes effect; later calls with another context are ignored and do not
      * register the manager again.
      */
     open fun init(context: Context) {
        if (this.context == null) {
            this.context = context
             NetworkStateMonitor.setContext(context)
             NetworkStateMonitor.addConnectivityListener(this)
        }
    }

    @Synchronized
    fun sendRequest(requestParams: Map<String, Any?>?) {
        if (NetworkStateMonitor.isNetworkAvailable()) {
            if (requestParams == null) {
                j_2.Y0(2, "PIOReqM request params unavailable")
                return
            }
            if (!requestParams.containsKey(
                    "httpRequestType"
                )
            ) {
                j_2.Y0(2, "PIOReqM request type unavailable")
                return
            }
            if (!requestParams.containsKey(
                    "httpRequestUrl"
                )
            ) {
                j_2.Y0(2, "PIOReqM request url unavailable")
                return
            }
            j_2.Y0(2, "PIOReqM s Request now in progress")
            HttpClient.send(context, requestParams, this)
        } else {
            // Offline requests never reach HttpClient; the subclass gets a synthetic response with
            // status -1, on the caller's thread.
            val response = ApiResponse(6)
            response.message = "No internet connection available"
            response.statusCode = -1
            onResponse(response)
        }
    }

     abstract fun onResponse(response: ApiResponse)
}
