/*
 * Holds the arguments of TextComposables.StyledText as a two-argument composable callback. invoke
 * passes text, modifier, fontSize, alignment, changed and changedFlags through unchanged. It
 * applies w_2.E1 to changedTwo or'd with 1 and passes changedThree last, and the int argument of
 * invoke is never read.
 */
package com.dorredor.android.core_ui.compose.component

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda
import typography.TextComposables
import androidx.compose.ui.text.style.TextAlign

class TextRenderLambda(
    val text: String?,
    val modifier: Modifier,
    val fontSize: Long,
    val textStyle: TextAlign?,
    val changed: Int,
    val changedFlags: Int,
    val changedTwo: Int,
    val changedThree: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, intValue: Int) {
        TextComposables.StyledText(
            text,
            modifier,
            fontSize,
            textStyle,
            changed,
            changedFlags,
            composer,
            com.google.crypto.tink.internal.w_2.E1(changedTwo or 1),
            changedThree
        )
    }
}
