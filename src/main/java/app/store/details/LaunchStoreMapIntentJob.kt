/*
 * Turns the store's coordinates and name into a geo URI, resolves it and adds a cid parameter,
 * tracks a navigate-store event for the bundle's store id, then hands the URL to a_2.O1 with a new
 * Intent, the fragment's context and its snackbar anchor.
 */
package app.store.details

import android.content.Intent
import android.net.Uri
import androidx.room.migration.bundle.a_2
import app.navigation3.AppDestination
import app.storefinder.events.NavigateStoreEvent
import com.dorredor.android.core_models.store.storedetails.Store
import com.dorredor.android.store.details.ui.StoreDetailsFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class LaunchStoreMapIntentJob(
    private val fragment: StoreDetailsFragment,
    private val store: Store
) {

    fun launchIn(scope: CoroutineScope): Job = scope.launch { run() }

    suspend fun run() {

        val viewModel = fragment.viewModel

        // Geo URI built from the raw coordinates and store name, e.g. "geo:-37.8,144.9?q=Store",
        // with the name URI-encoded.
        val value =
            "geo:${store.latitude},${store.longitude}?q=${Uri.encode(store.storeName)}"

        // Resolution runs on the IO dispatcher; withContext suspends until it returns and then
        // resumes on the caller's dispatcher, so tracking and the handoff always come after it.
        val resolvedUrl =
            withContext(viewModel.dispatcherProvider.IO) {
                ResolveStoreUrlJob(viewModel, value, AppDestination.STORE_FINDER).run()
            }

        val storeId =
            fragment.storeDetailsBundle.storeId

        viewModel.trackingAnalytics.trackAction(
            NavigateStoreEvent(storeId)
        )

        a_2.O1(Intent(), resolvedUrl, fragment.context, fragment.viewBinding.snackbarAnchor)

    }

}
