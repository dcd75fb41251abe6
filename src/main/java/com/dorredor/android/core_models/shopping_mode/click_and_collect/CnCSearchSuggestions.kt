/*
 * Wraps a list of localities so it can be passed as a single Parcelable.
 */
package com.dorredor.android.core_models.shopping_mode.click_and_collect

import android.annotation.SuppressLint
import android.os.Parcelable
import com.dorredor.android.core_models.store.search.suggestions.Locality
import kotlinx.parcelize.Parcelize

/**
 * The list itself may be null as well as empty.
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class CnCSearchSuggestions(
    val localities: List<Locality>?
) : Parcelable
