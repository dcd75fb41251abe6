/*
 * Describes the dialog shown when trolley validation finds more items than allowed, combining two
 * string resources with the shared OK label.
 */
package com.dorredor.android.core_ui.dialog

import android.os.Parcel
import android.os.Parcelable
import com.dorredor.android.dortatia.R
import config.ConfirmOkLabel
import dialog.DestinationCreator
import dialog.MessageDialogViewState

/**
 * Trolley validation found more items than allowed.
 */
internal object TrolleyValidationMaxCountDialogType : MessageDialogType {

    override val typeName: String
        get() = "TrolleyValidationMaxCountDialogType"

    override val dialogParams: MessageDialogViewState
        get() = MessageDialogViewState(
            ResourceDialogMessage(R.string.trolley_invalid_max_count_title),
            ResourceDialogMessage(R.string.trolley_invalid_max_count_message),
            ConfirmOkLabel.secondaryInstance,
            null,
            20
        )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<TrolleyValidationMaxCountDialogType> = DestinationCreator(9)
}
