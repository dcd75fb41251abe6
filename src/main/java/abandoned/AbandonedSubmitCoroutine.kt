/*
 * Submits an abandoned-trolley report through the view model's repository and publishes its
 * progress on viewModel.events. Loading is set before the repository call, which suspends until a
 * Result is returned. The status then becomes Success if that Result holds no exception, and
 * Failure otherwise.
 */
package abandoned

import kotlinx.coroutines.CoroutineScope

class AbandonedSubmitCoroutine(
    val viewModel: AbandonedViewModel,
    val latitude: Double,
    val longitude: Double,
    val postcode: String,
    val street: String,
    val suburb: String,
    val town: String,
    val state: String,
    val quantity: Int,
    val comments: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.events.value = SubmissionStatus.Loading
        val result = viewModel.abandonedTrolleyRepository.submitAbandonedTrolley(
            latitude, longitude, postcode, street, suburb, town, state, quantity, comments
        )
        if (result.exceptionOrNull() == null) {
            viewModel.events.value = SubmissionStatus.Success
        } else {
            viewModel.events.value = SubmissionStatus.Failure
        }
    }
}
