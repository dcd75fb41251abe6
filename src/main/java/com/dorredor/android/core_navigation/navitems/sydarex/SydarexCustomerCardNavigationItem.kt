/*
 * Chooses between a dialog and a full-screen customer card destination from the caller's Bundle.
 * The same Bundle is returned unchanged as extras, and params are always null.
 */
package com.dorredor.android.core_navigation.navitems.sydarex

import android.os.Bundle
import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import app.navigation.ScreenArguments

import com.dorredor.android.dortatia.R

class SydarexCustomerCardNavigationItem(private val arguments: Bundle) : ScreenArguments {
  @Parcelize
  data class SydarexBarcodeNavigationBundle(
    val isDialog: Boolean
  ) : Parcelable

  override fun getParams(): HashMap<String, Any>? = null
  override fun getExtras(): Bundle = arguments
  override fun getRequestCode(): Int
    {
      // Recomputed on each call from "sydarexCustomerCardNavBundleKey". If the entry is missing,
      // or isDialog is false, the result is the full-screen fragment id.
      val sydarexBarcodeNavigationBundle = arguments.getParcelable<SydarexBarcodeNavigationBundle>("sydarexCustomerCardNavBundleKey")
      return if (sydarexBarcodeNavigationBundle?.isDialog == true) {
        R.id.sydarexCustomerCardDialogFragment
      } else {
        R.id.sydarexCustomerCardFragment
      }
    }
}
