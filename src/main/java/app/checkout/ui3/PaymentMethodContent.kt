/*
 * Draws the payment row shown when no payment information is on file: a default icon, a fixed
 * message, and a trailing add icon. The add icon turns into a small spinner while a payment URL is
 * being retrieved. The whole column calls onSelect on tap, but only when the state marks it
 * clickable. State flags also bring in an inline error and a call to a0 that carries the dialog
 * title, message and dismiss strings along with onAddPayment. Everything is driven by
 * UICheckoutOrderPayment, so the callbacks have an effect only through new state from the caller.
 */
package app.checkout.ui3

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.room.migration.bundle.a0
import checkout.model.UICheckoutOrderPayment
import com.dorredor.android.dortatia.R
import components.Text
import feedback.ErrorText
import modifiers.thenIf
import palette.AccentColor
import palette.RippleColor

@Composable
fun PaymentMethodContent(state: UICheckoutOrderPayment, onSelect: () -> Unit, onAddPayment: () -> Unit) {
    Column(horizontalAlignment = Alignment.CenterHorizontally, modifier = Modifier
        .fillMaxWidth()
        .background(MaterialTheme.colors.surface)
        .thenIf(state.isClickable, Modifier.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = rememberRipple(color = RippleColor),
            onClick = onSelect
        ))
        .padding(horizontal = 16.dp, vertical = 18.dp)) {
        Row(verticalAlignment = Alignment.Bottom) {
            Icon(painter = painterResource(id = R.drawable.ic_default_payment), contentDescription = null, modifier = Modifier.size(24.dp))
            Text(text = stringResource(R.string.no_payment_info), modifier = Modifier
                .weight(1f)
                .padding(horizontal = 12.dp))
            if (state.isRetrievingPaymentUrl) {
                // The spinner is sized at 18dp, smaller than the 24dp icon it replaces.
                CircularProgressIndicator(modifier = Modifier.size(18.dp), color = AccentColor, strokeWidth = 2.dp)
            } else {
                Icon(painter = painterResource(id = R.drawable.ic_add_circle), contentDescription = null, modifier = Modifier.size(24.dp), tint = AccentColor)
            }
        }
        if (state.showError) {
            // A start padding of 36dp lines the error up under the message: 24dp of icon plus the
            // text's 12dp padding.
            ErrorText(modifier = Modifier.padding(start = 36.dp, top = 8.dp), errorMsg = stringResource(id = R.string.payment_inline_error))
        }
        if (state.showDialog) {
            // This is reached only while showDialog is true, so it is composed again on every
            // recomposition until the state clears the flag.
            a0(
                R.string.no_payment_dialog_title, R.string.no_payment_dialog_message, onAddPayment, R.string.dialog_dismiss
            )
        }
    }
}
