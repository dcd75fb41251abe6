/*
 * Draws the user-credit row of the order summary: a credit icon, the resolved label, then either
 * an apply button or the applied amount, with an optional error line underneath. Every value comes
 * from UICheckoutOrderUserCredit, and the only output is the onApply callback. The row switches
 * from button to amount only when the caller supplies a new state with isApplied set.
 */
package app.checkout.ui3

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import buttons.ApplyButton
import checkout.model.UICheckoutOrderUserCredit
import com.dorredor.android.dortatia.R
import components.Text
import feedback.ErrorText

@Composable
fun CreditSummaryContent(state: UICheckoutOrderUserCredit, onApply: () -> Unit) {
    Column(horizontalAlignment = Alignment.CenterHorizontally, modifier = Modifier
        .fillMaxWidth()
        .background(MaterialTheme.colors.surface)
        .padding(horizontal = 16.dp, vertical = 18.dp)) {
        Row(verticalAlignment = Alignment.Bottom) {
            Image(painter = painterResource(id = R.drawable.ic_user_credit), contentDescription = null, modifier = Modifier.size(20.dp), contentScale = ContentScale.Fit)
            // weight(1f) gives the label all the width left over after the icon and the trailing
            // button or amount.
            Text(text = state.label.resolveComposable(), modifier = Modifier
                .weight(1f)
                .padding(horizontal = 12.dp))

            // Before credit is applied, the button's enabled and loading looks come straight from
            // the state flags.
            if (!state.isApplied) {
                ApplyButton(enabled = state.isEnable, isLoading = state.isLoading, text = stringResource(R.string.order_summary_apply), contentDescription = stringResource(R.string.accessibility_apply_user_credit), onClick = onApply)
            } else {
                // Applied credit reads as a deduction. For example, an amount of "5.00" displays
                // as "-5.00", because the string is joined as given with no formatting.
                Text(text = "-" + state.amount)
            }
        }
        state.errorMessage?.let {
            // A start padding of 32dp lines the error up under the label: 20dp of icon plus the
            // label's 12dp padding.
            ErrorText(modifier = Modifier.padding(start = 32.dp, top = 8.dp), errorMsg = it.resolveComposable())
        }
    }
}
