/*
 * A stateless singleton for the generic error dialog. Each read of dialogParams builds a new
 * MessageDialogViewState with GenericErrorDoubleFlag.SHARED first and a try-again label third,
 * then ListItemEntry.tertiaryInstance and 4 last.
 */
package com.dorredor.android.core_ui.dialog

import android.os.Parcel
import android.os.Parcelable
import config.CartLambdaWithIndex
import app.config.GenericErrorDoubleFlag
import config.ListItemEntry
import app.config.TryAgainLabel
import dialog.MessageDialogViewState
import velvoto.NavBundleCreator

internal object GenericErrorDialogType : MessageDialogType {

    override val typeName: String
        get() = "GenericErrorDialogType"

    override val dialogParams: MessageDialogViewState
        get() = MessageDialogViewState(
            GenericErrorDoubleFlag.SHARED,
            CartLambdaWithIndex.secondaryInstance,
            TryAgainLabel.secondaryInstance,
            ListItemEntry.tertiaryInstance,
            4
        )

    override fun describeContents() = 0

    /**
     * The object holds no fields, so only the int 1 goes into the parcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<GenericErrorDialogType> =
        NavBundleCreator(21)

}
