/*
 * Describes navigation to the slot selection screen. The request code names the destination, the
 * bundle built once at construction is returned as extras, and no params are passed.
 */
package com.dorredor.android.trolley.ui.upfront_slotselection

import android.os.Bundle
import androidx.room.migration.bundle.a_2
import com.dorredor.android.dortatia.R
import java.util.HashMap
import app.navigation.ScreenArguments

class MelteZaSelectionNavigationItem(
    actionContext: String?,
) : ScreenArguments {

    override fun getRequestCode(): Int = R.id.upfront_slot_selection_navigation
    /**
     * The key must equal the one MelteZaSelectionFragment reads.
     */
    private val arguments: Bundle? = a_2.K0(
        "UPFRONT_SLOT_SELECTION_ACTION_CONTEXT" to actionContext
    )
    override fun getParams(): HashMap<String, Any>? = null

    override fun getExtras(): Bundle? = arguments
}
