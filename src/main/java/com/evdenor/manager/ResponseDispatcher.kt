/*
 * Sends an ApiResponse to the listeners it holds, choosing its behaviour by an integer type fixed
 * when the object is built. Type 0 keeps a list of DeepLinkListener and asks for the crash-report
 * URL. Type 1 treats its list elements as ResponseListener. Type 2 serves the message center and
 * creates its list on the first addCallback. Other types hold a single DeepLinkListener. callbacks
 * is typed Any? because it holds either a list or a single listener, and onResponse, addCallback
 * and removeCallback cast it to match the type.
 */
package com.evdenor.manager

import android.content.Context
import android.text.TextUtils
import android.util.Log
import http.ApiResponse
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.jvm.internal.j_2

class ResponseDispatcher : BaseRequestManager {
    companion object {
        @JvmField
        var instance: ResponseDispatcher? = null

        @JvmField
        var pushInstance: ResponseDispatcher? = null

        @JvmField
        var engagementInstance: ResponseDispatcher? = null

        @JvmField
        var messageCenterInstance: ResponseDispatcher? = null

        /**
         * Builds the type-2 dispatcher on the first call and returns that same object afterwards.
         * Later calls ignore the context.
         */
        @JvmStatic
        fun getMessageCenter(context: Context): ResponseDispatcher {
            if (messageCenterInstance == null) {
                messageCenterInstance =
                    ResponseDispatcher(context, 2)
            }
            return messageCenterInstance!!
        }

        // The form in which the in-app message's web view client (WebViewCallbackClient mode 4) calls getMessageCenter.
        @JvmStatic
        fun f(context: Context): ResponseDispatcher = getMessageCenter(context)

    }

    /**
     * Fixed at construction and read by every branch in this class.
     */
    @JvmField
    val type: Int

    /**
     * Holds a CopyOnWriteArrayList for list types, so listeners can be added or removed while
     * onResponse iterates over a snapshot. Other types hold the listener itself.
     */
    @JvmField
    var callbacks: Any? = null


    @Suppress("UNCHECKED_CAST")
    constructor(context: Context, type: Int) {
        this.type = type
        when(type){
            2 -> {
                super.init(context)
            }
            else -> {
                super.init(context)
                if (callbacks == null) {
                    callbacks = CopyOnWriteArrayList<DeepLinkListener>()
                }
            }
        }
    }

    /**
     * Skips init, so context and callbacks stay unset until init is called.
     */
    constructor(type: Int) {
        this.type = type
    }

    /**
     * Only type 0 builds the callback list when init is called later.
     */
    override fun init(context: Context) {
        when (type) {
            0 -> {
                super.init(context)
                if (callbacks == null) {
                    callbacks = CopyOnWriteArrayList<DeepLinkListener>()
                }
            }
            else -> {
                super.init(context)
            }
        }

    }

    override fun prepare() {

    }


    @Suppress("UNCHECKED_CAST")
    override fun onResponse(response: ApiResponse) {
        when(type){
            0 -> {
                // A null list (type 0 built without init) means no listener is called.
                val clbs = callbacks as MutableList<DeepLinkListener>?
                clbs?.forEach { callback: DeepLinkListener ->
                    if (response.statusCode == 200 || response.statusCode == 202) {
                        j_2.Y0(Log.DEBUG, "PIOCRReqM oS " + response.payload as String?)
                        callback.onSuccess(response.payload as String?)
                    } else {
                        j_2.Y0(Log.WARN, "PIOCRReqM oF " + response.payload as String?)
                        callback.onFailure(response.payload as String?)
                    }
                }
            }
            1 -> {
                j_2.Y0(
                    Log.DEBUG,
                    "[PIOEngagement] Response received for engagement - Response: " + response.payload as String?
                )
                // Type 1 passes the whole ApiResponse rather than the payload text.
                val clbs = callbacks as MutableList<ResponseListener>?
                clbs?.forEach { callback: ResponseListener ->
                    if (response.statusCode == 200 || response.statusCode == 202) {
                        j_2.Y0(Log.VERBOSE, "PIOEngReqM oS " + response.payload as String?)
                        callback.onSuccess(response)
                    } else {
                        j_2.Y0(Log.VERBOSE, "PIOEngReqM oF " + response.payload as String?)
                        j_2.Y0(Log.DEBUG, "[PIOEngagement] Engagement Not Reported. Error: " + response.payload as String?
                        )
                        callback.onFailure(response)
                    }
                }
            }
             2 -> {
                 val clbs = callbacks as MutableList<DeepLinkListener>?
                 clbs?.forEach { callback: DeepLinkListener ->
                     if (response.statusCode == 202 || response.statusCode == 200) {
                         callback.onSuccess(response.payload as String?)
                     } else {
                         callback.onFailure(response.payload as String?)
                     }
                 }
            }
            else -> {
                if (response.statusCode == 200) {
                    // The safe cast gives null when callbacks still holds the list made in the
                    // constructor, and then nothing is called.
                    val callback = callbacks as? DeepLinkListener
                    callback?.onSuccess(response.payload as String?)
                } else {
                    val callback = callbacks as? DeepLinkListener
                    callback?.onFailure(response.payload as String?)
                }
            }
        }
    }

    /**
     * Type 0 asks for the crash-report URL. Every other type gets the message-center badge URL.
     */
    fun getRequestUrl(): String? {

        when(type){
            0 -> {
                return ConfigManager.getRequestUrl(MessageType.TYPE_CRASH_REPORT)
            }
            else -> {
                return getInboxMessageCenterUrl()
            }
        }
    }

    /**
     * Returns null when no URL is configured or the URL is empty. Otherwise it appends the device
     * id as the only query parameter, e.g. "<url>?di=<deviceId>".
     */
    private fun getInboxMessageCenterUrl(): String? {
        val messageType = MessageType.TYPE_MSG_CENTER_BADGE
        if (!messageType.equals(messageType)) {
            j_2.Y0(
                Log.VERBOSE,
                "PIOConfM cMCBU Invalid requestType: $messageType"
            )
            return null
        }
        val url: String? =
            ConfigManager.getRequestUrl(MessageType.TYPE_MSG_CENTER_BADGE)
        if (TextUtils.isEmpty(url)) {
            return null
        } else {
            // Runs before getDeviceId is read. A dispatcher made with the type-only constructor
            // and never initialized has no context, so !! throws here.
            DeviceRegistrationManager.init(context!!)
            val urlBuilder = StringBuilder()
            urlBuilder.append(url)
            urlBuilder.append("?")
            urlBuilder.append("di=" + DeviceRegistrationManager.getDeviceId())
            j_2.Y0(
                Log.VERBOSE,
                "PIOConfM cIAMCU url: $urlBuilder"
            )
            return urlBuilder.toString()

        }
    }

    // The forms in which the in-app message's web view client (WebViewCallbackClient mode 4) calls this dispatcher.
    val a: Context get() = context!!

    fun h(listener: DeepLinkListener) = addCallback(listener)

    /**
     * Forwards the request parameters to the inherited sendRequest.
     */
    fun e(requestParams: Map<String, Any?>) = sendRequest(requestParams)

    @Suppress("UNCHECKED_CAST")
    fun addCallback(object_: DeepLinkListener){
        when(type){
            0, 1 -> {
                // Types 0 and 1 add nothing while init has not built the list. A listener already in
                // the list is not added again.
                val clbs = callbacks as MutableList<DeepLinkListener?>?
                if (clbs == null) {
                    j_2.Y0(
                        Log.WARN,
                        "PIOCRReqM rCL call init first"
                    )
                } else {
                    if (!clbs.contains(object_)) {
                        (callbacks as MutableList<DeepLinkListener?>).add(object_)
                    }
                }
            }
            2 -> {
                // Type 2 creates its list on demand, so the message-center dispatcher accepts
                // listeners even when the constructor made none.
                if (callbacks == null) {
                    callbacks = CopyOnWriteArrayList<DeepLinkListener>()
                }
                val callbacks = callbacks as MutableList<DeepLinkListener?>?
                if (!callbacks!!.contains(object_)) {
                    callbacks.add(object_)
                }
            }
            else -> {
                // Any earlier listener, or the list made by the constructor, is replaced.
                this.callbacks = object_
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun removeCallback(object_: DeepLinkListener){
        val clbs = callbacks as? MutableList<Any?>
        clbs?.remove(object_)
        if (callbacks === object_) callbacks = null
    }
}
