package com.dorredor.android.core_models.upfront_slot

import android.os.Parcel
import android.os.Parcelable
import app.parcel4.ModelParcelCreator
import java.time.LocalDate
import java.util.Date

/**
 * Represents the details of a reserved delivery slot.
 *
 * @param label The descriptive label of the reserved slot.
 * @param time The reserved time slot.
 * @param date The date of the reserved slot (or null if not available).
 * @param expiryTime The expiry time of the reservation (or null if not available).
 * @param isPartnerRapid Indicates if this represents a PartnerRapid slot.
 */
data class ReservedSlotDetail(
    val label: String,
    val time: String,
    val date: LocalDate?,
    val expiryTime: Date?,
    val isPartnerRapid: Boolean
) : Parcelable {

    /**
     * Order is label, time, date, expiryTime, isPartnerRapid, and the reader must consume fields
     * in exactly this order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(label)
        out.writeString(time)
        // writeSerializable accepts null, so date and expiryTime need no separate presence flag.
        out.writeSerializable(date)
        out.writeSerializable(expiryTime)
        out.writeInt(if (isPartnerRapid) 1 else 0)
    }

    override fun describeContents(): Int = 0
    
   companion object {
       @JvmField
       val CREATOR = ModelParcelCreator(28) as Parcelable.Creator<ReservedSlotDetail>
   }
}
