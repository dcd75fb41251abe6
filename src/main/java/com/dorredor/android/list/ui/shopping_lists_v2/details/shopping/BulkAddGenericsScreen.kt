/*
 * Shows one multi-line text field for writing list items and saves it through BulkAddViewModel.
 * The field's text is local Compose state seeded from viewModel.text, and each edit passes through
 * onTextChanged, whose return value becomes the shown text. Notifications and the field limit
 * warning come from the collected ContentState; saving and dismissing replace only the
 * notification through setNotification. On save the view model's text is split into trimmed lines
 * and chunks and handed to writeListItems on the IO dispatcher. Closing sends to pendingInputs
 * whether the text differs from the existing items. Analytics record one state event on entry and
 * one action event whenever an error notification appears.
 */
package com.dorredor.android.list.ui.shopping_lists_v2.details.shopping

import analytics2.AnalyticsData
import analytics2.AnalyticsKind
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.shoppinglist5.BulkAddViewModel
import app.shoppinglist5.ContentState
import app.shoppinglist5.EditMode
import app.shoppinglist5.LineBreaks
import app.shoppinglist5.Notification2
import app.shoppinglist5.TextLimit
import app.shoppinglist5.writeListItems
import com.dorredor.android.core_ui.compose.component.NotificationType2
import com.dorredor.android.dortatia.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The bulk add/edit screen, plain Material3: close, title and save action on top, the notification
 * (line limit or empty text) with a dismiss, one text field with one item per line and the field
 * limit warning under it. Closing and saving both end in the view model's textInputFlow, which the
 * fragment turns into navigating up.
 */
@Composable
fun BulkAddGenericsScreen(viewModel: BulkAddViewModel) {
    // stateFlow is cast so collectAsState can read ContentState fields; every emission recomposes
    // the screen.
    @Suppress("UNCHECKED_CAST")
    val state by (viewModel.stateFlow as StateFlow<ContentState>).collectAsState()
    // The text is seeded once from viewModel.text and kept across recompositions, so only edits
    // that go through onTextChanged below change what the field shows.
    var text by remember { mutableStateOf(viewModel.text) }
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    // Any mode other than ADD counts as an edit for analytics.
    val actionContext = if (viewModel.mode == EditMode.ADD) "colesapp:list:add-items" else "colesapp:list:edit-items"

    // Keyed on Unit, so the screen-state event is sent once each time the screen enters
    // composition, not on every recomposition.
    LaunchedEffect(Unit) {
        viewModel.listAnalytics.analytics.track(
            AnalyticsData(AnalyticsKind.STATE, "colesapp:list:write-items", mapOf("colesapp.dim.actionContext" to actionContext))
        )
    }
    val notification = state.notification
    // Restarts whenever the notification changes, so each error notification that is shown
    // produces its own analytics event; info notifications and null send nothing.
    LaunchedEffect(notification) {
        if (notification != null && notification.type == NotificationType2.ERROR) {
            val name = if (viewModel.mode == EditMode.ADD) {
                "colesapp:list:write-items:save-to-list:error"
            } else {
                "colesapp:list:write-items:update:error"
            }
            viewModel.listAnalytics.analytics.track(
                AnalyticsData(
                    AnalyticsKind.ACTION,
                    name,
                    mapOf(
                        "colesapp.event.errorDisplayed" to 1,
                        "colesapp.dim.errorTitle" to context.getString(notification.titleResId),
                    )
                )
            )
        }
    }

    Column(modifier = Modifier.fillMaxSize()) {
        Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = {
                val hasBeenAnyEdit = viewModel.text != viewModel.args.existingItems.joinToString("\n")
                scope.launch { viewModel.pendingInputs.send(hasBeenAnyEdit) }
            }) {
                Text("✕")
            }
            Text(
                text = stringResource(state.titleResId),
                style = MaterialTheme.typography.titleMedium,
                modifier = Modifier.weight(1f),
            )
            TextButton(onClick = { onSaveClick(viewModel) }) {
                Text(stringResource(state.actionTitleResId))
            }
        }
        if (notification != null) {
            val isError = notification.type == NotificationType2.ERROR
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 4.dp)
                    .background(if (isError) MaterialTheme.colorScheme.errorContainer else MaterialTheme.colorScheme.secondaryContainer)
                    .padding(12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Column(modifier = Modifier.weight(1f)) {
                    Text(stringResource(notification.titleResId), style = MaterialTheme.typography.titleSmall)
                    Text(stringResource(notification.subTitleResId), style = MaterialTheme.typography.bodySmall)
                }
                TextButton(onClick = { onDismissNotification(viewModel) }) {
                    Text("✕")
                }
            }
        }
        OutlinedTextField(
            value = text,
            onValueChange = { text = viewModel.onTextChanged(it) },
            placeholder = { Text(stringResource(R.string.bulk_add_textfield_placeholder)) },
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .padding(16.dp),
        )
        if (state.limitWarning != null) {
            Text(
                text = stringResource(R.string.bulk_add_field_limit_exceeded_warning),
                color = MaterialTheme.colorScheme.error,
                style = MaterialTheme.typography.bodySmall,
                modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
            )
        }
    }
}

/**
 * In ADD mode blank text sets the empty-content error and any other text clears the notification.
 * Saving is checked separately: lines longer than the split limit are cut into chunks, blank chunks
 * are dropped, and the save runs on the IO dispatcher.
 */
private fun onSaveClick(viewModel: BulkAddViewModel) {
    // The empty-content check runs only when adding; in edit mode blank text sets no notification
    // here.
    if (viewModel.mode == EditMode.ADD) {
        val notification = if (viewModel.text.isBlank()) {
            Notification2(
                R.string.bulk_add_error_empty_content_warning_title,
                R.string.bulk_add_error_empty_content_warning_subtitle,
                NotificationType2.ERROR,
            )
        } else {
            null
        }
        // In ADD mode this is called even with null, so valid text clears any earlier
        // notification, including a line-limit warning.
        setNotification(viewModel, notification)
    }
    // canSave is checked independently of the notification set above, so whether a save starts
    // depends only on the view model.
    if (viewModel.canSave) {
        val limit = TextLimit.SPLIT_LINE_LIMIT.value
        // Each line is cut into chunks of at most the limit, each chunk is trimmed, and empty
        // results are dropped; with a limit of 10 the text "apples and pears" then a blank line
        // then "  " gives "apples and", "pears", while the blank line yields no chunks and "  "
        // trims to empty.
        val lines = LineBreaks.lineBreakRegex.split(viewModel.text)
            .flatMap { line -> line.chunked(limit).map { it.trim() } }
            .filter { it.isNotEmpty() }
        // The write runs in viewModelScope, so it outlives this screen's composition and stops
        // only when the view model is cleared.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            writeListItems(viewModel, lines)
        }
    }
}

/** Once set, lineLimitDismissed stays true; it is set only when the line-limit warning is dismissed. */
private fun onDismissNotification(viewModel: BulkAddViewModel) {
    // Once the flag is true this branch is skipped, so later dismissals never set it back to
    // false.
    if (!viewModel.lineLimitDismissed) {
        @Suppress("UNCHECKED_CAST")
        val current = (viewModel.stateFlow as StateFlow<ContentState>).value.notification
        // True only when the dismissed notification has the line-limit title; any other
        // notification, or none, leaves it false.
        viewModel.lineLimitDismissed = current?.titleResId == R.string.bulk_add_line_limit_exceeded_warning_title
    }
    setNotification(viewModel, null)
}

/** Replaces only the notification: mask 0x17 keeps the text, both titles and the limit warning. */
private fun setNotification(viewModel: BulkAddViewModel, notification: Notification2?) {
    @Suppress("UNCHECKED_CAST")
    (viewModel.state as MutableStateFlow<ContentState>).update {
        ContentState.`copy$default`(it, notification, null, 0x17)
    }
}
