/*
 * Refreshes the profile, then navigates to the home store, in one view-model coroutine.
 */
package app.more.home

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal fun MoreViewModel.refreshAfterNavigate() {
    viewModelScope.launch {
        refreshProfile()
        navigateToHomeStore()
    }
}
