/*
 * Wraps a SearchBundle as navigation arguments for the click and collect search result fragment.
 * The destination id doubles as the request code, and the bundle travels in extras under
 * searchResultInput.
 */
package com.dorredor.android.click_and_collect.container.navigation_items

import android.os.Bundle

import androidx.core.os.bundleOf

import com.dorredor.android.dortatia.R

import java.util.HashMap

import app.navigation.ScreenArguments

import searchbundle.SearchBundle

class CnCSearchResultNavigationItem(searchResultsBundle: SearchBundle) : ScreenArguments {

    private val destinationId = R.id.cnCSearchResultFragment
    private val arguments: Bundle = bundleOf(
        "searchResultInput" to searchResultsBundle
    )

    override fun getRequestCode(): Int = destinationId

    override fun getParams(): HashMap<*, *>? = null

    override fun getExtras(): Bundle = arguments
}
