/*
 * Gives navigation the arguments for the checkout screen: a Bundle created once per instance, the
 * checkout_navigation request code, and no params.
 */
package com.dorredor.android.trolley.ui.checkout

import android.os.Bundle

import androidx.room.migration.bundle.a_2

import com.dorredor.android.dortatia.R

import app.navigation.ScreenArguments

import java.util.HashMap

class CheckoutNavigationItem(@Suppress("UNUSED_PARAMETER") mask: Int) : ScreenArguments {
    /**
     * The mask value is never read, so both constructors build the same item.
     */
    constructor() : this(0)

    private val extras: Bundle = a_2.J0()

    override fun getExtras(): Bundle = extras

    override fun getRequestCode(): Int = R.id.checkout_navigation

    override fun getParams(): HashMap<String, Any>? = null
}
