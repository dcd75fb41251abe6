package app.orderdetails

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The retry of the survey error message bar: tries once more to open the feedback survey, which
 * sends SurveyErrorAction again if it fails.
 */
internal class TrackOrderErrorCoroutine(
    private val viewModel: OrderDetailsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        LaunchSurveyCoroutine(viewModel).invoke()
    }
}
