/*
 * Describes the confirm-delete-list dialog for one named list. The title and OK label come from
 * shared instances. The message is built by ConfirmDeleteListMessage(listName) on every read of
 * dialogParams. The parcel carries only listName, and equality depends on listName alone, so any
 * two instances naming the same list compare equal.
 */
package com.dorredor.android.core_ui.dialog

import android.os.Parcel
import android.os.Parcelable
import app.config.ConfirmDeleteOkLabel
import config.ListItemEntry
import config.PromoLambda
import dialog.ConfirmDeleteListMessage
import dialog.MessageDialogViewState
import velvoto.NavBundleCreator

internal class ConfirmDeleteListDialogType(private val listName: String) : MessageDialogType {

    override val typeName: String
        get() = "ConfirmDeleteListDialogType"

    override val dialogParams: MessageDialogViewState
        get() = MessageDialogViewState(
            PromoLambda.secondaryInstance,
            ConfirmDeleteListMessage(listName),
            ConfirmDeleteOkLabel.secondaryInstance,
            ListItemEntry.tertiaryInstance,
            4,
        )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(listName)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConfirmDeleteListDialogType) return false

        if (listName != other.listName) return false

        return true
    }

    /**
     * Kept consistent with equals: equal listName strings give equal hashes, so instances behave
     * correctly as map keys or set members.
     */
    override fun hashCode(): Int {
        return listName.hashCode()
    }

    override fun toString(): String {
        return "ConfirmDeleteListDialogType(listName=$listName)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ConfirmDeleteListDialogType> = NavBundleCreator(18)
    }
}
