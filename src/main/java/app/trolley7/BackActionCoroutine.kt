package app.trolley7

import androidx.navigation.fragment.NavHostFragment
import com.dorredor.android.trolley.ui.trolley.TrolleyFragment
import kotlinx.coroutines.CoroutineScope

/**
 * The trolley's back action: leaves the screen for the one before it.
 */
class BackActionCoroutine(
    val fragment: TrolleyFragment,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        NavHostFragment.findNavController(fragment).popBackStack()
    }
}
