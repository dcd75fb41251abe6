/*
 * Builds the checkout screen list when invoked with a LazyListScope. In fixed order it adds an
 * optional widget header, a logo, the store header, the up-front slot selection, a divider and a
 * search bar, then one row per item of the current home list. Every entry goes through the
 * receiver cast to j_2, with a string key, a content-type string and content that is either
 * ready-made or wrapped by p0_2.D. The class itself only holds the flows, states, indices and
 * callbacks handed in by its caller and passes them on to the content classes it constructs. As a
 * result, every row shares the same callbacks and states.
 */
package app.checkout.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.adapter.DiffItem
import app.browse.category.BrowseByCategoryItem
import app.valvivik.WidgetUiState
import app.home.DelegateAdapterItems
import app.home.HomeItemBase
import app.home.HomeRefreshNoOpEvent
import app.transactionhistory.PagedListContent
import com.google.android.play.core.assetpacks.p0_2
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.StateFlow
import app.lazylayout.j_2
import androidx.compose.foundation.lazy.LazyListScope

/**
 * Adds the checkout screen entries to the receiver, which must be a LazyListScope that is also a j_2. Any
 * other receiver fails with ClassCastException.
 */
class BrateNixListContent(
    headerState: MutableState<*>,
    @JvmField val headerFlow: StateFlow<*>,
    @JvmField val primaryFlow: StateFlow<*>,
    @JvmField val secondaryFlow: StateFlow<*>,
    @JvmField val action1: Function1<*, *>,
    @JvmField val action2: Function1<*, *>,
    @JvmField val action3: Function0<*>,
    @JvmField val action4: Function1<*, *>,
    @JvmField val index1: Int,
    slotState1: MutableState<*>,
    slotState2: MutableState<*>,
    @JvmField val action5: Function0<*>,
    @JvmField val index2: Int,
    @JvmField val action6: Function0<*>,
    @JvmField val index3: Int,
    slotState3: MutableState<*>,
    @JvmField val action7: Function0<*>,
    @JvmField val action8: Function0<*>,
    slotState4: MutableState<*>,
    @JvmField val binaryAction1: Function2<*, *, *>,
    @JvmField val index4: Int,
    @JvmField val binaryAction2: Function2<*, *, *>,
    @JvmField val index5: Int,
    @JvmField val binaryAction3: Function2<*, *, *>,
    @JvmField val binaryAction4: Function2<*, *, *>,
    @JvmField val binaryAction5: Function2<*, *, *>,
    @JvmField val binaryAction6: Function2<*, *, *>,
    @JvmField val binaryAction7: Function2<*, *, *>,
    @JvmField val binaryAction8: Function3<*, *, *, *>,
    @JvmField val binaryAction9: Function2<*, *, *>,
    @JvmField val binaryAction10: Function3<*, *, *, *>,
    @JvmField val binaryAction11: Function2<*, *, *>,
    @JvmField val binaryAction12: Function2<*, *, *>,
    @JvmField val binaryAction13: Function2<*, *, *>,
    @JvmField val binaryAction14: Function2<*, *, *>,
    @JvmField val binaryAction15: Function2<*, *, *>,
    @JvmField val binaryAction16: Function2<*, *, *>,
    @JvmField val index6: Int,
    slotState5: MutableState<*>,
    slotState6: MutableState<*>,
    @JvmField val action9: Function3<*, *, *, *>,
    @JvmField val action10: Function3<*, *, *, *>,
    @JvmField val action11: Function3<*, *, *, *>,
    @JvmField val unaryAction1: Function1<*, *>,
    @JvmField val binaryAction17: Function2<*, *, *>,
    @JvmField val unaryAction2: Function1<*, *>,
    @JvmField val unaryAction3: Function1<*, *>,
    @JvmField val index7: Int,
    @JvmField val stateFlow2: StateFlow<*>,
    @JvmField val action12: Function0<*>,
    @JvmField val binaryAction18: Function2<*, *, *>,
    @JvmField val action13: Function0<*>,
    @JvmField val binaryAction19: Function2<*, *, *>,
    @JvmField val binaryAction20: Function2<*, *, *>,
    @JvmField val unaryAction4: Function1<*, *>,
    @JvmField val binaryAction21: Function3<*, *, *, *>,
    @JvmField val action14: Function0<*>,
    @JvmField val unaryAction5: Function1<*, *>,
    @JvmField val binaryAction22: Function2<*, *, *>,
    @JvmField val unaryAction6: Function1<*, *>,
    @JvmField val binaryAction23: Function3<*, *, *, *>,
    @JvmField val binaryAction24: Function3<*, *, *, *>,
    @JvmField val binaryAction25: Function2<*, *, *>,
    @JvmField val unaryAction7: Function1<*, *>,
    @JvmField val unaryAction8: Function1<*, *>,
    @JvmField val unaryAction9: Function1<*, *>,
    @JvmField val action15: Function0<*>,
) : Lambda<Any?>(1), (Any?) -> Any?
{
    // The MutableState parameters are kept only as read-only State, so this class reads them and
    // hands them on but never writes through these fields.
    @JvmField val headerState: State<*> = headerState
    @JvmField val slotState1: State<*> = slotState1
    @JvmField val slotState2: State<*> = slotState2
    @JvmField val slotState3: State<*> = slotState3
    @JvmField val slotState4: State<*> = slotState4
    @JvmField val slotState5: State<*> = slotState5
    @JvmField val slotState6: State<*> = slotState6

    // Entries are added in call order, which becomes their order in the list; a receiver that is
    // not both a LazyListScope and a j_2 throws ClassCastException.
    override fun invoke(receiver: Any?): Any? {
        val scope = receiver as LazyListScope

        // The header entry is added only when the state holds a WidgetUiState; null skips it, and
        // its content is built by s.j_2 with 8 and the value.
        val value = headerState.value as WidgetUiState?
        if (value != null) {
            (scope as j_2).q("lordaNiaV2", "lordaNiaV2", p0_2.D(-521648967, s.j_2(8, value), true))
        }

        // The logo and the divider use ready-made content from ViewIds instead of a p0_2.D
        // wrapper.
        val logo = ViewIds.logo
        val lazyList = scope as j_2
        lazyList.q("coles_logo", "Logo", logo)

        // The store header content gets the three flows, the first four callbacks, index1 and the
        // first two slot states.
        lazyList.q(
            "store_header_view",
            "BrateNixView",
            p0_2.D(
                -1436780324,
                PagedListContent(headerFlow, primaryFlow, secondaryFlow, action1, action2, action3, action4, index1, slotState1, slotState2),
                true
            )
        )

        // index2 and index3 given here are also passed to every list row below.
        lazyList.q(
            "up_front_slot_selection_view",
            "MelteZaSelection",
            p0_2.D(795667805, MelteZaSelectionContent(action5, this.index2, action6, index3, slotState3), true)
        )

        lazyList.q("header_divider_1", "Divider", ViewIds.dummy)

        // The search bar alone is added with s rather than q; its content also gets index1, as the
        // store header does, plus a trailing 0.
        lazyList.s(
            "search_bar",
            "SearchBar",
            p0_2.D(-1043310232, SearchBarContent(action7, action8, index1, 0), true)
        )

        // Rows are added only when the state holds DelegateAdapterItems; null, the
        // HomeRefreshNoOpEvent marker or any other HomeItemBase adds no rows.
        val items = slotState4.value as HomeItemBase?
        if (items != HomeRefreshNoOpEvent && items is DelegateAdapterItems) {
            // Top spacing for the list rows; none when the list starts with a category row.
            val spacing = Ref.IntRef()
            // The value is settled before the loop starts and every row gets the same holder, so a
            // list whose first item is a BrowseByCategoryItem gets 0 and any other list gets 24.
            spacing.element = 24
            val list = items.items
            // The isEmpty check guards first(), which throws on an empty list.
            if (!list.isEmpty() && list.first() is BrowseByCategoryItem) {
                spacing.element = 0
            }

            // Keys come from the position, so three items give list_item_0, list_item_1 and
            // list_item_2, and the content type is the item's class name string; an item that is
            // not a DiffItem makes the cast throw.
            list.forEachIndexed { i, item ->
                val entry = item as DiffItem
                // Each row gets the item, the shared spacing holder and the full set of callbacks,
                // indices, flows and states, including action4, index2, index3 and slotState1
                // already used by the entries above.
                lazyList.q(
                    "list_item_$i",
                    entry.javaClass.toString(),
                    p0_2.D(
                        -941975227,
                        CheckoutSlotTagKind(
                            entry, binaryAction1, index4, spacing, binaryAction2, index5, binaryAction3,
                            binaryAction4, binaryAction5, binaryAction6, binaryAction7, binaryAction8, binaryAction9,
                            binaryAction10, binaryAction11, binaryAction12, binaryAction13, binaryAction14,
                            binaryAction15, binaryAction16, action4, index6, index2, slotState5, slotState6,
                            slotState1, action9, action10, action11, unaryAction1, binaryAction17, unaryAction2,
                            unaryAction3, index7, stateFlow2, action12, binaryAction18, action13, binaryAction19,
                            binaryAction20, unaryAction4, binaryAction21, action14, unaryAction5, binaryAction22,
                            unaryAction6, binaryAction23, index3, binaryAction24, binaryAction25, unaryAction7,
                            unaryAction8, unaryAction9, action15
                        ),
                        true
                    )
                )
            }
        }

        // Unit is returned whatever was added; the lambda works only through its effects on the
        // scope.
        return Unit
    }
}
