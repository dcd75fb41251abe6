/*
 * Sends AllDayPeriod on the view model's onboarding channel when invoked. It runs as a suspend
 * function of a CoroutineScope and does not use that scope.
 */
package app.onboarding2

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The value RefreshStateCoroutine sends (its type, events.AllDayPeriod, exists nowhere).
 */
object AllDayPeriod : OnboardingEvent()

class RefreshStateCoroutine(private val viewModel: OnboardingViewModel2) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: OnboardingViewModel2, continuation: Continuation<*>?) : this(viewModel)

    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.onboardingChannel.send(AllDayPeriod)
    }
}
