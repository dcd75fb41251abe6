package auth2

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The startup job of [LoyaltyInitializer]: sets up the loyalty partner SDK with the licensee ids
 * of the app config.
 */
class CheckoutUiEvent(
    private val owner: LoyaltyInitializer,
    private val continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.loyaltyRepository.refreshLicenseeIds()
    }
}
