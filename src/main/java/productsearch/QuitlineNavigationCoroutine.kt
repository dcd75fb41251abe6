/*
 * Runs after an authorization check. It shows the Quitline pop-up when the request came from
 * AuthSearchLocation and the state is empty, and then ends the loading phase. In the pop-up case
 * it sends a navigation event that carries the product search type, then reloads the home layout.
 * Either way, loading is switched off and any pending job is cancelled.
 */
package productsearch

import app.session2.AuthorizationState
import app.session2.EmptyState
import com.dorredor.android.core_navigation.navitems.trolley.QuitlineBundle
import com.dorredor.android.core_navigation.navitems.trolley.QuitlineNavigationItem
import com.dorredor.android.core_usecase.authorization.AuthSearchLocation
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class QuitlineNavigationCoroutine(
    private val authSearchLocation: AuthorizationState,
    private val viewModel: ProductSearchViewModel,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The extra constructor drops the continuation argument and builds the same object as the main
     * constructor.
     */
    constructor(authSearchLocation: AuthorizationState, viewModel: ProductSearchViewModel, continuation: Continuation<*>?) : this(authSearchLocation, viewModel)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // Both checks must pass; another request location or any auth state other than
        // EmptyState.instance skips both the navigation and the reload.
        if (authSearchLocation.requestData.requestLocation == AuthSearchLocation &&
            authSearchLocation.authState == EmptyState.instance
        ) {
            viewModel.eventChannel.send(
                Navigate(
                    QuitlineNavigationItem(
                        QuitlineBundle.ShowQuitlinePopUp(viewModel.productSearchSharedViewModel.productSearchType()),
                    ),
                ),
            )
            viewModel.homeLayoutUseCase.loadHomeLayout()
        }
        // Runs on every path, so loading always ends even when no pop-up is shown.
        viewModel.loadingState.emit(false)
        viewModel.pendingJob?.cancel(null)
    }
}
