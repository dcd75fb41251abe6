package com.dorredor.android.ellezo.products_simple.ui

import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.trolley.productitem.LoadMoreCoroutine
import kotlinx.coroutines.launch

/**
 * Paging trigger of the simple list: the simple-list case of the shared InfiniteScrollListener /
 * ProductListLayoutManagerHolder. The cast throws if the layout manager is null or not a
 * GridLayoutManager.
 */
class ProductScrollTracker(
    private val host: ProductListSimpleFragment,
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
        val loading = viewModel.loadingState.value ?: false
        val allLoaded = viewModel.loadedCount >= viewModel.totalItems
        if (!loading && !allLoaded && visibleCount != itemCount && lastVisible >= itemCount - (visibleCount * 3) &&
            lastVisible < itemCount && firstVisible >= 0
        ) {
            viewModel.viewModelScope.launch(block = LoadMoreCoroutine(viewModel))
        }
    }
}
