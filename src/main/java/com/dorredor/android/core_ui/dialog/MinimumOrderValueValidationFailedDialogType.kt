/*
 * Carries two BigDecimal amounts for a minimum-order-value dialog. On every read, dialogParams
 * formats minimumOrderValue with the whole-currency formatter for the title and moreOrderValue
 * with formatCurrency for the message. Both amounts are written to the parcel, and both drive
 * equals and hashCode.
 */
package com.dorredor.android.core_ui.dialog

import android.os.Parcel
import android.os.Parcelable
import config.HomeUiState
import config.LazyResult
import dialog.MessageDialogViewState
import dialog.MinimumOrderValueFailedMessage
import dialog.MinimumOrderValueFailedTitle
import app.accessibility2.CurrencyFormats
import velvoto.NavBundleCreator
import java.math.BigDecimal

internal class MinimumOrderValueValidationFailedDialogType(
    private val minimumOrderValue: BigDecimal,
    private val moreOrderValue: BigDecimal,
) : MessageDialogType {

    override val typeName: String
        get() = "MinimumOrderValueValidationFailedDialogType"

    override val dialogParams: MessageDialogViewState
        get() = MessageDialogViewState(
            MinimumOrderValueFailedTitle(CurrencyFormats.wholeCurrencyFormatter.format(minimumOrderValue)),
            MinimumOrderValueFailedMessage(CurrencyFormats.formatCurrency(moreOrderValue)),
            HomeUiState.secondaryInstance,
            LazyResult.secondaryInstance,
            4
        )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The amounts are written as Serializable, minimum first, so the reading side must take
        // them back in the same order.
        dest.writeSerializable(minimumOrderValue)
        dest.writeSerializable(moreOrderValue)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MinimumOrderValueValidationFailedDialogType) return false

        // BigDecimal equality counts scale: 5.0 and 5.00 are unequal and hash differently. Two
        // instances holding those values in the same field are therefore different types.
        if (minimumOrderValue != other.minimumOrderValue) return false
        if (moreOrderValue != other.moreOrderValue) return false

        return true
    }

    override fun hashCode(): Int {
        var result = minimumOrderValue.hashCode()
        result = 31 * result + moreOrderValue.hashCode()
        return result
    }

    override fun toString(): String {
        return "MinimumOrderValueValidationFailedDialogType(minimumOrderValue=$minimumOrderValue, moreOrderValue=$moreOrderValue)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MinimumOrderValueValidationFailedDialogType> =
            NavBundleCreator(28)
    }
}
