package app.state

/** A screen's content state: initial, loading, loaded (SuccessState), empty or failed (ErrorState). */
typealias UiState = PromoEvent
