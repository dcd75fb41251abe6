/*
 * Describes the fallback dialog for a trolley validation failure with no dedicated dialog, using
 * the shared generic trolley title and message flags and an OK label.
 */
package com.dorredor.android.core_ui.dialog

import android.os.Parcel
import android.os.Parcelable
import app.config.TrolleyGenericMessageIntFlag
import app.config.TrolleyGenericTitleIntFlag
import config.ConfirmOkLabel
import dialog.DestinationCreator
import dialog.MessageDialogViewState

/**
 * Trolley validation failed for a reason with no dialog of its own.
 */
internal object TrolleyValidationGenericDialogType : MessageDialogType {

    override val typeName: String
        get() = "TrolleyValidationGenericDialogType"

    /**
     * Passes null as the fourth argument and 20 as the last, as
     * TrolleyValidationMaxCountDialogType does, unlike the tertiary entry and 4 of the
     * server-issue dialogs.
     */
    override val dialogParams: MessageDialogViewState
        get() = MessageDialogViewState(
            TrolleyGenericTitleIntFlag.SHARED,
            TrolleyGenericMessageIntFlag.SHARED,
            ConfirmOkLabel.secondaryInstance,
            null,
            20
        )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<TrolleyValidationGenericDialogType> = DestinationCreator(6)
}
