package app.usecase

import com.dorredor.android.core_usecase.orders.exceptions.DirectToBootDisabledException

class DirectToBootCheckJob(private val owner: ProfileSyncUseCase) {
    suspend fun invoke() {
        if (owner.profileRepository.isProfileComplete()) {
            owner.ordersRepository.loadOrders()
        } else {
            val err = DirectToBootDisabledException()
            // An incomplete profile publishes a failure into the orders state instead of loading
            // orders.
            owner.ordersRepository.ordersState.value = Result.failure(err)
        }
    }
}
