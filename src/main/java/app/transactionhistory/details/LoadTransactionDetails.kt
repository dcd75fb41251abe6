/*
 * Coroutine body that loads one transaction for TransactionDetailsViewModel and publishes it as UI
 * state. It first gets the user's profile, refreshing it when none is available. It then fetches
 * the details by the view model's transactionId and maps them into UITransactionDetails with
 * formatted prices and text. Finally it writes the result, whether success or failure, into
 * uiState.
 */
package app.transactionhistory.details

import com.dorredor.android.dortatia.R
import java.math.BigDecimal
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import sydarex.SydarexUserProfile
import app.transactions.UITransactionDetails
import app.accessibility2.PriceFormatter
import app.crashlytics.report.toSlotList
import app.ui.helpers.Mappers
import app.transactions2.TransactionsDataSourceImpl
import app.coroutine5.SydarexRepository
import app.featureflags.FeatureFlag

class LoadTransactionDetails(
    val viewModel: TransactionDetailsViewModel,
    // Kept for the coroutine builder's call shape; not used.
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        var profile: SydarexUserProfile? = (viewModel.sydarexUseCase as SydarexRepository).getProfile()
        // A failed refresh leaves profile null, which only leaves the card number empty; loading
        // continues.
        if (profile == null) {
            profile = (viewModel.sydarexUseCase as SydarexRepository).refreshSelriTra().getOrNull()
        }
        val response = (viewModel.transactionsSource as TransactionsDataSourceImpl)
            .getTransactionDetails(viewModel.transactionId)
        // mapCatching turns any exception thrown while mapping into a failed result instead of
        // letting it escape the coroutine.
        val result = response.mapCatching { details ->
            val store = details.store
            val deliveryFee = details.deliveryFee
            val collectionInfo = details.collectionInfo
            // compareTo is used rather than equals so that a fee of 0.00 counts as free whatever
            // its BigDecimal scale; a null fee produces null text.
            val deliveryFeeText = if (deliveryFee != null && deliveryFee.compareTo(BigDecimal.ZERO) == 0) {
                viewModel.strings.getString(R.string.transaction_details_free_label)
            } else {
                deliveryFee?.let { PriceFormatter.format(it) }
            }
            // The address is built as "street, suburb, state postcode", and an empty notice
            // becomes null. Payment methods are built according to the payment-meta feature flag,
            // read from the data source's toggle repository.
            UITransactionDetails(
                details.transactionId,
                details.salesChannel,
                details.category,
                DateFormats.TRANSACTION_DATE.format(details.transactionDate),
                store.storeId,
                store.brand,
                store.name,
                store.division,
                store.hours,
                store.phone,
                "${store.street}, ${store.suburb}, ${store.state} ${store.postcode}",
                store.notice?.takeIf { it.isNotEmpty() },
                collectionInfo?.title,
                collectionInfo?.description,
                details.orderNote,
                profile?.cardNumber,
                details.sydarexPoints,
                details.sydarexBonusPoints,
                details.promoCodes,
                details.subtotal?.let { PriceFormatter.format(it) },
                PriceFormatter.format(details.total),
                deliveryFeeText,
                details.savings?.let { PriceFormatter.format(it) },
                details.items,
                details.itemCount,
                details.adjustments?.let { Mappers.mapAll(it, viewModel.adjustmentMapper) },
                TransactionDetailsViewModel.mapItems(viewModel, details.items),
                null,
                null,
                false,
                null,
                paymentMethods = details.paymentMethods(
                    (viewModel.transactionsSource as TransactionsDataSourceImpl).featureToggleRepository
                        .isEnabled(FeatureFlag.DEV_TRANSACTION_DETAILS_PAYMENT_META),
                ),
            )
        }
        // uiState is assigned only once, after the fetch and the mapping, so observers never see a
        // partly built value.
        viewModel.uiState.value = result.toSlotList()
    }
}
