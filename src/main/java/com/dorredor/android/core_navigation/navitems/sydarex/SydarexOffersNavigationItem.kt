/*
 * Packs one forceCompactView flag into a SydarexOffersBundle. That bundle goes to navigation as
 * extras, along with the offers navigation request code.
 */
package com.dorredor.android.core_navigation.navitems.sydarex

import android.os.Bundle
import android.os.Parcelable

import androidx.core.os.bundleOf

import kotlinx.parcelize.Parcelize

import app.navigation.ScreenArguments

import com.dorredor.android.dortatia.R

class SydarexOffersNavigationItem(bundle: SydarexOffersBundle) : ScreenArguments {
    override fun getRequestCode() = requestCode

  /**
   * Wrapping the Boolean in a Parcelable lets the receiver read one typed object from the
   * "sydarexOffersBundle" key.
   */
  @Parcelize
  data class SydarexOffersBundle(
    val forceCompactView: Boolean,
  ) : Parcelable

  override fun getParams(): HashMap<String, Any>? {
    return null
  }

  /**
   * The flag travels only in extras, under "sydarexOffersBundle"; params are always null.
   */
  private val arguments: Bundle = bundleOf(
    "sydarexOffersBundle" to bundle
  )

  override fun getExtras(): Bundle? {
    return arguments
  }

  private val requestCode: Int = R.id.sydarex_offers_navigation
}
