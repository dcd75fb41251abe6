/*
 * Models one checkout slot, serializable and flattenable into an Android Parcel. writeToParcel
 * emits the fields in declaration order, and nested responses write their own fields inline into
 * the same parcel. The parcel carries no field names, so a reader must consume the values in
 * exactly this order.
 */
package com.dorredor.android.capp_network.bff_domain.api.models.checkout

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import bff.parcel.CheckoutParcelCreator

@Serializable
data class SlotResponse(
  public val slotId: String,
  val shiftId: String? = null,
  val isReserved: Boolean,
  val time: String,
  val status: String,
  val signatureType: String? = null,
  val feeDescription: FeeDescriptionResponse,
  val labels: List<CheckoutSlotLabelResponse>,
  val tags: List<CheckoutSlotTagResponse>,
  val bagging: List<BaggingResponse>,
  val isUsable: Boolean,
  val banner: CheckoutSlotBannerResponse? = null
) : Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(slotId)
    // Nullable strings go straight to writeString, which accepts null, so shiftId and
    // signatureType need no presence flag.
    parcel.writeString(shiftId)
    parcel.writeInt(if (isReserved) 1 else 0)
    parcel.writeString(time)
    parcel.writeString(status)
    parcel.writeString(signatureType)
    feeDescription.writeToParcel(parcel, flags)
    // Each list is written as its size followed by its elements
    parcel.writeInt(labels.size)
    for (label in labels) label.writeToParcel(parcel, flags)
    parcel.writeInt(tags.size)
    for (tag in tags) tag.writeToParcel(parcel, flags)
    parcel.writeInt(bagging.size)
    for (item in bagging) item.writeToParcel(parcel, flags)
    parcel.writeInt(if (isUsable) 1 else 0)
    // The nullable banner gets a presence marker: 0 alone means null, while 1 is followed by the
    // banner's own fields.
    if (banner == null) parcel.writeInt(0) else {
      parcel.writeInt(1)
      banner.writeToParcel(parcel, flags)
    }
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<SlotResponse> = CheckoutParcelCreator(10) as Parcelable.Creator<SlotResponse>
  }
}
