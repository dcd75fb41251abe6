/*
 * Kotlin forwards to BrateNixSelectorKt; toComponentState is the plain-function form of the
 * toUiState extension.
 */
package com.dorredor.android.core_ui.compose.component

import com.dorredor.android.core_models.shopping_mode.BrateNix

fun ComponentInput.toUiState(): ComponentModel = BrateNixSelectorKt.toUiState(this)

fun toComponentState(input: ComponentInput): ComponentModel = input.toUiState()

fun BrateNix.toSelectorItem(): BrateNixSelectorItem = BrateNixSelectorKt.toSelectorItem(this)
