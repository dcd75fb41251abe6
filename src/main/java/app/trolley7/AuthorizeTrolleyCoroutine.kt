/*
 * Requests authorization for the trolley list location through the fragment's host activity.
 */
package app.trolley7

import auth2.AuthorizationFetcher
import com.dorredor.android.core_usecase.authorization.AuthListLocation
import com.dorredor.android.core_usecase.authorization.AuthorizationRequestData
import com.dorredor.android.trolley.ui.trolley.TrolleyFragment

suspend fun authorizeTrolleyCoroutine(fragment: TrolleyFragment) {

    // The cast throws if the host activity is not an AuthorizationFetcher.
    val authFetcher = fragment.activity as AuthorizationFetcher
    authFetcher.fetchAuthorization(AuthorizationRequestData(AuthListLocation))

}
