package navigation

import androidx.navigation.fragment.NavHostFragment
import com.dorredor.android.core_navigation.NavigationResult
import com.dorredor.android.dortatia.ui.main.InactiveBrateNixDialog

/**
 * A screen's handler of a navigation result; kind selects the screen.
 */
class NavigationResultHandler(private val kind: Int, private val target: Any) : (NavigationResult<*>) -> Any? {
    override fun invoke(result: NavigationResult<*>): Any? {
        when (kind) {
            // A shopping method was saved: the inactive method dialog's screen closes (inferred).
            6 -> if (result is NavigationResult.Success<*>) {
                NavHostFragment.findNavController(target as InactiveBrateNixDialog).popBackStack()
            }
        }
        return Unit
    }
}
