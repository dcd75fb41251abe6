/*
 * Provides three composable slot bodies chosen by kind, all reading one int state. Kind 0 turns
 * the state value into a spacer height. Kind 1 passes the tabs and an indicator position derived
 * from the state to CoroutineLauncher.tabIndicator. Any other kind shows a UiText through
 * CoroutineLauncher.textLabel with a restyled body text and a callback remembered against the
 * state. Each branch casts its arguments differently, so the kind must match what the caller
 * passes.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.categories

import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.c_2
import androidx.compose.ui.platform.g1_2
import app.messaging3.AppConstants
import androidx.compose.foundation.lazy.LazyItemScope
import app.modifier.ModifierCompanion
import app.reflect.CoroutineLauncher
import app.text.TextStyle
import app.text.font.FontWeights
import app.theme.ThemeColors
import androidx.compose.material.Typography
import app.ui.compose2.TextStyles
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import app.ui.effects.UiText
import app.units.ScreenDensity
import app.util.HashUtils
import kotlin.jvm.internal.Lambda

class SlotContent(
    private val selectedTabState: MutableIntState<*>,
    private val kind: Int
) : Lambda<Any?>(3), (Any?, Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val modifier = ModifierCompanion.DEFAULT
        val selectedTabState = this.selectedTabState
        when (kind) {
            0 -> {
                val spacerScope = p1 as LazyItemScope
                val composer = p2 as Composer
                // (changed and 0x51) == 0x10 holds when bit 4 is set and bits 0 and 6 are clear.
                val changed = (p3 as Number).toInt()
                // Skip when the change flags report nothing new
                if ((changed and 0x51) == 0x10) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                val localDensity = g1_2.e
                // The state value goes through toDp of the ScreenDensity consumed from the
                // composition.
                val height = ((composer as Composer).consume(localDensity) as ScreenDensity)
                    .toDp((selectedTabState.value as Number).toInt())
                a_2.d(c_2.g(modifier, height), composer, 0)
                return Unit
            }
            1 -> {
                val tabs = p1 as List<*>
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // The indicator position comes from the state and is passed with the tabs and flag
                // 8.
                val selectedIndex = CoroutineLauncher.indicatorPosition(selectedTabState)
                CoroutineLauncher.tabIndicator(tabs, selectedIndex, composer, 8)
                return Unit
            }
        }
        // Every kind other than 0 and 1 lands here and needs a UiText first argument.
        val text = p1 as UiText
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        val dirty = if ((changed and 0xE) == 0) {
            changed or (if ((composer as Composer).changed(text)) 4 else 2)
        } else {
            changed
        }
        // 0x5B keeps bits 0, 1, 3, 4 and 6, and 18 (0x12) means the text slot holds 2 (unchanged)
        // with bit 4 set. Only then, while skipping, is the label left as is.
        if ((dirty and 0x5B) == 18) {
            val composerImpl = composer as Composer
            if (composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
                return Unit
            }
        }
        val fillModifier = c_2.f(modifier)
        val localTextStyles = TextStyles.LocalTextStyle
        val composerImpl = composer as Composer
        val bodyStyle = (composerImpl.consume(localTextStyles) as Typography).bodyStyle
        // The current Typography's body style is copied with ThemeColors.MESSAGE_TEXT and
        // FontWeights.ACCENT, with the other arguments left at 0 or null.
        val style = TextStyle.copyWith(
            16777210,
            ThemeColors.MESSAGE_TEXT,
            0L,
            0L,
            0L,
            null,
            bodyStyle,
            null,
            FontWeights.ACCENT,
            null,
            null,
            null
        )
        val label = text.asString(composer)
        // Keyed on the state object, HashUtils.newCallback makes a new callback when the state
        // changed or the slot holds AppConstants.EMPTY; otherwise the remembered one is reused.
        composerImpl.startReplaceableGroup(1157296644)
        val stateChanged = composerImpl.changed(selectedTabState)
        val remembered = composerImpl.rememberedValue()
        val onTextLayout = if (stateChanged || remembered === AppConstants.EMPTY) {
            HashUtils.newCallback(selectedTabState, 29, composerImpl)
        } else {
            remembered
        }
        composerImpl.endReplaceableGroup()
        CoroutineLauncher.textLabel(
            fillModifier,
            label,
            null,
            null,
            null,
            0,
            false,
            0,
            onTextLayout as (Any?) -> Any?,
            style,
            null,
            null,
            composer,
            6,
            0,
            3324
        )
        return Unit
    }
}
