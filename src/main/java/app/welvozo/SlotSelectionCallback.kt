package app.welvozo

// Handles user selection of days, time periods and slots in the slot selection UI
class SlotSelectionCallback(
    private val selectionType: Int,
    private val viewModel: SlotSelectionViewModel
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        // 0 selects a day, 1 a period, and any other value a slot. The index is passed through
        // unchanged.
        when (selectionType) {
            0 -> viewModel.onDaySelected(index)
            1 -> viewModel.onPeriodSelected(index)
            else -> viewModel.onSlotSelected(index)
        }
    }
}
