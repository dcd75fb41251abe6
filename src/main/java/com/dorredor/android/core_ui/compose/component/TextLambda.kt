/*
 * Draws the text of a UiText with an accessibility description attached through semantics. Both
 * kinds build the description from the current Context and the resolved text, remember a semantics
 * block keyed on that description, and apply it through Modifier.semantics. Kind 0 hands the
 * modifier and the text to Headings.SectionHeading. Any other kind builds a style from the theme
 * typography with FontWeight.g and passes it, the modifier and the text to i0.j9_2.c.
 */
@file:OptIn(InternalComposeApi::class)

package com.dorredor.android.core_ui.compose.component

import accessibility.AccessibilityText
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import heading.Headings
import kotlin.jvm.internal.Lambda
import support.ComposeSupport
import app.ui.effects.UiText
import i0.c
import a2.b
import f2.g
import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

class TextLambda(
    val source: UiText,
    flags: Int,
    val kind: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // The branch returns early when the changed bits masked with 0xb equal 2 and the
                // composer can skip; source itself is not compared here.
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val description = AccessibilityText.describe(
                    composer.consume(LocalContext), source.resolveComposable(composer)
                )
                // The text is resolved again here, separately from the call that fed describe, and
                // that resolved value is what SectionHeading shows.
                val text = source.resolveComposable(composer)
                // Remembers the semantics block keyed on the description
                composer.startReplaceableGroup(1157296644)
                val descriptionChanged = composer.changed(description)
                val remembered = composer.rememberedValue()
                // The block is rebuilt on first composition, when rememberedValue returns
                // Composer.Empty, and whenever the description differs from the last composition.
                // Otherwise the remembered value is reused as it is.
                val semanticsBlock = if (descriptionChanged || remembered === Composer.Empty) {
                    ComposeSupport.rememberSemanticsBlock(description, 16, composer)
                } else {
                    remembered
                }
                composer.endReplaceableGroup()
                Headings.SectionHeading(
                    0, 28, 0L, composer,
                    Modifier.semantics(false, semanticsBlock as SemanticsPropertyReceiver.() -> Unit),
                    null, null, text
                )
            }
            else -> {
                // The skip rule is the same as in kind 0: mask 0xb equal to 2 while the composer
                // is skipping.
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val description = AccessibilityText.describe(
                    composer.consume(LocalContext), source.resolveComposable(composer)
                )
                composer.startReplaceableGroup(1157296644)
                val descriptionChanged = composer.changed(description)
                val remembered = composer.rememberedValue()
                val semanticsBlock = if (descriptionChanged || remembered === Composer.Empty) {
                    // Matches kind 0 except for the number passed to rememberSemanticsBlock, which
                    // is 21 here instead of 16.
                    ComposeSupport.rememberSemanticsBlock(description, 21, composer)
                } else {
                    remembered
                }
                composer.endReplaceableGroup()
                val modifier = Modifier.semantics(false, semanticsBlock as SemanticsPropertyReceiver.() -> Unit)
                // Unlike kind 0, this branch builds its own style from Typography.c with
                // FontWeight.g instead of leaving the look to SectionHeading.
                val style = TextStyle.b(
                    16777211, 0L, 0L, 0L, 0L, null, (composer.consume(i0.m9_2.b) as Typography).c, null, FontWeight.g,
                    null, null, null
                )
                // source is resolved a third time in this branch for the text argument, after the
                // two calls that fed the description.
                i0.j9_2.c(
                    source.resolveComposable(composer), modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, style, composer, 0, 0, 65532
                )
            }
        }
    }
}
