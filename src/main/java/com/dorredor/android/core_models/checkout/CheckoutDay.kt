/*
 * Describes one checkout date with its description, a label and the time periods offered on it,
 * carried as a Parcelable. The @JvmField annotations let Java callers read the fields directly,
 * without getters.
 */
package com.dorredor.android.core_models.checkout

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelCreator

class CheckoutDay(
    @JvmField
    val date: java.time.LocalDate,
    @JvmField
    val description: CheckoutDayDescription,
    @JvmField
    val label: String,
    @JvmField
    val timePeriods: List<TimePeriod>
) : Parcelable {

  override fun describeContents(): Int = 0

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    } else if (other !is CheckoutDay) {
      return false
    }
    val that = other as CheckoutDay
    if (date != that.date) { return false }
    if (description != that.description) { return false }
    if (label != that.label) { return false }
    // List equality is ordered, so the same periods in a different order are not equal.
    if (timePeriods != that.timePeriods) { return false }
    return true
  }

  override fun toString(): String =
      "CheckoutDay(date=" + date + ", description=" + description + ", label=" + label + ", timePeriods=" + timePeriods + ")"

  override fun hashCode(): Int {
    var result = date.hashCode(); result = 31 * result + description.hashCode(); result = 31 * result + label.hashCode(); result = 31 * result + timePeriods.hashCode()
    return result
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    // The LocalDate is written as Serializable, and the description follows inline through its own
    // writeToParcel.
    dest.writeSerializable(date)
    description.writeToParcel(dest, flags)
    dest.writeString(label)
    // The periods are prefixed with their count so a reader knows how many blocks follow. An empty
    // list writes just 0.
    dest.writeInt(timePeriods.size)
    for (period in timePeriods) {
      period.writeToParcel(dest, flags)
    }
  }

  companion object {
    // Shared creator; the index selects this type
    @JvmField
    val CREATOR: Parcelable.Creator<CheckoutDay> = ParcelCreator(17) as Parcelable.Creator<CheckoutDay>
  }
}
