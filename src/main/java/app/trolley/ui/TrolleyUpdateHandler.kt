/*
 * Reacts to trolley update states by showing a snackbar on the trolley view, anchored to the given
 * view. It responds only to events whose source matches this fragment's toString value. Item
 * updates show the new quantity and total, deletions show a fixed message, and errors are shown
 * only when the handler was created for an add action. Clear success and any other change-success
 * subtypes produce no feedback.
 */
package app.trolley.ui

import android.view.View
import androidx.fragment.app.Fragment
import app.metadata.CommonUtils
import app.productlist.SimpleState
import com.dorredor.android.core_usecase.handlers.TrolleyUpdateState
import com.dorredor.android.dortatia.R
import kotlinx.coroutines.e0_2

/**
 * Handles trolley update states and shows snackbar feedback.
 */
class TrolleyUpdateHandler(
    private val fragment: Fragment,
    private val trolleyView: View,
    private val anchorView: View,
    private val isAddAction: Boolean
) : (TrolleyUpdateState) -> Unit {

    override fun invoke(state: TrolleyUpdateState) {
        when (state) {
            is TrolleyUpdateState.TrolleyUpdateSuccess.TrolleyChangeSuccess -> {
                // Events from other fragments are dropped, so several screens can share one update
                // stream without each showing the same message.
                if (state.source != fragment.toString()) return
                // Only update and delete successes show a snackbar; the else branch ignores any
                // other change-success subtype.
                when (state) {
                    is TrolleyUpdateState.TrolleyUpdateSuccess.TrolleyChangeSuccess.TrolleyItemUpdateSuccess -> {
                        // The success message is formatted with the updated item's quantity and
                        // item total, and the item image is shown alongside it.
                        CommonUtils.createSnackBar(
                            trolleyView,
                            SimpleState(
                                state.imageUrl,
                                trolleyView.context.getString(
                                    R.string.trolley_item_updated_success_message,
                                    state.updateTrolleyAddedItem.qty,
                                    state.updateTrolleyAddedItem.itemTotal
                                )
                            ),
                            anchorView,
                            null,
                            null
                        ).show()
                    }
                    is TrolleyUpdateState.TrolleyUpdateSuccess.TrolleyChangeSuccess.TrolleyItemDeleteSuccess -> {
                        CommonUtils.createSnackBar(
                            trolleyView,
                            SimpleState(
                                state.imageUrl,
                                trolleyView.context.getString(R.string.trolley_item_deleted_message)
                            ),
                            anchorView,
                            null,
                            null
                        ).show()
                    }
                    else -> {}
                }
            }
            is TrolleyUpdateState.TrolleyUpdateError -> {
                // Errors need both the add flag and a matching sourceId; an error from an update
                // or delete handler, or from another fragment, shows nothing.
                if (isAddAction && state.sourceId == fragment.toString()) {
                    e0_2.E0(
                        trolleyView,
                        trolleyView.context.getString(R.string.trolley_invalid_item_not_available),
                        anchor = anchorView
                    ).show()
                }
            }
            is TrolleyUpdateState.TrolleyUpdateSuccess.TrolleyClearSuccess -> {}
        }
    }
}
