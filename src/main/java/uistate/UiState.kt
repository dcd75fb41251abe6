package uistate

/** The product screen's content state: loading, loaded (LoadedResult) or failed (UiFailure). */
typealias UiState = app.locationtracking.SlotList
