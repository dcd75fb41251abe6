/*
 * Accepts a TextLayoutResult callback argument and does nothing with it.
 */
package app.ui.cart

import androidx.compose.ui.text.TextLayoutResult

object IgnoreArgLambda : Function1<TextLayoutResult, Unit> {
    override fun invoke(it: TextLayoutResult) { /* intentionally empty */ }
}
