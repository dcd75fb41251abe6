package app.home

import com.dorredor.android.home.ui.HomeFragment

/**
 * Called with the title of the dialog that the home screen showed for [event]; reports it with the
 * product and its position. Only kind 1 (ShowNoSimilarItemsAvailable) is built.
 */
internal class FragmentEventCallback(
    private val fragment: HomeFragment,
    private val event: HomeEvent,
    private val kind: Int,
) : (String) -> Unit {

    override fun invoke(errorTitle: String) {
        val shown = event as ShowNoSimilarItemsAvailable
        fragment.viewModel.trackProductError(errorTitle, shown.product, shown.index)
    }
}
