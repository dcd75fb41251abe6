package app.trolley7

/**
 * What the trolley screen shows: a loading state, or the rows with the trolley's totals.
 */
sealed class TrolleyScreenState {

    data class Loading(val isLoading: Boolean) : TrolleyScreenState()

    data class Content(val items: List<Any>, val totals: Totals) : TrolleyScreenState()

    data class Totals(val total: Double, val savings: Double)
}

/**
 * The checkout button: enabled with items in the trolley and no checkout under way.
 */
data class CheckoutButtonState(val isEnabled: Boolean, val isLoading: Boolean)
