/*
 * A stateless singleton for the server-issue dialog. Each read of dialogParams builds a new
 * MessageDialogViewState from the server-issue title and message, the try-again label,
 * ListItemEntry.tertiaryInstance and the number 4.
 */
package com.dorredor.android.core_ui.dialog

import android.os.Parcel
import android.os.Parcelable
import config.GenericServerIssueMessage
import config.GenericServerIssueTitle
import config.ListItemEntry
import app.config.TryAgainLabel
import dialog.MessageDialogViewState
import velvoto.NavBundleCreator

internal object GenericServerIssueDialogType : MessageDialogType {

    override val typeName: String
        get() = "GenericServerIssueDialogType"

    override val dialogParams: MessageDialogViewState
        get() = MessageDialogViewState(
            GenericServerIssueTitle.secondaryInstance,
            GenericServerIssueMessage.secondaryInstance,
            TryAgainLabel.secondaryInstance,
            ListItemEntry.tertiaryInstance,
            4
        )

    override fun describeContents(): Int = 0

    /**
     * As with the other singleton types, the parcel holds only the int 1 because there are no
     * fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<GenericServerIssueDialogType> =
        NavBundleCreator(24)

}
