/*
 * Sets a semantics property on the receiver through y1.t_2.f. It uses contentDescription, or
 * fallbackText when contentDescription is null.
 */
package com.dorredor.android.core_ui.compose.component

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import kotlin.jvm.internal.Lambda

class ContentDescriptionSemantics(
    val kind: Int,
    val contentDescription: String?,
    val fallbackText: String?
) : Lambda<Unit>(1), (SemanticsPropertyReceiver) -> Unit {

    /**
     * If both strings are null, null is what gets passed on.
     */
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        when (kind) {
            0 -> {
                y1.t_2.f(receiver, contentDescription ?: fallbackText)
            }
            else -> {
                y1.t_2.f(receiver, contentDescription ?: fallbackText)
            }
        }
    }
}
