/*
 * Carries the outcome of a delivery address selection into navigation. The constructor unwraps the
 * BrateNix and stores it in a params map. Extras stay an empty Bundle, and the request code names
 * the action that leaves the search flow.
 */
package com.dorredor.android.core_navigation.navitems.delivery

import android.os.Bundle
import android.os.Parcelable

import androidx.core.os.bundleOf

import kotlinx.parcelize.Parcelize

import app.navigation.ScreenArguments

import com.dorredor.android.core_models.shopping_mode.BrateNix
import com.dorredor.android.dortatia.R

class OnSuccessfulDeliveryAddressSelectionNavigationItem(
  deliveryAddressSelectionResult: DeliveryAddressSelectionResult,
) : ScreenArguments {
    override fun getRequestCode() = requestCode

  /**
   * The result travels in params, not extras, and only its BrateNix is stored, not the
   * DeliveryAddressSelectionResult wrapper.
   */
  private val resultParams: HashMap<String, Any> = hashMapOf(
    KEY_RESULT_ON_SUCCESSFUL_DELIVERY_ADDRESS_SELECTION to deliveryAddressSelectionResult.brateNix)

  override fun getParams(): HashMap<String, Any> = resultParams

  /**
   * Empty but non-null, so getExtras hands back a Bundle with no entries rather than null.
   */
  private val arguments: Bundle = bundleOf()

  override fun getExtras(): Bundle? {
    return arguments
  }

  private val requestCode: Int = R.id.action_out_of_delivery_address_search_flow

  /**
   * This class reads only brateNix from the wrapper; the wrapper itself is never placed in params
   * or extras.
   */
  @Parcelize
  data class DeliveryAddressSelectionResult(
    val brateNix: BrateNix
  ) : Parcelable

  /**
   * Receivers read the result from params with this same key, so the key and value stay in step.
   */
  companion object {
    /**
     * Key under which the BrateNix sits in params.
     */
    const val KEY_RESULT_ON_SUCCESSFUL_DELIVERY_ADDRESS_SELECTION = "ResultKeySuccessfulDeliveryAddressSelection"
  }
}
