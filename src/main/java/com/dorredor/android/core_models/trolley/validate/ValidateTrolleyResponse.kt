package com.dorredor.android.core_models.trolley.validate

import android.os.Parcel
import android.os.Parcelable
import app.parcel4.ModelParcelCreator
import app.trolley.ItemRestrictionType
import com.dorredor.android.core_models.trolley.ValidationResult

/**
 * Validate trolley response
 *
 * @property isValid true if trolley is valid, false otherwise
 * @property hasValidPhoneNumber true if user phone number is valid, false otherwise
 * @property validationResult trolley detail of the validation result
 */

data class ValidateTrolleyResponse(val isValid: Boolean,
                                   val hasValidPhoneNumber: Boolean,
                                   val validationResult: ValidationResult?)

    : Parcelable {

    init {
        validationResult?.defectiveItems?.let { defectiveItems ->
            ArrayList(defectiveItems.filter {
                it.validationCode != ItemRestrictionType.INVALID_PROMO })
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Fields are written in declaration order, and the reading side must match it.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Booleans go out as 1 or 0 ints.
        out.writeInt(if (isValid) 1 else 0)
        out.writeInt(if (hasValidPhoneNumber) 1 else 0)
        // A null result writes only the 0 flag. Otherwise flag 1 is followed by the result's own
        // fields, written with the same flags.
        if (validationResult == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            validationResult.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = ModelParcelCreator(26) as Parcelable.Creator<ValidateTrolleyResponse>
    }
}
