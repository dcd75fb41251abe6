/*
 * Fills the accessibility semantics of one address item: a click action while it can still be
 * picked, the hint once it is checked, and a list of custom actions, each an AddressItemAction
 * handing item to onLabelClick or onAction.
 */
package app.address

import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.SemanticsPropertiesKt
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.onClick
import com.dorredor.android.core_models.delivery.UserDeliveryAddressItem

@Suppress("UNCHECKED_CAST")
internal class AddressSemanticsBlock(
    private val isDisabled: Boolean,
    private val isEnabled: Boolean,
    private val isChecked: Boolean,
    private val label: String,
    private val hint: String,
    private val onLabelClick: (UserDeliveryAddressItem?) -> Unit,
    private val item: UserDeliveryAddressItem,
    private val actionLabel: String,
    private val onAction: (UserDeliveryAddressItem?) -> Unit
) : Function1<SemanticsPropertyReceiver, Unit> {

    override fun invoke(semantics: SemanticsPropertyReceiver) {
        if (!isDisabled && isEnabled && !isChecked) {
            // The Boolean cast holds because tags 0 to 2 make AddressItemAction return true.
            semantics.onClick(label, AddressItemAction(onLabelClick, item, 0) as () -> Boolean)
        }
        if (!isDisabled && isChecked) {
            SemanticsPropertiesKt.j(semantics, hint)
        }

        // actionLabel is always the first custom action; label follows only in the state that also
        // sets onClick, so an enabled, unchecked, not disabled item gets two and a checked one
        // gets one.
        val actions = buildList {
            var action = AddressItemAction(onAction, item, 1)
            add(CustomAccessibilityAction(actionLabel, action as () -> Boolean))

            if (!isDisabled && isEnabled && !isChecked) {
                action = AddressItemAction(onLabelClick, item, 2)
                add(CustomAccessibilityAction(label, action as () -> Boolean))
            }
        }

        semantics.customActions = actions
    }
}
