/*
 * Describes navigation to the transaction history list, using only a fixed action id. It takes no
 * constructor input, passes no extras pairs, and returns null params, so every instance is the
 * same request.
 */
package com.dorredor.android.core_navigation.navitems.more

import android.os.Bundle
import androidx.annotation.IdRes
import com.dorredor.android.dortatia.R
import app.navigation.ScreenArguments
import java.util.HashMap

class TransactionHistoryListItem constructor(
): ScreenArguments {
    override fun getRequestCode() = actionId
    override fun getExtras() = extras

    override fun getParams(): HashMap<String, Any>?
        = null

    @IdRes
    val actionId: Int = R.id.transaction_history_navigation
    /**
     * No pairs are passed, so the extras carry no list filter or selection.
     */
    private val extras: Bundle = androidx.room.migration.bundle.a_2.J0()

}
