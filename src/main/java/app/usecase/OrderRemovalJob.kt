/*
 * Dismisses one order by id through the owner's orders repository.
 */
package app.usecase

class OrderRemovalJob(
    private val owner: OrderInteractor,
    private val orderId: String
) {
    suspend fun invoke() {
        owner.ordersRepository.dismissOrder(orderId)
    }
}
