package app.listproperties

import analytics.AnalyticsEvent
import analytics.AnalyticsEventType
import com.dorredor.android.core_domain.repository.list.ListsLimitReachedException
import com.dorredor.android.core_models.base_repository.NetworkIOException
import com.dorredor.android.core_models.list.ShoppingList
import com.dorredor.android.dortatia.R
import kotlinx.coroutines.CoroutineScope

// Handles a single list properties event on the view model's scope.
internal class CreateListCoroutine(
    private val event: ListPropertiesEvent,
    private val viewModel: ListPropertiesViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // When the event equals this object, only NavigateBack is sent and no other handling runs.
        if (event == com.google.android.gms.internal.measurement.e0_2.d) {
            viewModel.effects.send(NavigateBack)
            return
        }
        when (event) {
            is CreateClicked -> {
                // A failed validation reports the failure and returns before isLoading is set, so
                // the blocking dialog never appears.
                if (!viewModel.validateName()) {
                    viewModel.onCreateFailed()
                    return
                }
                // isLoading is set before the repository call so the creating-list dialog covers
                // the whole request.
                viewModel.state.value = viewModel.state.value.copy(isLoading = true)
                val ShoppingListResult: Result<ShoppingList> =
                    viewModel.listRepository.createList(viewModel.listName, true)

                if (ShoppingListResult.isFailure.not()) {
                    viewModel.listsAnalytics.tracker.track(
                        AnalyticsEvent(
                            AnalyticsEventType.ACTION,
                            "colesapp:lists:create-new-list:success",
                            mapOf("colesapp.event.createList" to 1)
                        )
                    )
                    viewModel.effects.send(ListCreated)
                }

                // The error message and the CreateErrorReason map the same three cases. Keep both
                // when blocks in step if a case is added.
                ShoppingListResult.exceptionOrNull()?.let {
                    viewModel.listsAnalytics.trackError(
                        errorMessage =
                            when (it) {
                                is ListsLimitReachedException -> R.string.list_properties_error_lists_limit_reached
                                is NetworkIOException -> R.string.list_properties_error_no_network
                                else -> R.string.list_properties_error_general
                            },
                        location = "colesapp:lists:create-new-list"
                    )
                    // isLoading is reset here so the dialog closes and the error can be shown.
                    viewModel.state.value =
                        viewModel.state.value.copy(
                            isLoading = false,
                            error =
                                when (it) {
                                    is ListsLimitReachedException -> CreateErrorReason.LISTS_LIMIT_REACHED
                                    is NetworkIOException -> CreateErrorReason.NO_NETWORK
                                    else -> CreateErrorReason.ON_CREATE
                                },
                        )
                    viewModel.onCreateFailed()
                }
            }
            is NameChanged -> {
                // List names are capped at 60 characters
                viewModel.listName = event.value.take(60)
                // Any edit clears the earlier validation state by restoring the hint helper and
                // the normal field status.
                viewModel.state.value = viewModel.state.value.copy(
                    name = viewModel.listName,
                    helperType = HelperType.HINT,
                    fieldStatus = FieldStatus.NORMAL,
                )
            }
            is IndexSelected -> {
                viewModel.selectedIndex = event.index
                viewModel.state.value = viewModel.state.value.copy(selectedIndex = viewModel.selectedIndex)
            }
            is FocusChanged -> {
                // Gaining focus marks the name as edited. Losing focus validates only after that,
                // so leaving a field that was never focused shows no error.
                if (event.isFocused) {
                    viewModel.nameEdited = true
                } else if (viewModel.nameEdited) {
                    viewModel.validateName()
                }
            }
            else -> Unit
        }
    }
}
