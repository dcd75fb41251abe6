/*
 * Describes navigation to the transaction metadata screen. The caller passes a payment method, and
 * this item wraps it in a TransactionHistoryDetailsMetaDataBundle before placing it in the extras.
 * Both classes are Parcelize data classes, so Parcelize generates their Parcel code.
 */
package com.dorredor.android.core_navigation.navitems.more

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.IdRes
import com.dorredor.android.dortatia.R
import kotlin.Pair
import kotlinx.parcelize.Parcelize
import app.navigation.ScreenArguments
import java.io.Serializable
import java.util.HashMap

class TransactionHistoryDetailsMetaDataNavigationItem(
        paymentMethod: TransactionDetailsPaymentMethod
) : ScreenArguments {
    override fun getRequestCode() = actionId
    override fun getExtras() = extras

    @Parcelize
    data class TransactionDetailsPaymentMethod(
            val paymentTypeResource: Int,
            val title: String,
            val subTitle: String,
            val accessibilityPrefix: Int,
            val metadata: List<Serializable>
    ): Parcelable

    @Parcelize
    data class TransactionHistoryDetailsMetaDataBundle(
            val paymentMethod: TransactionDetailsPaymentMethod
    ): Parcelable

    override fun getParams(): HashMap<String, Any>?
        = null

    @IdRes
    val actionId: Int = R.id.transactionHistoryDetailsMetadataFragment
    private val extras: Bundle = androidx.room.migration.bundle.a_2.K0(
        Pair("TransactionHistoryDetailsMetaDataBundle", TransactionHistoryDetailsMetaDataBundle(paymentMethod))
    )

}
