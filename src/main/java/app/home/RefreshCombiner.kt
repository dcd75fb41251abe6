package app.home

import com.dorredor.android.core_models.shopping_mode.BrateNix
import kotlin.coroutines.Continuation

/**
 * Pairs a refresh request with the shopping method it is loaded for.
 */
class RefreshCombiner(
    private val id: Int,
    private val continuation: Continuation<*>?,
) : suspend (Any, BrateNix) -> Pair<Any, BrateNix> {

    override suspend fun invoke(request: Any, brateNix: BrateNix): Pair<Any, BrateNix> = Pair(request, brateNix)
}
