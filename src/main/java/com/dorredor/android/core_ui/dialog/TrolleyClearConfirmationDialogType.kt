/*
 * Describes the confirmation dialog asked before every item is removed from the trolley, with its
 * title, message and positive label all taken from string resources; as a stateless object it
 * writes just one constant int to a parcel.
 */
package com.dorredor.android.core_ui.dialog

import android.os.Parcel
import android.os.Parcelable
import com.dorredor.android.dortatia.R
import config.ListItemEntry
import dialog.DestinationCreator
import dialog.MessageDialogViewState

/**
 * Confirms that every item is to be removed from the trolley.
 */
internal object TrolleyClearConfirmationDialogType : MessageDialogType {

    override val typeName: String
        get() = "TrolleyClearConfirmationDialogType"

    override val dialogParams: MessageDialogViewState
        get() = MessageDialogViewState(
            ResourceDialogMessage(R.string.trolley_clear_confirmation_dialog_title),
            ResourceDialogMessage(R.string.trolley_clear_confirmation_dialog_message),
            ResourceDialogMessage(R.string.trolley_clear_confirmation_dialog_positive),
            ListItemEntry.tertiaryInstance,
            4
        )

    /**
     * 0 because the parcel carries no file descriptor or other special object.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<TrolleyClearConfirmationDialogType> = DestinationCreator(4)
}
