/*
 * Reacts to the checkout screen's observed streams: each instance is bound to one fragment and one
 * stateType, and every value it receives is cast to that stream's payload type and applied to the
 * fragment. Payloads are dispatched to navigation, dialog, keyboard, shopping-method,
 * slot-details, alert or navigation-result handling. Most branches read and write
 * fragment.viewBinding through "!!", so an instance must only be invoked while the fragment's view
 * binding exists, or it throws NullPointerException. Navigation results end in
 * handleNavigationResult, which either posts Unit to the view model's uiState or launches a
 * ClearStateEffect in the view model's scope.
 */
package app.checkout7

import alerts.AlertModel
import android.view.View
import android.view.ViewGroup
import app.accessibility2.CurrencyFormats
import app.checkout.CheckoutError
import app.checkout.CheckoutViewState
import app.checkout.GenericCheckoutError
import app.checkout.Loading
import app.checkout.BrateNixUiModel
import app.checkout.Success
import app.feedback.TouchInterceptListener
import app.home.UiActionLambda
import app.lambdas.DispatchingLambda
import app.reflect.CoroutineLauncher
import app.screens.ComposeLambda
import app.shopping6.BrateNixType
import app.ui.cart.CtaUtils
import app.ui.helpers.navigate
import app.ui.helpers.showNoInternetError
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import androidx.navigation.NavOptions
import accessibility.applyAccessibilityState
import app.accessibility.AccessibilityNodeLambda
import dimens.dimenPixels
import com.dorredor.android.core_navigation.NavigationResult
import com.dorredor.android.dortatia.R
import com.dorredor.android.trolley.ui.checkout.CheckoutFragment
import com.dorredor.android.trolley.ui.error_review.model.CheckoutErrorReviewFragmentResult
import dialogs.showMessageDialog
import androidx.core.content.ContextCompat

// stateType selects which observed stream of the checkout screen this instance handles.
class CheckoutStateObserver(
    @JvmField val fragment: CheckoutFragment,
    @JvmField val stateType: Int
) : (Any?) -> Unit {

    /**
     * Each stateType casts p1 to a different payload: 0 a NavigationResult, 1 a CheckoutEvent, 2 a
     * List<BrateNixUiModel>, 3 a CheckoutViewState and 4 an AlertModel. Any other stateType
     * is handled as a navigation result. A payload of the wrong type throws ClassCastException
     * here.
     */
    override fun invoke(p1: Any?) {
        // Both stateType 0 and the else branch call handleNavigationResult, but only stateType 0
        // inspects the result there; any other stateType just posts Unit to uiState.
        when (stateType) {
            0 -> handleNavigationResult(p1 as NavigationResult<*>)
            1 -> {
                val event = p1 as CheckoutEvent
                when {
                    event is NavigateTo -> {
                        val navigationItem = event.navigationItem
                        // Navigation uses the item's request code and extras, with no NavOptions,
                        // so the helper's default navigation behaviour applies.
                        fragment.navigate(navigationItem.getRequestCode(), navigationItem.getExtras(), null as NavOptions?)
                    }
                    // The dialog text comes straight from the event; nothing here formats or
                    // checks it.
                    event is CheckoutMessageDialogNavigate -> fragment.showMessageDialog(event.message)
                    event is KeyboardVisibility -> {
                        val defaultValue = CheckoutFragment.defaultValue
                        // When isBottomSheetAbsent is true, nothing runs, so the totals keep
                        // whatever visibility they last had.
                        if (!fragment.isBottomSheetAbsent) {
                            val binding = fragment.viewBinding!!
                            // The totals show only while the keyboard is hidden and the content section
                            // is visible. Any other content visibility (INVISIBLE or GONE) hides them as well.
                            binding.staticTotalView.visibility =
                                if (event.isVisible || fragment.viewBinding!!.content.visibility != View.VISIBLE) View.GONE else View.VISIBLE
                            // The extended totals root follows the same rule as the static totals.
                            // For example, a hidden keyboard (isVisible false) with VISIBLE
                            // content makes both VISIBLE, and a shown keyboard makes both GONE.
                            fragment.viewBinding!!.checkoutTotalExtended.rootView.visibility =
                                if (event.isVisible || fragment.viewBinding!!.content.visibility != View.VISIBLE) View.GONE else View.VISIBLE
                        }
                    }
                    // Error review and trolley review each go through their own navigation helper
                    // on the fragment, not through fragment.navigate.
                    event is ErrorReviewNavigate -> fragment.errorReviewNavigation.navigate(event.errorReviewNavigationItem)
                    event is TrolleyReviewNavigate -> fragment.trolleyReviewNavigation.navigate(event.navigationItem)
                    // DismissNavigation is matched by equality with its INSTANCE and pops the back
                    // stack of the fragment's nav controller. An event that matches no branch
                    // falls through this when and is ignored.
                    event == DismissNavigation.INSTANCE -> CtaUtils.findNavController(fragment).popBackStack()
                }
            }
            2 -> {
                // This is an unchecked cast: only the List type is checked here, and a wrong
                // element type fails later, when an element is read.
                val shoppingMethods = p1 as List<BrateNixUiModel>
                val binding = fragment.viewBinding!!
                // The list keeps the payload's order and may hold null entries, because
                // getBrateNix is null-checked only for the selected item below.
                val availableMethods = shoppingMethods.map { it.getBrateNix() }
                val view = binding.brateNixToggle
                view.setAvailableShoppingMethods(availableMethods)
                // Only the first selected model counts. For [A selected, B selected], A wins. If
                // no model is selected, or the selected one has no method, the toggle's selection
                // is left unchanged.
                val selected = shoppingMethods.firstOrNull { it.isSelected }
                if (selected != null) {
                    val brateNix = selected.getBrateNix()
                    if (brateNix != null) {
                        view.setSelectedBrateNix(brateNix)
                    }
                }
            }
            3 -> {
                val viewState = p1 as CheckoutViewState
                val defaultValue = CheckoutFragment.defaultValue
                val slotDetailsState = viewState.slotDetailsState
                // Only Success, CheckoutError and Loading are handled; any other state type leaves
                // the screen untouched.
                when (slotDetailsState) {
                    is Success -> {
                        val uiModel = slotDetailsState.checkoutUIModel
                        val binding = fragment.viewBinding!!
                        val daysTitle = binding.slotHeading
                        // Heading text and content description come from the same daysTitle
                        // source, so a screen reader hears the accessibility form of the same
                        // title.
                        daysTitle.text = uiModel.daysTitle.asString(fragment.resources)
                        daysTitle.contentDescription = uiModel.daysTitle.asContentDescription(fragment.resources)
                        // 0 and 8 are View.VISIBLE and View.GONE, so the message shows only when
                        // no slot is available.
                        binding.noSlotMessage.visibility = if (uiModel.noSlotAvailable) 0 else 8
                        val bannerInfo = uiModel.freeDeliveryBannerInfo
                        val bannerType = bannerInfo.type
                        val slotFreeDeliveryMessage = fragment.viewBinding!!.freeDeliveryMessage
                        // The banner stays visible only when it has a type and the fragment still
                        // has a context. In every other case, bannerShown stays false and the GONE
                        // below hides it, even if its visibility was set a moment earlier.
                        var bannerShown = false
                        if (bannerType != null) {
                            slotFreeDeliveryMessage.visibility = View.VISIBLE
                            slotFreeDeliveryMessage.text = bannerInfo.title
                            if (fragment.context != null) {
                                val variant = CheckoutVariant.COLES_PLUS
                                // A banner type equal to the variant's type gets the light grey
                                // background and the delivery icon; any other non-null type gets
                                // the yellow background and the info icon.
                                slotFreeDeliveryMessage.setBackgroundResource(
                                    if (bannerType == variant.getType()) R.drawable.rounded_corner_light_grey_background
                                    else R.drawable.rounded_corner_yellow_background
                                )
                                slotFreeDeliveryMessage.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                    if (bannerType == variant.getType()) R.drawable.ic_outline_delivery else R.drawable.ic_info, 0, 0, 0
                                )
                                bannerShown = true
                            }
                        }
                        if (!bannerShown) {
                            slotFreeDeliveryMessage.visibility = View.GONE
                        }
                        val content = fragment.viewBinding!!.content
                        val brateNixType = uiModel.brateNixType
                        // The content section is passed with the current method type before the
                        // slot-dependent views below are adjusted.
                        fragment.updateSectionVisibility(content, brateNixType)
                        val isSlotSelected = uiModel.isSlotSelected
                        val baggingEstimateUnattendedLayout = binding.baggingEstimateUnattendedLayout
                        val deliveryContainerViews = binding.deliveryContainerViews
                        val deliveryOptionInfoLayout = binding.deliveryOptionInfoLayout
                        val baggingContainerInfo = binding.baggingContainerInfo
                        val deliveryContainerInfo = binding.deliveryContainerInfo
                        // With no slot selected, the info texts explain that a slot must be chosen
                        // and the delivery and bagging option views are hidden.
                        if (!isSlotSelected) {
                            baggingContainerInfo.visibility = View.VISIBLE
                            deliveryContainerViews.visibility = View.GONE
                            // The bagging info is always shown here, but the delivery info only
                            // for DELIVERY. Both get the same string, with the display value as
                            // text and the accessibility value as content description.
                            deliveryContainerInfo.visibility = if (brateNixType == BrateNixType.DELIVERY) 0 else 8
                            baggingEstimateUnattendedLayout.visibility = View.GONE
                            deliveryOptionInfoLayout.visibility = View.GONE
                            deliveryContainerInfo.text = fragment.getString(R.string.bagging_container_no_slot, brateNixType.getDisplayValue())
                            deliveryContainerInfo.contentDescription = fragment.getString(R.string.bagging_container_no_slot, brateNixType.getAccessibilityValue())
                            baggingContainerInfo.text = fragment.getString(R.string.bagging_container_no_slot, brateNixType.getDisplayValue())
                            baggingContainerInfo.contentDescription = fragment.getString(R.string.bagging_container_no_slot, brateNixType.getAccessibilityValue())
                        } else {
                            deliveryContainerInfo.visibility = View.GONE
                            baggingContainerInfo.visibility = View.GONE
                            // Comparing with true treats a null selectedSlotUnattended as false,
                            // so the unattended estimate is hidden in that case.
                            baggingEstimateUnattendedLayout.visibility =
                                if (uiModel.baggingOptions.selectedSlotUnattended == true) 0 else 8
                            val deliveryOption = uiModel.deliveryOptionUiModel
                            // The delivery options panel needs both the DELIVERY method and a
                            // deliveryOption model; otherwise the panel and its info layout are
                            // both hidden.
                            if (brateNixType == BrateNixType.DELIVERY && deliveryOption != null) {
                                deliveryContainerViews.visibility = View.VISIBLE
                                val isChecked = deliveryOption.deliveryOptionIsChecked
                                val isEnabled = deliveryOption.deliveryOptionIsEnabled
                                val unattendedOption = binding.unattendedDeliveryOption
                                val signOption = binding.deliverySignOption
                                // When enabled, both options are shown and their checked states
                                // are opposite. For example, isChecked true checks the unattended
                                // option and unchecks the sign option, so exactly one is checked.
                                if (isEnabled) {
                                    signOption.setVisible(true)
                                    unattendedOption.setVisible(true)
                                    deliveryOptionInfoLayout.visibility = View.GONE
                                    signOption.setChecked(!isChecked)
                                    unattendedOption.setChecked(isChecked)
                                } else {
                                    // When disabled, the options are hidden and the info layout
                                    // instead describes the current choice: unattended texts if
                                    // isChecked, sign texts otherwise.
                                    signOption.setVisible(false)
                                    unattendedOption.setVisible(false)
                                    deliveryOptionInfoLayout.visibility = View.VISIBLE
                                    val secondaryText = binding.unattendedSlotSecondary
                                    val primaryText = binding.unattendedSlotText
                                    if (isChecked) {
                                        primaryText.text = fragment.getString(R.string.delivery_options_unattended_delivery_slot)
                                        secondaryText.text = fragment.getString(R.string.delivery_options_unattended_delivery_slot_secondary_info)
                                    } else {
                                        primaryText.text = fragment.getString(R.string.delivery_options_sign_delivery_slot)
                                        secondaryText.text = fragment.getString(R.string.delivery_options_sign_delivery_slot_secondary_info)
                                    }
                                }
                                val text = binding.deliveryInstructionsInput
                                // The instruction text replaces whatever the field held, and focus
                                // is then cleared so the field is not left focused after each
                                // state update.
                                text.setText(deliveryOption.instruction)
                                text.clearFocus()
                            } else {
                                deliveryContainerViews.visibility = View.GONE
                                deliveryOptionInfoLayout.visibility = View.GONE
                            }
                        }
                        val totalBinding = fragment.viewBinding!!
                        val orderTotal = uiModel.total
                        // The grand total is formatted through CurrencyFormats and then given its
                        // accessibility state from the same binding.
                        totalBinding.totalAmountTextView.text = CurrencyFormats.formatCurrency(orderTotal.getGrandTotal())
                        val orderTotalView = totalBinding.orderTotalView
                        orderTotalView.applyAccessibilityState(AccessibilityNodeLambda(12, totalBinding))
                        val header = totalBinding.checkoutTotalExtended
                        // A new TouchInterceptListener replaces any earlier touch listener on the
                        // totals root each time a Success state is rendered.
                        header.rootView.setOnTouchListener(TouchInterceptListener(1))
                        val bagCountLayout = header.bagCountLayout
                        val baggingInfo = orderTotal.totalBaggingInfo
                        // The bag count row appears only when bagging info exists; its label and
                        // price come from the model's resource-backed texts.
                        if (baggingInfo != null) {
                            bagCountLayout.visibility = View.VISIBLE
                            header.bagCountText.text = baggingInfo.baggingLabel.asString(fragment.resources)
                            header.bagCountAmount.text = baggingInfo.baggingTotalPriceDisplay.asString(fragment.resources)
                            bagCountLayout.applyAccessibilityState(UiActionLambda(15, baggingInfo, fragment, header))
                        } else {
                            bagCountLayout.visibility = View.GONE
                        }
                        val brateNixLayout = header.brateNixLayout
                        val fee = orderTotal.brateNixFeeInfo
                        // The fee row shows only with fee info, using its resource-backed amount
                        // and plain title.
                        if (fee != null) {
                            brateNixLayout.visibility = View.VISIBLE
                            header.brateNixAmount.text = fee.fee.asString(fragment.resources)
                            header.brateNixText.text = fee.title
                            brateNixLayout.applyAccessibilityState(DispatchingLambda(fee, 26, header)::applyAccessibility)
                        } else {
                            brateNixLayout.visibility = View.GONE
                        }
                        // The trolley total row is always filled, unlike the optional bagging, fee
                        // and savings rows around it.
                        header.trolleyTotalAmount.text = CurrencyFormats.formatCurrency(orderTotal.trolleyTotal)
                        val trolleyTotalLayout = header.trolleyTotalLayout
                        trolleyTotalLayout.applyAccessibilityState(AccessibilityNodeLambda(13, header))
                        val savingLayout = totalBinding.savingLayout
                        val savings = orderTotal.savings
                        // The savings row is hidden entirely when savings is null rather than
                        // showing a zero amount.
                        if (savings != null) {
                            savingLayout.visibility = View.VISIBLE
                            totalBinding.savingsAmountTextView.text = CurrencyFormats.formatCurrency(savings)
                            savingLayout.applyAccessibilityState(DispatchingLambda(totalBinding, 27, fragment)::applyAccessibility)
                        } else {
                            savingLayout.visibility = View.GONE
                        }
                        // The period list gets a top margin of spacing_8 only when it has entries.
                        // For example, three periods give spacing_8 and zero periods give 0.
                        // Without a context, the margins are left as they were.
                        val periodCount = uiModel.periods.size
                        val periodSelector = binding.periodSelectorRecycler
                        val periodParams = periodSelector.layoutParams as ViewGroup.MarginLayoutParams
                        fragment.context?.let {
                            periodParams.setMargins(0, if (periodCount == 0) 0 else it.dimenPixels(R.dimen.spacing_8), 0, 0)
                        }
                        // Assigning the params back makes the view apply the new margin.
                        periodSelector.layoutParams = periodParams
                        // Slot margins follow the same rule, driven by the slot count.
                        val slotCount = uiModel.slots.size
                        val slotSelector = binding.slotSelectorRecycler
                        val slotParams = slotSelector.layoutParams as ViewGroup.MarginLayoutParams
                        fragment.context?.let {
                            slotParams.setMargins(0, if (slotCount == 0) 0 else it.dimenPixels(R.dimen.spacing_8), 0, 0)
                        }
                        slotSelector.layoutParams = slotParams
                        // The continue button's enabled state follows the model flag on every
                        // Success state.
                        fragment.viewBinding!!.continueButton.isEnabled = uiModel.isCheckoutSummaryButtonEnable
                        // Only an empty day list composes the empty-dates message. With days
                        // present, this compose view is not touched here.
                        if (uiModel.days.isEmpty()) {
                            val emptyDatesMessageContainer = binding.emptyDatesComposeView
                            fragment.updateSectionVisibility(emptyDatesMessageContainer, null)
                            // The composable content is built from the container, the current
                            // model and the fragment, and is set as the view's content next.
                            val emptyDatesContent = com.google.android.play.core.oblanex.p0_2.D(
                                    2103984629,
                                    ComposeLambda(4, emptyDatesMessageContainer, uiModel, fragment),
                                    true
                                )
                            emptyDatesMessageContainer.setContent { emptyDatesContent.invoke(currentComposer, 0) }
                        }
                        // Each selector recycler gets an AdapterUpdateAction with its own index (0
                        // to 3) and the current model, handed to
                        // CoroutineLauncher.onRecyclerReady.
                        CoroutineLauncher.onRecyclerReady(fragment.viewBinding!!.dateSelectorRecycler, AdapterUpdateAction(0, fragment, uiModel))
                        CoroutineLauncher.onRecyclerReady(fragment.viewBinding!!.periodSelectorRecycler, AdapterUpdateAction(1, fragment, uiModel))
                        CoroutineLauncher.onRecyclerReady(fragment.viewBinding!!.slotSelectorRecycler, AdapterUpdateAction(2, fragment, uiModel))
                        CoroutineLauncher.onRecyclerReady(fragment.viewBinding!!.baggingSelectorRecycler, AdapterUpdateAction(3, fragment, uiModel))
                    }
                    is CheckoutError -> {
                        // The error section is made visible first, and then filled according to
                        // the error kind. A CheckoutError matching none of the four values below
                        // leaves the error view's contents as they were.
                        fragment.updateSectionVisibility(fragment.viewBinding!!.errorView, null)
                        // For Timeout, only a primary button is shown, and it runs the fragment's
                        // click action 2.
                        if (slotDetailsState == GenericCheckoutError.Timeout) {
                            val view = fragment.viewBinding!!.errorView
                            val context = view.context
                            view.setError(ContextCompat.getDrawable(context, R.drawable.ic_alert))
                            view.setTitle(view.context.getString(R.string.generic_error_title))
                            view.setMessage(view.context.getString(R.string.checkout_invalid_address_error))
                            view.setPrimaryButtonAction(fragment.getString(R.string.update_now), FragmentClickAction(fragment, 2))
                            view.setPrimaryButtonVisibility(true)
                            view.setSecondaryButtonVisibility(false)
                        } else if (slotDetailsState == GenericCheckoutError.Unknown) {
                            val view = fragment.viewBinding!!.errorView
                            val context = view.context
                            view.setError(ContextCompat.getDrawable(context, R.drawable.ic_alert))
                            view.setTitle(view.context.getString(R.string.generic_error_title))
                            view.setMessage(view.context.getString(R.string.generic_error_message))
                            view.setPrimaryButtonAction(fragment.getString(R.string.try_again), ViewModelActionRef(0, fragment.viewModel))
                            view.setPrimaryButtonVisibility(true)
                            view.setSecondaryButtonAction(fragment.getString(R.string.error_contact_us), FragmentClickAction(fragment, 1))
                            view.setSecondaryButtonVisibility(true)
                        } else if (slotDetailsState == GenericCheckoutError.NoSlots) {
                            // For NoSlots, the shared no-internet helper fills the error view,
                            // with view model action 1 as its retry.
                            showNoInternetError(fragment.viewBinding!!.errorView, ViewModelActionRef(1, fragment.viewModel))
                        } else if (slotDetailsState == GenericCheckoutError.Unavailable) {
                            val view = fragment.viewBinding!!.errorView
                            val context = view.context
                            view.setError(ContextCompat.getDrawable(context, R.drawable.ic_alert))
                            view.setTitle(view.context.getString(R.string.checkout_no_address_error_title))
                            view.setMessage(view.context.getString(R.string.checkout_no_address_error_message))
                            view.setPrimaryButtonAction(fragment.getString(R.string.checkout_no_address_error_button), FragmentClickAction(fragment, 3))
                            view.setPrimaryButtonVisibility(true)
                            view.setSecondaryButtonVisibility(false)
                        }
                    }
                    is Loading -> fragment.updateSectionVisibility(fragment.viewBinding!!.progressBar, null)
                }
            }
            4 -> {
                val alert = p1 as AlertModel
                // The child fragment manager and resources are read at call time and passed on
                // together with the alert.
                val childFragmentManager = fragment.childFragmentManager
                val resources = fragment.resources
                androidx.room.migration.bundle.a_2.u1(fragment, childFragmentManager, resources, alert)
            }
            else -> handleNavigationResult(p1 as NavigationResult<*>)
        }
    }

    /**
     * Only stateType 0 reads the result. For 0, a Success whose data is a
     * CheckoutErrorReviewFragmentResult with goBackToTrolley launches ClearStateEffect instead of
     * posting. Every other result, including null data or a non-Success result, posts Unit to
     * uiState. All other stateTypes always post.
     */
    fun handleNavigationResult(result: NavigationResult<*>) {
        when (stateType) {
            0 -> {
                val viewModel = fragment.viewModel
                if (result is NavigationResult.Success) {
                    // Null data gives a null reviewResult and falls through to the post; data of
                    // any other type throws ClassCastException here.
                    val reviewResult = result.data as CheckoutErrorReviewFragmentResult?
                    if (reviewResult != null && reviewResult.goBackToTrolley) {
                        // The return skips the uiState post below, so only the launched block
                        // reacts to a goBackToTrolley result.
                        viewModel.viewModelScope.launch { ClearStateEffect(viewModel).invoke() }
                        return
                    }
                }
                // Reached for non-Success results, for null data and for results without
                // goBackToTrolley.
                viewModel.uiState.post(Unit)
            }
            else -> fragment.viewModel.uiState.post(Unit)
        }
    }
}
