/*
 * Requests authorization from the list location through the fragment's host activity.
 * ShoppingListEventHandler launches it in the fragment's lifecycle scope when it receives a
 * RequestAuthorization event.
 */
package app.shoppinglist5

import com.dorredor.android.core_auth_legacy.IAuthorizerActivity
import com.dorredor.android.core_usecase.authorization.AuthListLocation
import com.dorredor.android.core_usecase.authorization.AuthorizationRequestData
import com.dorredor.android.list.ui.shopping_lists_v2.details.shopping.ShoppingListDetailsFragment

/** Casts the fragment's activity to [IAuthorizerActivity] and requests authorization from the list location. */
internal class RequestAuthorizationTask(
    private val fragment: ShoppingListDetailsFragment
) {
    /**
     * The host activity must implement IAuthorizerActivity. If it does not, or the fragment has no
     * activity, the cast throws.
     */
    suspend operator fun invoke() {
        (fragment.activity as IAuthorizerActivity).fetchAuthorization(
            AuthorizationRequestData(AuthListLocation)
        )
    }
}
