/*
 * Describes navigation to the purchases view for a transaction. The caller's bundle, which holds
 * the transaction id as a string, goes into the extras under one key, and getParams returns null.
 * Its shape matches TransactionHistoryDetailsBundle, but it is a separate type with its own key.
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

class TransactionHistoryDetailsViewPurchasesItem(
        bundle: TransactionHistoryDetailsViewPurchasesBundle
) : ScreenArguments {
    override fun getRequestCode() = actionId
    override fun getExtras() = extras

    @Parcelize
    data class TransactionHistoryDetailsViewPurchasesBundle(
            val transactionId: String
    ) : Parcelable

    override fun getParams(): HashMap<String, Any>?
        = null

    @IdRes
    val actionId: Int = R.id.transactionHistoryDetailsViewPurchasesFragment
    private val extras: Bundle = androidx.room.migration.bundle.a_2.K0(
        Pair("transactionDetailsViewPurchasesBundle", bundle)
    )

}
