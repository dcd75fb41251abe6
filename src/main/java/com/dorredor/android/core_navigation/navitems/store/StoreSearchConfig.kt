/*
 * Parcelable options for the store search screens. Every field has a default, so
 * StoreSearchConfig() gives backAsUp, canChangeStore and showSuccessMessage true, expectedBrand
 * its ProductScope default and both nullable contexts null.
 */
package com.dorredor.android.core_navigation.navitems.store

import android.os.Parcelable
import app.list.validation.ProductScope
import kotlinx.parcelize.Parcelize
import app.nav.StartDestination
import app.onboarding5.ShoppingReason

@Parcelize
data class StoreSearchConfig(
    val backAsUp: Boolean = true,
    val canChangeStore: Boolean = true,
    val expectedBrand: ProductScope = ProductScope.COLES,
    val context : ShoppingReason? = null,
    val showSuccessMessage: Boolean = true,
    val actionContext: StartDestination? = null
) : Parcelable
