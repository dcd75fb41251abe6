/*
 * Builds navigation arguments for the search suggestions fragment. It uses the destination id as
 * the request code and puts the optional search term, null by default, in extras under searchTerm.
 */
package com.dorredor.android.click_and_collect.container.navigation_items

import android.os.Bundle

import androidx.core.os.bundleOf

import com.dorredor.android.dortatia.R

import java.util.HashMap

import app.navigation.ScreenArguments

class CnCSuggestionNavigationItem(searchTerm: String? = null) : ScreenArguments {

    private val destinationId = R.id.cnCSearchSuggestionsFragment
    private val arguments: Bundle = bundleOf(
        "searchTerm" to searchTerm
    )

    override fun getRequestCode() = destinationId

    override fun getParams(): HashMap<*, *>? = null

    override fun getExtras(): Bundle = arguments
}
