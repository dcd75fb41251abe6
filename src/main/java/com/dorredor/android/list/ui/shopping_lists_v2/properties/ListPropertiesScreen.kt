/*
 * A stateless create-list form: it draws a ListPropertiesState and turns each input into a
 * ListPropertiesAction. The caller owns the state, so the typed name, the chosen colour, errors
 * and loading all show only what the next state says. While isLoading is true, a progress dialog
 * is drawn over the whole Scaffold.
 */
package com.dorredor.android.list.ui.shopping_lists_v2.properties

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.listproperties.CreateErrorReason
import app.listproperties.HintColour
import app.listproperties.HintType
import app.listproperties.ListColour
import app.listproperties.ListPropertiesAction
import app.listproperties.ListPropertiesState
import app.listproperties.OnCancelClicked
import app.listproperties.OnColourChanged
import app.listproperties.OnDoneClicked
import app.listproperties.OnNameChanged
import app.listproperties.OnTextFocusChanged
import com.dorredor.android.dortatia.R

/**
 * The create list form: the name field with its hint or error, the colour choice and the create
 * button. Every input goes to [onAction] (the view model's onAction). While the list is created a
 * dialog that cannot be dismissed covers the screen.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ListPropertiesScreen(
    state: ListPropertiesState,
    onAction: (ListPropertiesAction) -> Unit,
) {
    // The Scaffold's inner padding is applied before the form's own 16.dp, so the form starts
    // below the top bar.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.list_properties_screen_title_create_list)) },
                navigationIcon = {
                    IconButton(onClick = { onAction(OnCancelClicked.INSTANCE) }) {
                        // Cancel only sends OnCancelClicked; closing the screen is up to whoever
                        // handles that action.
                        Icon(Icons.Filled.Close, contentDescription = stringResource(R.string.cancel_this_step))
                    }
                }
            )
        }
    ) { padding ->
        Column(
            modifier = Modifier.fillMaxSize().padding(padding).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // The field shows state.listName, so typed text appears only once the caller writes
            // OnNameChanged back into the state. isError follows hintColor, while the error text
            // follows showHint and hintType, so the red outline and the message can differ.
            OutlinedTextField(
                value = state.listName,
                onValueChange = { onAction(OnNameChanged(it)) },
                modifier = Modifier.fillMaxWidth().onFocusChanged { onAction(OnTextFocusChanged(it.isFocused)) },
                label = { Text(stringResource(R.string.list_properties_textfield_label_list_name)) },
                isError = state.hintColor == HintColour.ERROR,
                supportingText = if (state.showHint && state.hintType == HintType.ERROR_EMPTY) {
                    { Text(stringResource(R.string.list_properties_accessibility_error_enter_name)) }
                } else {
                    // Any hint other than ERROR_EMPTY, or a hidden hint, leaves the supporting
                    // text slot empty.
                    null
                },
                singleLine = true
            )
            LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // Colours are listed in the enum's declaration order, and the index sent with
                // OnColourChanged is the position in that order, so state.colourIndex must count
                // the same way.
                itemsIndexed(ListColour.values().toList()) { index, colour ->
                    Image(
                        painter = painterResource(colour.iconRes),
                        contentDescription = colour.name,
                        modifier = Modifier
                            .size(40.dp)
                            .then(
                                if (index == state.colourIndex) {
                                    // The selected colour gets a 2.dp ring in the primary colour;
                                    // an index that matches no position rings none.
                                    Modifier.border(BorderStroke(2.dp, MaterialTheme.colorScheme.primary), CircleShape)
                                } else {
                                    // Unselected colours get no ring. Size, tap area and the 8.dp
                                    // inner padding are the same for both, so every icon draws in
                                    // 24.dp inside a 40.dp target.
                                    Modifier
                                }
                            )
                            .clickable { onAction(OnColourChanged(index)) }
                            .padding(8.dp)
                    )
                }
            }
            // An error line appears only while state.error is set, and goes away once the state
            // clears it.
            state.error?.let { error ->
                Text(
                    text = stringResource(
                        when (error) {
                            // The when is used as an expression, so it must cover every
                            // CreateErrorReason; a new reason will not compile here until it is
                            // mapped to a string.
                            CreateErrorReason.LISTS_LIMIT_REACHED -> R.string.list_properties_error_lists_limit_reached
                            CreateErrorReason.NO_NETWORK -> R.string.list_properties_error_no_network
                            CreateErrorReason.ON_CREATE -> R.string.list_properties_error_general
                        }
                    ),
                    color = MaterialTheme.colorScheme.error
                )
            }
            // Disabled while loading, so OnDoneClicked cannot be sent again while the list is
            // being created.
            Button(
                onClick = { onAction(OnDoneClicked.INSTANCE) },
                enabled = !state.isLoading,
                modifier = Modifier.fillMaxWidth()
            ) {
                Text(stringResource(R.string.list_properties_button_label_create_list))
            }
        }
    }
    // Drawn after the Scaffold, so the dialog sits above the whole form.
    if (state.isLoading) {
        // Neither back nor an outside tap closes it; it goes when isLoading is false again.
        Dialog(onDismissRequest = {}, properties = DialogProperties(false, false)) {
            // The Surface gives the dialog its background and rounded shape.
            Surface(shape = MaterialTheme.shapes.medium) {
                Row(
                    modifier = Modifier.padding(24.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(16.dp)
                ) {
                    CircularProgressIndicator()
                    Text(stringResource(R.string.list_properties_creating_list))
                }
            }
        }
    }
}
