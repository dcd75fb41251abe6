/*
 * A stateless singleton for the no-network dialog. Unlike the try-again variant, it passes null as
 * the third argument of MessageDialogViewState and BannerButtonConfig.secondaryInstance as the
 * fourth. It keeps the no-internet title and message and the number 4.
 */
package com.dorredor.android.core_ui.dialog

import android.os.Parcel
import android.os.Parcelable
import config.BannerButtonConfig
import app.config.NoInternetErrorMessage
import app.config.NoInternetErrorTitle
import dialog.MessageDialogViewState
import velvoto.NavBundleCreator

internal object GenericNoNetworkDialogType : MessageDialogType {

    override val typeName: String
        get() = "GenericNoNetworkDialogType"

    override val dialogParams: MessageDialogViewState
        get() = MessageDialogViewState(
            NoInternetErrorTitle.secondaryInstance,
            NoInternetErrorMessage.secondaryInstance,
            null,
            BannerButtonConfig.secondaryInstance,
            4
        )

    override fun describeContents(): Int = 0

    /**
     * The object has no fields, so the parcel gets just the int 1.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<GenericNoNetworkDialogType> =
        NavBundleCreator(22)

}
