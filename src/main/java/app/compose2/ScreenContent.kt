/*
 * Shows a screen whose scaffold takes a top bar wired to the back callback and a bottom bar wired
 * to the action callback. Between them a lazy column lists the rows that contentItems builds from
 * the screen state.
 */
package app.compose2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun Content(
    state: ScreenState,
    onBack: () -> Unit,
    onAction: () -> Unit,
) {
    // The scaffold's padding is applied to the Box, so the list is laid out inside the space the
    // two bars leave.
    Scaffold(
        topBar = { ContentTopBar(onBack) },
        bottomBar = { ContentBottomBar(onAction) },
    ) { padding ->
        Box(
            modifier = Modifier.padding(padding).fillMaxSize(),
        ) {
            // The 24dp bottom content padding is scroll space after the last item, so that item
            // can scroll clear of the bottom edge.
            LazyColumn(
                modifier = Modifier.contentInset(),
                contentPadding = PaddingValues(bottom = 24.dp),
            ) {
                contentItems(state)
            }
        }
    }
}
