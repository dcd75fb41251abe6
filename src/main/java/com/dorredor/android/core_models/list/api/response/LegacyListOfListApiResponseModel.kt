/*
 * Serializable wrapper around several list responses, with hand-written Parcelable support.
 * writeToParcel writes the list count and then each list in order, and CREATOR reads the count and
 * then decodes that many lists in the same order. For two lists A and B the parcel holds 2, then
 * A, then B.
 */
package com.dorredor.android.core_models.list.api.response

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import kotlinx.parcelize.parcelableCreator

@Serializable
data class LegacyListOfListApiResponseModel(
    val lists: List<LegacyListApiResponseModel>
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The list size goes first, followed by each list in order.
        out.writeInt(lists.size)
        val iterator = lists.iterator()
        while (iterator.hasNext()) {
            iterator.next().writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LegacyListOfListApiResponseModel> =
            object : Parcelable.Creator<LegacyListOfListApiResponseModel> {
                override fun createFromParcel(parcel: Parcel): LegacyListOfListApiResponseModel {
                    // The count must be read first, because writeToParcel puts it before any list;
                    // a negative count would make the ArrayList constructor throw.
                    val size = parcel.readInt()
                    val lists = ArrayList<LegacyListApiResponseModel>(size)
                    repeat(size) {
                        // Each element is decoded by the element type's own CREATOR, so its read
                        // layout must match what that type's writeToParcel produced.
                        lists.add(parcelableCreator<LegacyListApiResponseModel>().createFromParcel(parcel))
                    }
                    return LegacyListOfListApiResponseModel(lists)
                }

                override fun newArray(size: Int): Array<LegacyListOfListApiResponseModel?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
