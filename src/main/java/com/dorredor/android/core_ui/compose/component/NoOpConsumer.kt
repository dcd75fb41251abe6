package com.dorredor.android.core_ui.compose.component

import kotlin.jvm.functions.Function1
import kotlin.Unit
import androidx.compose.ui.text.TextLayoutResult

/**
 * Shared stateless callback for places that need a function of TextLayoutResult but no action.
 */
object NoOpConsumer : Function1<TextLayoutResult, Unit> {

    // Ignores its argument.
    override fun invoke(it: TextLayoutResult) {
    }
}
