package com.dorredor.android.ellezo_v2

// Signals that the categories have been loaded.
internal class ProductBrowseInitLambda(private val viewModel: ElleZoViewModel) {

    suspend fun invoke() {
        val s = Unit
        // Only the arrival of the event matters; the payload is always Unit.
        viewModel.categoryLoadedEvents.emit(s)
    }
}
