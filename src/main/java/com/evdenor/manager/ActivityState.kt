package com.evdenor.manager

/** Where an activity is in its lifecycle, as ActivityLifecycleMonitor records it. */
enum class ActivityState {
    CREATED,
    STARTED,
    RESUMED,
    PAUSED,
    STOPPED,
    DESTROYED,
}
