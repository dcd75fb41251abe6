/*
 * Declares the category route argument as a nullable string whose default is the selected category
 * id or, if absent, the initial id.
 */
package com.dorredor.android.ellezo_v2

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

private fun elleZoNavArgumentInit(viewModel: ElleZoViewModel): NavArgumentBuilder.() -> Unit = {
    type = NavType.StringType
    nullable = true
    val bundle = viewModel.navigationArgs
    defaultValue = bundle.selectedCategoryId ?: bundle.initialCategoryId
}
