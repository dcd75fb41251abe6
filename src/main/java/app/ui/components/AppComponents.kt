/*
 * Small Compose building blocks: a top bar with a title text and caller-supplied navigation icon
 * and actions, a close icon button, and a selectable option card. The card takes the click on its
 * whole surface and draws a primary-coloured border only when selected.
 */
package app.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

@Composable
fun AppTopBar(
    title: String,
    navigationIcon: @Composable () -> Unit,
    actions: @Composable RowScope.() -> Unit = {},
) {
    TopAppBar(title = { Text(text = title) }, navigationIcon = navigationIcon, actions = actions)
}

@Composable
fun CloseIconButton(onClick: () -> Unit) {
    IconButton(onClick = onClick) {
        // contentDescription is null, so the icon gives screen readers no label.
        Icon(Icons.Filled.Close, contentDescription = null)
    }
}

/** A card with a radio button and a title, for one option of a selection; the whole card takes the click. */
@Composable
fun RadioButtonEventCallback(
    modifier: Modifier = Modifier,
    method: Any?,
    isSelected: Boolean,
    onClick: () -> Unit,
    titleContent: @Composable () -> Unit,
) {
    // clickable and testTag are chained onto the caller's modifier. The tag embeds method's string
    // form: a method whose text is A gives option-A, and a null method gives option-null.
    Card(
        modifier = modifier.clickable(onClick = onClick).testTag("option-$method"),
        border = if (isSelected) BorderStroke(2.dp, MaterialTheme.colors.primary) else null,
    ) {
        Row(modifier = Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            // onClick is null, so the radio button handles no click of its own and the card's
            // clickable does the selecting.
            RadioButton(selected = isSelected, onClick = null)
            titleContent()
        }
    }
}
