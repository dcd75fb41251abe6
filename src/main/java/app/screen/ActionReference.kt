package app.screen

import app.catalogue.repo.EmitBackEvent
import app.catalogue.repo.ProductFilterViewModel
import app.velrofen.SydarexUnlinkViewModel
import app.home.HomeViewModel
import app.home.RefreshAvailabilityState
import app.home.RefreshStateCoroutine
import app.orderdetails.LoadOrderCoroutine
import app.orderdetails.OrderDetailsViewModel
import app.orderdetails.ReloadOrderCoroutine
import app.shoppinglist5.ShoppingListDetailsViewModel
import app.shoppinglist5.TrackShareListAction
import app.trolley7.ClearTrolleyCoroutine
import app.trolley7.TrolleyViewModel

/**
 * Runs one receiver call chosen by mode; receiver must have the type that mode casts to, or the
 * cast throws ClassCastException.
 */
class ActionReference(private val mode: Int, private val receiver: Any) : () -> Unit {
    override fun invoke() {
        runAction()
    }

    /**
     * invoke only forwards here, so calling this directly has the same effect.
     */
    fun runAction() {
        when (mode) {
            // These eight modes all make the same call on the receiver.
            0, 1, 2, 6, 15, 16, 17, 18 -> {
                (receiver as androidx.navigation.NavController).t()
            }
            3 -> {
                (receiver as SydarexUnlinkViewModel).onUpdateMoreProfile(false, false)
            }
            4 -> {
                val vm = receiver as HomeViewModel
                // Each launch branch passes the receiver-derived value, a new coroutine object
                // built with null as its last argument, and 3.
                t00.e_2.H1(
                    kotlinx.coroutines.e0_2.k0(vm),
                    null,
                    null,
                    RefreshAvailabilityState(vm, null),
                    3
                )
            }
            5 -> {
                val vm = receiver as HomeViewModel
                t00.e_2.H1(
                    kotlinx.coroutines.e0_2.k0(vm),
                    null,
                    null,
                    RefreshStateCoroutine(vm, null),
                    3
                )
            }
            // Same call as mode 11.
            7 -> {
                (receiver as ShoppingListDetailsViewModel).onRefresh(true)
            }
            8 -> {
                (receiver as ShoppingListDetailsViewModel).resetOrUpdateEditState()
            }
            9 -> {
                (receiver as ShoppingListDetailsViewModel).onSendListToTrolley(false)
            }
            10 -> {
                val vm = receiver as ShoppingListDetailsViewModel
                t00.e_2.H1(
                    kotlinx.coroutines.e0_2.k0(vm),
                    null,
                    null,
                    TrackShareListAction(vm, false, null),
                    3
                )
            }
            // Same call as mode 7.
            11 -> {
                (receiver as ShoppingListDetailsViewModel).onRefresh(true)
            }
            12 -> {
                val vm = receiver as OrderDetailsViewModel
                t00.e_2.H1(
                    kotlinx.coroutines.e0_2.k0(vm),
                    null,
                    null,
                    ReloadOrderCoroutine(vm, null),
                    3
                )
            }
            13 -> {
                val vm = receiver as OrderDetailsViewModel
                t00.e_2.H1(
                    kotlinx.coroutines.e0_2.k0(vm),
                    null,
                    null,
                    LoadOrderCoroutine(vm, null),
                    3
                )
            }
            14 -> {
                val vm = receiver as ProductFilterViewModel
                t00.e_2.H1(
                    kotlinx.coroutines.e0_2.k0(vm),
                    null,
                    null,
                    EmitBackEvent(vm, null),
                    3
                )
            }
            else -> {
                // Every mode not listed above, including negative ones, lands here and requires a
                // TrolleyViewModel receiver.
                val vm = receiver as TrolleyViewModel
                t00.e_2.H1(
                    kotlinx.coroutines.e0_2.k0(vm),
                    null,
                    null,
                    ClearTrolleyCoroutine(vm, null),
                    3
                )
            }
        }
    }
}
