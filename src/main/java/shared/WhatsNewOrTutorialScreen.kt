/*
 * Shows a headline, a swipeable pager of picture pages with a page counter, and a column of
 * buttons taken from the model, and reports the page in view from an effect. Items and buttons are
 * filtered by type from the model, and the pager's page count, the counter and the reports all
 * read the same filtered item list. The back handler is set up before anything else, so it applies
 * even while there is no model.
 */
package shared

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.model.UIWhatsNewButton
import app.ui.model.UIWhatsNewItem
import app.ui.model.UIWhatsNewModel

/**
 * The what's-new or tutorial pages (written plainly: the original composable exists nowhere).
 * Each page shown is reported to [onPageShown] with its title and text; the buttons carry their
 * own actions; back runs [onBack].
 */
@Composable
fun WhatsNewOrTutorialScreen(
    state: UIWhatsNewModel?,
    onPageShown: (String, String) -> Unit,
    onBack: () -> Unit,
) {
    // Registered before the null check so back is still handled when the model has not arrived.
    BackHandler(onBack = onBack)
    // With no model nothing is drawn, but the back handler above stays active.
    if (state == null) return
    val context = LocalContext.current
    val items = state.items.filterIsInstance<UIWhatsNewItem>()
    // The page count lambda reads the filtered items, so a list with no items gives a pager with
    // no pages.
    val pagerState = rememberPagerState(pageCount = { items.size })
    // Keyed on the current page and the items, the effect runs at first composition for page 0 and
    // again after each swipe; getOrNull skips the report when the index is past the list, as with
    // no items.
    LaunchedEffect(pagerState.currentPage, items) {
        items.getOrNull(pagerState.currentPage)?.let {
            onPageShown(it.title.resolve(context), it.subtitle.resolve(context))
        }
    }
    Column(
        modifier = Modifier.fillMaxSize().padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        state.headline?.let {
            Text(it.resolve(context), style = MaterialTheme.typography.headlineSmall)
        }
        // weight(1f) gives the pager whatever height is left after the headline, counter and
        // buttons.
        HorizontalPager(state = pagerState, modifier = Modifier.weight(1f)) { page ->
            val item = items[page]
            Column(
                modifier = Modifier.fillMaxSize(),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center,
            ) {
                Image(
                    painter = painterResource(item.imageRes),
                    contentDescription = null,
                    modifier = Modifier.fillMaxWidth().height(240.dp),
                )
                Text(
                    item.title.resolve(context),
                    style = MaterialTheme.typography.titleLarge,
                    textAlign = TextAlign.Center,
                    modifier = Modifier.padding(top = 16.dp),
                )
                Text(
                    item.subtitle.resolve(context),
                    style = MaterialTheme.typography.bodyMedium,
                    textAlign = TextAlign.Center,
                    modifier = Modifier.padding(top = 8.dp),
                )
            }
        }
        // The counter is one-based: page index 1 of three items shows "2 / 3"; with no items it
        // shows "1 / 0".
        Text(
            "${pagerState.currentPage + 1} / ${items.size}",
            style = MaterialTheme.typography.labelMedium,
            modifier = Modifier.padding(vertical = 8.dp),
        )
        // Buttons are stacked in model order, all full width; entries that are not
        // UIWhatsNewButton are skipped.
        state.buttons.filterIsInstance<UIWhatsNewButton>().forEach { button ->
            val label = button.label.resolve(context)
            @Suppress("UNCHECKED_CAST")
            val action = button.action as () -> Unit
            // isPrimary picks a filled button, otherwise an outlined one; both run the same cast
            // action directly on click.
            if (button.isPrimary) {
                Button(onClick = action, modifier = Modifier.fillMaxWidth()) { Text(label) }
            } else {
                OutlinedButton(onClick = action, modifier = Modifier.fillMaxWidth()) { Text(label) }
            }
        }
    }
}
