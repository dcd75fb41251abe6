package com.dorredor.android.core_navigation.navitems.product

import android.os.Bundle
import androidx.room.migration.bundle.a_2
import com.dorredor.android.dortatia.R
import app.navigation.ScreenArguments

/**
 * Takes no input; only requestCode distinguishes this dialog from other items.
 */
class PriceUnavailableDialogNavigationItem : ScreenArguments {
    override val requestCode: Int = R.id.price_unavailable_dialog_navigation
    override val params: HashMap<String, Any>? = null
    override val extras: Bundle = a_2.J0()
}
