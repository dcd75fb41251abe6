/*
 * Describes navigation to the transaction details screen. The caller's bundle, which holds a
 * transaction id as a string, is placed in the extras under one key, and getParams returns null.
 */
package com.dorredor.android.core_navigation.navitems.more

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.IdRes
import com.dorredor.android.dortatia.R
import kotlin.Pair
import kotlinx.parcelize.Parcelize
import app.navigation.ScreenArguments
import java.util.HashMap

class TransactionHistoryDetailsItem(
        bundle: TransactionHistoryDetailsBundle
) : ScreenArguments {
    override fun getRequestCode() = actionId
    override fun getExtras() = extras

    @Parcelize
    data class TransactionHistoryDetailsBundle(
            val transactionId: String
    ): Parcelable

    override fun getParams(): HashMap<String, Any>?
        = null

    @IdRes
    val actionId: Int = R.id.transactionHistoryDetailsFragment
    private val extras: Bundle = androidx.room.migration.bundle.a_2.K0(
            Pair("transactionDetailsBundle", bundle)
    )

}
