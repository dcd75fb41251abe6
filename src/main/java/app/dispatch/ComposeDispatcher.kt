/*
 * Runs one of several composable bodies, chosen by the integer kind, as a three-argument lambda
 * whose captured state and arg are cast differently for each kind. Kinds 0–2 read the arguments as
 * modifier, composer and flags, and hand back the modifier through composeModifier. Kind 7 draws
 * top bar actions in a row scope. Kind 8 draws a placeholder in a column scope. Any other kind
 * returns Unit.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.dispatch

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import app.checkout.CheckoutUIModel
import app.checkout7.CheckoutComposables
import bratenix.BrateNixPlaceholder
import checkout.ShoppingMethodActions
import com.dorredor.android.productdetails.zoom.ui.IxbeTorFragment
import com.dorredor.android.trolley.ui.checkout.CheckoutFragment
import ixbetor.TrolleyUiState
import kotlin.jvm.internal.Lambda

class ComposeDispatcher(
    @JvmField val state: Any?,
    @JvmField val kind: Int,
    @JvmField val arg: Any?,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Every branch returns the modifier it was given and leaves the composer untouched, so kinds
     * 0–2 pass their modifier through unchanged.
     */
    fun composeModifier(modifier: Modifier, composer: Composer): Modifier {
        when (kind) {
            0 -> {
                // dead: nothing builds kind 0
                return modifier
            }
            1 -> {
                // dead: nothing builds kind 1
                return modifier
            }
            else -> {
                // dead: only app/ui/compose4/LambdaAdapter builds kind 2 (as MagnifierModifierLambda), and nothing builds LambdaAdapter
                return modifier
            }
        }
    }

    /**
     * Arguments arrive untyped and each kind casts them to what it expects, so a caller passing
     * other types gets a ClassCastException. Kinds 0–2 return a Modifier and the rest return Unit.
     */
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        val unit = Unit
        when (kind) {
            0, 1, 2 -> {
                val modifier = o as Modifier
                val composer = o1 as Composer
                (o2 as Number).toInt()
                return composeModifier(modifier, composer)
            }
            3 -> {
                // dead: nothing builds kind 3
                return unit
            }
            4 -> {
                // dead: nothing builds kind 4
                return unit
            }
            5 -> {
                // dead: nothing builds kind 5
                return unit
            }
            6 -> {
                // dead: nothing builds kind 6
                return unit
            }
            7 -> {
                val toolBar = o as RowScope
                val composer = o1 as Composer
                val changedBits = (o2 as Number).toInt()
                // Skips only when the masked flags equal 16 and the composer reports skipping; for
                // example 16 and 0x51 is 16, so it may skip, while 17 and 0x51 is 17, so the body
                // runs.
                if ((changedBits and 0x51) == 16) {
                    val y = composer
                    if (y.skipping) {
                        y.skipToGroupEnd()
                        return unit
                    }
                }
                // Reading State.value during composition ties this call to that state, so a new
                // TrolleyUiState reruns the top bar actions.
                IxbeTorFragment.TopBarActions(
                    state as IxbeTorFragment,
                    (arg as State<*>).value as TrolleyUiState,
                    composer,
                    64
                )
                return unit
            }
            8 -> {
                val placeholder = o as ColumnScope
                val composer = o1 as Composer
                val changedBits = (o2 as Number).toInt()
                if ((changedBits and 0x51) == 16) {
                    val y = composer
                    if (y.skipping) {
                        y.skipToGroupEnd()
                        return unit
                    }
                }
                val modifier = androidx.compose.foundation.layout.a_2.s(
                    Modifier,
                    0f,
                    32f,
                    1
                )
                // Roles swap against kind 7: here state is the checkout model and arg is the
                // fragment, and both go to ShoppingMethodActions.
                val checkoutState = state as CheckoutUIModel
                val fragment = arg as CheckoutFragment
                BrateNixPlaceholder.Placeholder(
                    modifier,
                    false,
                    ShoppingMethodActions(checkoutState, fragment),
                    CheckoutComposables.composableLambda,
                    composer,
                    3078,
                    2
                )
                return unit
            }
            else -> {
                // dead: nothing builds any other kind
                return unit
            }
        }
    }

}
