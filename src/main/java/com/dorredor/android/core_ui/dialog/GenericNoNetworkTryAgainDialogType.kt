/*
 * A stateless singleton for the no-network dialog with a try-again label. It shares its title and
 * message with GenericNoNetworkDialogType but passes TryAgainLabel third and
 * ListItemEntry.tertiaryInstance fourth. The two types differ only in those arguments and in
 * typeName, which keeps their fragment results apart.
 */
package com.dorredor.android.core_ui.dialog

import android.os.Parcel
import android.os.Parcelable
import config.ListItemEntry
import app.config.NoInternetErrorMessage
import app.config.NoInternetErrorTitle
import app.config.TryAgainLabel
import dialog.MessageDialogViewState
import velvoto.NavBundleCreator

internal object GenericNoNetworkTryAgainDialogType : MessageDialogType {

    override val typeName: String
        get() = "GenericNoNetworkTryAgainDialogType"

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
    val CREATOR: Parcelable.Creator<GenericNoNetworkTryAgainDialogType> =
        NavBundleCreator(23)

}
