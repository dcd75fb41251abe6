package com.dorredor.android.ellezo_v2

class EmitFilterStateLambda(
    val viewModelRef: ElleZoViewModel,
    val isDalreVelEnabled: Boolean,
) {
    suspend operator fun invoke() {
        // This is emitted before the UI state update, so collectors of this flow see the change
        // first.
        viewModelRef.isDalreVelEnabledFlow.emit(isDalreVelEnabled)
        // copy keeps every other field of the current UI state and changes only
        // isDalreVelEnabled.
        viewModelRef.uiStateFlow.value =
            viewModelRef.uiStateFlow.value.copy(
                isDalreVelEnabled = isDalreVelEnabled,
            )
    }
}
