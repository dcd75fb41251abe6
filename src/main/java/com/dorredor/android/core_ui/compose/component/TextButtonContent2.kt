/*
 * Row content that renders a UiText label in one of three ways chosen by variant. Variants 0 and 1
 * show the resolved text with a remembered semantics block and the theme typography's labelStyle
 * with FontWeights.emphasis; any other value passes the text with no modifier or style. Variant 0
 * accepts a null text and shows an empty string. Variants 1 and above assert that text is non-null
 * and throw NullPointerException otherwise.
 */
package com.dorredor.android.core_ui.compose.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import app.ui.effects.UiText
import fonts.FontWeights
import kotlin.jvm.internal.Lambda
import shared.ComposeHelpers
import text.TextStyles
import theme.Texts
import theme.ThemeTypography
import theme.TypographyLocals

@OptIn(InternalComposeApi::class)
class TextButtonContent2 : Lambda<Unit>, Function3<RowScope, Composer, Int, Unit> {
    val variant: Int
    val text: UiText?

    constructor(text: UiText?, flags: Int, variant: Int) : super(3) {
        this.variant = variant
        this.text = text
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(rowScope: RowScope, composer: Composer, changed: Int) {
        val empty = Composer.Empty
        when (variant) {
            0 -> {
                // 0x51 covers bits 0, 4 and 6 of changed; only bit 4 set (value 16) together with
                // a skipping composer leaves the previous output in place.
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Resolution sits in its own replaceable group, so a null text, which skips
                // resolve, does not shift the slots that follow.
                composer.startReplaceableGroup(1666544026)
                val label = text?.resolve(composer)
                composer.endReplaceableGroup()
                composer.startReplaceableGroup(1157296644)
                // composer.changed(label) compares the label with the last composition; a new
                // semantics block comes from ComposeHelpers.rememberLambda when the label differs
                // or the slot is still Composer.Empty, and otherwise rememberedValue is reused.
                val labelChanged = composer.changed(label)
                val remembered = composer.rememberedValue()
                val semantics = if (labelChanged || remembered === empty) ComposeHelpers.rememberLambda(label, 19, composer) else remembered
                composer.endReplaceableGroup()
                Texts.text(
                    label ?: "", Modifier.semantics(false, semantics as SemanticsPropertyReceiver.() -> Unit),
                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TextStyles.copyStyle(
                        16777211, 0L, 0L, 0L, 0L, null,
                        (composer.consume(TypographyLocals.LocalTypography) as ThemeTypography).labelStyle, null,
                        FontWeights.emphasis, null, null, null
                    ),
                    composer, 0, 0, 65532
                )
            }
            1 -> {
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // !! throws NullPointerException for a null text; apart from that and the key 20
                // passed to rememberLambda, this branch matches variant 0.
                val label = text!!.resolve(composer)
                composer.startReplaceableGroup(1157296644)
                val labelChanged = composer.changed(label)
                val remembered = composer.rememberedValue()
                val semantics = if (labelChanged || remembered === empty) ComposeHelpers.rememberLambda(label, 20, composer) else remembered
                composer.endReplaceableGroup()
                Texts.text(
                    label, Modifier.semantics(false, semantics as SemanticsPropertyReceiver.() -> Unit),
                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TextStyles.copyStyle(
                        16777211, 0L, 0L, 0L, 0L, null,
                        (composer.consume(TypographyLocals.LocalTypography) as ThemeTypography).labelStyle, null,
                        FontWeights.emphasis, null, null, null
                    ),
                    composer, 0, 0, 65532
                )
            }
            else -> {
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Passes null for both the modifier and the style slots that variants 0 and 1
                // fill.
                Texts.text(
                    text!!.resolve(composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 0, 0, 131070
                )
            }
        }
    }
}
