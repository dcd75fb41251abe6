package com.dorredor.android.trolley.ui.upfront_slotselection

/**
 * What the slot selection view model asks of its fragment.
 */
sealed class SlotSelectionEvent {
    /** The screen's back arrow or system back was pressed. */
    object BackPressed : SlotSelectionEvent()

    /** The screen is done; the fragment has nothing more to do. */
    object terminate : SlotSelectionEvent()
}
