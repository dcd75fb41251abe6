/*
 * Bundles many small lambdas into one class whose index field picks the behaviour, with one shared
 * instance per index from 0 to 29 in the companion object. The two-argument invoke answers three
 * indices itself: 2 returns an item id, 10 builds a string key from a position, and 3 type-checks
 * a list and a meta value and returns Unit. Every other index treats its arguments as a Composer
 * and a change bitmask and goes to the composable overload. That overload runs a skip check and
 * otherwise makes one composable call with fixed sample data. Arguments of the wrong type throw
 * ClassCastException at the casts.
 */
package app.transactionhistory.details

import addtolist.AddToListDialog
import pelnefen.PelneFenUiState
import pelnefen.DateFieldState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.platform.g1_2
import au.com.melmeren.point.net.engine.k1_2
import store.brand.Brand
import callbacks.PreviewCallbacks
import cards.Cards
import com.dorredor.android.dortatia.R
import com.google.crypto.tink.internal.w_2
import dialogs.DialogCallbacks
import footnotes.Footnotes
import app.ui.compose2.j9_2
import app.ui.compose2.l3_2
import inforows.InfoRows
import kotlin.jvm.internal.Lambda
import orderdetails.OrderCollectionSingletons
import orderdetails.OrderSummarySingletons
import ordersummary.OrderSummaryUiState
import app.transactionhistory.TransactionsListItem
import samples.SampleData
import shoppinglists.ListItem
import shoppinglists.ShoppingList
import app.addtolist.ShoppingListsUiState
import app.locationtracking.LoadedResult
import app.transactions2.TransactionListResultsMeta
import app.lordania.SharedComposables

/**
 * Compose content and item-key lambdas for the transaction details screens; [index] selects
 * what each shared instance does.
 */
class PreviewLambda(
    @JvmField val index: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Routes by index; indices 2, 3 and 10 return here without any Composer, so passing them a
     * Composer fails at the casts.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (index) {
            2 -> {
                (p1 as Number).toInt()
                val item = p2 as TransactionsListItem
                return item.id
            }

            3 -> {
                // Both casts only check types; the list and meta are not used and Unit is
                // returned.
                p1 as List<*>
                p2 as TransactionListResultsMeta
                return Unit
            }

            10 -> {
                // The key comes from the position alone, for example position 3 gives pi_3; the
                // ListItem is only type-checked, so an item that moves to another position gets
                // another key.
                val intValue = (p1 as Number).toInt()
                p2 as ListItem
                return "pi_$intValue"
            }

            else -> {
                // Every index not handled above, including ones with no composable case of their
                // own, reaches the composable overload with p1 as the Composer and p2 as the
                // bitmask.
                invoke(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }
        }
    }

    @OptIn(InternalComposeApi::class)
    fun invoke(composer: Composer, changed: Int) {
        // Each case starts with the same skip check: for changed 2, 2 and 0xb is 2, so the body is
        // skipped while composer.skipping is true; for changed 3 the result is 3 and the body
        // runs.
        when (index) {
            0 -> {
                // Nothing changed and the previous output can be reused
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Nothing is drawn when Brand.fromId(2) returns null or the brand has no logo
                // resource.
                val logoRes: Number? = Brand.fromId(2)?.logoRes
                if (logoRes != null) {
                    val intValue = logoRes.toInt()
                    val modifier = androidx.compose.foundation.layout.c_2.l(
                        androidx.compose.foundation.layout.a_2.s(Modifier, 0f, 14f, 1),
                        32f,
                    )
                    val painter = SharedComposables.painterResource(intValue, composer)
                    // The fifth argument is read from a composition local through
                    // composer.consume, so it follows whatever value is provided above this call.
                    l3_2.b(painter, null, modifier, composer.consume(i0.a1_2.a).f(), composer, 440, 0)
                }
            }

            1 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Store details are drawn from a fixed sample name and street, with null as the
                // fourth value and PreviewCallbacks.STORE_ACTION as the callback.
                TransactionDetailsScreen.StoreDetails(
                    StoreDetailsSingletons.STORE_ICON,
                    "Sample Store North",
                    "Sample Street",
                    null,
                    PreviewCallbacks.STORE_ACTION,
                    composer,
                    25014,
                    8,
                )
            }

            // Index 4 draws nothing; it only performs the skip check.
            4 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                }
            }

            5 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Only the save-list label string is supplied; every other value before the
                // composer is null, zero or false.
                j9_2.c(
                    w_2.v1(R.string.transaction_details_purchased_list_save, composer),
                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                    131070,
                )
            }

            6 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val modifier = androidx.compose.foundation.layout.c_2.l(Modifier, 20f)
                // Pairs the outline close drawable with the purchases add-to-list dialog close
                // string; index 29 repeats this call with an extra a_2.u step in the modifier and
                // another string.
                androidx.compose.foundation.a_2.c(
                    SharedComposables.painterResource(R.drawable.ic_outline_close, composer),
                    w_2.v1(R.string.transaction_details_purchases_add_to_list_dialog_close_accessibility, composer),
                    modifier, null, null, 0f, null, composer, 392, 120,
                )
            }

            7 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // The sample state holds three lists with ids 1 to 3, only the third flagged true,
                // and 1.0f is passed along with the list, dismiss and confirm callbacks.
                AddToListDialog.AddToListContent(
                    LoadedResult(
                        ShoppingListsUiState(
                            2,
                            listOf(
                                ShoppingList(1L, "Example list 1", false),
                                ShoppingList(2L, "Example list 2", false),
                                ShoppingList(3L, "Example list 3", true),
                            ),
                        ),
                    ),
                    1.0f,
                    PreviewCallbacks.LIST_ACTION,
                    PreviewCallbacks.DISMISS_ACTION,
                    DialogCallbacks.CONFIRM_ACTION,
                    composer,
                    28088,
                )
            }

            8 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // The backslash keeps each dollar sign literal instead of starting a string
                // template, so the texts read $4 for 2 and $4.
                w_2.E(
                    null, R.drawable.ic_no_product_image, "Product", "\$4 for 2", "\$4", null, "% \u2733",
                    composer, 1600902, 32,
                )
            }

            9 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                w_2.C(null, composer, 0, 1)
            }

            11 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Indices 11 and 12 build the same sample state and differ only in the boolean,
                // false here and true in 12.
                SharedComposables.PelneFenScreen(
                    PelneFenUiState(SampleData.PRIMARY, SampleData.SECONDARY, null), false, composer, 56,
                )
            }

            12 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                SharedComposables.PelneFenScreen(
                    PelneFenUiState(SampleData.PRIMARY, SampleData.SECONDARY, null), true, composer, 56,
                )
            }

            13 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val modifier = androidx.compose.foundation.layout.a_2.q(Modifier, 1f)
                // remember { DateFieldState() }
                composer.startReplaceableGroup(-492369756)
                // rememberedValue yields Composer.Empty on the first composition, so a
                // DateFieldState is created and stored once; later recompositions get that same
                // instance back and keep what it holds.
                var fieldState = composer.rememberedValue()
                if (fieldState == Composer.Empty) {
                    fieldState = DateFieldState()
                    composer.updateRememberedValue(fieldState)
                }
                composer.endReplaceableGroup()
                // The field receives the strings Day, DD and D D, the shared DateFieldState, a
                // value read from a composition local and a fixed identifier string.
                SharedComposables.DateInputField(
                    modifier, "Day", "DD", "D D", 2, fieldState as DateFieldState, true, 7,
                    composer.consume(g1_2.f), "age_gate_screen_edittext_day", composer, 953904566,
                )
            }

            14 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // The footnote text is the trolley total with GST string; the other values are
                // fixed and the optional ones are null.
                Footnotes.Footnote(
                    0, 30, 0L, composer, null, null, null,
                    w_2.v1(R.string.trolley_total_with_gst, composer),
                )
            }

            15 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val modifier = androidx.compose.foundation.layout.c_2.l(Modifier, 20f)
                // Unlike index 6, this calls l3_2.b with the message box close drawable and null
                // where a description string would go.
                l3_2.b(
                    SharedComposables.painterResource(R.drawable.ic_message_box_close, composer),
                    null, modifier, 0L, composer, 440, 8,
                )
            }

            16 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Index 16 passes OrderSummarySingletons.HEADING_ACTION; index 18 draws the same
                // heading text with null in that place.
                SharedComposables.AddToListHeading(
                    "Your order details", null, OrderSummarySingletons.HEADING_ACTION, composer, 390, 2,
                )
            }

            17 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Indices 17, 19, 20, 22 and 24 make the same Cards.Card call and differ only in
                // which content singleton they pass.
                Cards.Card(
                    null, null, 0L, 0L, null, 0f, OrderSummarySingletons.CARD_CONTENT, composer, 1572864, 63,
                )
            }

            18 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                SharedComposables.AddToListHeading("Your order details", null, null, composer, 6, 6)
            }

            19 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                Cards.Card(
                    null, null, 0L, 0L, null, 0f, OrderSummarySingletons.SECONDARY_CARD_CONTENT, composer,
                    1572864, 63,
                )
            }

            20 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                Cards.Card(
                    null, null, 0L, 0L, null, 0f, OrderCollectionSingletons.CLICK_AND_COLLECT_CONTENT, composer,
                    1572864, 63,
                )
            }

            21 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Indices 21 and 25 show the same sample locker name and address; 25 also passes
                // the primary and secondary actions.
                InfoRows.InfoRow(
                    null, R.drawable.ic_click_collect, "Click&Collect", "Sample Pickup Locker",
                    "1 Example St, Sampletown 0000", null, null, null, null, null, composer, 28032, 993,
                )
            }

            22 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                Cards.Card(
                    null, null, 0L, 0L, null, 0f, OrderCollectionSingletons.WHEN_CONTENT, composer, 1572864, 63,
                )
            }

            23 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // The When row shows a fixed sample time slot and passes null for the third text.
                InfoRows.InfoRow(
                    null, R.drawable.ic_clock, "When", "Thursday, 17 Oct, 6:00am to 8:00am", null, null, null,
                    null, null, null, composer, 3456, 1009,
                )
            }

            24 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                Cards.Card(
                    null, null, 0L, 0L, null, 0f, OrderCollectionSingletons.CLICK_AND_COLLECT_ACTIONS_CONTENT,
                    composer, 1572864, 63,
                )
            }

            25 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                InfoRows.InfoRow(
                    null, R.drawable.ic_click_collect, "Click&Collect", "Sample Pickup Locker",
                    "1 Example St, Sampletown 0000", null, null, null, OrderCollectionSingletons.PRIMARY_ACTION,
                    OrderCollectionSingletons.SECONDARY_ACTION, composer, 905997696, 225,
                )
            }

            26 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Indices 26 and 27 share the same summary state and differ only in the boolean,
                // false here and true in 27.
                k1_2.k(OrderSummaryUiState(SampleData.SECONDARY, null), false, composer, 56)
            }

            27 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                k1_2.k(OrderSummaryUiState(SampleData.SECONDARY, null), true, composer, 56)
            }

            // Like index 4, index 28 draws nothing beyond the skip check.
            28 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                // Reached by index 29 and by any other index with no case of its own; draws the
                // outline close icon with the add-to-list dialog close string.
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val modifier = androidx.compose.foundation.layout.c_2.l(
                    androidx.compose.foundation.layout.a_2.u(Modifier, 16f, 0f, 0f, 0f, 14),
                    20f,
                )
                androidx.compose.foundation.a_2.c(
                    SharedComposables.painterResource(R.drawable.ic_outline_close, composer),
                    w_2.v1(R.string.add_to_list_dialog_close_accessibility, composer),
                    modifier, null, null, 0f, null, composer, 392, 120,
                )
            }
        }
    }

    /**
     * One shared instance per index from 0 to 29; only the number picks the behaviour, so changing
     * a number here swaps what a field does. EMPTY_CONTENT and BLANK_CONTENT both draw nothing,
     * and TRANSACTIONS_LOADED only type-checks its arguments.
     */
    companion object {
        @JvmField val BRAND_LOGO = PreviewLambda(0)
        @JvmField val STORE_DETAILS = PreviewLambda(1)
        @JvmField val PURCHASED_ITEM_KEY = PreviewLambda(2)
        @JvmField val TRANSACTIONS_LOADED = PreviewLambda(3)
        @JvmField val EMPTY_CONTENT = PreviewLambda(4)
        @JvmField val SAVE_LIST_LABEL = PreviewLambda(5)
        @JvmField val PURCHASES_DIALOG_CLOSE_ICON = PreviewLambda(6)
        @JvmField val ADD_TO_LIST_PREVIEW = PreviewLambda(7)
        @JvmField val PRODUCT_PREVIEW = PreviewLambda(8)
        @JvmField val PRODUCT_ROW_PREVIEW = PreviewLambda(9)
        @JvmField val LIST_ITEM_KEY = PreviewLambda(10)
        @JvmField val AGE_GATE_PREVIEW = PreviewLambda(11)
        @JvmField val AGE_GATE_FLAGGED_PREVIEW = PreviewLambda(12)
        @JvmField val DAY_FIELD_PREVIEW = PreviewLambda(13)
        @JvmField val TOTAL_WITH_GST_FOOTNOTE = PreviewLambda(14)
        @JvmField val MESSAGE_BOX_CLOSE_ICON = PreviewLambda(15)
        @JvmField val ORDER_DETAILS_HEADING = PreviewLambda(16)
        @JvmField val ORDER_SUMMARY_CARD = PreviewLambda(17)
        @JvmField val ORDER_DETAILS_PLAIN_HEADING = PreviewLambda(18)
        @JvmField val ORDER_SUMMARY_SECONDARY_CARD = PreviewLambda(19)
        @JvmField val CLICK_AND_COLLECT_CARD = PreviewLambda(20)
        @JvmField val CLICK_AND_COLLECT_ROW = PreviewLambda(21)
        @JvmField val WHEN_CARD = PreviewLambda(22)
        @JvmField val WHEN_ROW = PreviewLambda(23)
        @JvmField val CLICK_AND_COLLECT_ACTIONS_CARD = PreviewLambda(24)
        @JvmField val CLICK_AND_COLLECT_ACTIONS_ROW = PreviewLambda(25)
        @JvmField val ORDER_SUMMARY_PREVIEW = PreviewLambda(26)
        @JvmField val ORDER_SUMMARY_FLAGGED_PREVIEW = PreviewLambda(27)
        @JvmField val BLANK_CONTENT = PreviewLambda(28)
        @JvmField val ADD_TO_LIST_DIALOG_CLOSE_ICON = PreviewLambda(29)
    }
}
