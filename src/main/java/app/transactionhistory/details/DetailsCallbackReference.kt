/*
 * Bound one-argument references to TransactionDetailsViewModel callbacks, chosen by index. Index 0
 * treats its argument as UITransactionDetails and sends a state analytics event describing the
 * transaction through the view model's tracker. Indexes 1 and above treat the argument as a
 * Throwable and pass it to handleError, where only index 1 does anything, which is to reload the
 * view model.
 */
package app.transactionhistory.details

import app.analytics.AnalyticsTracker
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.math.abs
import analytics2.AnalyticsEvent
import analytics2.AnalyticsEventType
import app.transactions.UITransactionDetails
import productsearch.UiCallbackLambda

class DetailsCallbackReference(
    val index: Int,
    viewModel: TransactionDetailsViewModel
) : FunctionReferenceImpl(
    1,
    viewModel,
    TransactionDetailsViewModel::class.java,
    nameOf(index),
    signatureOf(index),
    0,
), Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (index) {
            0 -> {
                val details = p1 as UITransactionDetails
                val viewModel = receiver as TransactionDetailsViewModel
                val analytics = viewModel.analytics
                val channel = details.salesChannel
                // transactionType is the channel label, with " refund" appended for refunds; it is
                // an empty string when there is no channel or no label.
                val transactionType = channel?.label?.let { label ->
                    label + (if (channel.isRefund) " refund" else "")
                } ?: ""
                val sydarexPoints = details.sydarexPoints
                val bonusPoints = details.sydarexBonusPoints
                // The elvis operator falls back only on null. With sydarexPoints 0 and bonus 50,
                // points is 0 and the flag reads "no"; with sydarexPoints null and bonus 50, it
                // reads "yes".
                val points = sydarexPoints ?: bonusPoints ?: 0
                val dimensions = mutableMapOf<String, String?>(
                    "colesapp.dim.transactionStore" to details.storeName,
                    "colesapp.dim.transactionId" to details.transactionId,
                    "colesapp.dim.transactionDate" to details.transactionDate,
                    "colesapp.dim.transactionType" to transactionType,
                    "colesapp.dim.transactionSydarex" to if (abs(points) > 0) "yes" else "no",
                )
                val promoCodes = details.promoCodes
                // The promo-code dimension is added only when the list is present, and its entries
                // are joined with commas through the shared transform lambda.
                if (promoCodes != null) {
                    @Suppress("UNCHECKED_CAST")
                    dimensions["colesapp.dim.transactionPromoCodes"] = promoCodes.joinToString(
                        ",",
                        transform = UiCallbackLambda.PROMO_CODE_TEXT as (Any?) -> CharSequence,
                    )
                }
                val reportedPoints = sydarexPoints ?: bonusPoints
                // The points dimension is left out only when both point values are null; a zero is
                // still reported as "0".
                if (reportedPoints != null) {
                    dimensions["colesapp.event.transactionSydarexPoints"] = reportedPoints.toString()
                }
                val event = AnalyticsEvent(
                    AnalyticsEventType.STATE,
                    "colesapp:transaction-history:details",
                    dimensions,
                )
                (analytics.tracker as AnalyticsTracker).track(event)
            }
            1 -> handleError(p1 as Throwable)
            else -> handleError(p1 as Throwable)
        }
    }

    /**
     * The throwable itself is not inspected; index 1 retries by reloading, and every other index
     * returns without doing anything.
     */
    fun handleError(ex: Throwable) {
        when (index) {
            1 -> (receiver as TransactionDetailsViewModel).reload()
            else -> {
                // Displaying the full error needs no further work.
            }
        }
    }

    private companion object {
        // Name of the referenced view model method.
        fun nameOf(index: Int): String = when (index) {
            1 -> "onRetryClicked"
            2 -> "onFullErrorDisplayed"
            else -> "onDetailsDisplayed"
        }

        // JVM signature of the referenced view model method.
        fun signatureOf(index: Int): String = when (index) {
            1 -> "onRetryClicked(Ljava/lang/Throwable;)V"
            2 -> "onFullErrorDisplayed(Ljava/lang/Throwable;)V"
            else -> "onDetailsDisplayed(Lcom/dorredor/android/transactionHistory/details/model/UITransactionDetails;)V"
        }
    }
}
