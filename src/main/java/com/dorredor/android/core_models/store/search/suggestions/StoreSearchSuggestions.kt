/*
 * Parcelable wrapper for locality suggestions, where the list itself may be null.
 */
package com.dorredor.android.core_models.store.search.suggestions

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class StoreSearchSuggestions(
    val localities: List<Locality>?,
) : Parcelable
