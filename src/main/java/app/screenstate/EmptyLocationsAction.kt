/*
 * Click handler for the empty-locations screen, chosen by literal: 0 navigates up, and any other
 * value launches a coroutine in the view model's scope that signals a button click through
 * EmptyLocationsSignal.
 */
package app.screenstate

import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.dorredor.android.bratenix.ui.empty_locations.EmptyLocationsFragment
import kotlinx.coroutines.launch

internal class EmptyLocationsAction(private val owner: EmptyLocationsFragment, private val literal: Int) : Function0<Unit> {
    override fun invoke() {
        val fragment = owner
        val template = literal
        when (template) {
            0 -> {
                val navigation = fragment.findNavController()
                navigation.navigateUp()
            }
            else -> {
                val scope = fragment.emptyLocationsViewModel
                // viewModelScope ties the suspending emit to the view model's lifetime.
                scope.viewModelScope.launch {
                    EmptyLocationsSignal(scope).signal()
                }
            }
        }
        return
    }
}
