package com.dorredor.android.ellezo.products_by_ids.ui

import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ellezo.bottomnav.loadMoreCoroutine
import kotlinx.coroutines.launch

/**
 * Paging trigger of the SKU list: the SKU case of the shared InfiniteScrollListener /
 * ProductListLayoutManagerHolder. The cast throws if the layout manager is null or not a
 * GridLayoutManager.
 */
internal class ProductsBySkusScrollListener(
    private val host: ProductListBySkusFragment,
    layoutManager: RecyclerView.LayoutManager?,
) : RecyclerView.OnScrollListener() {

    private val layoutManager = layoutManager as GridLayoutManager

    // Requests the next page once the last visible item is within three screens of the end,
    // unless a load is already running or everything has been loaded.
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val itemCount = layoutManager.itemCount
        val firstVisible = layoutManager.findFirstVisibleItemPosition()
        val lastVisible = layoutManager.findLastVisibleItemPosition()
        val visibleCount = (lastVisible - firstVisible) + 1
        val viewModel = host.viewModel
        // A missing loading value counts as not loading.
        val loading = viewModel.isLoadingLiveData.value ?: false
        val allLoaded = viewModel.loadedOffset >= viewModel.totalCount
        if (!loading && !allLoaded && visibleCount != itemCount && lastVisible >= itemCount - (visibleCount * 3) &&
            lastVisible < itemCount && firstVisible >= 0
        ) {
            viewModel.viewModelScope.launch { viewModel.loadMoreCoroutine() }
        }
    }
}
