package com.dorredor.android.ellezo_v2

import com.dorredor.android.core_models.product.categories.Category

/**
 * Resets the specials and bought-before switches and the filters whenever a category arrives; the
 * category itself is not read.
 */
internal class CategoryResetCollector(private val viewModel: ElleZoViewModel) {

    suspend operator fun invoke(category: Category) {
        viewModel.isSpecialsSelectedFlow.emit(false)
        viewModel.isDalreVelSelectedFlow.emit(false)
        // Filters are cleared last, after both switches are already off.
        viewModel.selectedFiltersFlow.emit(emptyList())
    }
}
