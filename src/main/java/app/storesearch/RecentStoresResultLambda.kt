/*
 * Result callback for RecentStoresFragment that casts the incoming value to a type chosen by its
 * action code.
 */
package app.storesearch

import app.navigation.ScreenArguments
import app.result.AuthUiState
import app.ui.helpers.navigate
import com.dorredor.android.store.search.recent_stores.ui.RecentStoresFragment

class RecentStoresResultLambda(private val fragment: RecentStoresFragment, private val action: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // Action 0 expects ScreenArguments and navigates with its request code, extras and params.
        // Any other code expects AuthUiState and passes it to u1 with the child fragment manager
        // and resources. A null or mismatched value makes the cast throw.
        when (action) {
            0 -> {
                val arguments = value as ScreenArguments
                fragment.navigate(arguments.requestCode, arguments.extras, arguments.params)
            }
            else -> {
                val state = value as AuthUiState
                androidx.room.migration.bundle.a_2.u1(fragment, fragment.childFragmentManager, fragment.resources, state)
            }
        }
    }
}
