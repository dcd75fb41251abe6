/*
 * A stateless singleton for the confirm-delete-checked-items dialog. Every read of dialogParams
 * builds a new MessageDialogViewState from the shared title, message and OK-label instances,
 * ListItemEntry.tertiaryInstance and the number 4.
 */
package com.dorredor.android.core_ui.dialog

import android.os.Parcel
import android.os.Parcelable
import config.ConfirmDeleteCheckedItemsMessage
import app.config.ConfirmDeleteOkLabel
import app.config.ConfirmDeleteTitle
import config.ListItemEntry
import dialog.MessageDialogViewState
import velvoto.NavBundleCreator

internal object ConfirmDeleteCheckedItemsDialogType : MessageDialogType {

    override val typeName: String
        get() = "ConfirmDeleteCheckedItemsDialogType"

    override val dialogParams: MessageDialogViewState
        get() = MessageDialogViewState(
            ConfirmDeleteTitle.secondaryInstance,
            ConfirmDeleteCheckedItemsMessage.secondaryInstance,
            ConfirmDeleteOkLabel.secondaryInstance,
            ListItemEntry.tertiaryInstance,
            4
        )

    override fun describeContents() = 0

    /**
     * The singleton has no fields, so it writes just the int 1 to the parcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<ConfirmDeleteCheckedItemsDialogType> =
        NavBundleCreator(17)

}
