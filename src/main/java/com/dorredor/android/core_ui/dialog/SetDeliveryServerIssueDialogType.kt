/*
 * Describes the dialog shown when setting the delivery address hits a server issue, reusing the
 * shared generic server-issue title and message with a try-again label; the object holds no state,
 * so its parcel form is a single constant int.
 */
package com.dorredor.android.core_ui.dialog

import android.os.Parcel
import android.os.Parcelable
import app.config.TryAgainLabel
import config.GenericServerIssueMessage
import config.GenericServerIssueTitle
import config.ListItemEntry
import dialog.DestinationCreator
import dialog.MessageDialogViewState

/**
 * Server issue while the delivery address is set.
 */
internal object SetDeliveryServerIssueDialogType : MessageDialogType {

    override val typeName: String
        get() = "SetDeliveryServerIssueDialogType"

    /**
     * Built afresh on every read, since it is a getter.
     */
    override val dialogParams: MessageDialogViewState
        get() = MessageDialogViewState(
            GenericServerIssueTitle.secondaryInstance,
            GenericServerIssueMessage.secondaryInstance,
            TryAgainLabel.secondaryInstance,
            ListItemEntry.tertiaryInstance,
            4
        )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<SetDeliveryServerIssueDialogType> = DestinationCreator(3)
}
