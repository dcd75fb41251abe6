/*
 * Renders text through one of three TextComposables calls chosen by kind: 0 for HeadingText, 1 for
 * BodyText, and anything else for CaptionText. All three get the same text, modifier, fontSize and
 * alignment, plus the stored changed or'd with 1 through w_2.E1, and changedFlags. The changeFlags
 * parameter of invoke is ignored.
 */
package com.dorredor.android.core_ui.compose.component

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda
import typography.TextComposables
import androidx.compose.ui.text.style.TextAlign

class StyledTextLambda2(
    val text: String?,
    val modifier: Modifier,
    val fontSize: Long,
    val textStyle: TextAlign?,
    val changed: Int,
    val changedFlags: Int,
    // Selects which text composable this lambda renders
    val kind: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changeFlags: Int) {
        when (kind) {
            0 -> TextComposables.HeadingText(
                text, modifier, fontSize, textStyle, composer,
                com.google.crypto.tink.internal.w_2.E1(changed or 1), changedFlags
            )
            1 -> TextComposables.BodyText(
                text, modifier, fontSize, textStyle, composer,
                com.google.crypto.tink.internal.w_2.E1(changed or 1), changedFlags
            )
            else -> TextComposables.CaptionText(
                text, modifier, fontSize, textStyle, composer,
                com.google.crypto.tink.internal.w_2.E1(changed or 1), changedFlags
            )
        }
    }
}
