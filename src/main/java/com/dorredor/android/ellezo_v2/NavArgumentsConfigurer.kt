/*
 * Sets up one navigation argument as a nullable string whose default is the view model's selected
 * category id, or the initial category id when that is null.
 */
package com.dorredor.android.ellezo_v2

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

/**
 * Configures navigation arguments for product browser v2
 */
class NavArgumentsConfigurer(
    private val viewModel: ElleZoViewModel
) : (NavArgumentBuilder) -> Unit {

    override fun invoke(builder: NavArgumentBuilder) {
        builder.type = NavType.StringType
        builder.nullable = true
        with(viewModel.navigationArgs) {
            builder.default = selectedCategoryId ?: initialCategoryId
        }
    }
}
