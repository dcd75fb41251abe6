/*
 * Rebuilds navigation bundles for the location details screen from a Parcel, one field at a time.
 */
package com.dorredor.android.click_and_collect.details.navigation_items

import android.os.Parcel
import android.os.Parcelable
import app.nav.StartDestination
import com.dorredor.android.core_models.shopping_mode.click_and_collect.CnCLocation

/**
 * Reads a CnCDetailsBundle in the order writeToParcel writes it.
 */
class CnCDetailsBundleCreator : Parcelable.Creator<CnCLocationDetailNavigationItem.CnCDetailsBundle> {
    override fun createFromParcel(parcel: Parcel): CnCLocationDetailNavigationItem.CnCDetailsBundle {
        val model = parcel.readParcelable<CnCLocation>(CnCLocation::class.java.classLoader)!!
        // A 0 flag means there is no start destination; otherwise the enum name follows, and
        // valueOf throws if it names no constant.
        val actionContext = if (parcel.readInt() == 0) null else StartDestination.valueOf(parcel.readString()!!)
        // The last int holds the Boolean, and any non-zero value reads as true.
        return CnCLocationDetailNavigationItem.CnCDetailsBundle(model, actionContext, parcel.readInt() != 0)
    }

    override fun newArray(size: Int): Array<CnCLocationDetailNavigationItem.CnCDetailsBundle?> = arrayOfNulls(size)
}
