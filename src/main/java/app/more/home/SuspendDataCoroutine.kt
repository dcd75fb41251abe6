package app.more.home

/**
 * Suspends until the sydarex profile use case returns, and any exception reaches the caller.
 */
suspend fun MoreViewModel.fetchSelriTra() =
	selriTraUseCase.getProfile()
