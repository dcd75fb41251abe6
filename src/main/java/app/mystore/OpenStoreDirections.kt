/*
 * Opens directions to a store. run builds a geo URI from the store's coordinates and encoded name
 * and passes it to the identity analytics attributes call on Dispatchers.IO. It appends a cid of
 * capp:mobileapps:store_finder, records a navigation event, then hands the link to a_2.O1 with the
 * fragment's context and snackbar anchor.
 */
package app.mystore

import android.content.Intent
import android.net.Uri
import androidx.room.migration.bundle.a_2
import app.navigation3.AppDestination
import app.storefinder.events.NavigateStoreEvent
import com.dorredor.android.core_models.store.storedetails.Store
import com.dorredor.android.mystore.ui.MyStoreFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import url.query.UrlUtils

class OpenStoreDirections(
    fragment: MyStoreFragment,
    store: Store
) {
    private val openFragment: MyStoreFragment = fragment
    val store: Store = store

    suspend fun run() {
        var destination = openFragment.viewModel
        var store = store
        // For latitude -33.87, longitude 151.21 and name Town Hall this gives
        // geo:-33.87,151.21?q=Town%20Hall.
        val attrs = "geo:${store.latitude},${store.longitude}?q=${Uri.encode(store.storeName)}"
        var dest = AppDestination.STORE_FINDER
        var disptachers = destination.dispatcherProvider
        var builder = Dispatchers.IO
        var obj = withContext(builder) {
            destination.identityAnalytics.fetchAttributes(attrs).let {
                UrlUtils.appendQueryParam(it, "cid", "capp:mobileapps:".plus(dest.name.lowercase()))
            }
        }
        val currentStore = destination.storeStateFlow.getValue() as Store?
        if (currentStore != null) {
            val id = currentStore.storeId
            // No event is tracked when there is no current store or it has no id; the link is
            // opened either way.
            if (id != null) {
                val event = NavigateStoreEvent(id)
                destination.trackingAnalytics.trackAction(event)
            }
        }
        a_2.O1(Intent(), obj as String?, openFragment.context, openFragment.viewBinding.snackbarAnchor)
    }

    fun launchIn(scope: CoroutineScope): Job = scope.launch { run() }
}
