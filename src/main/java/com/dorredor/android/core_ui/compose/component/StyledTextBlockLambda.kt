/*
 * Replays one of seven TextComponents composables with the same captured label, modifier, colour,
 * style and alignment. The generic invoke unpacks the Composer and change int and defers to the
 * typed overload. That overload picks the composable by variant and passes the arguments in one
 * fixed order shared by every branch.
 */
package com.dorredor.android.core_ui.compose.component

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda
import text.TextComponents
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign

/** Recomposition callback for the text composables; [variant] selects which one is drawn. */
class StyledTextBlockLambda(
    val label: String,
    val modifier: Modifier,
    val color: Long,
    val textStyle: TextStyle,
    val fontFamily: TextAlign,
    val changedFlags: Int,
    val defaultFlags: Int,
    val variant: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Takes textStyle before color, the reverse of the primary constructor. It fixes variant at 0,
     * so the instance draws DisplayText.
     */
    constructor(
        label: String,
        modifier: Modifier,
        textStyle: TextStyle,
        color: Long,
        fontFamily: TextAlign,
        changedFlags: Int,
        defaultFlags: Int,
    ) : this(label, modifier, color, textStyle, fontFamily, changedFlags, defaultFlags, 0)

    /**
     * Anything other than a Composer and a Number throws ClassCastException here.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        invoke(p1 as Composer, (p2 as Number).toInt())
        return Unit
    }

    /**
     * The changed argument is not read. Every branch derives its flags from changedFlags with bit
     * 0 set, e.g. 2 becomes 3, and passes defaultFlags as captured.
     */
    fun invoke(composer: Composer, changed: Int) {
        when (variant) {
            0 -> TextComponents.DisplayText(
                com.google.crypto.tink.internal.w_2.E1(changedFlags or 1), defaultFlags, color, composer, modifier, textStyle, fontFamily, label,
            )
            // Variants 1 to 5 map in turn to Headline, Title, Subtitle, Body and Caption. Any
            // value above 5, or a negative one, falls through to LabelText.
            1 -> TextComponents.HeadlineText(
                com.google.crypto.tink.internal.w_2.E1(changedFlags or 1), defaultFlags, color, composer, modifier, textStyle, fontFamily, label,
            )
            2 -> TextComponents.TitleText(
                com.google.crypto.tink.internal.w_2.E1(changedFlags or 1), defaultFlags, color, composer, modifier, textStyle, fontFamily, label,
            )
            3 -> TextComponents.SubtitleText(
                com.google.crypto.tink.internal.w_2.E1(changedFlags or 1), defaultFlags, color, composer, modifier, textStyle, fontFamily, label,
            )
            4 -> TextComponents.BodyText(
                com.google.crypto.tink.internal.w_2.E1(changedFlags or 1), defaultFlags, color, composer, modifier, textStyle, fontFamily, label,
            )
            5 -> TextComponents.CaptionText(
                com.google.crypto.tink.internal.w_2.E1(changedFlags or 1), defaultFlags, color, composer, modifier, textStyle, fontFamily, label,
            )
            else -> TextComponents.LabelText(
                com.google.crypto.tink.internal.w_2.E1(changedFlags or 1), defaultFlags, color, composer, modifier, textStyle, fontFamily, label,
            )
        }
    }
}
