package com.evdenor.manager

/** Whether any of the app's activities is showing. */
enum class AppState2 {
    OPEN,
    CLOSED,
}
