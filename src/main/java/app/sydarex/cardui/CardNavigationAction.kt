package app.sydarex.cardui

import navigation.ListStateRepository
import navigation.PromoLambda

/**
 * Opens the card help page or navigates back, depending on [kind].
 */
class CardNavigationAction(
    private val navController: PromoLambda,
    private val kind: Int
) : Function0<Unit> {
    override fun invoke() {
        // Only kind 0 opens the help route. Every other value, including unexpected ones,
        // navigates back.
        navigate()
    }

    private fun navigate() {
        when (kind) {
            0 -> ListStateRepository.navigate(navController, "customer.card.help")
            else -> navController.navigateUp()
        }
    }
}
