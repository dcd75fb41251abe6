/*
 * Holds a checkout slot's date, label and time. The date uses LocalDateSerializer for JSON, and
 * CREATOR together with writeToParcel handle the parcel form.
 */
package com.dorredor.android.capp_network.bff_domain.api.models.order_summary

import android.os.Parcel
import android.os.Parcelable
import app.serialization.LocalDateSerializer
import java.time.LocalDate
import kotlinx.serialization.Serializable

@Serializable
data class ApiCheckoutOrderSlot(
    @JvmField
    val date: @Serializable(with = LocalDateSerializer::class) LocalDate,
    val label: String,
    val time: String,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ApiCheckoutOrderSlot> =
            object : Parcelable.Creator<ApiCheckoutOrderSlot> {
                override fun createFromParcel(parcel: Parcel) = ApiCheckoutOrderSlot(parcel)

                override fun newArray(size: Int) = arrayOfNulls<ApiCheckoutOrderSlot>(size)
            }
    }

    /**
     * The date is read back through Java serialization and cast to LocalDate, so it must be the
     * first value written. The two strings follow it, and a null string throws through !!.
     */
    private constructor(parcel: Parcel) : this(
        date = parcel.readSerializable() as LocalDate,
        label = parcel.readString() !!,
        time = parcel.readString() !!,
    )

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(date)
        parcel.writeString(label)
        parcel.writeString(time)
    }
}
