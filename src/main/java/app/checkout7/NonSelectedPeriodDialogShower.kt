/*
 * Asks the checkout screen to show the non-selected-period dialog by sending a message-dialog
 * navigation event through the owner's event channel.
 */
package app.checkout7

import app.checkout.dialog.DefaultValueProvider
import com.dorredor.android.core_ui.dialog.MessageDialogConfig
import com.dorredor.android.core_ui.dialog.NonSelectedPeriodBaggingDialogType

class NonSelectedPeriodDialogShower(private val owner: CheckoutViewModel) {
    suspend fun show() {
        // The send suspends while the channel cannot accept the event, so the dialog request is
        // never dropped.
        owner.eventChannel.send(
            CheckoutMessageDialogNavigate(
                MessageDialogConfig(
                    NonSelectedPeriodBaggingDialogType,
                    null,
                    DefaultValueProvider.trueDefault25,
                    6,
                ),
            ),
        )
    }
}
