/*
 * Holds the result of reserving a checkout: an optional error, an optional trolley, a trolley
 * total that is always present and an optional store id. The parcel writes a 0/1 presence flag
 * before each nullable nested object, then that object's fields inline.
 */
package com.dorredor.android.core_models.checkout

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelCreator

class CheckoutReserve(
    val error: CheckoutReserveError?,
    val trolley: CheckoutReserveTrolley?,
    val trolleyTotal: TrolleyTotal,
    val deliveryFulfillmentStoreId: String?
) : Parcelable {

  override fun describeContents(): Int = 0

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    } else if (other !is CheckoutReserve) {
      return false
    }
    val that = other as CheckoutReserve
    // error and trolley compare through their own equals, and two nulls count as equal.
    if (error != that.error) { return false }
    if (trolley != that.trolley) { return false }
    if (trolleyTotal != that.trolleyTotal) { return false }
    if (deliveryFulfillmentStoreId != that.deliveryFulfillmentStoreId) { return false }
    return true
  }

  override fun toString(): String =
      "CheckoutReserve(error=" + error + ", trolley=" + trolley + ", trolleyTotal=" + trolleyTotal + ", deliveryFulfillmentStoreId=" + deliveryFulfillmentStoreId + ")"

  override fun hashCode(): Int {
    var result = error?.hashCode() ?: 0; result = 31 * result + (trolley?.hashCode() ?: 0); result = 31 * result + trolleyTotal.hashCode(); result = 31 * result + (deliveryFulfillmentStoreId?.hashCode() ?: 0)
    return result
  }

  /**
   * Example: with no error and a trolley present, this writes 0, then 1, the trolley block, the
   * total block and finally the store id string.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    if (error == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      error.writeToParcel(dest, flags)
    }
    if (trolley == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      trolley.writeToParcel(dest, flags)
    }
    trolleyTotal.writeToParcel(dest, flags)
    // A null store id is handled by writeString itself rather than by a flag.
    dest.writeString(deliveryFulfillmentStoreId)
  }

  companion object {
    // Shared creator; the index selects this type
    @JvmField
    val CREATOR: Parcelable.Creator<CheckoutReserve> = ParcelCreator(21) as Parcelable.Creator<CheckoutReserve>
  }
}
