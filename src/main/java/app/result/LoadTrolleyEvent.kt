package app.result

/**
 * The blocking operation is over: its progress goes away.
 */
object LoadTrolleyEvent : AuthUiState()
