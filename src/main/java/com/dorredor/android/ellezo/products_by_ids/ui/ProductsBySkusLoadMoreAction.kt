package com.dorredor.android.ellezo.products_by_ids.ui

import androidx.lifecycle.viewModelScope
import app.ellezo.bottomnav.loadMoreCoroutine
import kotlinx.coroutines.launch

/** The load-more row's retry on the SKU list (SearchFragmentAction kind 2): loads the next page. */
internal class ProductsBySkusLoadMoreAction(private val fragment: ProductListBySkusFragment) : () -> Unit {

    override fun invoke() {
        val viewModel = fragment.viewModel
        viewModel.viewModelScope.launch { viewModel.loadMoreCoroutine() }
    }
}
