/*
 * Replays a NonProductEditRow call as a (Composer, Int) lambda, passing the stored item and
 * callbacks in constructor order, with enabled before onClick.
 */
package app.checkout.ui4

import androidx.compose.runtime.Composer
import app.shoppinglist.dao.AccessibilityUtils
import app.shoppinglist5.NonProduct
import com.google.crypto.tink.internal.w_2

class ListItemContentWrapper(
    val item: NonProduct,
    val onCheck: (Any?, Any?) -> Unit,
    val onDelete: (Any?, Any?) -> Unit,
    val onEdit: () -> Unit,
    val onDismiss: () -> Unit,
    val onChange: (Any?, Any?) -> Unit,
    val enabled: Boolean,
    val onClick: (Any?) -> Unit,
    val flags: Int
) : (Composer, Int) -> Unit {
    /**
     * The changed parameter goes unused. The last argument is w_2.E1 applied to flags with bit 0
     * set, so it is computed the same way on every call.
     */
    override fun invoke(composer: Composer, changed: Int) {
        AccessibilityUtils.NonProductEditRow(
            item,
            onCheck,
            onDelete,
            onEdit,
            onDismiss,
            onChange,
            enabled,
            onClick,
            composer,
            w_2.E1(flags or 1)
        )
    }
}
