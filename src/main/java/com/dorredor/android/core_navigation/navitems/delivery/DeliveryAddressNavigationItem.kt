/*
 * Wraps a DeliveryAddressBundle as navigation arguments; params are always null, and the request
 * code is the delivery address navigation id.
 */
package com.dorredor.android.core_navigation.navitems.delivery

import android.os.Bundle

import androidx.core.os.bundleOf

import app.navigation.ScreenArguments

import com.dorredor.android.dortatia.R

class DeliveryAddressNavigationItem(bundle: DeliveryAddressBundle) : ScreenArguments {
    override fun getRequestCode() = requestCode

  override fun getParams(): HashMap<String, Any>? = null

  /**
   * The bundle is Parcelable, so bundleOf stores it as a single value under
   * "deliveryAddressBundle".
   */
  private val arguments: Bundle = bundleOf(
    "deliveryAddressBundle" to bundle
  )

  override fun getExtras(): Bundle? {
    return arguments
  }

  private val requestCode: Int = R.id.delivery_address_navigation

}
