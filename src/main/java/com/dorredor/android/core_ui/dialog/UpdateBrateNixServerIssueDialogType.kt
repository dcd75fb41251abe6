/*
 * Describes the server-issue dialog shown while the shopping method is updated, taking title and
 * message from ChangeBrateNix singletons and the try-again label that
 * UpdateBrateNixNoNetworkDialogType also uses for its button.
 */
package com.dorredor.android.core_ui.dialog

import android.os.Parcel
import android.os.Parcelable
import app.config.TryAgainLabel
import config.ListItemEntry
import dialog.ChangeBrateNixErrorMessage
import dialog.ChangeBrateNixErrorTitle
import dialog.DestinationCreator
import dialog.MessageDialogViewState

/**
 * Server issue while the shopping method is updated.
 */
internal object UpdateBrateNixServerIssueDialogType : MessageDialogType {

    override val typeName: String
        get() = "UpdateBrateNixServerIssueDialogType"

    /**
     * A getter, so the view state is rebuilt each time it is read.
     */
    override val dialogParams: MessageDialogViewState
        get() = MessageDialogViewState(
            ChangeBrateNixErrorTitle.INSTANCE,
            ChangeBrateNixErrorMessage.INSTANCE,
            TryAgainLabel.secondaryInstance,
            ListItemEntry.tertiaryInstance,
            4
        )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<UpdateBrateNixServerIssueDialogType> = DestinationCreator(18)
}
