package com.dorredor.android.trolley.ui.checkout

import android.os.Bundle

import androidx.room.migration.bundle.a_2

import com.dorredor.android.dortatia.R

import app.navigation.ScreenArguments

import java.util.HashMap

/**
 * Checkout screen arguments. mask is ignored and no parameters are sent, and the request code
 * reuses the checkout navigation id.
 */
class CheckoutNavigationItem(@Suppress("UNUSED_PARAMETER") mask: Int) : ScreenArguments {
    constructor() : this(0)

    override val extras: Bundle = a_2.J0()

    override val requestCode: Int = R.id.checkout_navigation

    override val parameters: HashMap<String, Any>?
        get() = null
}
