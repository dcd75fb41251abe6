package app.velralix.search

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Zero-argument reference given to the confirmation dialog, so confirming calls
 * setActiveCnCLocation on this view model.
 */
class SetActiveLocationRef(viewModel: CnCSearchViewModel) : FunctionReferenceImpl(
    0, viewModel, CnCSearchViewModel::class.java,
    "setActiveCnCLocation",
    "setActiveCnCLocation()V", 0
), () -> Unit {
    override fun invoke() {
        (receiver as CnCSearchViewModel).setActiveCnCLocation()
    }
}
