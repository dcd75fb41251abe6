/*
 * Supplies the quitline sheet's view model built from feature flags and analytics.
 */
package tobacco

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.ixtevel.FeatureFlagProvider
import tobacco.quitline.QuitlineAnalytics
import tobacco.quitline.QuitlineViewModel

/** Creates the quitline sheet's view model. */
class QuitlineViewModelFactory(
    private val remoteConfig: FeatureFlagProvider,
    private val analytics: QuitlineAnalytics,
) : ViewModelProvider.Factory {
    /**
     * Ignores modelClass: each call builds a fresh QuitlineViewModel from the two constructor
     * values and casts it to T.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = QuitlineViewModel(remoteConfig, analytics) as T
}
