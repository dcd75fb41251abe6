/*
 * Composes a clickable slot whose content ComposeSlotContent builds from the stored UiText. Both
 * modes go through renderContent, which skips when it can and otherwise calls
 * AccessibilityUtils.ClickableContent.
 */
package com.dorredor.android.core_ui.compose.component

import app.shoppinglist.dao.AccessibilityUtils
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.google.android.play.core.assetpacks.p0_2
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import kotlin.Unit
import app.ui.effects.UiText

class ComposeSlotLambda(
    val content: Function0<Unit>,
    val changedFlags: Int,
    val dataSource: UiText,
    val mode: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        when (mode) {
            // Both branches call the same method, and the mode split happens inside renderContent.
            0 -> renderContent(composer, changed)
            else -> renderContent(composer, changed)
        }
    }

    fun renderContent(composer: Composer, changed: Int) {
        // Nothing is emitted when the masked changed value equals 2 and the composer is skipping.
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Mode 0 passes no modifier, while other modes pass one from layout.a_2.u. The group key,
        // the bits taken from changedFlags and the trailing constants also differ.
        // ComposeSlotContent receives the mode, so the content can differ too.
        if (mode == 0) {
            AccessibilityUtils.ClickableContent(
                content,
                null,
                false,
                null,
                null,
                p0_2.C(composer, -1988942524, ComposeSlotContent(dataSource, changedFlags, 0)),
                composer,
                changedFlags shr 15 and 14 or 805306368,
                510
            )
        } else {
            AccessibilityUtils.ClickableContent(
                content,
                androidx.compose.foundation.layout.a_2.u(Modifier, 0.0f, 0.0f, 10f, 0.0f, 11),
                false,
                null,
                null,
                p0_2.C(composer, 1608104417, ComposeSlotContent(dataSource, changedFlags, 1)),
                composer,
                changedFlags shr 6 and 14 or 805306416,
                508
            )
        }
    }
}
