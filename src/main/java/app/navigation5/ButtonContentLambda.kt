/*
 * Draws a focusable label inside a column, in one of three variants chosen by kind. Each invoke
 * first applies the recomposition skip check. It then builds a modifier from focusRequester,
 * remembers a FocusChangeLambda for focusTarget inside a replaceable group, and chains that
 * listener onto the modifier before drawing. Kind 0 draws through TextComposable.text with a style
 * built from theme typography, while kind 1 and every other kind draw through ButtonLabels.label.
 * The three fields are fixed at construction and read again on every recomposition.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.navigation5

import androidx.compose.foundation.layout.c_2
import androidx.compose.ui.focus.a_2
import buttons.ButtonLabels
import com.dorredor.android.dortatia.R
import com.google.crypto.tink.internal.w_2
import composition.ComposerHolder
import app.reflect.CoroutineLauncher
import focus.FocusRequester
import font.FontWeight
import kotlin.jvm.internal.Lambda
import layout.ColumnScope
import app.ui.compose2.TextComposable
import app.ui.compose2.ThemeColors
import app.ui.compose2.ThemeColorsLocal
import androidx.compose.runtime.Composer
import style.TextAlign
import text.TextStyle
import theme.AppTheme
import app.lordania.ModifierCompanion

/**
 * Lambda<Unit>(3) declares arity three, matching the ColumnScope, Composer and Int parameters of
 * Function3. No branch reads columnScope.
 */
class ButtonContentLambda(
    @JvmField val focusRequester: FocusRequester,
    @JvmField val focusTarget: FocusRequester,
    @JvmField val kind: Int,
) : Lambda<Unit>(3), Function3<ColumnScope, Composer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(columnScope: ColumnScope, composer: Composer, changed: Int) {
        // When rememberedValue() returns this exact object, the branches below treat the slot as
        // holding no listener yet and store a new one.
        val empty = ComposerHolder.empty
        val companion = ModifierCompanion.INSTANCE
        when (kind) {
            0 -> {
                // Skip when the inputs are unchanged and the composer allows it.
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val modifier = a_2.k(c_2.f(companion), focusRequester)
                val composerImpl = composer as Composer
                // Remembers the focus listener, keyed on focusTarget.
                composerImpl.startReplaceableGroup(1157296644)
                val targetChanged = composerImpl.changed(focusTarget)
                var remembered = composerImpl.rememberedValue()
                // A new listener is built only on the first pass or when changed() reports a
                // focusTarget different from the one recorded last time. Otherwise the stored
                // instance is reused, so a_2.i receives the same lambda across recompositions.
                if (targetChanged || remembered === empty) {
                    remembered = FocusChangeLambda(focusTarget, 2)
                    composerImpl.updateRememberedValue(remembered)
                }
                // This must pair with the startReplaceableGroup above on every path, and nothing
                // returns between the two calls.
                composerImpl.endReplaceableGroup()
                // The slot value is typed Any?, so this cast throws ClassCastException if the slot
                // holds anything that is not a (Any?) -> Unit.
                val focusModifier = a_2.i(modifier, remembered as (Any?) -> Unit)
                val baseStyle = AppTheme.typography(composerImpl).buttonLabel
                val weight = FontWeight.emphasis
                // labelStyle starts from the typography buttonLabel style and sets
                // FontWeight.emphasis plus the textColor read from CoroutineLauncher.current for
                // this composer.
                val labelStyle = TextStyle.copyWith(
                    16777210, CoroutineLauncher.current(composerImpl).textColor, 0L, 0L, 0L, null,
                    baseStyle, null, weight, null, null, null,
                )
                TextComposable.text(
                    w_2.v1(R.string.login_signup_button, composerImpl), focusModifier,
                    AppTheme.colors(composerImpl).buttonText(), 0L, null, null, null, 0L, null, TextAlign(3), 0L, 0,
                    false, 0, 0, null, labelStyle, composerImpl, 0, 0, 65016,
                )
            }

            1 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // The label is read only after the skip check, so a skipped recomposition does not
                // look it up.
                val label = w_2.v1(R.string.incentive_dialog_signup_login_button, composer)
                val modifier = a_2.k(c_2.f(companion), focusRequester)
                val composerImpl = composer as Composer
                composerImpl.startReplaceableGroup(1157296644)
                val targetChanged = composerImpl.changed(focusTarget)
                var remembered = composerImpl.rememberedValue()
                if (targetChanged || remembered === empty) {
                    remembered = FocusChangeLambda(focusTarget, 8)
                    composerImpl.updateRememberedValue(remembered)
                }
                composerImpl.endReplaceableGroup()
                // This passes 0L in the colour position, where the else branch passes its accent
                // colour.
                ButtonLabels.label(
                    0, 12, 0L, composer, a_2.i(modifier, remembered as (Any?) -> Unit), null, TextAlign(3), label,
                )
            }

            else -> {
                // Every kind other than 0 and 1 lands here, for example 2 or -1.
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val label = w_2.v1(R.string.guest_browsing_button, composer)
                val colorsLocal = ThemeColorsLocal.localColors
                val composerImpl = composer as Composer
                // consume reads the ThemeColors provided through ThemeColorsLocal.localColors at
                // this point in the composition. The cast throws if a value of another type was
                // provided.
                val colour = (composerImpl.consume(colorsLocal) as ThemeColors).accent()
                val modifier = a_2.k(c_2.f(companion), focusRequester)
                composerImpl.startReplaceableGroup(1157296644)
                val targetChanged = composerImpl.changed(focusTarget)
                var remembered = composerImpl.rememberedValue()
                if (targetChanged || remembered === empty) {
                    remembered = FocusChangeLambda(focusTarget, 9)
                    composerImpl.updateRememberedValue(remembered)
                }
                composerImpl.endReplaceableGroup()
                ButtonLabels.label(
                    0, 8, colour, composer, a_2.i(modifier, remembered as (Any?) -> Unit), null, TextAlign(3), label,
                )
            }
        }
    }
}
