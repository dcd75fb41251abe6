package com.dorredor.android.ellezo.products_simple.ui

import androidx.lifecycle.viewModelScope
import app.trolley.productitem.LoadMoreCoroutine
import kotlinx.coroutines.launch

/** The load-more row's retry on the simple list (SearchFragmentAction kind 3): loads the next page. */
class ProductsSimpleLoadMoreAction(private val fragment: ProductListSimpleFragment) : () -> Unit {

    override fun invoke() {
        val viewModel = fragment.viewModel
        viewModel.viewModelScope.launch(block = LoadMoreCoroutine(viewModel))
    }
}
