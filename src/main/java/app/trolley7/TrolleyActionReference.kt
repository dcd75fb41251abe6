/*
 * Wraps a TrolleyViewModel call as a no-argument function, so composables receive callbacks picked
 * by an integer kind.
 */
package app.trolley7

// Bound reference to one of the view model's actions, chosen by kind.
internal class TrolleyActionReference(
    private val kind: Int,
    private val target: TrolleyViewModel,
) : () -> Unit {
    override fun invoke() {
        // Several kinds share a target. Any kind not listed, including negative values, falls
        // through to clearMessageDialogConfig, the same as 6, 7, 8 and 10.
        when (kind) {
            2, 3 -> target.onRefreshSelected()
            0 -> target.navigateToMelteZaSelection()
            1 -> target.changeBrateNix()
            5, 9 -> target.editProfile()
            4 -> target.onLiquorLicenseNumbersLinkClicked()
            11 -> target.navigateToMelteZaSelection()
            6, 7 -> target.clearMessageDialogConfig()
            8 -> target.clearMessageDialogConfig()
            10 -> target.clearMessageDialogConfig()
            else -> target.clearMessageDialogConfig()
        }
    }
}
