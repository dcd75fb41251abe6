/*
 * Replays a NonProductListItem call as a (Composer, Int) lambda. The callbacks are passed in a
 * different order from the constructor. flagsA and flagsB each go through w_2.E1 to form the two
 * trailing integer arguments.
 */
package app.checkout.ui4

import androidx.compose.runtime.Composer
import app.shoppinglist.dao.AccessibilityUtils
import app.shoppinglist5.NonProduct
import com.google.crypto.tink.internal.w_2

class ListScreenContent2(
    val width: Int,
    val height: Int,
    val flagsA: Int,
    val flagsB: Int,
    val item: NonProduct,
    val onLeading: () -> Unit,
    val onTrailing: () -> Unit,
    val onFocus: (Any?) -> Unit,
    val onScroll: (Any?) -> Unit,
    val onClick: (Any?, Any?) -> Unit,
    val onLongClick: (Any?, Any?) -> Unit,
    val onValue: (Any?, Any?) -> Unit,
    val onHover: (Any?, Any?) -> Unit,
    val enabled: Boolean
) : (Composer, Int) -> Unit {
    /**
     * Argument order matters here: onClick, onLongClick, onFocus, onValue, onLeading, onTrailing,
     * onHover, then onScroll. Only flagsA has bit 0 forced on before w_2.E1, while flagsB is
     * passed through unchanged.
     */
    override fun invoke(composer: Composer, changed: Int) {
        AccessibilityUtils.NonProductListItem(
            width,
            height,
            item,
            enabled,
            onClick,
            onLongClick,
            onFocus,
            onValue,
            onLeading,
            onTrailing,
            onHover,
            onScroll,
            composer,
            w_2.E1(flagsA or 1),
            w_2.E1(flagsB)
        )
    }
}
