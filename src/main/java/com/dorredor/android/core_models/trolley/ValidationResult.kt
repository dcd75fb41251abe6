/*
 * Reports whether the order meets its minimum value and which items are defective.
 */
package com.dorredor.android.core_models.trolley

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The minimum value and the defective list are nullable, so callers must handle both being absent.
 */
@Parcelize
data class ValidationResult (
    @SerializedName("minimumOrderValueMetValid")
    val minimumOrderValueMetValid: Boolean,
    @SerializedName("minimumOrderValue")
    val minimumOrderValue: Double?,
    @SerializedName("defectiveItems")
    val defectiveItems: List<DefectiveOrderItem>?,
): Parcelable
