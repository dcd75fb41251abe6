/*
 * Turns values emitted to the trolley screen into view changes, choosing the handling by the
 * branch number fixed at construction. Branches 2 and 5 show dialogs, 3 sets Compose content and 4
 * dispatches one-off UI actions. Branch 6 hands auth state to a helper, and 7 renders the full
 * view state across the binding's layouts. Any other branch treats the value as a navigation
 * result and reacts only to success. Each branch casts the untyped item to the type it expects, so
 * the observer must be registered with the matching branch number.
 */
package app.trolley7

import android.view.View
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.shoppinglist.dao.AccessibilityUtils
import analytics2.AnalyticsData as AnalyticsEvent
import analytics2.AnalyticsKind as AnalyticsEventType
import app.result.AuthUiState
import dialogs.DialogExtensions as MessageDialogs
import app.accessibility2.PriceFormatter
import ixbetor.SharedHelpers
import com.dorredor.android.core_navigation.NavigationResult
import app.adapter.DelegateAdapter as RecyclerViewAdapter
import com.dorredor.android.core_ui.dialog.MessageDialogConfig
import com.dorredor.android.dortatia.R
import com.dorredor.android.trolley.ui.checkout.CheckoutNavigationItem
import com.dorredor.android.trolley.ui.trolley.TrolleyFragment
import com.dorredor.android.trolley.ui.trolley.TrolleyFragment.Companion.setClearTrolleyVisible
import app.trolley.analytics2.LatLng2
import app.checkoutbutton.DefaultCheckoutButtonConfig
import app.trolley7.ViewState as TrolleyViewState
import app.trolley7.ErrorState as Error
import app.trolley7.Idle as Empty
import app.trolley7.FullScreenLoading as Disabled
import app.trolley7.Dismissed as Guest
import app.trolley7.DismissAction as TrolleyItemRemovedAction
import app.trolley7.TrolleyActionReference as TrolleyViewModelAction
import kotlinx.coroutines.launch

class TrolleyFragmentObserver(
    private val fragment: TrolleyFragment,
    private val branch: Int
) : (Any?) -> Unit {

    override fun invoke(item: Any?) {
        when (branch) {
            // A null config is ignored; otherwise the scroll view is moved to the top before the
            // dialog opens.
            2 -> {
                val config = item as MessageDialogConfig?
                if (config != null) {
                    val binding = fragment.viewBinding!!
                    binding.scrollView.smoothScrollTo(0, 0)
                    MessageDialogs.show(fragment, config)
                }
            }

            3 -> {
                val viewState = item as StoreViewState
                // Content is set only once a shopping method is known, and each such emission
                // replaces the previous composition.
                if (viewState.brateNix != null) {
                    val binding = fragment.viewBinding!!
                    val composeView = binding.composeView
                    // Disposes the composition when the view tree's lifecycle is destroyed rather
                    // than when the view is detached.
                    composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                    composeView.setContent { TrolleyContentComposable(viewState, fragment) }
                }
            }

            4 -> {
                val action = item as TrolleyUiAction

                // Actions are tested in order and the first match wins; an action of any other
                // type does nothing.
                if (action is NavigationAction) {
                    SharedHelpers.navigate(
                        fragment,
                        action.navItem.requestCode,
                        action.navItem.extras,
                        null
                    )
                } else if (action is ContinueShoppingAction) {
                    // Continue shopping always navigates with a fresh CheckoutNavigationItem built
                    // from 0, ignoring any data on the action.
                    val navItem = CheckoutNavigationItem(0)
                    SharedHelpers.navigate(
                        fragment,
                        navItem.requestCode,
                        navItem.extras,
                        null
                    )
                } else if (action is SnackBarAction) {
                    // The message is resolved against the fragment's resources at display time, so
                    // the fragment must be attached.
                    val message = action.message.resolve(fragment.requireContext().resources)
                    kotlinx.coroutines.e0_2.E0(
                        fragment.viewBinding!!.root,
                        message,
                        null, null, null, 30
                    ).show()
                } else if (action is OpenUrlAction) {
                    val context = fragment.requireContext()
                    androidx.room.migration.bundle.a_2.P1(context, action.url, null)
                } else if (action is TrolleyItemRemovedAction) {
                    // Only an accessibility announcement is made here; the list itself is redrawn
                    // by the view-state branch.
                    AccessibilityUtils.announce(
                        fragment, fragment.getString(R.string.trolley_item_deleted_message)
                    )
                } else if (action is CheckoutErrorReviewAction) {
                    fragment.checkoutErrorReviewNavItem.navigate(action.navItem)
                } else if (action is ForceChangeBrateNixAction) {
                    fragment.changeBrateNixNavItem.navigate(action.navItem)
                } else if (action is SyvaNixNavigationAction) {
                    fragment.syvaNixNavItem.navigate(action.navItem)
                } else if (action is BackAction) {
                    // Runs on the fragment's lifecycleScope, so the back handling is cancelled if
                    // the fragment's lifecycle is destroyed.
                    fragment.lifecycleScope.launch(block = BackActionCoroutine(fragment))
                }
            }

            5 -> {
                // Null means no error is pending, so no dialog is shown.
                val errorHolder = item as ErrorStateHolder?
                if (errorHolder != null) {
                    MessageDialogs.show(fragment, errorHolder.message)
                }
            }

            6 -> {
                val authUiState = item as AuthUiState
                // The auth state is handed on together with the child fragment manager and
                // resources.
                androidx.room.migration.bundle.a_2.u1(
                    fragment, fragment.childFragmentManager,
                    fragment.resources, authUiState
                )
            }

            7 -> {
                val viewState = item as TrolleyViewState
                val binding = fragment.viewBinding!!

                val error = binding.trolleyErrorLayout
                // Only ErrorState shows the error layout.
                val isError = viewState is Error
                SharedHelpers.setVisible(error, isError)

                val empty = binding.storeDetailsProgress
                // Loading splits on showFullScreen: a full-screen load shows the progress view,
                // while any other load uses the swipe-refresh spinner set below.
                val isEmpty = viewState is Loading && viewState.showFullScreen
                SharedHelpers.setVisible(empty, isEmpty)

                val emptyLayout = binding.trolleyMessaging
                // The messaging layout shows for both Idle and FullScreenLoading; their text and
                // icons are filled in further down.
                val isLayoutEmpty = (viewState is Empty) || (viewState is Disabled)
                SharedHelpers.setVisible(emptyLayout, isLayoutEmpty)

                val isLoading = (viewState is Loading) && !viewState.showFullScreen
                binding.swipeRefresh.isRefreshing = isLoading

                // Content and price stay visible during a non-full-screen load. For example,
                // Loading with showFullScreen false gives isEmpty false, isLoading true, a
                // refreshing spinner and a visible success layout.
                val isSuccessOrLoading = (viewState is Success) || isLoading
                val success = binding.successLayout
                SharedHelpers.setVisible(success, isSuccessOrLoading)

                val priceView = binding.trolleyPriceView
                SharedHelpers.setVisible(priceView, isSuccessOrLoading)

                // A new checkout listener is attached on every emission, replacing the previous
                // one.
                binding.checkoutButton.setOnClickListener(TrolleyClickListener(fragment, 1))

                val toolbar = binding.trolleyToolbar
                // The add-to-trolley menu item follows the state's fullScreen flag, whatever the
                // state's type.
                toolbar.menu.findItem(R.id.add_to_trolley)
                    .setVisible(viewState.fullScreen)

                // The subtypes are checked in this order. Every emission of the guest state tracks
                // the analytics event again, reporting an empty view and zero items.
                if (viewState is Guest) {
                    binding.guestLayout.setVisibility(View.VISIBLE)
                    val trolleyAnalytics = fragment.viewModel.trolleyAnalytics
                    val event = AnalyticsEvent(
                        AnalyticsEventType.STATE,
                        "colesapp:trolley:guest",
                        mapOf(
                            "colesapp.event.trolleyViewEmpty" to 1,
                            "colesapp.event.trolleyItemsCount" to 0
                        )
                    )
                    trolleyAnalytics.tracker.track(event)
                } else if (viewState is Disabled) {
                    // The disabled state reuses the empty title and body with the disabled icon,
                    // hides the primary button and hides the clear-trolley control.
                    binding.trolleyMessaging.setError(
                        ContextCompat.getDrawable(
                            binding.trolleyMessaging.context, R.drawable.ic_trolley_disabled
                        )
                    )
                    binding.trolleyMessaging.setTitle(
                        fragment.getString(R.string.trolley_messaging_empty_title)
                    )
                    binding.trolleyMessaging.setMessage(
                        fragment.getString(R.string.trolley_messaging_empty_body)
                    )
                    binding.trolleyMessaging.setPrimaryButtonVisibility(false)
                    binding.trolleyMessaging.setVisibility(View.VISIBLE)
                    fragment.setClearTrolleyVisible(false)
                } else if (viewState is Success) {
                    // Both values come from pricingConfig cast to LatLng2, with latitude formatted
                    // as the total and longitude as the savings.
                    val price = PriceFormatter.format((viewState.pricingConfig as LatLng2).latitude)
                    val savings = PriceFormatter.format((viewState.pricingConfig as LatLng2).longitude)
                    binding.trolleyMessaging.setVisibility(View.GONE)
                    binding.guestLayout.setVisibility(View.GONE)
                    val adapter = binding.trolleyListView.adapter as RecyclerViewAdapter
                    // A mutable copy of the items is handed to the adapter.
                    adapter.setItems(viewState.items.toMutableList())
                    priceView.setPrice(price)
                    priceView.setSavings(savings)
                    val checkoutState = viewState.checkoutButtonConfig as DefaultCheckoutButtonConfig
                    priceView.setCheckoutLoading(checkoutState.isEnabled, checkoutState.isLoading)
                    // Clear-trolley is offered only while checkout is not loading.
                    fragment.setClearTrolleyVisible(!checkoutState.isLoading)
                } else if (viewState is Error) {
                    // Error values are compared by equality. DEFAULT gets the generic error with
                    // retry through view-model action 2 and contact-us through fragment action 0.
                    // ALTERNATE gets the connection error with action 3, and any other error only
                    // hides the other layouts.
                    if (viewState == Error.DEFAULT) {
                        val errorLayout = binding.trolleyErrorLayout
                        errorLayout.setError(
                            ContextCompat.getDrawable(errorLayout.context, R.drawable.ic_alert)
                        )
                        errorLayout.setTitle(errorLayout.context.getString(R.string.generic_error_title))
                        errorLayout.setMessage(errorLayout.context.getString(R.string.generic_error_message))
                        val actionText = fragment.getString(R.string.trolley_generic_error_action)
                        errorLayout.setPrimaryButtonAction(actionText, TrolleyViewModelAction(2, fragment.viewModel))
                        errorLayout.setPrimaryButtonVisibility(true)
                        errorLayout.setSecondaryButtonAction(
                            fragment.getString(R.string.error_contact_us),
                            TrolleyFragmentAction(fragment, 0)
                        )
                        errorLayout.setSecondaryButtonVisibility(true)
                    } else if (viewState == Error.ALTERNATE) {
                        SharedHelpers.showConnectionError(
                            binding.trolleyErrorLayout,
                            TrolleyViewModelAction(3, fragment.viewModel)
                        )
                    }
                    binding.guestLayout?.setVisibility(View.GONE)
                    binding.trolleyMessaging.setVisibility(View.GONE)
                    fragment.setClearTrolleyVisible(false)
                } else if (viewState == Empty.INSTANCE) {
                    binding.trolleyMessaging.setError(
                        ContextCompat.getDrawable(
                            binding.trolleyMessaging.context, R.drawable.ic_trolley_disabled
                        )
                    )
                    binding.trolleyMessaging.setTitle(
                        fragment.getString(R.string.trolley_messaging_instore_title)
                    )
                    binding.trolleyMessaging.setMessage(
                        fragment.getString(R.string.trolley_messaging_instore_body)
                    )
                    binding.trolleyMessaging.setPrimaryButtonText(
                        fragment.getString(R.string.change_shopping_method_text),
                        fragment.getString(R.string.trolley_change_shopping_method_accessibility_hint)
                    )
                    binding.trolleyMessaging.setPrimaryButtonVisibility(true)
                    binding.trolleyMessaging.setPrimaryButtonClick(TrolleyFragmentAction(fragment, 1))
                    binding.trolleyMessaging.setVisibility(View.VISIBLE)
                    fragment.setClearTrolleyVisible(false)
                } else if (viewState is Loading) {
                    // Loading only puts the checkout button into its loading state; visibility was
                    // already set above.
                    binding.trolleyPriceView.setCheckoutLoading(false, true)
                }
            }

            else -> {
                // Navigation results coming back to the trolley screen
                val navResult = item as NavigationResult<*>

                when (branch) {
                    // Navigation results are ignored unless successful. Branch 0 refreshes the
                    // trolley with true, branch 1 clears the pending change-method navigation
                    // item, and any other branch refreshes with false.
                    0 -> {
                        val viewModel = fragment.viewModel
                        if (navResult is NavigationResult.Success<*>) {
                            viewModel.viewModelScope.launch(block = RefreshTrolleyCoroutine(viewModel, true))
                        }
                    }

                    1 -> {
                        val trolleyViewModel = fragment.viewModel
                        if (navResult is NavigationResult.Success<*>) {
                            trolleyViewModel.changeBrateNixNavItem.value = null
                        }
                    }

                    else -> {
                        val viewModel = fragment.viewModel
                        if (navResult is NavigationResult.Success<*>) {
                            viewModel.viewModelScope.launch(block = RefreshTrolleyCoroutine(viewModel, false))
                        }
                    }
                }
            }
        }
    }
}
