/*
 * Hands a Bundle built by the caller straight through as extras for list trolley validation. It
 * adds nothing, and params are always null.
 */
package com.dorredor.android.core_navigation.navitems.list

import android.os.Bundle
import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import app.navigation.ScreenArguments

import com.dorredor.android.dortatia.R

class ListTrolleyValidationNavigationItem(private val arguments: Bundle) : ScreenArguments {
    override fun getRequestCode() = requestCode

  companion object

  /**
   * A Parcelable pair of screen name and product location; this class never reads or writes it.
   */
  @Parcelize
  data class AnalyticsContext(
    val screenName: String,
    val addProductLocation: String
  ) : Parcelable


  override fun getParams(): HashMap<String, Any>? = null
  override fun getExtras(): Bundle = arguments
  private val requestCode: Int = R.id.list_trolley_validation_navigation
}
