/*
 * A stateless singleton that describes one fixed message dialog as a Parcelable. Each read of
 * dialogParams builds a new MessageDialogViewState from four shared instances and the number 4.
 */
package com.dorredor.android.core_ui.dialog

import android.os.Parcel
import android.os.Parcelable
import config.AddToListController
import config.DeliveryMethodSwitchMap
import config.ErrorState
import config.ListItemEntry
import dialog.MessageDialogViewState
import velvoto.NavBundleCreator

internal object ChangeBrateNixDialogType : MessageDialogType {

    override val typeName: String
        get() = "ChangeBrateNixDialogType"

    override val dialogParams: MessageDialogViewState
        get() = MessageDialogViewState(
            DeliveryMethodSwitchMap.secondaryInstance,
            AddToListController.secondaryInstance,
            ErrorState.secondaryInstance,
            ListItemEntry.tertiaryInstance,
            4,
        )

    override fun describeContents(): Int = 0

    /**
     * The object has no fields, so the int 1 is the only thing written to the parcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<ChangeBrateNixDialogType> = NavBundleCreator(15)
}
