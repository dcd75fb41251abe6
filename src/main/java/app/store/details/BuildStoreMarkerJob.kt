package app.store.details

import com.dorredor.android.core_models.store.storedetails.Store

internal class BuildStoreMarkerJob(
    private val viewModel: StoreDetailsViewModel,
    private val store: Store
) {

    suspend fun run() {

        // Null when the store lacks coordinates; nothing is posted then, so any earlier marker
        // stays.
        val options =
            viewModel.createMarkerOptions(store)

        // Runs off the main thread, so the value is posted.
        if (options != null) {
            viewModel.markerOptions.postValue(options)
        }

    }

}
