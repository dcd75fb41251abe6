/*
 * Opens a map for a location. It builds a geo URI from latitude, longitude and query, runs that
 * through BuildStoreUrlCoroutine on the IO dispatcher, and hands the URL, context and snackbar
 * anchor to a_2.O1.
 */
package app.clickcollect

import android.content.Intent
import androidx.room.migration.bundle.a_2
import app.navigation3.AppDestination
import com.dorredor.android.click_and_collect.details.ui.CnCLocationDetailsFragment
import kotlinx.coroutines.withContext
import ui.databinding.ClickCollectDetailsBindingBase

class OpenMapsCoroutine(val fragment: CnCLocationDetailsFragment, val latitude: Double?, val longitude: Double?, val query: String) {
    suspend operator fun invoke() = fragment.run {
        viewModel.run {
            // With latitude 1.5, longitude 2.0 and query Shop, this gives geo:1.5,2.0?q=Shop. The
            // query is inserted as it is given.
            val geo = "geo:$latitude,$longitude?q=$query"
            val url = withContext(dispatcherProvider.io) {
                BuildStoreUrlCoroutine(viewModel, geo, AppDestination.STORE_FINDER).invoke()
            }
            a_2.O1(Intent(), url, context, (viewBinding as ClickCollectDetailsBindingBase).snackbarAnchor)
        }
    }
}
