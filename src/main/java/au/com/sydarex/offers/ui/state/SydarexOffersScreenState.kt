/*
 * Keeps the offers UI's current screen as Compose state, together with the home and view-all
 * scroll states. changePage sets the screen without notifying anyone. navigateBack sets Previous
 * and also calls the one callback registered through onCurrentScreenChanged. Scroll resets launch
 * on the given coroutine scope.
 */
package au.com.sydarex.offers.ui.state

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import au.com.sydarex.offers.ui.navigation.SydarexOffersScreen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Stable
class SydarexOffersScreenState(
    private val coroutineScope: CoroutineScope,
    internal val homeScreenScrollState: ScrollState,
    internal val viewAllScreenLazyListState: LazyListState,
    internal val showCloseIconOnOfferDetailsScreen: Boolean = true,
) {
    var currentScreen by mutableStateOf<SydarexOffersScreen>(SydarexOffersScreen.Home)
        private set

    /**
     * A later registration replaces the earlier one, and with none set, navigateBack notifies no
     * one.
     */
    private var currentScreenChangedCallback: ((SydarexOffersScreen) -> Unit)? = null

    internal fun changePage(page: SydarexOffersScreen) {
        currentScreen = page
    }

    fun navigateBack() {
        currentScreen = SydarexOffersScreen.Previous
        currentScreenChangedCallback?.invoke(currentScreen)
    }

    internal fun onCurrentScreenChanged(callback: (SydarexOffersScreen) -> Unit) {
        currentScreenChangedCallback = callback
    }

    internal fun resetHomeScrollPosition() {
        coroutineScope.launch {
            // Scrolling by minus the current offset puts the home column back at 0. For example,
            // from offset 340 it scrolls by -340.
            homeScreenScrollState.scrollBy((-1 * homeScreenScrollState.value).toFloat())
        }
    }

    internal fun resetViewAllScrollPosition() {
        coroutineScope.launch {
            delay(500)
            viewAllScreenLazyListState.scrollToItem(0, 0)
        }
    }
}
