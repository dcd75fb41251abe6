/*
 * A stateless singleton for the delivery-address-change confirmation. Each read of dialogParams
 * assembles a new MessageDialogViewState from the tertiary title and ChangeBrateNixAction
 * instances, the shared OK label, ListItemEntry.tertiaryInstance and the number 4.
 */
package com.dorredor.android.core_ui.dialog

import android.os.Parcel
import android.os.Parcelable
import config.ChangeBrateNixAction
import config.ConfirmDeliveryAddressChangeTitle
import config.ConfirmOkLabel
import config.ListItemEntry
import dialog.MessageDialogViewState
import velvoto.NavBundleCreator

internal object ConfirmDeliveryAddressChangeDialogType : MessageDialogType {

    override val typeName: String
        get() = "ConfirmDeliveryAddressChangeDialogType"

    override val dialogParams: MessageDialogViewState
        get() = MessageDialogViewState(
            ConfirmDeliveryAddressChangeTitle.tertiaryInstance,
            ChangeBrateNixAction.tertiaryInstance,
            ConfirmOkLabel.secondaryInstance,
            ListItemEntry.tertiaryInstance,
            4
        )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * There are no fields to save, so the parcel receives only the int 1 for this type.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<ConfirmDeliveryAddressChangeDialogType> =
        NavBundleCreator(19)

}
