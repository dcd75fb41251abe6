/*
 * Describes the dialog for a slot that could not be reserved at checkout; unlike the singleton
 * dialog types beside it, it is a class holding a BrateNixType, which it passes into the dialog
 * message.
 */
package com.dorredor.android.core_ui.dialog

import android.os.Parcel
import android.os.Parcelable
import app.shopping6.BrateNixType
import com.dorredor.android.dortatia.R
import config.ListItemEntry
import dialog.DestinationCreator
import dialog.MessageDialogViewState
import dialog.SelectSlotButtonLabel
import dialog.UnSuccessfulCheckoutReserveDialogMessage

/**
 * The slot could not be reserved at checkout. Equality, hashCode and the parcel depend only on
 * brateNixType.
 */
internal class UnSuccessfulCheckoutReserveErrorDialogType(private val brateNixType: BrateNixType) : MessageDialogType {

    override val typeName: String
        get() = "UnSuccessfulCheckoutReserveErrorDialogType"

    /**
     * The message is built from brateNixType, the only part that varies between instances.
     */
    override val dialogParams: MessageDialogViewState
        get() = MessageDialogViewState(
            ResourceDialogMessage(R.string.unsuccessful_reserve_error_dialog_title),
            UnSuccessfulCheckoutReserveDialogMessage(brateNixType),
            SelectSlotButtonLabel.INSTANCE,
            ListItemEntry.tertiaryInstance,
            4
        )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Read back with BrateNixType.valueOf, so the constant's name is written.
        dest.writeString(brateNixType.name)
    }

    override fun equals(other: Any?): Boolean {
        // Identity check first; otherwise any other instance built with the same BrateNixType, say
        // two made from one constant, is equal, and anything of another class is not.
        if (this === other) return true
        if (other !is UnSuccessfulCheckoutReserveErrorDialogType) return false
        return brateNixType == other.brateNixType
    }

    override fun hashCode(): Int = brateNixType.hashCode()

    override fun toString(): String = "UnSuccessfulCheckoutReserveErrorDialogType(brateNixType=$brateNixType)"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UnSuccessfulCheckoutReserveErrorDialogType> = DestinationCreator(14)
    }
}
