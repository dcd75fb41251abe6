package com.dorredor.android.core_ui.compose.component

import kotlin.jvm.functions.Function1
import kotlin.Unit

/**
 * Shared stateless callback for places that need a function of a2.b0_2 but no action.
 */
object NoOpConsumer : Function1<a2.b0_2, Unit> {

    // Ignores its argument.
    override fun invoke(it: a2.b0_2) {
    }
}
