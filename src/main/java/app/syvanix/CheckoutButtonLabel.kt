/*
 * Shows the checkout button's content: the continue-to-checkout text when not loading, or a
 * progress spinner while loading.
 */
package app.syvanix

import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dorredor.android.dortatia.R

@Composable
fun CheckoutButtonLabel(isLoading: Boolean) {
    if (!isLoading) {
        Text(text = stringResource(id = R.string.continue_to_checkout))
    } else {
        // The fixed 16 dp size keeps the spinner small enough to sit inside the button.
        CircularProgressIndicator(
            modifier = Modifier.size(16.dp),
        )
    }
}
