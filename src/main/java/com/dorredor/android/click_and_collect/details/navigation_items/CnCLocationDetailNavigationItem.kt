/*
 * Builds the screen arguments for navigating to the location details screen. The wrapped
 * CnCDetailsBundle goes into the extras under "locationDetails", together with "isFullScreen" set
 * to true. The request code is the details fragment's destination id. The details fragment reads
 * both extras keys back from its arguments, so the key names must match on both sides.
 */
package com.dorredor.android.click_and_collect.details.navigation_items

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.core.os.bundleOf
import com.dorredor.android.core_models.shopping_mode.click_and_collect.CnCLocation
import com.dorredor.android.dortatia.R
import app.nav.StartDestination
import app.navigation.ScreenArguments

class CnCLocationDetailNavigationItem(
    bundle: CnCDetailsBundle,
) : ScreenArguments {
    override fun getRequestCode() = requestCode
    override fun getExtras() = extras
    override fun getParams() = params
    /**
     * No params are supplied; all the data travels in the extras bundle.
     */
    private val params: HashMap<*, *>? = null
    private val extras: Bundle =
        bundleOf(
            "locationDetails" to bundle,
            "isFullScreen" to true,
        )
    private val requestCode: Int = R.id.cnCDetailsFragment

    /**
     * Parcelable payload carrying the location model, an optional start destination and the
     * selection override flag. Its CREATOR must decode them in the order writeToParcel writes
     * them.
     */
    data class CnCDetailsBundle(
        val model: CnCLocation,
        val actionContext: StartDestination?,
        val overrideAllowSelection: Boolean,
    ) : Parcelable {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<CnCDetailsBundle> = CnCDetailsBundleCreator()
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(
            dest: Parcel,
            flags: Int,
        ) {
            dest.apply {
                writeParcelable(model, flags)
                // The start destination is written by its name after a 1 flag, or as a lone 0 when
                // absent. On reading, it has to be resolved again from that name.
                actionContext.let {
                    if (it == null) {
                        writeInt(0)
                    } else {
                        writeInt(1)
                        writeString(it.name)
                    }
                }
                // The boolean is written as an int, 1 for true and 0 for false.
                writeInt(if (overrideAllowSelection) 1 else 0)
            }
        }
    }
}
