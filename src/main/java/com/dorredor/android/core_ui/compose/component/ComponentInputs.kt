package com.dorredor.android.core_ui.compose.component

fun ComponentInput.toUiState(): ComponentModel = BrateNixSelectorKt.toUiState(this)

fun toComponentState(input: ComponentInput): ComponentModel = input.toUiState()
