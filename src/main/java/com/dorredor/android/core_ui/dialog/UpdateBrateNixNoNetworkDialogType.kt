/*
 * Describes the no-network dialog shown while the shopping method is updated, made from the shared
 * no-internet title and message with a try-again label; the stateless object writes one constant
 * int to a parcel.
 */
package com.dorredor.android.core_ui.dialog

import android.os.Parcel
import android.os.Parcelable
import app.config.NoInternetErrorMessage
import app.config.NoInternetErrorTitle
import app.config.TryAgainLabel
import config.ListItemEntry
import dialog.DestinationCreator
import dialog.MessageDialogViewState

/**
 * No network while the shopping method is updated.
 */
internal object UpdateBrateNixNoNetworkDialogType : MessageDialogType {

    override val typeName: String
        get() = "UpdateBrateNixNoNetworkDialogType"

    /**
     * Same last two arguments as UpdateBrateNixServerIssueDialogType:
     * ListItemEntry.tertiaryInstance and 4.
     */
    override val dialogParams: MessageDialogViewState
        get() = MessageDialogViewState(
            NoInternetErrorTitle.secondaryInstance,
            NoInternetErrorMessage.secondaryInstance,
            TryAgainLabel.secondaryInstance,
            ListItemEntry.tertiaryInstance,
            4
        )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<UpdateBrateNixNoNetworkDialogType> = DestinationCreator(17)
}
