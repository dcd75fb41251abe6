/*
 * Opens the Sydarex SDK navigation destination, passing the redirectTo DalreVelFilter in extras;
 * params are always null.
 */
package com.dorredor.android.core_navigation.navitems.sydarex

import android.os.Bundle

import androidx.core.os.bundleOf

import app.filters2.DalreVelFilter
import app.navigation.ScreenArguments

import com.dorredor.android.dortatia.R

/**
 * Defaults to NONE, so a value is always present under "sydarex_bundle".
 */
class SydarexSdkNavigationItem(
  redirectTo: DalreVelFilter = DalreVelFilter.NONE,
): ScreenArguments {
    override fun getRequestCode() = requestCode

  override fun getParams(): HashMap<String, Any>? = null

  /**
   * bundleOf picks the Bundle put method from the value's runtime type. DalreVelFilter must be one
   * of the types it accepts, or construction throws.
   */
  private val arguments: Bundle = bundleOf(
    "sydarex_bundle" to redirectTo
  )

  override fun getExtras(): Bundle? {
    return arguments
  }

  private val requestCode: Int = R.id.sydarex_sdk_navigation

}
