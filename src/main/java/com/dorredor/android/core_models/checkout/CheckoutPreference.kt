/*
 * Carries an optional signature type and optional instructions as a Parcelable; either may be
 * null.
 */
package com.dorredor.android.core_models.checkout

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelCreator

class CheckoutPreference(val signatureType: String?, val instructions: String?) : Parcelable {

  override fun describeContents(): Int = 0

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    } else if (other !is CheckoutPreference) {
      return false
    }
    val that = other as CheckoutPreference
    if (signatureType != that.signatureType) { return false }
    if (instructions != that.instructions) { return false }
    return true
  }

  override fun toString(): String =
      "CheckoutPreference(signatureType=" + signatureType + ", instructions=" + instructions + ")"

  override fun hashCode(): Int {
    // Both values null gives 0. With only instructions set, the hash is just that string's
    // hashCode, because 31 * 0 is 0.
    var result = signatureType?.hashCode() ?: 0; result = 31 * result + (instructions?.hashCode() ?: 0)
    return result
  }

  /**
   * Null strings are written directly by writeString, with no separate presence flag, unlike the
   * nested objects in Checkout.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(signatureType)
    dest.writeString(instructions)
  }

  companion object {
    // Shared creator; the index selects this type
    @JvmField
    val CREATOR: Parcelable.Creator<CheckoutPreference> = ParcelCreator(20) as Parcelable.Creator<CheckoutPreference>
  }
}
