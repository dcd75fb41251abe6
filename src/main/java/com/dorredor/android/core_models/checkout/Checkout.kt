/*
 * Bundles an order id, its list of checkout days, the trolley total and optional preferences into
 * one Parcelable. writeToParcel writes each child through that child's own writeToParcel, inline
 * rather than as separate Parcelables, so the reader must rebuild the children in the same order.
 */
package com.dorredor.android.core_models.checkout

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelCreator

class Checkout(
    val orderId: String,
    checkoutDays: ArrayList<CheckoutDay>,
    val trolleyTotal: TrolleyTotal,
    val preferences: CheckoutPreference?
) : Parcelable {

  /**
   * Exposes the ArrayList passed to the constructor as a read-only List. It is the same instance,
   * so later changes made through the caller's reference still show up here.
   */
  val checkoutDays: List<CheckoutDay> = checkoutDays

  override fun describeContents(): Int = 0

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    } else if (other !is Checkout) {
      return false
    }
    val that = other as Checkout
    if (orderId != that.orderId) { return false }
    if (checkoutDays != that.checkoutDays) { return false }
    if (trolleyTotal != that.trolleyTotal) { return false }
    if (preferences != that.preferences) { return false }
    return true
  }

  override fun toString(): String =
      "Checkout(orderId=" + orderId + ", checkoutDays=" + checkoutDays + ", trolleyTotal=" + trolleyTotal + ", preferences=" + preferences + ")"

  override fun hashCode(): Int {
    var result = orderId.hashCode(); result = 31 * result + checkoutDays.hashCode(); result = 31 * result + trolleyTotal.hashCode(); result = 31 * result + (preferences?.hashCode() ?: 0)
    return result
  }

  /**
   * Layout: orderId, the day count, each day, the trolley total, then a 0/1 flag followed by
   * preferences only when they are present. For example, two days and no preferences write the
   * count 2, two day blocks, the total, and a lone 0.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(orderId)
    dest.writeInt(checkoutDays.size)
    for (day in checkoutDays) {
      day.writeToParcel(dest, flags)
    }
    trolleyTotal.writeToParcel(dest, flags)
    if (preferences == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      preferences.writeToParcel(dest, flags)
    }
  }

  companion object {
    // Shared creator; the index selects this type
    @JvmField
    val CREATOR: Parcelable.Creator<Checkout> = ParcelCreator(15) as Parcelable.Creator<Checkout>
  }
}
