/*
 * Holds every argument of a delivery dialog call, among them a SlotList, a MessageDialogConfig and
 * ten callbacks, so invoke can forward them with the composer to a_2.e.
 */
package app.address

import androidx.compose.runtime.Composer
import androidx.room.migration.bundle.a_2
import app.locationtracking.SlotList
import com.dorredor.android.core_ui.dialog.MessageDialogConfig
import com.google.crypto.tink.internal.w_2

internal class DeliveryDialogContent(
    private val isPrimary: Boolean,
    private val isSecondary: Boolean,
    private val state: SlotList,
    private val title: String,
    private val message: String,
    private val dialogConfig: MessageDialogConfig,
    private val isDestructive: Boolean,
    private val onConfirm: () -> Unit,
    private val onSelect: (Any?) -> Unit,
    private val onDismiss: () -> Unit,
    private val onChange: (Any?) -> Unit,
    private val onRetry: () -> Unit,
    private val onCancel: () -> Unit,
    private val onSlot: (Any?) -> Unit,
    private val onBack: () -> Unit,
    private val onExtra: () -> Unit,
    private val onAction: (Any?) -> Unit,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changed: Int) {
        // The changed argument is not read; changedFlags gains its lowest bit and, like
        // defaultFlags, goes through w_2.E1, whereas AddressItemContent passes its second flag
        // word unchanged.
        a_2.e(
            isPrimary,
            isSecondary,
            state,
            title,
            message,
            dialogConfig,
            isDestructive,
            onConfirm,
            onSelect,
            onDismiss,
            onChange,
            onRetry,
            onCancel,
            onSlot,
            onBack,
            onExtra,
            onAction,
            composer,
            w_2.E1(changedFlags or 1),
            w_2.E1(defaultFlags)
        )
    }
}
