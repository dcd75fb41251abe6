/*
 * Holds a text string and a type string for a checkout day as a Parcelable. CheckoutDay writes it
 * inline, inside its own parcel.
 */
package com.dorredor.android.core_models.checkout

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelCreator

class CheckoutDayDescription(val text: String, val type: String) : Parcelable {

  override fun describeContents(): Int = 0

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    } else if (other !is CheckoutDayDescription) {
      return false
    }
    val that = other as CheckoutDayDescription
    if (text != that.text) { return false }
    if (type != that.type) { return false }
    return true
  }

  override fun toString(): String =
      "CheckoutDayDescription(text=" + text + ", type=" + type + ")"

  override fun hashCode(): Int {
    var result = text.hashCode(); result = 31 * result + type.hashCode()
    return result
  }

  /**
   * The order here is text then type, the reverse of CheckoutCTA, so each type's reader has to
   * keep its own order.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(text)
    dest.writeString(type)
  }

  companion object {
    // Shared creator; the index selects this type
    @JvmField
    val CREATOR: Parcelable.Creator<CheckoutDayDescription> = ParcelCreator(18) as Parcelable.Creator<CheckoutDayDescription>
  }
}
