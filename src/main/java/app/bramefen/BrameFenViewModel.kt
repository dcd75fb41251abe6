package app.bramefen

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.analytics.products.ProductSearchAnalytics

/**
 * Backs the barcode scanner help screen; the screen reports its visit through [analytics].
 */
class BrameFenViewModel(val analytics: ProductSearchAnalytics) : ViewModel()

class BrameFenViewModelFactory(private val analytics: ProductSearchAnalytics) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = BrameFenViewModel(analytics) as T
}
