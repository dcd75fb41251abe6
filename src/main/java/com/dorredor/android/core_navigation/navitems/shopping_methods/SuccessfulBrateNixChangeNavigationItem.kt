package com.dorredor.android.core_navigation.navitems.shopping_methods

import android.os.Bundle
import androidx.room.migration.bundle.a_2
import app.navigation.ScreenArguments
import com.dorredor.android.core_models.shopping_mode.BrateNix
import com.dorredor.android.dortatia.R

/**
 * brateNix is only a public property; it is not put into extras or params.
 */
class SuccessfulBrateNixChangeNavigationItem(
    val brateNix: BrateNix

) : ScreenArguments {
    override fun getExtras() = extras
    override fun getParams() = params
    override fun getRequestCode(): Int
        = R.id.action_out_of_change_shopping_method


    private val extras: Bundle = a_2.J0()

    private val params: HashMap<String, Any>? = null
}
