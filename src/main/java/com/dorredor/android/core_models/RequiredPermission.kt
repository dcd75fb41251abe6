/*
 * Models the permission a feature needs as a sealed set of Parcelable kinds: notifications with
 * two flags, location, or none. Each kind writes its own fields to a Parcel, and reading back is
 * left to the creator held in its companion's CREATOR.
 */
package com.dorredor.android.core_models

import android.os.Build
import android.os.Parcel
import android.os.Parcelable

sealed class RequiredPermission : Parcelable {
    data class Notification(val systemNotificationsEnabled: Boolean, val notificationConsented: Boolean) :
        RequiredPermission() {

        /**
         * Writes each flag as an int, 1 for true and 0 for false, system flag first, so a reader
         * must take them in that order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(if (systemNotificationsEnabled) 1 else 0)
            parcel.writeInt(if (notificationConsented) 1 else 0)
        }

        override fun describeContents() = 0

        // Consent only counts as active on API 33 (Tiramisu) and above.
        val isNotificationConsentActive: Boolean
            get() = !notificationConsented || Build.VERSION.SDK_INT >= 33

        /**
         * With notificationConsented true on API 31 this gives false; with it false it gives true
         * on any API level.
         */
        fun canRequestInApp(): Boolean = isNotificationConsentActive

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Notification> = NotificationParcelCreator() as Parcelable.Creator<Notification>
        }
    }

    class Location : RequiredPermission() {
        /**
         * Writes the same single 1 that None writes, so the parcel data alone does not tell the
         * two apart.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val instance = Location()

            @JvmField
            val CREATOR: Parcelable.Creator<Location> = LocationParcelCreator() as Parcelable.Creator<Location>
        }
    }

    class None : RequiredPermission() {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val instance = None()

            @JvmField
            val CREATOR: Parcelable.Creator<None> = NoneParcelCreator() as Parcelable.Creator<None>
        }
    }
}
