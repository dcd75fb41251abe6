/*
 * Renders the multi-buy promotion page from PelvelorViewModel. Each composition maps the collected
 * slot state through PelvelorUiStateMapper and picks one of three views: an error with retry and
 * contact actions, the loaded product list, or a spinner for any other state. User actions go to
 * the view model's handlers, while one effect collector started with the view model turns its
 * events into the caller's callbacks. Quantity changes flow from each PelvelorProductRow through
 * onQtyChange, and the next state comes back through stateFlow.
 */
package screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.locationtracking.LoadedResult
import app.locationtracking.UiFailure
import app.pelvelor.EmptyEffect
import app.pelvelor.NavigationEffect
import app.pelvelor.PelvelorViewModel
import app.pelvelor.SnackBarEffect
import com.dorredor.android.dortatia.R
import ui.pelvelor.PelvelorProductUiModel
import ui.pelvelor.PelvelorSuccessUiModel
import ui.pelvelor.PelvelorUiStateMapper

/**
 * The multi-buy promotion page: its products with a quantity each, the progress towards the offer,
 * and the button that puts the selection in the trolley. Effects of the view model go to the
 * fragment's actions; EmptyEffect closes the page.
 */
@Composable
fun PelvelorScreen(
    viewModel: PelvelorViewModel,
    onBack: () -> Unit,
    onNavigate: (Any?) -> Unit,
    onShowMessage: (Any?) -> Unit,
    onContactUs: () -> Unit,
) {
    val slotState by viewModel.stateFlow.collectAsState()
    // The mapping runs on every recomposition, not only when the state changes.
    val state = PelvelorUiStateMapper.toPelvelorUiState(slotState)
    val context = LocalContext.current
    // Keyed on viewModel, the effect runs once per view model: it tracks the screen, then collects
    // events for as long as the screen is composed, starting over if a different view model is
    // passed.
    LaunchedEffect(viewModel) {
        viewModel.trackScreenState()
        viewModel.events.collect { effect ->
            when (effect) {
                is NavigationEffect -> onNavigate(effect.result)
                is SnackBarEffect -> onShowMessage(effect.message)
                // EmptyEffect is matched by equality; NavigationEffect and SnackBarEffect hand
                // their payload on untyped.
                EmptyEffect -> onBack()
            }
        }
    }
    Column(modifier = Modifier.fillMaxSize()) {
        Row(modifier = Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            // The close button in the header calls onBack in every state.
            IconButton(onClick = onBack) { Icon(painterResource(R.drawable.ic_close_circle), contentDescription = null) }
            Text(stringResource(R.string.pelvelor_screen_title), style = MaterialTheme.typography.titleLarge)
        }
        // A state that is neither UiFailure nor LoadedResult shows a centred spinner.
        when (state) {
            is UiFailure -> {
                // Keyed on the failure state, the error is tracked once for each distinct failure
                // value rather than on each recomposition.
                LaunchedEffect(state) { viewModel.trackErrorState() }
                Column(
                    modifier = Modifier.fillMaxSize().padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterVertically),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(stringResource(R.string.generic_error_title), style = MaterialTheme.typography.titleMedium)
                    Text(stringResource(R.string.generic_error_message))
                    // Retry is left to the view model; this screen only redraws from the state it
                    // emits next.
                    Button(onClick = { viewModel.onRetryButtonClicked() }) { Text(stringResource(R.string.try_again)) }
                    TextButton(onClick = onContactUs) { Text(stringResource(R.string.error_contact_us)) }
                }
            }
            is LoadedResult<*> -> {
                // The loaded value must be a PelvelorSuccessUiModel; the cast throws for any other
                // type.
                val success = state.value as PelvelorSuccessUiModel
                // The Box lets the blocking loading layer at the end draw over the whole column.
                Box(modifier = Modifier.fillMaxSize()) {
                    Column(modifier = Modifier.fillMaxSize()) {
                        // The list takes the weighted space, so the error banner and primary
                        // button stay below it at the bottom.
                        LazyColumn(
                            modifier = Modifier.weight(1f).padding(horizontal = 16.dp),
                            verticalArrangement = Arrangement.spacedBy(12.dp),
                        ) {
                            item { Text(success.headerDescription, style = MaterialTheme.typography.titleMedium) }
                            item {
                                val progress = success.progressInfo
                                Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                                    Icon(painterResource(progress.icon), contentDescription = null)
                                    Text(progress.message.resolve(context))
                                }
                                // Progress is capped at 1, so a value of 1.5 draws a full bar;
                                // values below 1 pass through unchanged.
                                LinearProgressIndicator(
                                    progress = { progress.progress.coerceAtMost(1f) },
                                    modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                                )
                            }
                            // Each row reports a new quantity with its productId; the shown
                            // quantity changes only when the view model publishes a new state.
                            items(success.products.map { it as PelvelorProductUiModel }) { product ->
                                PelvelorProductRow(product) { quantity -> viewModel.onQtyChange(product.productId, quantity) }
                            }
                        }
                        // The banner stays while bottomErrorTitle is set; its close button asks
                        // the view model to clear it, and the message line is optional.
                        if (success.bottomErrorTitle != null) {
                            Surface(color = MaterialTheme.colorScheme.errorContainer, modifier = Modifier.fillMaxWidth()) {
                                Row(modifier = Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                                    Column(modifier = Modifier.weight(1f)) {
                                        Text(success.bottomErrorTitle.resolve(context), style = MaterialTheme.typography.titleSmall)
                                        success.bottomErrorMessage?.let { Text(it.resolve(context)) }
                                    }
                                    IconButton(onClick = { viewModel.onCloseErrorMessage() }) {
                                        Icon(painterResource(R.drawable.ic_close_circle), contentDescription = null)
                                    }
                                }
                            }
                        }
                        // Both the button's visibility and its label come from the model.
                        if (success.showPrimaryButton) {
                            Button(
                                onClick = { viewModel.onPrimaryButtonClicked() },
                                modifier = Modifier.fillMaxWidth().padding(16.dp),
                            ) { Text(success.primaryButtonLabel.resolve(context)) }
                        }
                    }
                    // A non-null blockLoadingMessage covers the page with a surface at 80% opacity
                    // showing a spinner and the message.
                    success.blockLoadingMessage?.let { message ->
                        Surface(modifier = Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.surface.copy(alpha = 0.8f)) {
                            Column(
                                verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterVertically),
                                horizontalAlignment = Alignment.CenterHorizontally,
                            ) {
                                CircularProgressIndicator()
                                Text(message.resolve(context))
                            }
                        }
                    }
                }
            }
            else -> Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
        }
    }
}

/** One product: its name and size, and a quantity from 0 to its maximum while it is available. */
@Composable
private fun PelvelorProductRow(product: PelvelorProductUiModel, onQuantityChange: (Int) -> Unit) {
    // Minus needs the product available and quantity above 0; plus needs it available and below
    // maxQuantity. With quantity 0 and maxQuantity 3, minus is off and plus sends 1; at 3, plus is
    // off and minus sends 2.
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text(product.description, modifier = Modifier.weight(1f))
        IconButton(onClick = { onQuantityChange(product.quantity - 1) }, enabled = product.isAvailable && product.quantity > 0) {
            Icon(painterResource(R.drawable.ic_minus_enabled), contentDescription = null)
        }
        Text(product.quantity.toString())
        IconButton(onClick = { onQuantityChange(product.quantity + 1) }, enabled = product.isAvailable && product.quantity < product.maxQuantity) {
            Icon(painterResource(R.drawable.ic_add), contentDescription = null)
        }
    }
}
