/*
 * Builds the lazy list of a transaction's details, but only for the GL service category. For GL it
 * adds, in order, the info and items sections, the totals, an optional Sydarex block, an optional
 * payment-method block and the barcode section. Each one is a keyed item whose content is a
 * composable lambda instance around SectionItemLambda, DetailsSectionLambda or
 * PaymentMethodLambda, and the kind number selects what that lambda draws.
 */
package app.transactionhistory.details

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import app.checkout.model.ServiceCategory
import app.transactions.UITransactionDetails
import com.dorredor.android.core_navigation.navitems.more.TransactionHistoryDetailsMetaDataNavigationItem

class DetailsLazyColumnContent(
    private val state: UITransactionDetails,
    private val isExpanded: Boolean,
    private val onInfoClick: (() -> Unit),
    private val changedFlags: Int,
    private val onItemsClick: (() -> Unit),
    private val onPaymentMethodClick: ((TransactionHistoryDetailsMetaDataNavigationItem.TransactionDetailsPaymentMethod) -> Unit),
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        // Any category other than GL falls through to Unit, so the list gets no items at all.
        when (state.serviceCategory) {
            ServiceCategory.GL -> {
                // Each item uses the same string for its key and its content type, so every key
                // appears once in the list and no two sections share a content type.
                scope.item(
                    key = "info_section",
                    contentType = "info_section",
                    content = composableLambdaInstance(
                        -535090437,
                        true,
                        SectionItemLambda(state, isExpanded, onInfoClick, changedFlags, 0),
                    ),
                )
                // This is the same lambda class as the info item, but with kind 1 and the items
                // click callback.
                scope.item(
                    key = "items_view",
                    contentType = "items_view",
                    content = composableLambdaInstance(
                        68584484,
                        true,
                        SectionItemLambda(state, isExpanded, onItemsClick, changedFlags, 1),
                    ),
                )
                // DetailsSectionLambda kinds 0, 1 and 2 draw the totals, Sydarex and barcode
                // sections respectively.
                scope.item(
                    key = "total",
                    contentType = "total",
                    content = composableLambdaInstance(
                        413147843,
                        true,
                        DetailsSectionLambda(0, state, isExpanded, changedFlags),
                    ),
                )
                // A null or empty Sydarex number drops this item, which changes the set of keys.
                if (!state.sydarexNumber.isNullOrEmpty()) {
                    scope.item(
                        key = "sydarex",
                        contentType = "sydarex",
                        content = composableLambdaInstance(
                            1306388608,
                            true,
                            DetailsSectionLambda(1, state, isExpanded, changedFlags),
                        ),
                    )
                }
                // As with the Sydarex check, a null or empty payment method list drops this item
                // and its key.
                if (!state.paymentMethods.isNullOrEmpty()) {
                    scope.item(
                        key = "paymentMethod",
                        contentType = "paymentMethod",
                        content = composableLambdaInstance(
                            203420777,
                            true,
                            PaymentMethodLambda(isExpanded, state, onPaymentMethodClick, changedFlags),
                        ),
                    )
                }
                // This item is always added last, whatever the optional items above did.
                scope.item(
                    key = "barcode_section",
                    contentType = "barcode_section",
                    content = composableLambdaInstance(
                        757711202,
                        true,
                        DetailsSectionLambda(2, state, isExpanded, changedFlags),
                    ),
                )
            }

            else -> Unit
        }
    }
}
