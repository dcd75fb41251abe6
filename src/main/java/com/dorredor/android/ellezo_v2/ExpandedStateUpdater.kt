package com.dorredor.android.ellezo_v2

/**
 * Emits the expanded flag and stores it in the UI state
 */
class ExpandedStateUpdater(
    private val viewModel: ElleZoViewModel,
    private val expanded: Boolean
) {
    suspend fun update() {
        // The flag is emitted before the state copy is written, and the same value becomes
        // isSpecialsSelected.
        viewModel.isEndlessLoadingFlow.emit(expanded)
        viewModel.uiStateFlow.value = viewModel.uiStateFlow.value.copy(isSpecialsSelected = expanded)
    }
}
