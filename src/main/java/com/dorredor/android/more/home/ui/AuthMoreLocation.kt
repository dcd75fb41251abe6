/*
 * Carries an optional MoreNavigationTarget inside an authorization request as a Parcelable.
 * writeToParcel writes a presence flag and then the target's name, and reading back goes through
 * the shared CREATOR.
 */
package com.dorredor.android.more.home.ui

import android.os.Parcel
import android.os.Parcelable
import com.dorredor.android.core_usecase.authorization.AuthorizationRequestLocation
import app.more.home.MoreNavigationTarget
import app.parcel3.ModelParcelCreator

class AuthMoreLocation(val authType: MoreNavigationTarget?) : AuthorizationRequestLocation {

    /**
     * Zero means the parcel holds no file descriptors or other special objects.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // a leading 0/1 marks whether a target follows
        val target = authType
        if (target == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(target.name)
        }
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<AuthMoreLocation> =
            ModelParcelCreator(7) as Parcelable.Creator<AuthMoreLocation>
    }
}
