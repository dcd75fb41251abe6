/*
 * Draws the tappable estimated-total pill as one accessibility node whose spoken text is the
 * caller's description. The part after the label is chosen from the ClickableState.
 */
package app.shoppinglist5

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.accessibility2.CurrencyFormats
import com.dorredor.android.dortatia.R

/** The estimated-total pill's content: the label and the total, a progress indicator while loading, or "Unavailable". */
@Composable
fun EstimatedPillContent(onClick: () -> Unit, contentDescription: String, state: ClickableState) {
    // clearAndSetSemantics drops the semantics of the label, total and spinner, so a screen reader
    // reads only contentDescription, and that text must carry the total or state itself. Because
    // clickable comes before padding, the padded area is tappable too.
    Row(
        modifier = Modifier
            .clickable(onClick = onClick)
            .clearAndSetSemantics { this.contentDescription = contentDescription }
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(text = stringResource(R.string.list_estimated_total_lbl), style = MaterialTheme.typography.body2)
        // An 8 dp gap separates the label from the total, the error text or the spinner.
        Spacer(Modifier.width(8.dp))
        // Any state other than SuccessState or ErrorState shows the 16 dp spinner, so a new state
        // type is drawn as loading.
        when (state) {
            is SuccessState -> Text(
                text = CurrencyFormats.formatCurrency(state.total),
                style = MaterialTheme.typography.body2.copy(fontWeight = FontWeight.Bold),
            )
            is ErrorState -> Text(text = stringResource(R.string.list_estimated_pill_error), style = MaterialTheme.typography.body2)
            else -> CircularProgressIndicator(modifier = Modifier.size(16.dp), strokeWidth = 2.dp)
        }
    }
}
