/*
 * Describes the confirm-clear-list dialog for one named list. Each read of dialogParams builds a
 * new MessageDialogViewState and passes listName into ConfirmClearListTitle, so the title always
 * follows this instance's name. The parcel holds only listName, and equals and hashCode rest on it
 * alone. Two instances for the same list are therefore interchangeable.
 */
package com.dorredor.android.core_ui.dialog

import android.os.Parcel
import android.os.Parcelable
import config.CheckoutSlotTagKind
import config.ConfirmClearListMessage
import config.ListItemEntry
import dialog.ConfirmClearListTitle
import dialog.MessageDialogViewState
import velvoto.NavBundleCreator

class ConfirmClearListDialogType(private val listName: String) : MessageDialogType {

    override val typeName: String
        get() = "ConfirmClearListDialogType"

    override val dialogParams: MessageDialogViewState
        get() = MessageDialogViewState(
            ConfirmClearListTitle(listName),
            ConfirmClearListMessage.secondaryInstance,
            CheckoutSlotTagKind.secondaryInstance,
            ListItemEntry.tertiaryInstance,
            4
        )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // listName is the only state, so a reader must rebuild the instance from this one string.
        dest.writeString(listName)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConfirmClearListDialogType) return false

        if (listName != other.listName) return false

        return true
    }

    override fun hashCode(): Int {
        return listName.hashCode()
    }

    override fun toString(): String {
        return "ConfirmClearListDialogType(listName=$listName)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ConfirmClearListDialogType> = NavBundleCreator(16)
    }


}
