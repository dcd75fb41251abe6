/*
 * Turns each navigation request of the suggested list details screen into navigation from its
 * fragment, with the request's code and extras.
 */
package app.suggestedlist

import app.navigation.ScreenArguments
import com.dorredor.android.list.ui.shopping_lists_v2.details.suggested.SuggestedListDetailsFragment
import navigator.navigateTo

class NavigationItemHandler(val suggestedListDetailsFragment: SuggestedListDetailsFragment) : Function1<ScreenArguments, Unit> {
    override fun invoke(navigationItem: ScreenArguments) {
        navigateTo(suggestedListDetailsFragment, navigationItem.requestCode, navigationItem.extras, null)
    }
}
