/*
 * Holds the slot, shift and bagging option ids chosen for a reservation, plus optional values, as
 * a Parcelable. It does not override equals or hashCode, so two instances are equal only when they
 * are the same object.
 */
package com.dorredor.android.core_models.checkout

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelCreator

class CheckoutReserveInfo(
    val slotId: String,
    val shiftId: String,
    val baggingOptionId: String,
    val enabled: Boolean?,
    val deliveryType: String?,
    val reservationId: String?
) : Parcelable {

  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(slotId)
    dest.writeString(shiftId)
    dest.writeString(baggingOptionId)
    // enabled has three states: null writes 0, false writes 1 then 0, and true writes 1 then 1.
    if (enabled == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(if (enabled) 1 else 0)
    }
    dest.writeString(deliveryType)
    dest.writeString(reservationId)
  }

  companion object {
    // Shared creator; the index selects this type
    @JvmField
    val CREATOR: Parcelable.Creator<CheckoutReserveInfo> = ParcelCreator(23) as Parcelable.Creator<CheckoutReserveInfo>
  }
}
