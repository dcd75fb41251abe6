/*
 * Describes the session-expired message dialog as a stateless singleton: dialogParams supplies its
 * title, message and positive label from string resources, and the Parcelable members let it
 * travel in a parcel.
 */
package com.dorredor.android.core_ui.dialog

import android.os.Parcel
import android.os.Parcelable
import com.dorredor.android.dortatia.R
import config.ListItemEntry
import dialog.DestinationCreator
import dialog.MessageDialogViewState

/**
 * Tells that the session has expired. It cannot be cancelled, so one of its buttons must be pressed.
 */
internal object SessionExpiredDialogType : MessageDialogType {

    override val typeName: String
        get() = "SessionExpiredDialogType"

    /**
     * A getter, so each read builds a new view state; it passes 0 as the last argument where
     * TrolleyClearConfirmationDialogType passes 4.
     */
    override val dialogParams: MessageDialogViewState
        get() = MessageDialogViewState(
            ResourceDialogMessage(R.string.session_expired_dialog_title),
            ResourceDialogMessage(R.string.session_expired_dialog_message),
            ResourceDialogMessage(R.string.session_expired_dialog_positive),
            ListItemEntry.tertiaryInstance,
            0
        )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<SessionExpiredDialogType> = DestinationCreator(2)
}
