/*
 * Reads the view model's state flow as Compose state, so the screen redraws whenever a new state
 * is emitted, and builds its card list from that state's method list on each redraw. A tap does
 * nothing here but call the callback, so any selection or navigation that follows is up to the
 * caller.
 */
package selection

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.onboarding2.BrateNixViewModel
import app.shopping6.BrateNixType
import app.ui.model.UIBrateNixItem
import app.ui.model.UIOnboardingBrateNix
import com.dorredor.android.dortatia.R

/**
 * The onboarding shopping-method step: a card for each method the configuration offers; a tap
 * hands the method's type to [onSelect].
 */
@Composable
fun ShoppingMethodSelectionScreen(viewModel: BrateNixViewModel, onSelect: (BrateNixType) -> Unit) {
    // collectAsState starts from the flow's current value, so the first frame already has a state
    // to cast.
    val state by viewModel.stateFlow.collectAsState()
    // The cast expects the onboarding state type and throws ClassCastException for any other
    // state; entries of the method list that are not UIBrateNixItem are skipped and get no card.
    val methods = (state as UIOnboardingBrateNix).methodList.filterIsInstance<UIBrateNixItem>()
    Surface(modifier = Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.surface) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Text(
                text = stringResource(R.string.select_shopping_mode_title),
                style = MaterialTheme.typography.headlineSmall,
            )
            // Cards follow the order of the filtered list, so the order of the view model's list
            // is the order on screen.
            methods.forEach { method ->
                val talkback = stringResource(method.customTalkbackDescription)
                // mergeDescendants makes the card and its children one accessibility node,
                // described by the method's own talkback text instead of its visible texts read
                // one by one.
                Card(
                    modifier = Modifier
                        .fillMaxWidth()
                        .semantics(mergeDescendants = true) { contentDescription = talkback }
                        .clickable { onSelect(method.brateNixType) },
                ) {
                    Row(
                        modifier = Modifier.padding(16.dp),
                        horizontalArrangement = Arrangement.spacedBy(16.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The icon is marked decorative with a null description because the merged
                        // card description already names the method.
                        Image(painter = painterResource(method.imageRes), contentDescription = null, modifier = Modifier.size(32.dp))
                        Column {
                            Text(text = stringResource(method.title), style = MaterialTheme.typography.titleMedium)
                            Text(text = stringResource(method.description), style = MaterialTheme.typography.bodyMedium)
                        }
                    }
                }
            }
        }
    }
}
