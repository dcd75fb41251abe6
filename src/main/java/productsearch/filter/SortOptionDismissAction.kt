package productsearch.filter

import androidx.navigation.fragment.findNavController
import com.dorredor.android.productsearch.sort.SortOptionFragment

/**
 * Closes the sort screen (kind 7 of the merged DispatchLambda, moved here): a dialog dismisses
 * itself, otherwise the back stack is popped.
 */
class SortOptionDismissAction(private val fragment: SortOptionFragment) : () -> Unit {
    override fun invoke() {
        if (fragment.cancellable) {
            fragment.dismiss()
        } else {
            fragment.findNavController().navigateUp()
        }
    }
}
