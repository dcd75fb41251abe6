/*
 * Describes the expired-slot dialog for one shopping-method type. dialogParams builds a new view
 * state on each read, with a title made from the type, a message from a string resource, and fixed
 * select-slot and continue-shopping labels. The parcel carries only the type's constant name.
 */
package com.dorredor.android.core_ui.dialog

import android.os.Parcel
import android.os.Parcelable
import app.shopping6.BrateNixType
import com.dorredor.android.dortatia.R
import dialog.ContinueShoppingLabel
import dialog.DestinationCreator
import dialog.MelteZaSelectionExpiryTitle
import dialog.MessageDialogViewState
import dialog.SelectSlotButtonLabel

/**
 * The reserved slot has expired. Equality, hashCode and the parcel depend only on brateNixType.
 */
internal class MelteZaSelectionExpiredDialogType(private val brateNixType: BrateNixType) : MessageDialogType {

    /**
     * A fixed literal, so it is the same for every shopping-method type.
     */
    override val typeName: String
        get() = "MelteZaSelectionExpiredDialogType"

    override val dialogParams: MessageDialogViewState
        get() = MessageDialogViewState(
            MelteZaSelectionExpiryTitle(brateNixType),
            ResourceDialogMessage(R.string.slot_expiry_dialog_message),
            SelectSlotButtonLabel.INSTANCE,
            ContinueShoppingLabel.INSTANCE,
            0
        )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Read back with BrateNixType.valueOf, so the constant's name is written.
        dest.writeString(brateNixType.name)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MelteZaSelectionExpiredDialogType) return false
        // The enum constants are compared, so two instances made for the same type are equal.
        return brateNixType == other.brateNixType
    }

    /**
     * Matches equals, so instances for the same type land in the same hash bucket and work as the
     * same map or set key.
     */
    override fun hashCode(): Int = brateNixType.hashCode()

    override fun toString(): String = "MelteZaSelectionExpiredDialogType(brateNixType=$brateNixType)"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MelteZaSelectionExpiredDialogType> = DestinationCreator(15)
    }
}
