/*
 * Holds one bagging choice offered at checkout, with its unit and total price, and carries it
 * between Android components as a Parcelable. Equality and hashing use all nine properties, so two
 * instances built from the same data behave the same as map keys or in list comparisons.
 * writeToParcel flattens the fields into a fixed sequence, and the shared CREATOR has to read back
 * exactly that sequence.
 */
package com.dorredor.android.core_models.checkout

import android.os.Parcel
import android.os.Parcelable
import app.ordering.model.BaggingOption
import app.parcel.ParcelCreator

class Bagging(
    val displayName: String,
    val enabled: Boolean,
    val estimatedNumber: Int,
    val optionId: String,
    val option: BaggingOption,
    val selected: Boolean,
    val unitPrice: java.math.BigDecimal,
    val totalPrice: java.math.BigDecimal?,
    val totalPriceDisplayName: String?
) : Parcelable {

  override fun describeContents(): Int = 0

  /**
   * Compares every property. unitPrice and totalPrice use BigDecimal.equals, which also compares
   * scale, so prices of 1.0 and 1.00 make two objects unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    } else if (other !is Bagging) {
      return false
    }
    val that = other as Bagging
    if (displayName != that.displayName) { return false }
    if (enabled != that.enabled) { return false }
    if (estimatedNumber != that.estimatedNumber) { return false }
    if (optionId != that.optionId) { return false }
    if (option != that.option) { return false }
    if (selected != that.selected) { return false }
    if (unitPrice != that.unitPrice) { return false }
    if (totalPrice != that.totalPrice) { return false }
    if (totalPriceDisplayName != that.totalPriceDisplayName) { return false }
    return true
  }

  override fun toString(): String {
    return "Bagging(" +
        "displayName=" + displayName + ", " +
        "enabled=" + enabled + ", " +
        "estimatedNumber=" + estimatedNumber + ", " +
        "optionId=" + optionId + ", " +
        "option=" + option + ", " +
        "selected=" + selected + ", " +
        "unitPrice=" + unitPrice + ", " +
        "totalPrice=" + totalPrice + ", " +
        "totalPriceDisplayName=" + totalPriceDisplayName + ")"
  }

  override fun hashCode(): Int {
    // Uses the same fields as equals, in the same order, with booleans counted as 1 or 0 and a
    // null totalPrice or label counted as 0. Equal objects therefore always hash alike.
    var result = displayName.hashCode(); result = 31 * result + if (enabled) 1 else 0; result = 31 * result + estimatedNumber; result = 31 * result + optionId.hashCode(); result = 31 * result + option.hashCode(); result = 31 * result + if (selected) 1 else 0; result = 31 * result + unitPrice.hashCode(); result = 31 * result + (totalPrice?.hashCode() ?: 0); result = 31 * result + (totalPriceDisplayName?.hashCode() ?: 0)
    return result
  }

  /**
   * The order of these writes is the parcel layout. Reordering a line here without changing the
   * matching read corrupts every field that follows it.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(displayName)
    dest.writeInt(if (enabled) 1 else 0)
    dest.writeInt(estimatedNumber)
    dest.writeString(optionId)
    // option is stored as its name string, not as an ordinal, so the reader has to turn that name
    // back into a BaggingOption.
    dest.writeString(option.name)
    dest.writeInt(if (selected) 1 else 0)
    // Both prices are written as Serializable values, and totalPrice may be null at this point.
    dest.writeSerializable(unitPrice)
    dest.writeSerializable(totalPrice)
    dest.writeString(totalPriceDisplayName)
  }

  companion object {
    // Shared creator; the index selects this type
    @JvmField
    val CREATOR: Parcelable.Creator<Bagging> = ParcelCreator(14) as Parcelable.Creator<Bagging>
  }
}
