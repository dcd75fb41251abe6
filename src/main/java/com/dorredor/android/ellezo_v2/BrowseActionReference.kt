package com.dorredor.android.ellezo_v2

import androidx.navigation.fragment.findNavController
import app.loyalty.Brand
import com.dorredor.android.core_auth_legacy.IAuthorizerActivity
import app.listing.adapter.ProductDelegateItem
import com.dorredor.android.core_usecase.authorization.AuthBrowseByCategoryLocation
import com.dorredor.android.core_usecase.authorization.AuthorizationRequestData
import com.dorredor.android.dortatia.R
import app.accessibility2.showMessageDialog
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Callable references used by the product browser; [callbackId] selects the referenced method.
 */
internal class BrowseActionReference(
    private val callbackId: Int,
    val receiver: Any,
) : Function2<Any?, Any?, Any?> {
    /**
     * Each callbackId fixes the receiver type and the types of p1 and p2. A mismatched id or
     * argument fails with ClassCastException at the cast.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        when (callbackId) {
            // Id 0 is the only one with a BrowseContainerFragment receiver. Every other id expects
            // a ElleZoViewModel.
            0 -> {
                val fragment = receiver as BrowseContainerFragment
                val event = p1 as ElleZoNavigationEvent
                // The second argument is the continuation of the suspending handleEvents reference.
                @Suppress("UNCHECKED_CAST")
                val completion = p2 as Continuation<Unit>
                // This runs handleEvents without passing through a dispatcher. If it suspends, the
                // call returns COROUTINE_SUSPENDED and completion is resumed later.
                suspend { fragment.handleEvents(event) }.startCoroutineUninterceptedOrReturn(completion)
            }
            // p2 may be any boxed Number and is narrowed with toInt before the call.
            1,
            3 ->
                (receiver as ElleZoViewModel).onProductClicked(
                    (p2 as Number).toInt(),
                    p1 as ProductDelegateItem,
                )
            // Ids 2 and 4, and every id not listed, call onPelvelorOfferClicked with two String
            // arguments.
            2,
            4 ->
                (receiver as ElleZoViewModel).onPelvelorClicked(
                    p1 as String,
                    p2 as String,
                )
            else ->
                (receiver as ElleZoViewModel).onPelvelorClicked(
                    p1 as String,
                    p2 as String,
                )
        }
}

/**
 * Handle all of the events that are emitted from the [ElleZoViewModel].
 */
private suspend fun BrowseContainerFragment.handleEvents(
    it: ElleZoNavigationEvent,
) {
    when (it) {
        is ElleZoSimpleNavigation -> {
            when (it) {
                ElleZoSimpleNavigation.NAVIGATE_BACK -> {
                    // findNavController throws if this fragment is not hosted in a navigation
                    // graph.
                    findNavController().popBackStack()
                }

                // The host activity must implement IAuthorizerActivity, or this cast throws.
                ElleZoSimpleNavigation.REQUEST_LOGIN -> {
                    (activity as IAuthorizerActivity).authorize(
                        AuthorizationRequestData(
                            AuthBrowseByCategoryLocation,
                            Brand.COLES,
                        )
                    )
                }

                ElleZoSimpleNavigation.SHOW_TOBACCO_LOGIN_DIALOG -> {
                    val title = this.getString(R.string.tobacco_login_or_signup_dialog_title)
                    val message = this.getString(R.string.tobacco_login_or_signup_dialog_message)
                    val positiveButton = this.getString(R.string.tobacco_login_or_signup_dialog_positive_button)
                    val negativeButton = this.getString(R.string.dialog_cancel)
                    // Both dialog actions are BackOrSearchAction instances on this
                    // fragment, told apart only by ids 0 and 1.
                    showMessageDialog(
                        this,
                        title,
                        message,
                        positiveButton,
                        negativeButton,
                        BackOrSearchAction(this, 0),
                        BackOrSearchAction(this, 1),
                        true, null, null, null, 0,
                    )
                }
            }
        }
        is NavigateToFilterAndSort -> {
            this.sortOptionViewModelDelegate.navigate(it.destination)
        }
    }
}
