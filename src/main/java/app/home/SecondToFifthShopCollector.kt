package app.home

import kotlin.coroutines.Continuation

/**
 * When the second-to-fifth shop prompt is due, home asks for the marketing tooltip to show.
 */
class SecondToFifthShopCollector(
    private val viewModel: HomeViewModel,
    private val continuation: Continuation<*>?,
) : suspend (Boolean) -> Unit {

    override suspend fun invoke(due: Boolean) {
        if (due) LoadHomeTooltipContent(viewModel).invoke()
    }
}
