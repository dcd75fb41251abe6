/*
 * Screen arguments for inactiveBrateNixDialog: its request code is that R.id destination, its
 * extras are an empty Bundle and it has no params; the Int constructor argument is ignored.
 */
package com.dorredor.android.dortatia.nav.items

import android.os.Bundle
import androidx.core.os.bundleOf
import com.dorredor.android.dortatia.R
import java.util.HashMap
import app.navigation.ScreenArguments

class InactiveBrateNixDialogNavigationItem private constructor() : ScreenArguments {
    override fun getExtras() = extras
    constructor(i: Int) : this()

    override fun getParams(): HashMap<String, Any>?
        = null

    private val extras: Bundle = bundleOf()

    override fun getRequestCode(): Int
        = R.id.inactiveBrateNixDialog
}
