/*
 * Runs a no-argument callback chosen by an integer code. Codes 0 to 2 treat target as
 * AddToListViewModel, and codes 3, 4 and any other value treat it as TransactionDetailsViewModel.
 */
package app.addtolist

import androidx.lifecycle.viewModelScope
import flows.ChannelFactory
import kotlinx.coroutines.launch

// type: 0 onCloseClicked, 1 onCreateNewListClicked, 2 onBottomSheetCollapsed,
// 3 onNotificationErrorClose, 4 sendToTrolley, otherwise saveToList
class ViewModelCallbackReference(val type: Int, val target: Any?) {
    /**
     * A null target, or a target of the wrong type for the code, makes the cast throw.
     */
    operator fun invoke() {
        when (type) {
            0 -> {
                val vm = target as AddToListViewModel
                // This launches in viewModelScope, so invoke returns before the coroutine
                // finishes.
                vm.viewModelScope.launch {
                    CloseClickedCoroutine(vm).execute()
                }
            }
            1 -> {
                val vm = target as AddToListViewModel
                vm.viewModelScope.launch {
                    SaveProductsCoroutine(vm).execute()
                }
            }
            2 -> {
                val vm = target as AddToListViewModel
                vm.viewModelScope.launch {
                    ShoppingListNavigationContinuation(vm).execute()
                }
            }
            // Codes 3 and 4 act at once on the calling thread without launching a coroutine.
            3 -> {
                val vm = target as TransactionDetailsViewModel
                ChannelFactory.post(vm.loadingState, PurchasesStateMapper.notificationClosed)
            }
            4 -> {
                val vm = target as TransactionDetailsViewModel
                vm.sendToTrolley()
            }
            else -> {
                val vm = target as TransactionDetailsViewModel
                vm.viewModelScope.launch {
                    CollectProductItemsJob(vm).execute()
                }
            }
        }
    }
}
