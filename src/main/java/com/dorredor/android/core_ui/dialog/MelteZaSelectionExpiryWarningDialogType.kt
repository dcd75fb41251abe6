/*
 * Singleton dialog type for the slot-expiry warning. Its view state is rebuilt on each read from a
 * fixed title, a shared config flag, a continue-shopping label and null in the fourth place.
 */
package com.dorredor.android.core_ui.dialog

import android.os.Parcel
import android.os.Parcelable
import app.config.SlotExpiryLongFlag
import dialog.ContinueShoppingLabel
import dialog.DestinationCreator
import dialog.MessageDialogViewState
import dialog.SlotExpiryWarningTitle

/**
 * Warns that the reserved slot expires soon.
 */
internal object MelteZaSelectionExpiryWarningDialogType : MessageDialogType {

    override val typeName: String
        get() = "MelteZaSelectionExpiryWarningDialogType"

    override val dialogParams: MessageDialogViewState
        get() = MessageDialogViewState(
            SlotExpiryWarningTitle.INSTANCE,
            SlotExpiryLongFlag.SHARED,
            ContinueShoppingLabel.INSTANCE,
            null,
            20
        )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The object has no state of its own, so this one int is the whole parcel.
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<MelteZaSelectionExpiryWarningDialogType> = DestinationCreator(16)
}
