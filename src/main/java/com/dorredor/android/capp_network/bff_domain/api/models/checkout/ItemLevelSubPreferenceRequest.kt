/*
 * Models one item's substitution choice in a checkout request, serializable and written to an
 * Android Parcel as itemId, the flag, then productId.
 */
package com.dorredor.android.capp_network.bff_domain.api.models.checkout

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import bff.parcel.CheckoutParcelCreator

@Serializable
data class ItemLevelSubPreferenceRequest(
  val itemId: String,
  val itemSubstitutionSelected: Boolean,
  val productId: Int
) : Parcelable {
  override fun describeContents() = 0
  override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
    writeString(itemId)
    // The flag travels as an int, 1 for true and 0 for false.
    writeInt(if (itemSubstitutionSelected) 1 else 0)
    writeInt(productId)
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<ItemLevelSubPreferenceRequest> = CheckoutParcelCreator(9) as Parcelable.Creator<ItemLevelSubPreferenceRequest>
  }
}
