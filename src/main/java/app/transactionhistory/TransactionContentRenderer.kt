/*
 * Multi-purpose two-argument function whose kind decides what invoke does with its owner and
 * holder. Kinds 0 to 4 are composable bodies called with a Composer and change flags: 0 draws the
 * transaction history list, 1 the add-items-to-list screen, 2 the purchased-items details, 3 a
 * PelneFen screen and 4 themed SyvaNixFragment content. Kind 5 handles a trolley adapter row at a
 * position, kind 6 fills a coroutine-context array, and every higher kind compares two descriptors
 * against owner and holder. owner and holder must have the types each branch casts them to, or
 * ClassCastException follows.
 */
package app.transactionhistory

import auth.token.CallbackAdapter
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import app.addtolist.PurchasesNavigationHandler
import app.addtolist.ViewModelCallbackReference
import app.addtolist.ViewModelFunctionReference
import pelnefen.PelneFenConfirmReference
import pelnefen.PelneFenExitReference
import pelnefen.PelneFenState
import pelnefen.PelneFenViewModel
import app.compose.helpers.ComposeUiHelpers
import kotlin.coroutines.CoroutineContext
import app.coroutine.context.CoroutineContextElement
import kotlin.jvm.functions.Function2
import app.reflect.CoroutineLauncher
import app.screen.ActionReference
import app.screens.ComposeLambda
import app.trolley4.TrolleyItemRow
import app.trolley4.TrolleyListItem
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import productsearch.CallbackDispatcher
import channels.ChannelFactory
import com.dorredor.android.transactionHistory.list.TransactionHistoryListFragment
import com.dorredor.android.transactionHistory.purchasedItems.AddItemsToListFragment
import com.dorredor.android.transactionHistory.purchasedItems.TransactionHistoryDetailsViewPurchasesFragment
import com.dorredor.android.trolley.ui.missing_anything.SyvaNixFragment
import com.dorredor.android.trolley.ui.trolley.TrolleyFragment
import app.adapter.DelegateAdapter
import app.adapter.DiffItem
import descriptors.BaseDescriptor
import descriptors.Descriptor
import logging.AppLog
import navigation.ComposableEntry
import navigation.GraphDestination
import resources.ResourceProvider
import app.locationtracking.SlotList

class TransactionContentRenderer : kotlin.jvm.internal.l_2, Function2<Any?, Any?, Any?> {
    /**
     * Selects the branch in both invoke methods and is fixed at construction.
     */
    val kind: Int
    /**
     * Holds the ComposeView for kinds 0, 1, 2 and 4, and for other kinds the PelneFenViewModel,
     * DelegateAdapter, context array or descriptor.
     */
    val owner: Any
    /**
     * Holds the fragment for kinds 0, 1, 2 and 4, and for other kinds the MutableState,
     * TrolleyFragment, the object whose a field indexes the array, or the second descriptor.
     */
    val holder: Any

    /**
     * The argument order differs from the field order here: the view becomes owner and the
     * fragment becomes holder.
     */
    constructor(fragment: Fragment, view: ComposeView, kind: Int) : super(2) {
        this.kind = kind
        owner = view
        holder = fragment
    }

    /**
     * Stores owner and holder exactly as given, without the swap done by the constructor above.
     */
    constructor(owner: Any, kind: Int, holder: Any) : super(2) {
        this.kind = kind
        this.owner = owner
        this.holder = holder
    }

    fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // Nothing changed since the last composition: skip this group.
                if ((changed and 0xb) == 2) {
                    // For example, changed = 2 gives 2 and 0xb = 2, so the group is skipped if the
                    // composer reports skipping; changed = 6 also gives 2. changed = 3 gives 3, so
                    // the body always composes.
                    val impl = composer as Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val view = owner as ComposeView
                val listState = kotlinx.coroutines.e0_2.X(view)
                val list = ArrayList<Any?>()
                // Counts the entries whose destination is not a GraphDestination; each entry must
                // be a ComposableEntry or the cast throws.
                for (entry in listState.entries) {
                    if ((entry as ComposableEntry).destination !is GraphDestination) {
                        list.add(entry)
                    }
                }
                // Two or more such entries give true, while one or none give false; the flag goes
                // to the screen along with the callbacks below.
                val hasMultipleEntries = list.size > 1
                val fragment = holder as TransactionHistoryListFragment
                // The arguments are positional: tapping a transaction launches
                // TransactionTapCoroutine, dispatcher kind 0 records the screen-state analytics
                // event, RetryClickHandler runs the retry function it receives, and dispatcher
                // kind 1 launches EmitLoadingCoroutine. Swapping two references rewires the
                // screen.
                CoroutineLauncher.transactionHistoryScreen(
                    fragment.viewModel.transactions,
                    kotlinx.coroutines.e0_2.X(view),
                    hasMultipleEntries,
                    ActionReference(17, listState),
                    TransactionCallbackAdapter(0, fragment.viewModel),
                    TransactionCallbackDispatcher(0, fragment.viewModel),
                    RetryClickHandler(fragment.viewModel),
                    TransactionCallbackAdapter(1, fragment.viewModel),
                    CallbackDispatcher(9, fragment),
                    TransactionCallbackDispatcher(1, fragment.viewModel),
                    composer,
                    72,
                    0
                )
                // Hands TransactionListStateCoroutine, keyed on Unit, to w_2.k together with the
                // composer; that coroutine collects the view model's events and either navigates
                // with listState or requests authorisation.
                com.google.crypto.tink.internal.w_2.k(Unit, TransactionListStateCoroutine(fragment, listState, null), composer)
            }
            1 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val fragment = holder as AddItemsToListFragment
                // The collected uiState value is cast to SlotList, and the resources come from the
                // ComposeView held as owner.
                AppLog.render(
                    ComposeUiHelpers.collectFlowAsState(fragment.viewModel.uiState, composer).value as SlotList,
                    ResourceProvider.from((owner as ComposeView).resources),
                    ViewModelCallbackReference(0, fragment.viewModel),
                    ViewModelCallbackReference(1, fragment.viewModel),
                    ViewModelFunctionReference(0, fragment.viewModel),
                    ViewModelCallbackReference(2, fragment.viewModel),
                    composer,
                    0
                )
            }
            2 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val listState = kotlinx.coroutines.e0_2.X(owner as ComposeView)
                val fragment = holder as TransactionHistoryDetailsViewPurchasesFragment
                val uiState = ComposeUiHelpers.collectFlowAsState(fragment.viewModel.uiState, composer)
                val events = fragment.viewModel.events
                // These references are built in the order 5, 6, 7 but passed to renderScreen as 6,
                // 5, 7. The slots are positional, so reordering the arguments changes which
                // view-model function each slot calls.
                val action = ActionReference(18, listState)
                val viewModelFunction = ViewModelFunctionReference(5, fragment.viewModel)
                val nextViewModelFunction = ViewModelFunctionReference(6, fragment.viewModel)
                val lastViewModelFunction = ViewModelFunctionReference(7, fragment.viewModel)
                val viewModelCallback = ViewModelCallbackReference(3, fragment.viewModel)
                fragment.renderScreen(
                    uiState,
                    events,
                    listState,
                    action,
                    PurchasesNavigationHandler(fragment, 3),
                    nextViewModelFunction,
                    viewModelFunction,
                    lastViewModelFunction,
                    PurchasesNavigationHandler(fragment, 4),
                    viewModelCallback,
                    composer,
                    576,
                    8
                )
            }
            3 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Kind 3 is the odd one out. Owner is the PelneFenViewModel, and holder is a
                // MutableState whose value must be a PelneFenState.
                val viewModel = owner as PelneFenViewModel
                ChannelFactory.render(
                    (holder as MutableState).value as PelneFenState,
                    PelneFenConfirmReference(0, viewModel),
                    PelneFenExitReference(1, viewModel),
                    true,
                    CallbackAdapter(4, viewModel),
                    composer,
                    3072
                )
            }
            else -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // The remaining compose kind (4) renders SyvaNixFragment content inside
                // withTheme.
                val fragment = holder as SyvaNixFragment
                val uiState = ComposeUiHelpers.collectFlowAsState(fragment.viewModel.uiState, composer)
                // uiState is collected here, outside the themed lambda, and passed into
                // ComposeLambda kind 5 together with the fragment and the view.
                CoroutineLauncher.withTheme(
                    com.google.android.play.core.oblanex.p0_2.C(composer, 1408758512, ComposeLambda(5, fragment, owner as ComposeView, uiState)),
                    composer,
                    6
                )
            }
        }
    }

    /**
     * Kinds 0 to 4 unwrap the Composer and the change flags and run the composable body above; the
     * remaining kinds work directly on the two arguments.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0, 1, 2, 3, 4 -> {
                invoke(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }
            5 -> {
                // p1 is an index into the differ's current list; an index outside that list makes
                // the lookup throw.
                val position = (p1 as Number).toInt()
                (p2 as Number).toInt()
                val adapter = owner as DelegateAdapter
                val item = adapter.differ.currentList[position] as DiffItem
                // Only TrolleyListItem rows are acted on; any other item at that position leaves
                // both the row and the view model untouched.
                if (item is TrolleyListItem) {
                    ((holder as TrolleyFragment).viewModel.onItemAtPosition(((item as TrolleyListItem) as TrolleyItemRow).item, position + 1))
                    // The view model receives position + 1, so row 0 is reported as 1; this call
                    // then redraws exactly one row, starting at position.
                    adapter.observable.notifyItemRangeChanged(position, 1, null)
                }
                return Unit
            }
            // The index field of holder is read and then incremented, so successive calls write
            // slots 0, 1, 2 and so on; a call after the array is full throws
            // ArrayIndexOutOfBoundsException.
            6 -> {
                // Stores each context element at the running index of the shared array.
                val element = p2 as CoroutineContextElement
                (owner as Array<CoroutineContext>)[(holder as kotlin.jvm.internal.v_2).a++] = element
                return Unit
            }
            else -> {
                // Returns true only when p1 equals owner and p2 equals holder, so a swapped pair
                // gives false.
                val first = p1 as Descriptor
                val second = p2 as Descriptor
                return if (first != (owner as BaseDescriptor) || second != (holder as BaseDescriptor)) false else true
            }
        }
    }
}
