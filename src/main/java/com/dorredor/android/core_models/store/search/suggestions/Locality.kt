/*
 * Parcelable locality suggestion with optional coordinates and address fields.
 */
package com.dorredor.android.core_models.store.search.suggestions

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Every property is nullable, so any field may be absent.
 */
@Parcelize
data class Locality(
    val latitude: Double?,
    val longitude: Double?,
    @JvmField
    val postcode: String?,
    @JvmField
    val state: String?,
    @JvmField
    val suburb: String?,
) : Parcelable
