/*
 * A stateless singleton for the location-change confirmation. On each read, dialogParams builds a
 * new MessageDialogViewState from ConfigManager and PartnerSdkCallback instances, the shared OK
 * label, ListItemEntry.tertiaryInstance and the number 4. typeName is the key that MessageDialog
 * uses to send this dialog's results.
 */
package com.dorredor.android.core_ui.dialog

import android.os.Parcel
import android.os.Parcelable
import config.ConfigManager
import config.ConfirmOkLabel
import config.ListItemEntry
import config.PartnerSdkCallback
import dialog.MessageDialogViewState
import velvoto.NavBundleCreator

internal object ConfirmLocationChangeDialogType : MessageDialogType {

    override val typeName: String
        get() = "ConfirmLocationChangeDialogType"

    override val dialogParams: MessageDialogViewState
        get() = MessageDialogViewState(
            ConfigManager.secondaryInstance,
            PartnerSdkCallback.tertiaryInstance,
            ConfirmOkLabel.secondaryInstance,
            ListItemEntry.tertiaryInstance,
            4
        )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<ConfirmLocationChangeDialogType> =
        NavBundleCreator(20)

}
