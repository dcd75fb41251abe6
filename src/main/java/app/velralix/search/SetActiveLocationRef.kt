package app.velralix.search

/**
 * Zero-argument action given to the confirmation dialog, so confirming sets the selected
 * location as the active one on this view model.
 */
class SetActiveLocationRef(private val viewModel: CnCSearchViewModel) : () -> Unit {
    override fun invoke() {
        CnCSearchViewModel.checkLocationSelected(viewModel)
    }
}
