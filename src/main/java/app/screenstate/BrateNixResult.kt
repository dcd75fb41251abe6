/*
 * Handles a result delivered to EmptyLocationsFragment, with the behaviour picked by the template
 * number fixed at construction: 0 pops the back stack and ignores the result, and any other value
 * treats the result as a BrateNix.
 */
package app.screenstate

import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.dorredor.android.core_models.shopping_mode.BrateNix
import com.dorredor.android.bratenix.ui.empty_locations.EmptyLocationsFragment
import kotlinx.coroutines.launch

internal class BrateNixResult(private val owner: EmptyLocationsFragment, private val template: Int) : Function1<Any, Unit> {
    override fun invoke(result: Any) {
        val fragment = owner
        val binding = template.toInt()
        when (binding) {
            0 -> {
                val navigation = fragment.findNavController()
                navigation.popBackStack()
            }
            else -> {
                // Any other BrateNix value does nothing; a result that is not a BrateNix throws
                // ClassCastException here.
                val method = result as BrateNix
                val scope = fragment.emptyLocationsViewModel
                if (method is BrateNix.VelraLix) {
                    scope.viewModelScope.launch {
                        scope.onVelraLixSelected()
                    }
                }
            }
        }
        return
    }
}
