/*
 * Replays one of three selectable-row composables with the same label, Boolean, callback and flag
 * arguments. Kind 0 draws a ToggleRow, kind 1 a CheckboxRow and any other kind a RadioButtonRow.
 * The type flags are forwarded with the low bit set, and typeDefault is passed as given.
 */
package com.dorredor.android.core_ui.compose.component

import androidx.compose.runtime.Composer
import com.google.crypto.tink.internal.w_2
import kotlin.jvm.internal.Lambda
import selectable.SelectableRows

class SwitchableTextLambda(
    val composable: String,
    val styleRes: Boolean,
    val variant: () -> Unit,
    val type: Int,
    val typeDefault: Int,
    val kind: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> SelectableRows.ToggleRow(composable, styleRes, variant, composer, w_2.E1(type or 1), typeDefault)
            1 -> SelectableRows.CheckboxRow(composable, styleRes, variant, composer, w_2.E1(type or 1), typeDefault)
            else -> SelectableRows.RadioButtonRow(composable, styleRes, variant, composer, w_2.E1(type or 1), typeDefault)
        }
    }
}
