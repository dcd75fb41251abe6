package com.evdenor.manager

/**
 * Gets the body of a response that ResponseDispatcher hands out as text. onSuccess and onFailure
 * pass it on to the other hooks, so a listener overrides whichever pair it uses.
 */
interface DeepLinkListener {
    fun onSuccess(response: String?) {
        onResponse(response)
        onSysLinkRequestSucceeded(response)
        onBadgeUpdated(response)
    }

    fun onFailure(response: String?) {
        onSysLinkRequestFailed(response)
        onBadgeReset(response)
    }

    fun onResponse(response: String?) {}

    fun onSysLinkRequestSucceeded(message: String?) {}

    fun onSysLinkRequestFailed(message: String?) {}

    fun onBadgeUpdated(source: String?) {}

    fun onBadgeReset(source: String?) {}
}
