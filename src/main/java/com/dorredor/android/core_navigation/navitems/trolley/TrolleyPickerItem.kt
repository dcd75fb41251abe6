/*
 * Describes one selectable quantity row of the trolley picker as a Parcelable, written as int qty,
 * the display text, then isSelected as 1 or 0.
 */
package com.dorredor.android.core_navigation.navitems.trolley

import android.os.Parcel
import android.os.Parcelable
import velvoto.NavBundleCreator

data class TrolleyPickerItem(val displayText: String, var isSelected: Boolean, val qty: Int) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = NavBundleCreator<TrolleyPickerItem>(14)
    }

    override fun describeContents(): Int = 0

    override fun hashCode(): Int {
        // The hash is (qty × 31 + displayText hash) × 31, plus 1 when selected. Because isSelected
        // is a var, toggling it changes the hash, so don't flip an item while it is held in a
        // hash-based set or map.
        var result = qty.hashCode() * 31
        result = (displayText.hashCode() + result) * 31
        return result + if (isSelected) 1 else 0
    }

    override fun toString(): String =
        "TrolleyPickerItem(qty=$qty, displayText=$displayText, isSelected=$isSelected)"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeInt(qty)
            writeString(displayText)
            writeInt(if (isSelected) 1 else 0)
        }
    }
}
