/*
 * Handles what the order details fragment observes from its view model, with kind choosing the
 * role. Kind 0 maps a state onto the loading spinner, the pull-to-refresh, the error view and the
 * list. Any other kind treats the value as a one-off event: navigation, a location permission
 * request wired back to the view model, or a snackbar that offers a retry.
 */
package app.orderdetails

import android.view.View
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.accessibility2.requestPermission
import app.adapter.DelegateAdapter
import app.velralix.search.ClickHandler
import app.locationtracking.LoadedResult
import app.locationtracking.LoadingState
import app.locationtracking.UiFailure
import app.screen.ActionReference
import app.ui.cart.CtaUtils
import com.dorredor.android.core_models.base_repository.NetworkIOException
import com.dorredor.android.core_ui.custom_views.ErrorView
import com.dorredor.android.orderDetails.ui.OrderDetailsFragment
import com.google.android.material.snackbar.Snackbar
import com.dorredor.android.dortatia.R

class OrderDetailsFragmentFunction(val kind: Int, private val receiver: OrderDetailsFragment) :
    Function1<Any?, Unit> {
    private fun renderViewState(orderState: Any?): Unit = run {
        // Example: a LoadingState with isInitialLoad true shows the ProgressBar and hides the
        // list; with false the spinner stays hidden, the SwipeRefreshLayout shows refreshing and
        // the list stays visible.
        val loadingVisibility = if (orderState is LoadingState && orderState.isInitialLoad) View.VISIBLE else View.GONE
        // viewBinding!! throws NullPointerException when the binding is null, so this may only run
        // while the fragment's view exists.
        with(receiver.viewBinding!!) {
            (h as ProgressBar).visibility = loadingVisibility
            (g as SwipeRefreshLayout).isRefreshing = orderState is LoadingState && !orderState.isInitialLoad
            (d as ErrorView).visibility = if (orderState is UiFailure) View.VISIBLE else View.GONE
            (e as RecyclerView).visibility =
                if (orderState is UiFailure || loadingVisibility == View.VISIBLE) View.GONE else View.VISIBLE
            // A NetworkIOException picks the no-internet title and message; any other exception
            // gets the generic ones.
            if (orderState is UiFailure) {
                val orderDetailsError = d as ErrorView
                val resources = orderDetailsError.context.resources
                orderDetailsError.setTitle(
                    resources.getString(
                        if (orderState.exception is NetworkIOException) R.string.no_internet_error_title else R.string.generic_error_title,
                    ),
                )
                orderDetailsError.setMessage(
                    resources.getString(
                        if (orderState.exception is NetworkIOException) R.string.no_internet_error_message else R.string.generic_error_message,
                    ),
                )
                orderDetailsError.setPrimaryButtonText(resources.getString(R.string.try_again))
            }
            if (orderState is LoadedResult<*>) {
                // Items are only submitted when the adapter is a DelegateAdapter, and the
                // unchecked cast means the list contents are not checked here.
                val adapter = (e as RecyclerView).adapter
                @Suppress("UNCHECKED_CAST")
                if (adapter is DelegateAdapter) adapter.submitList(orderState.data as List<Nothing>)
            }
        }
    }

    // Kind 0 renders the view state, any other kind handles view-model events.
    override fun invoke(p1: Any?) {
        if (kind == 0) {
            return renderViewState(p1)
        }
        // Values that match none of the three cases are ignored.
        when (p1) {
            is NavigateAction -> CtaUtils.findNavController(this.receiver).navigate(p1.navigationItem.requestCode, p1.navigationItem.extras, null)
            is PermissionRequestAction -> {
                val viewModel = this.receiver.viewModel
                // LocationPromptCallback kinds 0 to 3 lead to the view model's reactions for
                // permission granted, settings shown, settings opened and cancel.
                requestPermission(
                    this.receiver,
                    (p1 as PermissionRequestAction).permission,
                    ActionReference(12, viewModel),
                    ActionReference(13, viewModel),
                    LocationPromptCallback(0, viewModel),
                    {},
                    LocationPromptCallback(1, viewModel),
                    LocationPromptCallback(2, viewModel),
                    LocationPromptCallback(3, viewModel),
                    null,
                    0,
                )
            }
            // Matched by equality with the singleton instance, not by type.
            DeviceInfo2.INSTANCE -> {
                val findViewById = this.receiver.requireView()
                val feedbackSurveyErrorMessage = this.receiver.getString(R.string.feedback_survey_error_message)
                // Duration -1 is Snackbar.LENGTH_SHORT, so the retry action is only on screen
                // briefly.
                val messageBar = Snackbar.make(findViewById, feedbackSurveyErrorMessage, -1)
                messageBar.setAction(
                    messageBar.context.getText(R.string.feedback_survey_error_retry),
                    ClickHandler(14, this.receiver),
                )
                messageBar.show()
            }
        }
    }
}
