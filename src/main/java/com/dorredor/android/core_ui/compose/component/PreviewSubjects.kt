/*
 * Holds three small composables: an info icon in a given tint, a confirmation dialog driven by
 * three state flows, and a close button for the shopping-method tooltip.
 */
package com.dorredor.android.core_ui.compose.component

import androidx.compose.foundation.layout.Row
import androidx.compose.material.AlertDialog
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.dorredor.android.dortatia.R
import kotlinx.coroutines.flow.StateFlow

// The components that the previews of ComposableSlots show.

/** An info icon in the given tint. */
@Composable
fun TintedContent(modifier: Modifier?, tint: Long, contentDescription: String?) {
    // A null modifier falls back to the empty Modifier, and the Long is read as packed colour
    // bits.
    Icon(Icons.Filled.Info, contentDescription, modifier ?: Modifier, Color(tint.toULong()))
}

/** A dialog asking to confirm, shown while [shown] holds true; [onShown] runs once it shows. */
@Composable
fun ConfirmationDialog(
    message: StateFlow<*>,
    loading: StateFlow<*>,
    shown: StateFlow<*>,
    onConfirm: () -> Unit,
    onCancel: () -> Unit,
    onShown: () -> Unit,
    title: String?,
    confirmText: String?,
    dismissible: Boolean,
) {
    // The flows are star-typed, so each value is only compared with true or shown through
    // toString.
    val isShown by shown.collectAsState()
    val isLoading by loading.collectAsState()
    val text by message.collectAsState()
    // Any value other than true, including null, hides the dialog.
    if (isShown == true) {
        // Keyed on Unit, so onShown runs once each time the dialog enters composition; if shown
        // goes false and then true again, it runs again.
        LaunchedEffect(Unit) { onShown() }
        // Closing depends on the shown flow: a back press or outside tap only calls onCancel when
        // dismissible, and the dialog stays until shown stops being true.
        AlertDialog(
            onDismissRequest = { if (dismissible) onCancel() },
            title = title?.let { { Text(text = it) } },
            text = text?.let { { Text(text = it.toString()) } },
            confirmButton = {
                TextButton(onClick = onConfirm, enabled = isLoading != true) {
                    // With no confirmText the platform's OK string is used.
                    Text(text = confirmText ?: stringResource(android.R.string.ok))
                }
            },
            dismissButton = {
                TextButton(onClick = onCancel) { Text(text = stringResource(android.R.string.cancel)) }
            },
        )
    }
}

/** The shopping method tooltip's close button. */
@Composable
fun BrateNixTooltip(onClose: () -> Unit) {
    Row {
        IconButton(onClick = onClose) {
            // The icon carries its own description because it is the button's only content.
            Icon(painterResource(R.drawable.ic_close_circle), stringResource(R.string.shopping_method_close_tooltip_accessibility))
        }
    }
}
