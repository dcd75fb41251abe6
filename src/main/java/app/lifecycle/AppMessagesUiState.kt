package app.lifecycle

import app.config2.ServiceStatus

/**
 * What the app-message screen shows: the message's title and text, and the label of its one
 * button.
 */
data class AppMessagesUiState(
    val serviceStatus: ServiceStatus,
    val title: String,
    val message: String,
    val primaryButtonText: String,
)
