/*
 * Passes the quitline bundle's search context to the profile repository's setConsent and suspends
 * until that call returns.
 */
package tobacco.quitline

class QuitlineReportCoroutine(
    private val viewModel: QuitlineViewModel
) {
    suspend fun report() {
        viewModel.profileRepository.setConsent(viewModel.quitlineBundle.searchContext)
    }
}
