package com.dorredor.android.ellezo_v2

import com.dorredor.android.core_models.product.categories.Category

/**
 * Resets endless-loading, more-pages and filters whenever a category arrives; the category itself
 * is not read.
 */
internal class CategoryResetCollector(private val viewModel: ElleZoViewModel) {

    suspend operator fun invoke(category: Category) {
        viewModel.isEndlessLoadingFlow.emit(false)
        viewModel.hasMorePagesFlow.emit(false)
        // Filters are cleared last, after both paging flags are already false.
        viewModel.filtersFlow.emit(emptyList())
    }
}
