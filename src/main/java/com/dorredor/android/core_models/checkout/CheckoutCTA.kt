/*
 * Pairs a type string with display text as a Parcelable value. Equality, hashing and the parcel
 * layout all take type first, then text.
 */
package com.dorredor.android.core_models.checkout

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelCreator

class CheckoutCTA(val type: String, val text: String) : Parcelable {

  override fun describeContents(): Int = 0

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    } else if (other !is CheckoutCTA) {
      return false
    }
    val that = other as CheckoutCTA
    if (type != that.type) { return false }
    if (text != that.text) { return false }
    return true
  }

  override fun toString(): String =
      "CheckoutCTA(type=" + type + ", text=" + text + ")"

  override fun hashCode(): Int {
    var result = type.hashCode(); result = 31 * result + text.hashCode()
    return result
  }

  /**
   * Writes two strings in a fixed order, so a reader must take type first and text second.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(type)
    dest.writeString(text)
  }

  companion object {
    // Shared creator; the index selects this type
    @JvmField
    val CREATOR: Parcelable.Creator<CheckoutCTA> = ParcelCreator(16) as Parcelable.Creator<CheckoutCTA>
  }
}
