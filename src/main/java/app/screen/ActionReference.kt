/*
 * Maps an integer mode to one deferred action on an untyped receiver, so a single class can serve
 * as many different () -> Unit callbacks. Navigation modes pop the NavController back stack at
 * once; view-model modes launch a coroutine step on the receiver and return without waiting for it
 * to finish. The mode fixes which type the receiver must have, so both constructor values have to
 * be chosen together.
 */
package app.screen

import app.catalogue.repo.ProductFilterViewModel
import app.catalogue.repo.emitBackEvent
import app.home.HomeViewModel
import app.home.RefreshAvailabilityState
import app.home.RefreshStateCoroutine
import app.orderdetails.LoadOrderCoroutine
import app.orderdetails.OrderDetailsViewModel
import app.orderdetails.ReloadOrderCoroutine
import app.trolley7.clearTrolleyCoroutine
import app.trolley7.TrolleyViewModel
import kotlinx.coroutines.launch

/**
 * A receiver whose type does not match mode makes the cast in runAction throw ClassCastException,
 * but only when the action is invoked, not when it is built.
 */
class ActionReference(private val mode: Int, private val receiver: Any) : () -> Unit {
    override fun invoke() {
        runAction()
    }

    fun runAction() {
        when (mode) {
            // Eight modes share this branch; the Boolean result of popBackStack is discarded, so
            // nothing reacts when there was no entry to pop.
            0, 1, 2, 6, 15, 16, 17, 18 -> {
                (receiver as androidx.navigation.NavController).popBackStack()
            }
            3 -> {
                // dead: nothing builds mode 3
            }
            4 -> {
                val vm = receiver as HomeViewModel
                // Each launch branch runs its step in the receiver's viewModelScope.
                kotlinx.coroutines.e0_2.k0(vm).launch { RefreshAvailabilityState(vm).invoke() }
            }
            5 -> {
                val vm = receiver as HomeViewModel
                kotlinx.coroutines.e0_2.k0(vm).launch { RefreshStateCoroutine(vm).invoke() }
            }
            7 -> {
                // dead: nothing builds mode 7
            }
            8 -> {
                // dead: nothing builds mode 8
            }
            9 -> {
                // dead: nothing builds mode 9
            }
            10 -> {
                // dead: nothing builds mode 10
            }
            11 -> {
                // dead: nothing builds mode 11
            }
            12 -> {
                val vm = receiver as OrderDetailsViewModel
                kotlinx.coroutines.e0_2.k0(vm).launch { ReloadOrderCoroutine(vm).invoke() }
            }
            13 -> {
                val vm = receiver as OrderDetailsViewModel
                kotlinx.coroutines.e0_2.k0(vm).launch { LoadOrderCoroutine(vm).invoke() }
            }
            14 -> {
                val vm = receiver as ProductFilterViewModel
                kotlinx.coroutines.e0_2.k0(vm).launch { vm.emitBackEvent() }
            }
            else -> {
                // Every mode outside 0 to 18, negatives included, lands here, so such a mode must
                // carry a TrolleyViewModel.
                val vm = receiver as TrolleyViewModel
                kotlinx.coroutines.e0_2.k0(vm).launch { clearTrolleyCoroutine(vm) }
            }
        }
    }
}
