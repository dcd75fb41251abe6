/*
 * Holds a fixed set of arguments as a two-argument composable callback that draws
 * SharedComposables.IconLabelContent with them when invoked.
 */
package com.dorredor.android.core_ui.compose.component

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda
import shared.SharedComposables

class ComponentBodyLambda(
    val modifier: Modifier,
    val badgeCount: Int?,
    val label: String?,
    val elevation: Float,
    val content: Function3<*, *, *, *>,
    val flags: Int,
    val changed: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    /**
     * The incoming changedFlags is ignored. It passes the stored flags or'd with 1 through w_2.E1,
     * and passes the stored changed value unchanged.
     */
    override fun invoke(composer: Composer, changedFlags: Int) {
        SharedComposables.IconLabelContent(
            modifier,
            badgeCount,
            label,
            elevation,
            content,
            composer,
            com.google.crypto.tink.internal.w_2.E1(flags or 1),
            changed
        )
    }
}
