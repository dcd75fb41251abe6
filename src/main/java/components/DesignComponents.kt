package components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.filters.FilterAndSortOptionState
import com.dorredor.android.dortatia.R
import androidx.navigation.NavController

/** Limits content to a readable width on wide screens and centres it. */
fun Modifier.contentWidth(): Modifier = fillMaxWidth().wrapContentWidth(Alignment.CenterHorizontally).widthIn(max = 600.dp)

@Composable
fun AppDivider(modifier: Modifier = Modifier) {
    Divider(modifier = modifier)
}

/** A row with an icon and a label that takes the clicks of the given modifier. */
@Composable
fun IconLabelButton(
    @DrawableRes iconRes: Int,
    modifier: Modifier = Modifier,
    label: @Composable () -> Unit,
) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        Icon(painter = painterResource(iconRes), contentDescription = null)
        Spacer(Modifier.width(8.dp))
        label()
    }
}

/** The top bar of a screen: its title and a back button that pops the navigator's back stack. */
@Composable
fun ScreenTopBar(title: String, navigator: NavController) {
    TopAppBar(
        title = { Text(text = title) },
        navigationIcon = {
            IconButton(onClick = { navigator.popBackStack() }) {
                Icon(Icons.Filled.ArrowBack, contentDescription = null)
            }
        },
    )
}

/** The filter-and-sort top bar: back, the title, and "Clear all" while there is something to clear. */
@Composable
fun FilterAndSortTopBar(onBack: () -> Unit, state: FilterAndSortOptionState, onClearAll: () -> Unit) {
    TopAppBar(
        title = { Text(text = stringResource(R.string.filter_and_sort_screen_title)) },
        navigationIcon = {
            IconButton(onClick = onBack) {
                Icon(Icons.Filled.ArrowBack, contentDescription = null)
            }
        },
        actions = {
            if (state.isClearAllVisible) {
                TextButton(onClick = onClearAll, modifier = Modifier.padding(end = 8.dp)) {
                    Text(text = stringResource(R.string.filter_and_sort_screen_clear_all))
                }
            }
        },
    )
}
