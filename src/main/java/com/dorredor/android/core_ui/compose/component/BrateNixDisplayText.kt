/*
 * Extension-call form that forwards this shopping method to BrateNixSelectorKt.toDisplayText.
 */
package com.dorredor.android.core_ui.compose.component

import com.dorredor.android.core_models.shopping_mode.BrateNix

fun BrateNix.toDisplayText(): String = BrateNixSelectorKt.toDisplayText(this)
