/*
 * Renders an AddToListAction, the type the other classes emit on feedbackChannel, as on-screen
 * feedback. Failure variants open a two-button message dialog whose positive button is an
 * OpenDeeplinkAction. The other variants build a bar on snackbarView, placed with anchorView. Undo
 * and quantity controls are action objects that hold the listener and the feedback, so the user's
 * response goes back to the listener with the product, item and context of this feedback.
 */
package app.favourites

import android.view.View
import androidx.fragment.app.Fragment
import app.crashlytics.report.quantityString as getPluralString
import app.metadata.CommonUtils
import app.productlist.ProductListState
import com.dorredor.android.dortatia.R
import kotlinx.coroutines.e0_2

internal class FeedbackHandler(
    private val snackbarView: View,
    private val anchorView: View?,
    private val fragment: Fragment,
    private val listener: AddToListInteractions
) : (AddToListAction) -> Unit {
    override fun invoke(feedback: AddToListAction) {
        when (feedback) {
            is ErrorResourceAction -> {
                val title = fragment.getString(R.string.unable_to_save_to_list_title)
                val message = fragment.requireContext().getPluralString(
                    R.plurals.unable_to_save_to_list_message_format,
                    feedback.errorResId
                )
                val actionTitle = fragment.getString(R.string.view_list)
                // The positive button opens the shopping lists through OpenDeeplinkAction with 0.
                // The negative button only gets the dismiss label, and no listener is passed for
                // it.
                fragment.showMessageDialog(
                    title = title,
                    message = message,
                    btnText = actionTitle,
                    negTitle = fragment.getString(R.string.dismiss),
                    btnListener = OpenDeeplinkAction(
                        fragment,
                        0
                    )
                )
            }
            is MessageResourceAction -> {
                val title = fragment.getString(R.string.unable_to_add_to_favourites_title)
                val message = fragment.requireContext().getPluralString(
                    R.plurals.unable_to_add_to_favourites_message_format,
                    feedback.messageResId
                )
                val actionTitle = fragment.getString(R.string.view_favourites)
                // Same dialog shape as the error case, but viewId 1 makes the button open the
                // favourites list instead.
                fragment.showMessageDialog(
                    title = title,
                    message = message,
                    btnText = actionTitle,
                    negTitle = fragment.getString(R.string.dismiss),
                    btnListener = OpenDeeplinkAction(fragment, 1)
                )
            }
            is ProductSelectionAction -> {
                val message = fragment.getString(R.string.removed_from_favourties_feedback_message)
                val actionString = fragment.getString(R.string.undo)
                // SaveProductResultHandler emits ProductSelectionAction when the saved quantity is
                // zero or less, hence the removed message. The undo listener gets this feedback
                // and mode 0.
                e0_2.E0(
                    snackbarView,
                    message,
                    actionString,
                    SnackbarActionClickListener(
                        listener,
                        feedback,
                        0
                    ),
                    anchorView,
                    8
                ).show()
            }
            is ShoppingListItemRemoval -> {
                val message = fragment.getString(R.string.added_to_favourties_feedback_message)
                val actionString = fragment.getString(R.string.undo)
                // SaveProductResultHandler emits ShoppingListItemRemoval when the saved quantity
                // is above zero, so this branch reports an add. Its undo listener gets mode 1.
                e0_2.E0(
                    snackbarView,
                    message,
                    actionString,
                    SnackbarActionClickListener(
                        listener,
                        feedback,
                        1
                    ),
                    anchorView,
                    8
                ).show()
            }
            is DismissedAction -> {
                val message = fragment.getString(R.string.already_added_to_favourties_feedback_message)
                // Null is passed for both the action text and its listener, so no undo callback
                // exists for this message.
                e0_2.E0(
                    snackbarView,
                    message,
                    null,
                    null,
                    anchorView,
                    14
                ).show()
            }
            is ProductAddedToListAction -> {
                // The count is the quantity of the feedback's item, which AddProductToListAction2
                // sets from the updated item. Each control gets the same feedback, so both work
                // from that captured count.
                CommonUtils.createSnackBar(
                    snackbarView,
                    ProductListState(
                        listName = feedback.listName,
                        productName = feedback.product.name,
                        imageUrl = feedback.product.firstImageUrl,
                        count = feedback.shoppingListItem.quantity
                    ),
                    anchorView,
                    IncrementQuantityAction(
                        listener,
                        feedback,
                        fragment,
                        snackbarView
                    ),
                    DecrementQuantityAction(
                        listener,
                        feedback,
                        fragment,
                        snackbarView
                    )
                ).show()
            }
            is GenericProductListAction -> {
                // The generic product is a plain string, so it fills productName and no imageUrl
                // is given. Both controls are ListChangeAction, with viewId 0 for the first and 1
                // for the second.
                CommonUtils.createSnackBar(
                    snackbarView,
                    ProductListState(
                        listName = feedback.listName,
                        productName = feedback.genericProduct,
                        count = feedback.shoppingListItem.quantity
                    ),
                    anchorView,
                    ListChangeAction(
                        listener,
                        feedback,
                        fragment,
                        snackbarView,
                        0
                    ),
                    ListChangeAction(
                        listener,
                        feedback,
                        fragment,
                        snackbarView,
                        1
                    )
                ).show()
            }
            // Matched by equality rather than a type check. It shows a fixed success string, with
            // null action text and listener.
            AddToListSuccessFeedback -> {
                e0_2.E0(
                    snackbarView,
                    fragment.getString(R.string.add_to_list_success),
                    null,
                    null,
                    anchorView,
                    14
                ).show()
            }
        }
    }

}
