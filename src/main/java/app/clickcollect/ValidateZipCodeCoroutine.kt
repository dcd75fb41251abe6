/*
 * Compares the stored brateNix details with zipCode, writing the match to loadingState and
 * overrideAllowSelection-or-mismatch to errorState.
 */
package app.clickcollect

class ValidateZipCodeCoroutine(val viewModel: CollectLocationViewModel, val zipCode: String) {
    suspend operator fun invoke() = viewModel.run {
        val zc = brateNixUseCase.fetchBrateNixDetails() == zipCode
        loadingState.value = zc
        val match = cnCDetailsBundle.overrideAllowSelection || !zc
        errorState.value = match
    }
}
