/*
 * Defines the login flow events that travel as Parcelable navigation arguments and write their own
 * data to a Parcel by hand. Each one exposes a CREATOR built from NavBundleCreator, so the values
 * written here and the order they are written in must match what that creator reads back.
 */
package com.dorredor.android.core_navigation.navitems.login

import android.os.Parcel
import android.os.Parcelable
import loginflow.LoginFlowEvent
import velvoto.NavBundleCreator
import app.shopping6.BrateNixType

sealed class LoginFlowBundle {

    object Onboarding : LoginFlowEvent(), Parcelable {
        @JvmField val CREATOR = NavBundleCreator<Onboarding>(2)
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The object has no state, so a single int is the only value it writes.
            parcel.writeInt(1)
        }
        override fun describeContents(): Int = 0
    }

    data class ChangeBrateNix(
            val currentBrateNixType: BrateNixType?
    ): LoginFlowEvent(), Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Presence flag first, then the enum name
            val type = currentBrateNixType
            // A null type writes only 0, while a type named X writes 1 and then "X", so a reader
            // must check the flag before it reads a string.
            if (type == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // Stored by enum name, so renaming a BrateNixType constant changes the
                // written value.
                parcel.writeString(type.name)
            }
        }
        override fun describeContents(): Int = 0

        companion object {
            @JvmField val CREATOR = NavBundleCreator<ChangeBrateNix>(1)
        }
    }

}
