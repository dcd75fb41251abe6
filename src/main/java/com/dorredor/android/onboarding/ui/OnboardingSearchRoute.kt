/*
 * Drives a store search from two view-model flows: searchState holds the typed suburb, and
 * searchResults holds the suburb suggestions, the stores, and the loading and error flags. Each
 * keystroke goes to onSearchTextChanged. Tapping a suburb or a store calls its own handler, and
 * the confirm button appears when the model's showConfirmButton is set. The screen keeps no state
 * of its own, so every change shows up only after a flow emits.
 */
package com.dorredor.android.onboarding.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.onboarding2.SearchViewModel
import app.onboarding2.onConfirmClicked
import app.onboarding2.onSearchTextChanged
import app.onboarding2.onStoreSelected
import app.onboarding2.onSuburbSelected
import app.onboarding2.trackNearestStoreScreen
import app.ui.model.StoreSearchViewState
import app.ui.model.UIModelStoreItem
import app.ui.model.UIModelStoreSearch
import app.ui.model.UIModelSuburbItem
import com.dorredor.android.dortatia.R

/**
 * The onboarding store search step: a suburb field with its suggestions, the stores near the
 * chosen suburb, and a confirm button once a store is selected.
 */
@Composable
fun OnboardingSearchRoute(viewModel: SearchViewModel) {
    val searchState by viewModel.searchState.collectAsState()
    val viewState by viewModel.searchResults.collectAsState()
    // Both casts are checked, so the flows must hold these exact types or the screen throws
    // ClassCastException here.
    val input = (searchState as StoreSearchViewState).currentSuburbInput
    val model = viewState as UIModelStoreSearch
    // LaunchedEffect(Unit) runs once each time the screen enters composition, not on
    // recomposition, so the screen is tracked again only after leaving and coming back.
    LaunchedEffect(Unit) { viewModel.trackNearestStoreScreen() }
    Surface(modifier = Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.surface) {
        Column(
            modifier = Modifier.fillMaxSize().padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // The field shows the view model's input, so typed text appears only when
            // onSearchTextChanged leads to a new searchState.
            OutlinedTextField(
                value = input,
                onValueChange = { viewModel.onSearchTextChanged(it) },
                label = { Text(stringResource(R.string.abandoned_suburb)) },
                singleLine = true,
                modifier = Modifier.fillMaxWidth(),
            )
            // One spinner stands for either list loading, and one error line below stands for
            // either list failing.
            if (model.isLoadingSuburbList || model.isLoadingStoreList) {
                CircularProgressIndicator()
            }
            if (model.isErrorSuburbList || model.isErrorStoreList) {
                Text(stringResource(R.string.generic_dialog_error_message), color = MaterialTheme.colorScheme.error)
            }
            // weight(1f) gives the lists the space between the field and the confirm button, so
            // the button stays on screen however long the lists are.
            LazyColumn(modifier = Modifier.weight(1f)) {
                // filterIsInstance keeps only UIModelSuburbItem rows and drops other entries; it
                // is recomputed on each recomposition.
                items(model.suburbList.filterIsInstance<UIModelSuburbItem>()) { suburb ->
                    Text(
                        text = suburb.text,
                        modifier = Modifier.fillMaxWidth().clickable { viewModel.onSuburbSelected(suburb) }.padding(vertical = 12.dp),
                    )
                    // Separators follow each item's own flag, not its position in the list.
                    if (suburb.showSeparator) HorizontalDivider()
                }
                val stores = model.storeList.filterIsInstance<UIModelStoreItem>()
                // The stores heading is added only when at least one store remains after
                // filtering.
                if (stores.isNotEmpty()) {
                    item {
                        Text(
                            text = stringResource(R.string.onboarding_store_search_store_list_title),
                            style = MaterialTheme.typography.titleMedium,
                            modifier = Modifier.padding(vertical = 8.dp),
                        )
                    }
                }
                items(stores) { store ->
                    Column(
                        modifier = Modifier.fillMaxWidth().clickable { viewModel.onStoreSelected(store) }.padding(vertical = 12.dp),
                    ) {
                        // A selected store's title is drawn in the primary colour, and the others
                        // in onSurface.
                        Text(
                            text = store.title,
                            style = MaterialTheme.typography.titleSmall,
                            color = if (store.isSelected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface,
                        )
                        Text(text = store.subtitle, style = MaterialTheme.typography.bodySmall)
                        Text(text = store.distance, style = MaterialTheme.typography.bodySmall)
                    }
                    if (store.showSeparator) HorizontalDivider()
                }
            }
            if (model.showConfirmButton) {
                Button(onClick = { viewModel.onConfirmClicked() }, modifier = Modifier.fillMaxWidth()) {
                    Text(stringResource(R.string.select_store_talkback))
                }
            }
        }
    }
}
