/*
 * Handles one list properties action by changing the view model's fields and its state value, and
 * by sending effects through its announce channel. Cancel sends a cancel effect and stops at once.
 * Done checks the name, sets the loading flag and asks createShoppingList for a list; a success is
 * tracked and announced, and a failure is turned into an error reason and a message resource.
 * Name, colour and focus events update the view model's fields first and then copy them into the
 * state. Every state write reads the current ListPropertiesState and copies it, so fields that are
 * not named keep their values.
 */
package app.listproperties

import analytics2.AnalyticsData
import analytics2.AnalyticsKind
import app.analytics.AnalyticsTracker
import com.dorredor.android.core_domain.repository.list.ListsLimitReachedException
import com.dorredor.android.core_models.base_repository.NetworkIOException
import com.dorredor.android.core_models.list.ShoppingList
import com.dorredor.android.dortatia.R
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// Handles a single list properties event on the view model's scope.
internal class CreateListCoroutine(
    private val event: ListPropertiesAction,
    private val viewModel: ListPropertiesViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Cancel is checked with equality against the singleton before the when, and the early
        // return means no other branch runs for it.
        if (event == OnCancelClicked.INSTANCE) {
            viewModel.announceChannel.send(CancelEffect.INSTANCE)
            return
        }
        when (event) {
            is OnDoneClicked -> {
                // When validation fails, the error is announced and the method returns before the
                // loading flag is set or a create request is made.
                if (!ListPropertiesViewModel.validateName(viewModel)) {
                    // The current continuation is handed to emitAnnounceError; the coroutine
                    // suspends only if that call returns the suspension marker, and otherwise it
                    // carries on straight away.
                    suspendCoroutineUninterceptedOrReturn<Any?> { ListPropertiesViewModel.emitAnnounceError(viewModel, it) }
                    return
                }
                // Loading is set before the create call so the screen can show its blocking
                // "creating list" dialog while the call runs.
                viewModel.state.value = (viewModel.state.value as ListPropertiesState).copy(isLoading = true)
                val ShoppingListResult: Result<ShoppingList> =
                    viewModel.createShoppingList.fetchShoppingList(viewModel.listName, true)

                // On success, one analytics action is tracked and then SuccessEffect is sent; the
                // loading flag is not changed on this path.
                if (ShoppingListResult.isFailure.not()) {
                    (viewModel.listsAnalytics.analytics as AnalyticsTracker).trackEvent(
                        AnalyticsData(
                            AnalyticsKind.ACTION,
                            "colesapp:lists:create-new-list:success",
                            mapOf("colesapp.event.createList" to 1)
                        )
                    )
                    viewModel.announceChannel.send(SuccessEffect.INSTANCE)
                }

                // The failure's exception type chooses both the message resource and the error
                // reason: NetworkIOException gives the no-network string and NO_NETWORK, and any
                // type not listed gives the general string and ON_CREATE.
                ShoppingListResult.exceptionOrNull()?.let {
                    viewModel.listsAnalytics.trackErrorDisplayed(
                            when (it) {
                                is ListsLimitReachedException -> R.string.list_properties_error_lists_limit_reached
                                is NetworkIOException -> R.string.list_properties_error_no_network
                                else -> R.string.list_properties_error_general
                            },
                        "colesapp:lists:create-new-list"
                    )
                    // Clearing isLoading here removes the blocking dialog before the error is
                    // announced.
                    viewModel.state.value =
                        (viewModel.state.value as ListPropertiesState).copy(
                            isLoading = false,
                            error =
                                when (it) {
                                    is ListsLimitReachedException -> CreateErrorReason.LISTS_LIMIT_REACHED
                                    is NetworkIOException -> CreateErrorReason.NO_NETWORK
                                    else -> CreateErrorReason.ON_CREATE
                                },
                        )
                    suspendCoroutineUninterceptedOrReturn<Any?> { ListPropertiesViewModel.emitAnnounceError(viewModel, it) }
                }
            }
            is OnNameChanged -> {
                // List names are capped at 60 characters
                viewModel.listName = event.name.take(60)
                // The state gets the truncated name, so a 75-character input shows only its first
                // 60 characters, and the hint is reset to its normal look while the user types.
                viewModel.state.value = (viewModel.state.value as ListPropertiesState).copy(
                    listName = viewModel.listName,
                    hintType = HintType.HINT,
                    hintColor = HintColour.NORMAL,
                )
            }
            is OnColourChanged -> {
                // The index is stored without a range check and copied into the state as it is.
                viewModel.selectedIndex = event.colourIndex
                viewModel.state.value = (viewModel.state.value as ListPropertiesState).copy(colourIndex = viewModel.selectedIndex)
            }
            is OnTextFocusChanged -> {
                // Gaining focus marks the name as edited, so validation runs only on a later loss
                // of focus and never for a field the user has not focused; the result of that
                // validation is discarded.
                if (event.hasFocus) {
                    viewModel.nameEdited = true
                } else if (viewModel.nameEdited) {
                    ListPropertiesViewModel.validateName(viewModel)
                }
            }
            else -> Unit
        }
    }
}

/**
 * Each default comes from the current state, so callers pass only the fields that change; the
 * arguments go to the constructor by position, so their order must match ListPropertiesState.
 */
private fun ListPropertiesState.copy(
    listName: String = this.listName,
    colourIndex: Int = this.colourIndex,
    isLoading: Boolean = this.isLoading,
    hintType: HintType = this.hintType,
    hintColor: HintColour = this.hintColor,
    error: CreateErrorReason? = this.error,
) = ListPropertiesState(listName, colourIndex, isLoading, hintType, hintColor, error)
