/*
 * Wraps one of five no-argument TransactionDetailsViewModel actions as a bound function reference,
 * chosen by index and bound to the view model passed as target. The companion object supplies the
 * method name and JVM signature for that index, and the reference base class stores them with the
 * receiver. invoke casts the receiver back to the view model. Depending on the index, it launches
 * a coroutine in a scope obtained from the view model, updates uiState, or calls sendToTrolley
 * directly.
 */
package app.transactionhistory.details

import dx.ChannelFactory
import kotlin.jvm.internal.FunctionReferenceImpl
import productsearch.UiCallbackLambda
import app.crashlytics.report.BannerContentKt

class ActionReference(
    val index: Int,
    target: Any?
) : FunctionReferenceImpl(
    0,
    target,
    TransactionDetailsViewModel::class.java,
    nameOf(index),
    signatureOf(index),
    0,
), Function0<Unit> {
    override fun invoke() {
        // Indexes 0 and 1, and any index above 3, each launch a different coroutine object built
        // with the view model and a null continuation; only indexes 2 and 3 act synchronously.
        when (index) {
            0 -> {
                val viewModel = receiver as TransactionDetailsViewModel
                BannerContentKt.launchTask(
                    kotlinx.coroutines.e0_2.k0(viewModel),
                    null,
                    null,
                    CallStoreTrackingCoroutine(viewModel, null),
                    3,
                )
            }
            1 -> {
                val viewModel = receiver as TransactionDetailsViewModel
                BannerContentKt.launchTask(
                    kotlinx.coroutines.e0_2.k0(viewModel),
                    null,
                    null,
                    LoadStoreFinderCoroutine(viewModel, null),
                    3,
                )
            }
            // Index 2 passes uiState and a fixed update lambda to ChannelFactory.updateState
            // instead of starting a coroutine.
            2 -> ChannelFactory.updateState(
                (receiver as TransactionDetailsViewModel).uiState,
                UiCallbackLambda.INSTANCE_14,
            )
            3 -> (receiver as TransactionDetailsViewModel).sendToTrolley()
            else -> {
                val viewModel = receiver as TransactionDetailsViewModel
                BannerContentKt.launchTask(
                    kotlinx.coroutines.e0_2.k0(viewModel),
                    null,
                    null,
                    AddProductsToListCoroutine(viewModel, null),
                    3,
                )
            }
        }
    }

    /**
     * Index 0, and any index outside 1 to 4, maps to the onCallClicked entries, so every index
     * yields some name and signature.
     */
    private companion object {
        // Name of the referenced view model method.
        fun nameOf(index: Int): String = when (index) {
            1 -> "onItemsClicked"
            2 -> "onNotificationErrorClose"
            3 -> "sendToTrolley"
            4 -> "saveToList"
            else -> "onCallClicked"
        }

        // JVM signature of the referenced view model method.
        fun signatureOf(index: Int): String = when (index) {
            1 -> "onItemsClicked()V"
            2 -> "onNotificationErrorClose()V"
            3 -> "sendToTrolley()V"
            4 -> "saveToList()V"
            else -> "onCallClicked()V"
        }
    }
}
