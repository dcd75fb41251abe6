/*
 * Describes the dialog shown when trolley validation rejects the profile's phone number, with a
 * string-resource title and message and a shared OK label.
 */
package com.dorredor.android.core_ui.dialog

import android.os.Parcel
import android.os.Parcelable
import com.dorredor.android.dortatia.R
import config.ConfirmOkLabel
import dialog.DestinationCreator
import dialog.MessageDialogViewState

/**
 * Trolley validation found the profile phone number invalid.
 */
internal object TrolleyValidationInvalidPhoneNumberDialogType : MessageDialogType {

    override val typeName: String
        get() = "TrolleyValidationInvalidPhoneNumberDialogType"

    /**
     * A getter, so every read creates a new view state; the null fourth argument and 20 match
     * other validation dialogs such as TrolleyValidationGenericDialogType.
     */
    override val dialogParams: MessageDialogViewState
        get() = MessageDialogViewState(
            ResourceDialogMessage(R.string.trolley_invalid_phone_number_title),
            ResourceDialogMessage(R.string.trolley_invalid_phone_number_message),
            ConfirmOkLabel.secondaryInstance,
            null,
            20
        )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<TrolleyValidationInvalidPhoneNumberDialogType> = DestinationCreator(7)
}
