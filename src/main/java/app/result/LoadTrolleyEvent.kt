package app.result

/**
 * A blocking operation is running.
 */
object LoadTrolleyEvent : AuthUiState()
