/*
 * Returns what awaitResult gives for the home layout use case.
 */
package app.onboarding2

import core.awaitResult

class LoadLocationCoroutine(private val viewModel: OnboardingViewModel2) {
    suspend operator fun invoke() = awaitResult(viewModel.homeLayoutUseCase)
}
