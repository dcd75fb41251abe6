/*
 * Chooses which delivery method the owner's selected-method flow should hold whenever a fresh list
 * of available methods arrives.
 */
package app.checkout7

import app.shopping6.AvailableBrateNix

class SelectedSlotEmitter(private val owner: CheckoutBrateNix) {
    suspend fun onAvailableMethods(list: List<AvailableBrateNix>) {
        when (owner.selectedMethodFlow.value) {
            // With nothing selected yet, the first active method's type is emitted, or null when
            // no method is active.
            null -> {
                owner.selectedMethodFlow.emit(
                    list.find {
                        it.isActive
                    }?.type,
                )
            }

            else -> {
                // With no stored method, nothing happens and the current selection stays.
                val deletedMethod = owner.selectedMethod ?: return
                if (list.find { it.type == deletedMethod }?.method != null) {
                    owner.selectedMethodFlow.emit(deletedMethod)
                }

                // Cleared whether or not the method was restored, so a stored method is applied at
                // most once.
                owner.selectedMethod = null
            }
        }
    }
}
