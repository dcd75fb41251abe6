/*
 * Decides whether orders may load: a complete profile triggers an orders fetch, while an
 * incomplete one emits a DirectToBootDisabledException failure into the repository's orders state,
 * with no fetch.
 */
package app.usecase

import com.dorredor.android.core_usecase.orders.exceptions.DirectToBootDisabledException
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class DirectToBootCheckJob(
    private val owner: ProfileSyncUseCase,
    private val continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (owner.profileRepository.isProfileComplete()) {
            owner.ordersRepository.fetchOrders()
        } else {
            val err = DirectToBootDisabledException()
            owner.ordersRepository.ordersState.emit(Result.failure(err))
        }
    }
}
