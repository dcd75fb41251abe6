package com.dorredor.android.productsearch.result.ui

import androidx.navigation.NavOptions
import app.navigation.ScreenArguments
import app.ui.helpers.navigate

/** Trolley events of the results screen (the picker and its dialogs) arrive as navigation items. */
class ProductSearchTrolleyEventHandler(private val fragment: ProductSearchResultFragment) : (Any?) -> Unit {
    override fun invoke(event: Any?) {
        val item = event as ScreenArguments
        fragment.navigate(item.requestCode, item.extras, null as NavOptions?)
    }
}
