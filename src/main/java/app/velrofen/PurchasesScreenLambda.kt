/*
 * Supplies the body of a details screen as a Composer lambda that renders one of two scaffolds,
 * chosen by mode. Each public constructor fixes mode and packs its arguments into the same untyped
 * fields, and invoke casts them back. A field is therefore valid only under the cast for the mode
 * that filled it. Both branches skip when Compose reports unchanged inputs. Otherwise they build
 * top-bar, bottom-bar and content lambdas from the stored callbacks and pass them to the scaffold
 * call.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.velrofen

import android.content.Context
import androidx.compose.runtime.Composer
import com.dorredor.android.transactionHistory.purchasedItems.TransactionHistoryDetailsViewPurchasesFragment
import com.google.android.play.core.assetpacks.p0_2
import app.ui.compose2.a1_2
import app.ui.compose2.e6_2
import app.ui.compose2.q5_2
import app.ui.compose2.s5_2
import androidx.compose.material.Colors
import kotlin.jvm.internal.Lambda
import n4.Navigator
import app.transactionhistory.details.PurchasesTopBarLambda
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.paging.BottomBarLambda
import app.addtolist.PurchasesContentLambda
import app.ui.lambda.ContextTopBarLambda
import app.shoppinglist.dao.Screens
import i0.a

/**
 * Field names do not match contents in every mode: theme holds a Context in mode 0 and the
 * purchases fragment in mode 1, and onExpand holds a MutableState in mode 0 but a Function1 in
 * mode 1.
 */
class PurchasesScreenLambda private constructor(
    val mode: Int,
    val state: Any,
    val onBack: () -> Unit,
    val position: Int,
    val navigator: State<Any?>,
    val onRetry: Navigator,
    val theme: Any,
    val fragment: () -> Unit,
    val onSelect: Function<*>,
    val onDelete: Function<*>,
    val onRefresh: Function<*>,
    val onOpen: Function<*>,
    val onExpand: Any
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * Mode 0: the argument order differs from the field order, so screenState lands in state and
     * context lands in theme.
     */
    constructor(
        screenState: s5_2,
        context: Context,
        onBack: () -> Unit,
        onRetry: Navigator,
        fragment: () -> Unit,
        position: Int,
        navigator: MutableState<Any?>,
        onExpand: MutableState<Any?>,
        onSelect: () -> Unit,
        onDelete: () -> Unit,
        onRefresh: () -> Unit,
        onOpen: () -> Unit
    ) : this(
        0,
        screenState,
        onBack,
        position,
        navigator,
        onRetry,
        context,
        fragment,
        onSelect,
        onDelete,
        onRefresh,
        onOpen,
        onExpand
    )

    /**
     * Mode 1: host is stored in theme and later handed to PurchasesContentLambda as its first
     * argument.
     */
    constructor(
        messageState: e6_2,
        onBack: () -> Unit,
        position: Int,
        navigator: State<Any?>,
        onRetry: Navigator,
        host: TransactionHistoryDetailsViewPurchasesFragment,
        fragment: () -> Unit,
        onSelect: Function1<*, *>,
        onDelete: Function1<*, *>,
        onRefresh: Function1<*, *>,
        onOpen: Function1<*, *>,
        onExpand: Function1<*, *>
    ) : this(
        1,
        messageState,
        onBack,
        position,
        navigator,
        onRetry,
        host,
        fragment,
        onSelect,
        onDelete,
        onRefresh,
        onOpen,
        onExpand
    )

    override fun invoke(composer: Composer, changed: Int) {
        when (mode) {
            0 -> {
                // Compose skip test on the changed bits. With changed 2, the expression 2 and 0xb
                // gives 2, so the call is skipped if the composer is skipping. With changed 3 the
                // result is 3 and the body runs.
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val context = theme as Context
                // The Context and onBack feed only the top bar, and the onRetry Navigator feeds
                // only the bottom bar; every other callback goes into ScaffoldContentLambda.
                Screens.DetailsScaffold(
                    null,
                    state as s5_2,
                    p0_2.C(composer, -1838727628, ContextTopBarLambda(context, 16, onBack)),
                    p0_2.C(composer, -1974754925, BottomBarLambda(onRetry, 5)),
                    null,
                    null,
                    0,
                    false,
                    null,
                    false,
                    null,
                    0.0f,
                    0L,
                    0L,
                    0L,
                    0L,
                    0L,
                    p0_2.C(
                        composer,
                        1349120667,
                        ScaffoldContentLambda(
                            fragment,
                            position,
                            navigator,
                            onExpand as State<Any?>,
                            onSelect as () -> Unit,
                            context,
                            onDelete as () -> Unit,
                            onRefresh as () -> Unit,
                            onOpen as () -> Unit
                        )
                    ),
                    composer,
                    3456,
                    12582912,
                    131057
                )
            }

            else -> {
                // Same skip test as mode 0, made before the composition read below.
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // This is the only value read from the composition, and it goes in the sixteenth
                // argument, where mode 0 passes 0L.
                val background = (composer.consume(a1_2.a) as Colors).a()
                // navigator is given to both the top bar and PurchasesContentLambda, so both read
                // the same State.
                q5_2.a(
                    null,
                    q5_2.c(state as e6_2, composer, 1),
                    p0_2.C(composer, -607381836, PurchasesTopBarLambda(onBack, position, navigator, 1)),
                    p0_2.C(composer, -1873258221, BottomBarLambda(onRetry, 10)),
                    null,
                    null,
                    0,
                    false,
                    null,
                    false,
                    null,
                    0.0f,
                    0L,
                    0L,
                    0L,
                    background,
                    0L,
                    p0_2.C(
                        composer,
                        212054555,
                        PurchasesContentLambda(
                            theme as TransactionHistoryDetailsViewPurchasesFragment,
                            fragment,
                            position,
                            onSelect as Function1<*, *>,
                            onDelete as Function1<*, *>,
                            onRefresh as Function1<*, *>,
                            navigator,
                            onOpen as Function1<*, *>,
                            onExpand as Function1<*, *>,
                            1
                        )
                    ),
                    composer,
                    3456,
                    12582912,
                    98289
                )
            }
        }
    }
}
