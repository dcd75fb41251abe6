/*
 * Keeps an image, a scale and two flag values, and on each invoke passes them with the composer to
 * DrawScaledRect.
 */
package com.dorredor.android.core_ui.compose.component

import com.google.crypto.tink.internal.w_2
import e1.ImageSource
import androidx.compose.runtime.Composer
import app.ui.helpers.DrawScaledRect

class DrawScaledRectContent(
    val image: ImageSource,
    val scale: Float,
    val index: Int,
    val mask: Int
) :
    Function2<@ParameterName(name = "target") Composer, @ParameterName(name = "\$changed") Int, Unit> {
    /**
     * The changed value p2 is not used. index has bit 0 set before it is passed on, so 6 becomes
     * 7.
     */
    override fun invoke(target: Composer, p2: Int) {
        DrawScaledRect(
            image,
            scale,
            target,
            w_2.E1(index or 1),
            mask
        )
    }
}
