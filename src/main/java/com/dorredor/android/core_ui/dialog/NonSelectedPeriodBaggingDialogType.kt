/*
 * A stateless singleton for the unselected-period dialog. dialogParams builds a new
 * MessageDialogViewState from UnselectedPeriodBooleanFlag.SHARED, an AddressEditingViewModel
 * instance and BannerButtonConfig.secondaryInstance, with null fourth and 20 last. It is the only
 * type here that passes 20.
 */
package com.dorredor.android.core_ui.dialog

import android.os.Parcel
import android.os.Parcelable
import config.AddressEditingViewModel
import config.BannerButtonConfig
import app.config.UnselectedPeriodBooleanFlag
import dialog.MessageDialogViewState
import velvoto.NavBundleCreator

internal object NonSelectedPeriodBaggingDialogType : MessageDialogType {

    override val typeName: String
        get() = "NonSelectedPeriodBaggingDialogType"

    override val dialogParams: MessageDialogViewState
        get() = MessageDialogViewState(
            UnselectedPeriodBooleanFlag.SHARED,
            AddressEditingViewModel.secondaryInstance,
            BannerButtonConfig.secondaryInstance,
            null,
            20
        )

    override fun describeContents() = 0

    /**
     * No fields exist, so only the int 1 is written.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<NonSelectedPeriodBaggingDialogType> =
        NavBundleCreator(29)
}
