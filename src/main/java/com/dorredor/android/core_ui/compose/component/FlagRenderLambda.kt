/*
 * Holds an enabled flag, an item list and a click callback as a two-argument composable callback,
 * which renders one of three calls chosen by kind. Kind 0 calls showMenuDialog, kind 1 calls
 * showMenu, and any other kind goes to w_2.t. Each receives changed or'd with 1 through w_2.E1,
 * and the int argument passed to invoke is never read.
 */
package com.dorredor.android.core_ui.compose.component

import androidx.compose.runtime.Composer
import dialogs.MenuDialogComposables
import kotlin.jvm.internal.Lambda
import menu.MenuComposables

class FlagRenderLambda(
    val enabled: Boolean,
    val items: List<*>,
    val onClick: () -> Unit,
    val changed: Int,
    // Selects which composable this lambda renders
    val kind: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, intValue: Int) {
        when (kind) {
            0 -> MenuDialogComposables.showMenuDialog(
                enabled, items, onClick, composer, com.google.crypto.tink.internal.w_2.E1(changed or 1)
            )
            1 -> MenuComposables.showMenu(
                enabled, items, onClick, composer, com.google.crypto.tink.internal.w_2.E1(changed or 1)
            )
            else -> com.google.crypto.tink.internal.w_2.t(
                enabled, items, onClick, composer, com.google.crypto.tink.internal.w_2.E1(changed or 1)
            )
        }
    }
}
