/*
 * Describes the dialog asking for a date of birth in the profile before the trolley passes
 * validation, built from two string resources and the shared OK label.
 */
package com.dorredor.android.core_ui.dialog

import android.os.Parcel
import android.os.Parcelable
import com.dorredor.android.dortatia.R
import config.ConfirmOkLabel
import dialog.DestinationCreator
import dialog.MessageDialogViewState

/**
 * Trolley validation needs a date of birth in the profile.
 */
internal object TrolleyValidationNoDateOfBirthDialogType : MessageDialogType {

    /**
     * Fixed to the object's name as a string literal, so renaming the object alone leaves this
     * value as it is.
     */
    override val typeName: String
        get() = "TrolleyValidationNoDateOfBirthDialogType"

    override val dialogParams: MessageDialogViewState
        get() = MessageDialogViewState(
            ResourceDialogMessage(R.string.trolley_invalid_no_date_of_birth_title),
            ResourceDialogMessage(R.string.trolley_invalid_no_date_of_birth_message),
            ConfirmOkLabel.secondaryInstance,
            null,
            20
        )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<TrolleyValidationNoDateOfBirthDialogType> = DestinationCreator(10)
}
