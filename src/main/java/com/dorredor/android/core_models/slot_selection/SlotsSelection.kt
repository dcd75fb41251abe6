/*
 * Bundles all checkout days, the available days and the slot to keep selected into one Parcelable.
 */
package com.dorredor.android.core_models.slot_selection

import android.os.Parcelable
import com.dorredor.android.core_models.checkout.CheckoutDay
import kotlinx.parcelize.Parcelize

/**
 * preservedSlot is never null, though its indices may be.
 */
@Parcelize
data class SlotsSelection(
    val allDays: List<CheckoutDay>,
    val availableDays: List<CheckoutDay>,
    val preservedSlot: SlotSelectionInfo
) : Parcelable
