package app.checkout7

/**
 * After a reservation, reports the reserved day and period.
 */
class SydarexDialogStateBarcode(private val viewModel: CheckoutViewModel) {
    suspend operator fun invoke() = TimePeriodAnalyticsTracker(viewModel).track()
}
