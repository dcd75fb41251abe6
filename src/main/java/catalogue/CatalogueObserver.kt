package catalogue

import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import app.adapter.DelegateAdapter
import app.analytics.catalogue.CatalogueCollectionErrorEvent
import app.analytics.catalogue.CataloguesEvent
import app.catalogue2.CatalogueDelegateItem
import app.catalogue3.loadCatalogueJob
import com.dorredor.android.catalogue.home.ui.CatalogueFragment
import com.dorredor.android.dortatia.R
import kotlinx.coroutines.e0_2
import kotlinx.coroutines.launch

/**
 * The catalogue screen's observers: [kind] 0 takes the catalogue list (with the catalogueQuery
 * argument as [argument]), kind 1 the load events (with the campaign id).
 */
class CatalogueObserver(
    private val fragment: CatalogueFragment,
    private val argument: String?,
    private val kind: Int,
) : Observer<Any?>, (Any?) -> Unit {

    override fun onChanged(value: Any?) = invoke(value)

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> onCatalogues(value as List<*>)
            1 -> onEvent(value as CatalogueNavigationEvent)
        }
    }

    /**
     * Shows the catalogues. A catalogueQuery argument opens the catalogue whose sale id or name it
     * names, once: the argument is cleared so that a return to the screen stays on the list.
     */
    private fun onCatalogues(items: List<*>) {
        val binding = fragment.binding ?: return
        (binding.catalogueList.adapter as DelegateAdapter?)?.submitList(items)
        val query = fragment.arguments.let { if (it != null) it.getString(fragment.getString(R.string.catalogueQuery)) else argument }
        if (query.isNullOrBlank()) return
        val match = items.filterIsInstance<CatalogueDelegateItem>().map { it.content.catalogue }.firstOrNull {
            it.saleId == query || it.saleName?.contains(query, ignoreCase = true) == true
        } ?: return
        fragment.arguments?.remove(fragment.getString(R.string.catalogueQuery))
        fragment.navigationAction.invoke(match)
    }

    /**
     * Placeholders while loading; the error view with a retry on failure; the list once loaded.
     * The screen view is tracked with the campaign id, a failure as a collection error.
     */
    private fun onEvent(event: CatalogueNavigationEvent) {
        val binding = fragment.binding ?: return
        val loading = event == CatalogueNavigationEvent.Load || event == CatalogueNavigationEvent.Loading
        val failed = event == CatalogueNavigationEvent.NetworkError || event == CatalogueNavigationEvent.Error
        binding.shimmerLayout.isVisible = loading
        binding.shimmerProgressBar.isVisible = loading
        if (loading) binding.shimmerProgressBar.startShimmer() else binding.shimmerProgressBar.stopShimmer()
        binding.catalogueList.isVisible = event == CatalogueNavigationEvent.Loaded
        binding.catalogueErrorViewLayout.isVisible = failed
        val viewModel = fragment.viewModel
        val tracker = viewModel.trackingAnalytics
        when (event) {
            CatalogueNavigationEvent.Loaded -> tracker.trackAction(CataloguesEvent(argument?.takeIf { it.isNotBlank() }))
            CatalogueNavigationEvent.NetworkError, CatalogueNavigationEvent.Error -> {
                val network = event == CatalogueNavigationEvent.NetworkError
                binding.catalogueErrorView.setTitle(fragment.getString(if (network) R.string.no_internet_error_title else R.string.generic_error_title))
                binding.catalogueErrorView.setMessage(fragment.getString(if (network) R.string.no_internet_error_message else R.string.generic_error_message))
                binding.catalogueErrorView.setPrimaryButtonAction(fragment.getString(R.string.try_again)) {
                    e0_2.k0(viewModel).launch { viewModel.loadCatalogueJob() }
                }
                tracker.trackAction(CatalogueCollectionErrorEvent())
            }
            else -> {}
        }
    }
}
