/*
 * Receives the result of a device token request and passes it to every registered
 * ResponseListener: status 200 or 202 goes to onResponseSuccess, and any other status goes to
 * onResponseError. The listener list is created in the init block after init(context) runs, so it
 * is non-null once construction ends.
 */
package com.evdenor.manager

import android.content.Context
import android.util.Log
import kotlin.jvm.internal.j_2
import network.ApiResponse
import java.util.concurrent.CopyOnWriteArrayList

class DeviceTokenRequestManager constructor(context: Context) : BaseRequestManager() {
    @JvmField
    var listeners: CopyOnWriteArrayList<ResponseListener>? = null

    companion object {
        @JvmField
        var instance: DeviceTokenRequestManager? = null
    }

    init {
        init(context)
        // The list is created here only if init(context) has not already assigned one, so an
        // existing list is never replaced.
        if (listeners == null) {
            listeners = CopyOnWriteArrayList()
        }
    }

    override fun prepare() {}

    override fun onResponse(response: ApiResponse) {
        val status: Int = response.statusCode
        j_2.Y0(
            Log.DEBUG,
            "[PIODPReqm] Response received - Response: " +
                    response.body as String?
        )
        listeners?.let { l ->
            for (listener in l) {
                // Only 200 and 202 count as success. For example, a 201 or a 204 response reaches
                // onResponseError.
                if (status == 200 || status == 202) {
                    j_2.Y0(
                        Log.VERBOSE,
                        "PIODPReqM oS " +
                                response.body as String?
                    )
                    listener.onResponseSuccess(response)
                } else {
                    j_2.Y0(
                        Log.VERBOSE,
                        "PIODPReqM oF " +
                                response.body as String?
                    )
                    j_2.Y0(
                        Log.DEBUG,
                        "[PIODPReqM] Device Token Not updated. Error: " +
                                response.body as String?
                    )
                    listener.onResponseError(response)
                }
            }
        }

    }
}
