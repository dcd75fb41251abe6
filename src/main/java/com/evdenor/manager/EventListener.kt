package com.evdenor.manager

/**
 * Gets every event that EventManager tracks. Listeners override the one hook that suits them;
 * onEvent hands the event to each of the others.
 */
interface EventListener {
    fun onEvent(event: PIOEvent) {
        onInAppEvent(event)
        onAppOpenEvent(event)
        onEventTracked(event)
    }

    fun onInAppEvent(event: PIOEvent) {}

    fun onAppOpenEvent(event: PIOEvent) {}

    fun onEventTracked(event: PIOEvent) {}
}
