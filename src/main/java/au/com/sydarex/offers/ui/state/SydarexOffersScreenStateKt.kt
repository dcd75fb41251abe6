/*
 * Builds a SydarexOffersScreenState for composition, passing in a composition-scoped coroutine
 * scope and remembered scroll and list states.
 */
package au.com.sydarex.offers.ui.state

import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope

/**
 * Compose function that creates a [SydarexOffersScreenState] and remembers it
 */
@Composable
fun rememberSydarexOffersScreenState(
    showCloseIconOnOfferDetailsScreen: Boolean = true,
): SydarexOffersScreenState {
    val coroutineScope = rememberCoroutineScope()
    val homeScreenScrollState = rememberScrollState()
    val viewAllScreenLazyListState = rememberLazyListState()

    // remember has no keys, so the state is built once per composition and keeps the first
    // showCloseIconOnOfferDetailsScreen value.
    return remember {
        SydarexOffersScreenState(
            coroutineScope,
            homeScreenScrollState,
            viewAllScreenLazyListState,
            showCloseIconOnOfferDetailsScreen
        )
    }
}
