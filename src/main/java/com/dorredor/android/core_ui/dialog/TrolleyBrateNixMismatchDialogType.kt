/*
 * Describes the dialog for a trolley that no longer matches the current shopping method; its title
 * and message come from string resources and its positive button from the shared
 * UpdateBrateNixLabel.
 */
package com.dorredor.android.core_ui.dialog

import android.os.Parcel
import android.os.Parcelable
import com.dorredor.android.dortatia.R
import config.ListItemEntry
import dialog.DestinationCreator
import dialog.MessageDialogViewState
import dialog.UpdateBrateNixLabel

/**
 * The trolley was built for another shopping method than the current one.
 */
internal object TrolleyBrateNixMismatchDialogType : MessageDialogType {

    override val typeName: String
        get() = "TrolleyBrateNixMismatchDialogType"

    override val dialogParams: MessageDialogViewState
        get() = MessageDialogViewState(
            ResourceDialogMessage(R.string.trolley_shopping_method_mismatch_dialog_title),
            ResourceDialogMessage(R.string.trolley_shopping_method_mismatch_dialog_message),
            UpdateBrateNixLabel.INSTANCE,
            ListItemEntry.tertiaryInstance,
            4
        )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The object has no fields, so a fixed int is all that is written.
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<TrolleyBrateNixMismatchDialogType> = DestinationCreator(5)
}
