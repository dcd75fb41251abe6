/*
 * Holds every argument for one of two purchases composables and replays the call from invoke,
 * which ignores the changed value it receives. In its place it passes defaultFlags with bit 0 set,
 * and state as given, each through updateChangedFlags. Repeated calls therefore reuse the two flag
 * words captured at construction. The field named changedFlags holds a Navigator and is passed on
 * as an ordinary argument, not as flags.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.velrofen

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.dorredor.android.transactionHistory.purchasedItems.TransactionHistoryDetailsViewPurchasesFragment
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.Flow
import n4.Navigator
import androidx.compose.runtime.State
import app.shoppinglist.dao.Screens

/**
 * Re-invokes a composable with the arguments it first received. Mode 0, from the StateFlow<Any?> constructor,
 * calls Screens.DetailsScreen. Mode 1 calls PurchasesContent on the fragment. Fields are untyped,
 * so the casts in invoke hold only for the constructor that set mode.
 */
class PurchasesSectionLambda private constructor(
    val mode: Int,
    val fragment: Any,
    val navigator: Any,
    val flow: Flow<Any?>,
    val changedFlags: Navigator,
    val onBack: () -> Unit,
    val onRetry: Function<*>,
    val onItemClick: Function<*>,
    val onItemSelect: Function<*>,
    val onItemRemove: Function<*>,
    val onItemDelete: Function<*>,
    val onItemShare: () -> Unit,
    val defaultFlags: Int,
    val state: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * Mode 1 stores the fragment itself in fragment and a State in navigator; invoke uses fragment
     * as the receiver of PurchasesContent.
     */
    constructor(
        fragment: TransactionHistoryDetailsViewPurchasesFragment,
        navigator: State<*>,
        flow: Flow<Any?>,
        changedFlags: Navigator,
        onBack: () -> Unit,
        onRetry: Function1<*, *>,
        onItemClick: Function1<*, *>,
        onItemSelect: Function1<*, *>,
        onItemRemove: Function1<*, *>,
        onItemDelete: Function1<*, *>,
        onItemShare: () -> Unit,
        defaultFlags: Int,
        state: Int
    ) : this(
        1,
        fragment,
        navigator,
        flow,
        changedFlags,
        onBack,
        onRetry,
        onItemClick,
        onItemSelect,
        onItemRemove,
        onItemDelete,
        onItemShare,
        defaultFlags,
        state
    )

    /**
     * This constructor takes onItemShare before onRetry, and the mode 0 branch passes onBack,
     * onItemShare, then onRetry in that same order, while mode 1 passes onItemShare after
     * onItemDelete.
     */
    constructor(
        fragment: StateFlow<Any?>,
        changedFlags: Navigator,
        navigator: StateFlow<Any?>,
        flow: Flow<Any?>,
        onBack: () -> Unit,
        onItemShare: () -> Unit,
        onRetry: () -> Unit,
        onItemClick: () -> Unit,
        onItemSelect: () -> Unit,
        onItemRemove: () -> Unit,
        onItemDelete: () -> Unit,
        defaultFlags: Int,
        state: Int
    ) : this(
        0,
        fragment,
        navigator,
        flow,
        changedFlags,
        onBack,
        onRetry,
        onItemClick,
        onItemSelect,
        onItemRemove,
        onItemDelete,
        onItemShare,
        defaultFlags,
        state
    )

    /**
     * Each branch lists its arguments in its own constructor's order, so changing either
     * constructor needs the matching change in its branch, or values reach the wrong parameters.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (mode) {
            // Both fragment and navigator are cast to StateFlow<Any?> here, matching the mode 0
            // constructor, and the five Function fields are cast back to no-argument functions.
            0 -> Screens.DetailsScreen(
                fragment as StateFlow<Any?>,
                changedFlags,
                navigator as StateFlow<Any?>,
                flow,
                onBack,
                onItemShare,
                onRetry as () -> Unit,
                onItemClick as () -> Unit,
                onItemSelect as () -> Unit,
                onItemRemove as () -> Unit,
                onItemDelete as () -> Unit,
                composer,
                updateChangedFlags(defaultFlags or 1),
                updateChangedFlags(state)
            )

            else -> (fragment as TransactionHistoryDetailsViewPurchasesFragment).PurchasesContent(
                navigator as State<*>,
                flow,
                changedFlags,
                onBack,
                onRetry as Function1<*, *>,
                onItemClick as Function1<*, *>,
                onItemSelect as Function1<*, *>,
                onItemRemove as Function1<*, *>,
                onItemDelete as Function1<*, *>,
                onItemShare,
                composer,
                updateChangedFlags(defaultFlags or 1),
                updateChangedFlags(state)
            )
        }
    }
}
