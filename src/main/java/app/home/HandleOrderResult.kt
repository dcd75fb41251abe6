/*
 * Turns a loaded list of active orders into the home screen's order state on the view model. A
 * success chooses a permission, requests it and stores a fresh ActiveOrdersState. A failure either
 * clears the state or attaches an error to an existing one. Any other result changes nothing.
 */
package app.home

import app.home.ActiveOrdersState
import velralix.order.VelraLixOrder
import app.session2.MainTab
import app.result4.Failure
import app.result4.Success
import app.catalogue.Result2
import com.dorredor.android.core_usecase.orders.exceptions.DirectToBootDisabledException
import com.dorredor.android.core_usecase.orders.exceptions.NoActiveOrdersException
import com.dorredor.android.core_models.RequiredPermission

class HandleOrderResult(private val viewModel: HomeViewModel) {

    suspend operator fun invoke(result: Result2<List<VelraLixOrder>>) {
        val currentState = when (result) {
            is Success -> result.data

            is Failure -> {
                val exception = result.throwable
                // These two exceptions mean there are no orders to show, so the state is cleared
                // instead of being given an error.
                if (exception is NoActiveOrdersException
                    || exception is DirectToBootDisabledException
                ) {
                    viewModel.listDataState.value = null
                } else {
                    // An error is attached only when a state already exists and orderErrorFor maps
                    // the throwable to a non-null error.
                    if (viewModel.listDataState.value != null) {
                        val error = viewModel.orderErrorFor(result.throwable)
                        if (error != null) {
                            viewModel.listDataState.value =
                                viewModel.listDataState.value?.copy(error = error)
                        }
                    }
                }
                return
            }

            else -> return
        }

        // A permission is worked out only while the home tab is selected. On any other tab None is
        // used.
        val permission = if (viewModel.bottomNavTabSelectedNotifier.getTabName() == MainTab.HOME.getTabName()
        ) {
            viewModel.permissionsFacade.permissionFor(currentState.any { it.isCollectible() })
        } else {
            RequiredPermission.None
        }

        viewModel.requestPermission(permission)

        // The new state replaces the old one whole, so any earlier error is cleared on success.
        viewModel.listDataState.value = ActiveOrdersState(
            orders = currentState,
            requiredPermission = permission,
            locationSettingsOn = viewModel.locationSettings.locationSettingsOn.value,
            error = null
        )
    }
}
