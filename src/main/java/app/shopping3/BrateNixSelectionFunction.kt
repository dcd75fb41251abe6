package app.shopping3

import app.shopping6.BrateNixType

class BrateNixSelectionFunction(
    private val id: Int,
    private val viewModel: ChangeBrateNixViewModel
) : (BrateNixType, Any) -> Unit {
    override fun invoke(type: BrateNixType, value: Any) {
        // id 0 selects or clears the method, any other id opens it for editing
        when (id) {
            // value must be a Boolean for id 0 and an EditMode for any other id; any other type
            // throws ClassCastException.
            0 -> if (value as Boolean) viewModel.selectedMethodFlow.value = type else viewModel.selectedMethodFlow.value =
                null

            else -> viewModel.editBrateNix(type, value as EditMode)
        }
    }
}
