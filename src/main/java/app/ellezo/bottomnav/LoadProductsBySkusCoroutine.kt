/*
 * Runs once a product result arrives and splits the work between a synchronous LiveData update and
 * a separate analytics coroutine.
 */
package app.ellezo.bottomnav

import androidx.lifecycle.viewModelScope
import app.ellezo.state.SearchLoadType
import app.search5.ProductSearchResult
import com.dorredor.android.core_navigation.navitems.product.browser.ProductsBySkusNavigationItem
import kotlinx.coroutines.launch

/**
 * Publishes whether this load was a sort, then tracks the loaded results.
 */
internal suspend fun ProductsBySkusViewModel.loadProductsBySkusCoroutine(
    loadType: SearchLoadType,
    bundle: ProductsBySkusNavigationItem.ProductsBySkusBundle,
    results: ProductSearchResult
) {
    isSortLiveData.value = loadType == SearchLoadType.SORT
    // Launched rather than awaited, so this function returns before tracking finishes; the bundle
    // title is passed on as the category name.
    viewModelScope.launch { loadSpecialsCarouselCoroutine(results, bundle.title) }
}
