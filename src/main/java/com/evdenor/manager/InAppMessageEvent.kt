package com.evdenor.manager

import android.net.Uri

/** An in-app message as the fetch response lists it, before its content is loaded. */
class InAppMessageEvent {
    var id: String? = null
    var eventType: String = ""
    var startTs: String? = null
    var expiryTs: String? = null
    var actionUri: Uri? = null

    override fun toString(): String = "InAppMessageEvent(id=$id, eventType=$eventType, actionUri=$actionUri)"
}
