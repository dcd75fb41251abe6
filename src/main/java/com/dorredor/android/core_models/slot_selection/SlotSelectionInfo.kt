/*
 * Points at a selected slot by nullable day, period and slot indices.
 */
package com.dorredor.android.core_models.slot_selection

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Java callers read dayIndex and slotIndex as fields, but periodIndex through its getter.
 */
@Parcelize
data class SlotSelectionInfo(
    @JvmField
    val dayIndex: Int?,
    val periodIndex: Int?,
    @JvmField
    val slotIndex: Int?
) : Parcelable
