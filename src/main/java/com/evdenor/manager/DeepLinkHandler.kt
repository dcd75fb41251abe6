/*
 * Turns a deep-link response into an app action. onResponse parses mobileDeepLinkUrl and
 * webLinkUrl from JSON. When the executeRsysWebUrl preference is set it notifies listeners;
 * otherwise it opens the deep link, falling back to the web link. The handler removes itself from
 * the message center on both response and failure. The short-named members a, b and d forward to
 * shouldOpenWebUrl, notifyListeners and openUrl.
 */
package com.evdenor.manager

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import au.com.melmeren.point.net.engine.k1_2
import kotlin.jvm.internal.j_2
import org.json.JSONException
import org.json.JSONObject
import util.Utils
import java.util.concurrent.CopyOnWriteArrayList

class DeepLinkHandler(context: Context) : DeepLinkListener {
    val context: Context
    var deepLinkUrl: String? = null
    var webLinkUrl: String? = null
    val prefs: PersistenceManager
    /**
     * Created empty in init; nothing in this class adds entries to it.
     */
    var listeners: CopyOnWriteArrayList<Any?>? = null

    init {
        this.context = context
        prefs = PersistenceManager(context)
        if (listeners == null) {
            listeners = CopyOnWriteArrayList()
        }
    }

    // The forms in which the in-app message's web view client (WebViewCallbackClient mode 4) calls this handler.
    val a: Context get() = context

    fun a(): Boolean = shouldOpenWebUrl()

    fun b(success: Boolean) = notifyListeners(success)

    fun d(url: String?) = openUrl(url)

    /**
     * Defaults to false when the preference was never written, so the handler opens URLs itself.
     */
    fun shouldOpenWebUrl(): Boolean {
        return prefs.sharedPreferences
            .getBoolean("executeRsysWebUrl", false)
    }

    /**
     * With an empty list the loop is skipped and the call only logs the listener count.
     */
    fun notifyListeners(success: Boolean) {
        j_2.Y0(2, "PIORHH nL success: $success")
        val clientListeners = listeners
        if (clientListeners == null) {
            j_2.Y0(2, "PIORHH nL call init first")
            return
        }
        j_2.Y0(2, "PIORHH nL listener count: " + clientListeners.size)
        for (listener: Any? in clientListeners) {
            Utils.failIfNonNull(listener)
            j_2.Y0(2, "PIORHH nL listener: null")
            // a registered listener is always a null reference, so notifying it fails
            if (success) {
                throw NullPointerException()
            }
            throw NullPointerException()
        }
    }

    override fun onResponse(response: String?) {
        // Removed before any parsing, so the handler is detached even when the response is empty
        // or malformed.
        ResponseDispatcher.getMessageCenter(context).removeCallback(this)
        if (TextUtils.isEmpty(response)) {
            j_2.Y0(2, "PIORHH oS empty response received")
            if (shouldOpenWebUrl()) {
                notifyListeners(false)
            }
            return
        }
        try {
            val deeplinkObject: JSONObject = JSONObject(response)
            deepLinkUrl =
                k1_2.H0("mobileDeepLinkUrl", deeplinkObject)
            webLinkUrl =
                k1_2.H0("webLinkUrl", deeplinkObject)
            j_2.Y0(2, "PIORHH oS Deeplink: $deepLinkUrl, Weblink: $webLinkUrl")
            // The preference wins over the URLs: when it is set, neither URL is opened here and
            // only listeners are told. Otherwise the deep link comes before the web link, and if
            // both are empty nothing happens.
            if (shouldOpenWebUrl()) {
                notifyListeners(true)
            } else if (!TextUtils.isEmpty(deepLinkUrl)) {
                openUrl(deepLinkUrl)
            } else if (!TextUtils.isEmpty(webLinkUrl)) {
                openUrl(webLinkUrl)
            }
        } catch (exception: JSONException) {
            exception.printStackTrace()
            exception.message
            if (shouldOpenWebUrl()) {
                notifyListeners(false)
            }
        }
    }

    fun openUrl(url: String?) {
        val intent: Intent =
            Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // NEW_TASK lets the activity start from a non-activity context such as the application
        // context.
        intent.flags =
            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
        intent.addFlags(Intent.FLAG_ACTIVITY_RETAIN_IN_RECENTS)
        try {
            context.startActivity(intent)
        } catch (anfe: ActivityNotFoundException) {
            j_2.Y0(2, "Incorrect Custom URI link: $url")
            j_2.Y0(2, "PIORHH oU No application found to handle $url")
            j_2.Y0(2, "PIORHH oU " + anfe.message)
        }
    }

    override fun onFailure(response: String?) {
        j_2.Y0(2, "PIORHH oF reason: $response")
        ResponseDispatcher.getMessageCenter(context).removeCallback(this)
        if (shouldOpenWebUrl()) {
            notifyListeners(false)
        }
    }

    companion object {
        /**
         * Shared through f; this class never assigns it.
         */
        var instance: DeepLinkHandler? = null

        var f: DeepLinkHandler?
            get() = instance
            set(value) {
                instance = value
            }
    }
}
