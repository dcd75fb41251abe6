package app.home

import com.dorredor.android.core_models.shopping_mode.BrateNix
import kotlin.coroutines.Continuation

/**
 * Each new shopping method becomes the home banner and the selector's selection.
 */
class BrateNixMapper(
    private val viewModel: HomeViewModel,
    private val continuation: Continuation<*>?,
) : suspend (BrateNix) -> Unit {

    override suspend fun invoke(brateNix: BrateNix) {
        viewModel.updateBrateNix(brateNix)
    }
}
