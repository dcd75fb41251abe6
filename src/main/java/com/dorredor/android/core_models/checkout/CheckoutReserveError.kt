/*
 * Lists the reasons a reservation failed, with an optional minimum order value and optional
 * product validations, as a Parcelable.
 */
package com.dorredor.android.core_models.checkout

import android.os.Parcel
import android.os.Parcelable
import app.ordering.model.ReserveReasonType
import app.parcel.ParcelCreator

class CheckoutReserveError(
    val errorTypes: List<ReserveReasonType>,
    val minimumOrderValue: java.math.BigDecimal?,
    val productValidations: List<FailedValidation>?
) : Parcelable {

  override fun describeContents(): Int = 0

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    } else if (other !is CheckoutReserveError) {
      return false
    }
    val that = other as CheckoutReserveError
    // List comparison is ordered, so the same reasons in a different order make two errors
    // unequal.
    if (errorTypes != that.errorTypes) { return false }
    if (minimumOrderValue != that.minimumOrderValue) { return false }
    if (productValidations != that.productValidations) { return false }
    return true
  }

  override fun toString(): String =
      "CheckoutReserveError(errorTypes=" + errorTypes + ", minimumOrderValue=" + minimumOrderValue + ", productValidations=" + productValidations + ")"

  override fun hashCode(): Int {
    var result = errorTypes.hashCode(); result = 31 * result + (minimumOrderValue?.hashCode() ?: 0); result = 31 * result + (productValidations?.hashCode() ?: 0)
    return result
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    // Writes a count, then each reason as its enum name, so the reader has to turn every name back
    // into a ReserveReasonType constant.
    dest.writeInt(errorTypes.size)
    for (errorType in errorTypes) {
      dest.writeString(errorType.name)
    }
    dest.writeSerializable(minimumOrderValue)
    // Keeps null and empty apart. A null list writes 0 alone, an empty list writes 1 then 0, and
    // two validations write 1, 2 and then two blocks.
    if (productValidations == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(productValidations.size)
      for (validation in productValidations) {
        validation.writeToParcel(dest, flags)
      }
    }
  }

  companion object {
    // Shared creator; the index selects this type
    @JvmField
    val CREATOR: Parcelable.Creator<CheckoutReserveError> = ParcelCreator(22) as Parcelable.Creator<CheckoutReserveError>
  }
}
