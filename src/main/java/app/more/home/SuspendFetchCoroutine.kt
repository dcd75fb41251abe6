/*
 * Suspends until the Coles profile use case returns its result.
 */
package app.more.home

suspend fun MoreViewModel.fetchUserProfile() =
	colesProfileUseCase.fetchUserProfile()
