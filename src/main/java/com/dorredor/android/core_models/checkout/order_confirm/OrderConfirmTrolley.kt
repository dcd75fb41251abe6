/*
 * Summarises the confirmed trolley with its item counts, substitution policy and list of lines, as
 * one value kotlinx.parcelize can parcel.
 */
package com.dorredor.android.core_models.checkout.order_confirm

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import app.ordering.model.SubstitutionPolicy

@Parcelize
data class OrderConfirmTrolley(
    val itemCount: Int,

    val totalItemQtyCount: Int?,

    val substitutionCount: Int?,

    val substitution: SubstitutionPolicy,

    val trolleyItems: ArrayList<OrderConfirmTrolleyItem>
): Parcelable
