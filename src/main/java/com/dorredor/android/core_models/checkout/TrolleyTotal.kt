/*
 * Holds a price and a savings amount as BigDecimal. Each is parcelled through Java serialization
 * and read back in the same order with a cast.
 */
package com.dorredor.android.core_models.checkout

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

class TrolleyTotal(
        val price: BigDecimal,
        val savings: BigDecimal
) : Parcelable {
    val total: BigDecimal
        get() = price

    override fun describeContents() = 0
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TrolleyTotal) return false
        // BigDecimal equality also checks scale, so prices of 1.0 and 1.00 make two totals
        // unequal. hashCode follows the same rule.
        if (price != other.price) return false
        if (savings != other.savings) return false
        return true
    }
    override fun hashCode(): Int {
        var result = price.hashCode()
        result = 31 * result + savings.hashCode()
        return result
    }
    override fun toString(): String {
        return "TrolleyTotal(price=$price, savings=$savings)"
    }
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(price)
        parcel.writeSerializable(savings)
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TrolleyTotal> = object : Parcelable.Creator<TrolleyTotal> {
            // Price must be read before savings because the parcel holds no field names, only the
            // two serialized values in sequence.
            override fun createFromParcel(parcel: Parcel): TrolleyTotal = TrolleyTotal(
                    parcel.readSerializable() as BigDecimal,
                    parcel.readSerializable() as BigDecimal
            )

            override fun newArray(size: Int): Array<TrolleyTotal?> = arrayOfNulls(size)
        }
    }
}
