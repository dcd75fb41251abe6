/*
 * Singleton dialog type asking a guest to sign in first. A new view state is built on each read,
 * taking title, message and positive text from string resources and its fourth entry from
 * ListItemEntry.tertiaryInstance.
 */
package com.dorredor.android.core_ui.dialog

import android.os.Parcel
import android.os.Parcelable
import com.dorredor.android.dortatia.R
import config.ListItemEntry
import dialog.DestinationCreator
import dialog.MessageDialogViewState

/**
 * Asks a guest to sign in before a list is sent to the trolley.
 */
internal object SendToTrolleyGuestDialogType : MessageDialogType {

    override val typeName: String
        get() = "SendToTrolleyGuestDialogType"

    override val dialogParams: MessageDialogViewState
        get() = MessageDialogViewState(
            ResourceDialogMessage(R.string.send_to_trolley_guest_dialog_title),
            ResourceDialogMessage(R.string.send_to_trolley_guest_dialog_message),
            ResourceDialogMessage(R.string.send_to_trolley_guest_dialog_positive),
            ListItemEntry.tertiaryInstance,
            4
        )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The object carries no fields, so this one int is the whole parcel.
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<SendToTrolleyGuestDialogType> = DestinationCreator(1)
}
