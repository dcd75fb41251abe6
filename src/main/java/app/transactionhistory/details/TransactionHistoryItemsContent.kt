/*
 * Supplies the per-index row content for lazy-list items calls on the transaction details screens.
 * Kind 0 treats items as string pairs and state as the details UI state and draws a two-column
 * payment row. Any other kind treats items as ProductListRow and state as PurchasesUiState and
 * draws product or loading rows. All casts happen inside the returned lambda, so a caller that
 * passes mismatched types only fails when a row is composed. In both kinds, showDivider decides
 * whether the ends of the list get card shapes.
 */
package app.transactionhistory.details

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.dorredor.android.dortatia.R
import components.ListDivider
import formatting.formatUnitPrice
import material.LocalColors
import material.LocalShapes
import material.LocalTypography
import material.Text
import placeholder.ProductItemPlaceholder
import purchases.LoadingRow
import purchases.ProductListRow
import purchases.ProductRow
import purchases.PurchasesUiState
import shapes.bottomCardShape
import shapes.topCardShape

// Kind 0 renders a payment method row; any other kind renders a purchased product row.
internal fun transactionHistoryItemsContent(
    kind: Int,
    items: List<*>,
    showDivider: Boolean,
    state: Any,
): @Composable LazyItemScope.(index: Int) -> Unit =
    { index ->
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val item = items[index] as Pair<String, String>

                @Suppress("UNCHECKED_CAST")
                val paymentMethodState = state as State<TransactionHistoryDetailsUiState>
                // The count comes from the state's paymentMethods, not from items. With 3 methods
                // and showDivider set, index 2 gets the bottom-rounded shape and no divider, while
                // indices 0 and 1 get j_2.b and a divider. With showDivider false, every row gets
                // a divider.
                val isLastPaymentMethod =
                    index == paymentMethodState.value.transactionHistoryDetails.paymentMethods.size - 1 && showDivider

                Row(
                    modifier =
                        androidx.compose.foundation.layout.c_2
                            .f(Modifier)
                            .background(
                                color = LocalColors.current.background,
                                shape =
                                    if (isLastPaymentMethod) {
                                        bottomCardShape(LocalShapes.current)
                                    } else {
                                        kotlin.jvm.internal.j_2.b
                                    },
                            ).padding(16.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    val itemsValue = item.first
                    // An empty string is treated as absent; the else branch then passes the same
                    // weight(1f) modifier to a_2.d instead of drawing text.
                    val nameStr = if (itemsValue.isEmpty()) null else itemsValue

                    if (nameStr != null) {
                        // The semantics lambda is remembered per text, so a new one is only
                        // created when the name changes; contentDescription repeats the visible
                        // text.
                        Text(
                            text = nameStr,
                            modifier =
                                Modifier.weight(1f).semantics(
                                    mergeDescendants = false,
                                    properties =
                                        remember<SemanticsPropertyReceiver.() -> Unit>(nameStr) {
                                            { contentDescription = nameStr }
                                        },
                                ),
                            style = LocalTypography.current.subHeadingBold,
                        )
                    } else {
                        androidx.compose.foundation.layout.a_2.d(Modifier.weight(1f))
                    }

                    val typeStr = item.second
                    val typeStringValue = if (typeStr.isEmpty()) null else typeStr

                    if (typeStringValue != null) {
                        // The second string gets the same handling, right-aligned in the other
                        // weighted half.
                        Text(
                            text = typeStringValue,
                            modifier =
                                Modifier.weight(1f).semantics(
                                    mergeDescendants = false,
                                    properties =
                                        remember<SemanticsPropertyReceiver.() -> Unit>(typeStringValue) {
                                            { contentDescription = typeStringValue }
                                        },
                                ),
                            textAlign = TextAlign.Right,
                            style = LocalTypography.current.subHeadingBold,
                        )
                    } else {
                        androidx.compose.foundation.layout.a_2.d(Modifier.weight(1f))
                    }
                }

                // Every payment row gets a divider except the one that closes the card.
                if (!isLastPaymentMethod) {
                    ListDivider(indentStart = 0)
                }
            }

            else -> {
                // This cast throws if an item is not a ProductListRow; rows that are neither
                // ProductRow nor LoadingRow draw nothing.
                when (val event = items[index] as ProductListRow) {
                    is ProductRow -> {
                        // The flags are Boolean?, so null counts as false. With both flags set,
                        // the text is the taxable indicator, a space, the promotion indicator and
                        // U+FE0E; with neither set, labelTexts is empty.
                        val labelTexts =
                            buildString {
                                if (event.product.isTaxable == true) {
                                    append(
                                        com.google.crypto.tink.internal.w_2
                                            .v1(R.string.transaction_details_taxable_indicator),
                                    )
                                    append(" ")
                                }

                                if (event.product.hasPromotion == true) {
                                    append(
                                        com.google.crypto.tink.internal.w_2
                                            .v1(R.string.transaction_details_promotion_indicator),
                                    )
                                    // Text presentation selector for the indicator above
                                    append('\ufe0e')
                                }
                            }

                        // When m0 returns true for the product, a fixed image address is used in
                        // place of the product's own imageUrl.
                        val image =
                            if (kotlinx.coroutines.e0_2.m0(event.product)) {
                                "https://www.grocer.example/content/dam/shop-categories/product/Tobacco-png.png"
                            } else {
                                event.product.imageUrl
                            }

                        // Row count comes from PurchasesUiState.rows. With showDivider, a single
                        // row gets the full card shape, the first row the top-rounded shape, the
                        // last row the bottom-rounded shape and middle rows j_2.b; for example, 3
                        // rows give top, j_2.b, bottom. Without showDivider, every row gets j_2.b.
                        val shape =
                            if (showDivider) {
                                val purchasesState = state as PurchasesUiState
                                when {
                                    purchasesState.rows.size == 1 -> LocalShapes.current.card
                                    index == 0 -> topCardShape(LocalShapes.current)
                                    index == purchasesState.rows.size - 1 -> bottomCardShape(LocalShapes.current)
                                    else -> kotlin.jvm.internal.j_2.b
                                }
                            } else {
                                kotlin.jvm.internal.j_2.b
                            }

                        // The unit price is formatted here before being passed;
                        // ic_no_product_image is supplied alongside the image address.
                        com.google.crypto.tink.internal.w_2.E(
                            image,
                            R.drawable.ic_no_product_image,
                            event.product.name,
                            event.product.price,
                            formatUnitPrice(event.product.unitPrice),
                            shape,
                            labelTexts,
                        )

                        // Every product row except the last in state.rows gets a divider indented
                        // by 60, whatever showDivider is.
                        if (index != (state as PurchasesUiState).rows.size - 1) {
                            ListDivider(indentStart = 60)
                        }
                    }

                    is LoadingRow -> {
                        // Loading rows show a placeholder with its own divider turned off.
                        ProductItemPlaceholder(showDivider = false)
                    }

                    else -> {}
                }
            }
        }
    }
