/*
 * Carries a trolley validation outcome as a validity flag, error strings and an optional
 * ValidationResult, and writes them to a Parcel in that order, with a lone 0 standing for a null
 * result.
 */
package com.dorredor.android.core_models.trolley.validatev2

import android.os.Parcel
import android.os.Parcelable
import app.parcel4.ModelParcelCreator
import app.trolley.ItemRestrictionType
import com.dorredor.android.core_models.trolley.ValidationResult

data class ValidateTrolleyResponseV2(val isValid: Boolean,
                                     val validationErrors: List<String>,
                                     val validationResult: ValidationResult?)
    : Parcelable {

    /**
     * Built once at construction and not written to the parcel; it is null when the result or its
     * defectiveItems is null, and items coded INVALID_PROMO are dropped.
     */
    val validItems = validationResult?.defectiveItems?.let { defectiveItems ->
        ArrayList(defectiveItems.filter { it.validationCode != ItemRestrictionType.INVALID_PROMO })
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (isValid) 1 else 0)
        out.writeStringList(validationErrors)
        if (validationResult == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            validationResult.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = ModelParcelCreator(27) as Parcelable.Creator<ValidateTrolleyResponseV2>
    }
}
