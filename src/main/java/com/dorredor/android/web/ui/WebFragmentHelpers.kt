package com.dorredor.android.web.ui

import app.device.DeviceInfo2
import app.webview2.WebViewModel

/**
 * Named-argument form of WebViewModel.buildRecipesUrl: a recipe id opens that recipe, requested
 * filters open the filtered list, and no arguments open the recipes home.
 */
fun WebViewModel.buildRecipesUrl(requestFilters: Boolean = false, selectedFilters: String = "", recipeId: String = ""): String =
    WebViewModel.buildRecipesUrl(this, requestFilters, selectedFilters, recipeId, 0)

/**
 * The suffix the web screen appends to the default user agent, so pages can tell they are shown
 * in the app: the package name, its version and the OS name.
 */
val DeviceInfo2.userAgent: String
    get() = "$packageName/$versionName ($osName)"
