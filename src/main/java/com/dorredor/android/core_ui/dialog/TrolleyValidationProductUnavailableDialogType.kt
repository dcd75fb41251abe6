/*
 * Describes the dialog shown when trolley validation finds products no longer available, pairing a
 * string-resource title and message with the shared OK label.
 */
package com.dorredor.android.core_ui.dialog

import android.os.Parcel
import android.os.Parcelable
import com.dorredor.android.dortatia.R
import config.ConfirmOkLabel
import dialog.DestinationCreator
import dialog.MessageDialogViewState

/**
 * Trolley validation found products that are no longer available.
 */
internal object TrolleyValidationProductUnavailableDialogType : MessageDialogType {

    override val typeName: String
        get() = "TrolleyValidationProductUnavailableDialogType"

    /**
     * Null fourth argument and 20, as in TrolleyValidationRestrictedItemsDialogType.
     */
    override val dialogParams: MessageDialogViewState
        get() = MessageDialogViewState(
            ResourceDialogMessage(R.string.trolley_invalid_product_unavailable_title),
            ResourceDialogMessage(R.string.trolley_invalid_product_unavailable_message),
            ConfirmOkLabel.secondaryInstance,
            null,
            20
        )

    /**
     * 0: nothing in the parcel needs special handling such as a file descriptor.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<TrolleyValidationProductUnavailableDialogType> = DestinationCreator(12)
}
