/*
 * Drives the checkout screen: it binds the day, period, slot and bagging lists to their adapters,
 * and sends delivery-option choices, debounced instruction text and method selections to the view
 * model. onAttach builds that view model from the app component graphs. onViewCreated wires the
 * views and registers four state observers whose callbacks come back here through indexed
 * CheckoutFragmentCallback objects, as click and touch listeners do through CheckoutClickListener
 * and CheckoutTouchListener. The binding exists only between onCreateView and onDestroyView. The
 * bottom sheet and summary-card touch handling are set up only when the layout has a root
 * coordinator.
 */
package com.dorredor.android.trolley.ui.checkout

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.GestureDetectorCompat
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration

import androidx.core.view.ViewCompat as AccessibilityUtils
import accessibilityroles.AccessibilityRoles
import accessibilityutils.setAccessibilityRole

import checkoutbuilder.CheckoutComponentBuilder
import components.FragmentComponent as CheckoutComponent
import app.checkout7.CheckoutBottomSheetCallback
import app.checkout7.CheckoutClickListener
import app.checkout7.CheckoutStateObserver as CheckoutFragmentCallback
import app.checkout7.CheckoutTouchListener
import app.checkout7.CheckoutViewModel
import app.checkout7.CheckoutViewModelFactory
import app.checkout7.FragmentClickAction

import com.dorredor.android.core_ui.NavigationForResult as NavigationResultHandler
import com.dorredor.android.ellezo_v2.CaseDispatchLambda
import com.dorredor.android.dortatia.R
import com.dorredor.android.trolley.ui.error_review.CheckoutErrorReviewNavigationItem
import com.dorredor.android.trolley.ui.trolley_review.TrolleyReviewNavigationItem
import com.google.android.material.bottomsheet.BottomSheetBehavior

import app.di.CoreComponent
import app.di.AppComponent
import app.di.HomeGraph
import app.di.NetworkGraph
import app.task.CoreComponentHolder

import app.checkout.databinding.CheckoutSlotBaseBinding

import app.decoration.ColorDivider

import flowutils.collectWithLifecycle as observeWithLifecycle

import app.locationtracking.SwipeGestureListener

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

import app.accessibility3.CheckoutBrateNixChangeListener as CheckoutToggleListener
import app.accessibility3.ViewClickListener

import navhelpers.NavHelpers.findNavController as findNavigationController

import app.locality.search.FunctionObserver

import app.shopping6.BrateNixType

import app.analytics.products.TrackerHolder
import app.checkout.reserve.CheckoutReserveService
import app.checkout7.CheckoutBrateNix
import app.pageloader.BrateNixStoreIdResolver

import app.checkout.ui2.CheckoutBagAdapter
import app.checkout.ui2.DaySelectorAdapter
import app.checkout.ui2.PeriodSelectorAdapter
import app.checkout.ui2.SlotSelectorAdapter

import toolbar.updateToolbarTitleView

import uiutils.getDimensionPx
import uiutils.hideKeyboard
import uiutils.setupNavigation

class CheckoutFragment : Fragment(), CheckoutToggleListener, ViewClickListener {
    lateinit var dateSelectorAdapter: DaySelectorAdapter
    lateinit var periodSelectorAdapter: PeriodSelectorAdapter
    lateinit var slotSelectorAdapter: SlotSelectorAdapter
    lateinit var baggingOptionAdapter: CheckoutBagAdapter

    // Bottom sheet behavior
    lateinit var bottomSheetBehavior: BottomSheetBehavior<View>

    /**
     * Created in onViewCreated only when the bottom sheet is present; it stays null otherwise.
     */
    var gestureDetector: GestureDetectorCompat? = null

    /**
     * Set in onCreateView and cleared in onDestroyView, so every `!!` read here throws outside
     * that window.
     */
    var viewBinding: CheckoutSlotBaseBinding? = null

    lateinit var viewModel: CheckoutViewModel

    /**
     * Created as property initializers, so both handlers exist from construction; returns from the
     * error review and trolley review screens go to the callback with index 0 and 5 respectively.
     */
    val errorReviewNavigation = NavigationResultHandler(
        this,
        CheckoutErrorReviewNavigationItem::class,
        CheckoutFragmentCallback(this, 0)
    )
    val trolleyReviewNavigation = NavigationResultHandler(
        this,
        TrolleyReviewNavigationItem::class,
        CheckoutFragmentCallback(this, 5)
    )

    /**
     * True when the inflated layout has no rootCoordinator view; this decides whether
     * bottomSheetBehavior is ever assigned.
     */
    val isBottomSheetAbsent: Boolean
        get() = viewBinding!!.rootCoordinator == null

    companion object {
        const val defaultValue = 0
    }

    /**
     * Only the two delivery-option views change state: signature maps to false, unattended to
     * true, and any other view is ignored.
     */
    override fun onViewClick(view: View) {
        when (view) {
            viewBinding!!.deliverySignOption -> viewModel.setUnattendedDelivery(false)
            viewBinding!!.unattendedDeliveryOption -> viewModel.setUnattendedDelivery(true)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Builds the checkout component and creates the view model from its dependencies
        val builder = CheckoutComponentBuilder()
        builder.coreComponent = CoreComponentHolder.coreComponent
        builder.fragment = this
        val component = CheckoutComponent(
            builder.coreComponent as CoreComponent,
            builder.fragment as CheckoutFragment
        )
        // Each cast throws ClassCastException if the core component does not implement
        // AppComponent, NetworkGraph or HomeGraph.
        val coreComponent = component.coreComponent as AppComponent
        val dispatcherProvider = coreComponent.dispatcherProvider()
        val checkoutRepository = (coreComponent as NetworkGraph).checkoutRepositoryImpl()
        // The dispatcher provider and checkout repository fetched above are shared by the store id
        // resolver and the reserve service.
        val factory = CheckoutViewModelFactory(
            dispatcherProvider,
            BrateNixStoreIdResolver(dispatcherProvider, checkoutRepository),
            TrackerHolder(coreComponent.trackingAnalytics()),
            CheckoutBrateNix((coreComponent as HomeGraph).featureFlags()),
            coreComponent.getErrorTrackerProvider().get(),
            CheckoutReserveService(dispatcherProvider, checkoutRepository, coreComponent.configurationRepository()),
            (coreComponent as HomeGraph).brateNixUseCase(),
            coreComponent.featureFlagProvider()
        )
        val fragment = component.fragment as CheckoutFragment
        // ViewModelProvider returns an existing instance scoped to this fragment when there is
        // one, so the factory only runs the first time.
        viewModel = androidx.lifecycle.ViewModelProvider(fragment, factory).get(CheckoutViewModel::class.java) as CheckoutViewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.checkout_fragment, container, false)
        return viewBinding!!.root
    }

    override fun onDestroyView() {
        viewBinding = null
        super.onDestroyView()
    }

    override fun onStop() {
        // Nothing happens when no view has focus, because the window token chain is then null.
        activity?.currentFocus?.windowToken?.let { windowToken ->
            context?.hideKeyboard(windowToken)
        }
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // bottomSheetBehavior is lateinit, so any later use without a coordinator throws
        // UninitializedPropertyAccessException.
        if (!isBottomSheetAbsent) {
            bottomSheetBehavior =
                BottomSheetBehavior.from(viewBinding!!.checkoutTotalExtended.rootView)
        }

        viewBinding!!.checkoutToolbar.let { toolbar ->
            toolbar.setupNavigation(findNavigationController(this))
            updateToolbarTitleView(toolbar, true)
        }

        with(viewBinding!!) {
            arrayOf(slotHeading, deliveryOptionsHeading, baggingHeading).forEach {
                AccessibilityUtils.setAccessibilityHeading(it, true)
            }
            brateNixToggle.checkoutBrateNixChangeListener = this@CheckoutFragment
            changeButton.setOnClickListener(CheckoutClickListener(this@CheckoutFragment, 0))
            // The layout's data binding set this click in the original build; nothing else continues to the summary.
            continueButton.setOnClickListener { viewModel.onCheckoutSummaryClicked() }
            // Everything in this block assumes the bottom sheet exists, because it uses
            // bottomSheetBehavior.
            if (!isBottomSheetAbsent) {
                setCardsEnabled(true)
                gestureDetector =
                    GestureDetectorCompat(requireContext(), SwipeGestureListener())
                // One listener instance handles touches on both summary views.
                val touchListener = CheckoutTouchListener(0, this@CheckoutFragment)
                slotSummaryView.setOnTouchListener(touchListener)
                if (!isBottomSheetAbsent) {
                    totalSummaryView.setOnTouchListener(touchListener)
                }

                checkoutTotalExtended.closeButton?.setOnClickListener(
                    CheckoutClickListener(this@CheckoutFragment, 1)
                )
                checkoutTotalExtended.closeButton?.let {
                    setAccessibilityRole(it, AccessibilityRoles.BUTTON)
                }

                bottomSheetBehavior.addBottomSheetCallback(
                    CheckoutBottomSheetCallback(
                        this@CheckoutFragment,
                        this
                    )
                )
            }
        }

        viewBinding!!.deliveryInstructionsInput.let { editText ->
            callbackFlow<CharSequence?> {
                val watcher = editText.doAfterTextChanged { trySend(it) }
                awaitClose { editText.removeTextChangedListener(watcher) }
            }
                .onStart { emit(editText.text) }
                .debounce(500L) // Waits for typing to pause before passing the text on
                .onEach { viewModel.search(editText.text?.toString()) }
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }

        viewBinding!!.deliverySignOption.let { view ->
            view.setTitles(getString(R.string.delivery_option_sign_title), getString(R.string.delivery_option_sign_subtitle))
        }
        viewBinding!!.unattendedDeliveryOption.let { view ->
            view.setTitles(getString(R.string.delivery_option_unattended_title), getString(R.string.delivery_option_unattended_subtitle))
        }
        viewBinding!!.deliverySignOption.setToggleListener(this)
        viewBinding!!.unattendedDeliveryOption.setToggleListener(this)

        // Setting itemAnimator to null makes item changes in these four lists redraw with no
        // animation.
        arrayOf(
            viewBinding!!.dateSelectorRecycler, viewBinding!!.periodSelectorRecycler,
            viewBinding!!.slotSelectorRecycler, viewBinding!!.baggingSelectorRecycler
        )
            .forEach { it.itemAnimator = null }

        // Three flows are collected with the view lifecycle, while events uses observe; each
        // registration passes its own callback index from 1 to 4.
        viewModel.screenState.observeWithLifecycle(viewLifecycleOwner, CheckoutFragmentCallback(this, 1))
        viewModel.events.observe(viewLifecycleOwner, FunctionObserver(6, CheckoutFragmentCallback(this, 2)))
        viewModel.slotsState.observeWithLifecycle(viewLifecycleOwner, CheckoutFragmentCallback(this, 3))
        viewModel.orderTotalState.observeWithLifecycle(viewLifecycleOwner, CheckoutFragmentCallback(this, 4))

        dateSelectorAdapter = DaySelectorAdapter()
        periodSelectorAdapter = PeriodSelectorAdapter()
        // The bagging and slot adapters get callbacks into this fragment, while the day and period
        // adapters take none.
        baggingOptionAdapter = CheckoutBagAdapter(FragmentClickAction(this, 0))
        slotSelectorAdapter = SlotSelectorAdapter(CaseDispatchLambda(8, this))

        context?.let { context ->
            viewBinding!!.let { binding ->
                val deviderDay = ColorDivider(
                    context,
                    DividerItemDecoration.HORIZONTAL,
                    context.getDimensionPx(R.dimen.spacing_8)
                )
                binding.dateSelectorRecycler.addItemDecoration(deviderDay)
                binding.periodSelectorRecycler.addItemDecoration(deviderDay)

                val deviderSlot = ColorDivider(
                    context,
                    DividerItemDecoration.VERTICAL,
                    context.getDimensionPx(R.dimen.spacing_8)
                )
                binding.baggingSelectorRecycler.addItemDecoration(deviderSlot)

                binding.dateSelectorRecycler.adapter = dateSelectorAdapter
                binding.periodSelectorRecycler.adapter = periodSelectorAdapter
                binding.slotSelectorRecycler.adapter = slotSelectorAdapter
                binding.baggingSelectorRecycler.adapter = baggingOptionAdapter
            }
        }
    }

    /**
     * Only moves a collapsed sheet to expanded and leaves every other state as it is. It must only
     * be called when the bottom sheet exists.
     */
    fun expandBottomSheet() {
        if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    /**
     * Enabling attaches click listeners with indexes 2 and 3. Disabling only clears isClickable
     * and leaves the listeners attached. The total summary view is touched only when the bottom
     * sheet exists.
     */
    fun setCardsEnabled(isEnabled: Boolean) {
        if (isEnabled) {
            viewBinding!!.slotSummaryView.let { view ->
                view.isClickable = true
                view.setOnClickListener(CheckoutClickListener(this, 2))
            }
            if (!isBottomSheetAbsent) {
                viewBinding!!.totalSummaryView.let { view ->
                    view.isClickable = true
                    view.setOnClickListener(CheckoutClickListener(this, 3))
                }
            }
        } else {
            viewBinding!!.slotSummaryView.let { view ->
                view.isClickable = false
            }
            if (!isBottomSheetAbsent) {
                viewBinding!!.totalSummaryView.let { view ->
                    view.isClickable = false
                }
            }
        }
    }

    /**
     * Writes the chosen method straight into the header helper's selectedMethodFlow. INSTORE
     * throws IllegalArgumentException with a string resource as its message, and any other type is
     * ignored.
     */
    fun applyBrateNix(brateNixType: BrateNixType) {
        when (brateNixType) {
            BrateNixType.DELIVERY ->
                viewModel.brateNixHeaderHelper.selectedMethodFlow.value = BrateNixType.DELIVERY

            BrateNixType.CLICK_AND_COLLECT ->
                viewModel.brateNixHeaderHelper.selectedMethodFlow.value = BrateNixType.CLICK_AND_COLLECT

            BrateNixType.INSTORE ->
                throw IllegalArgumentException(getString(R.string.checkout_instore_exception))

            else -> {}
        }
    }

    /**
     * This has the same rules as applyBrateNix, but it goes through the view model's
     * selection instead of the use case update.
     */
    override fun selectBrateNix(brateNixType: BrateNixType) {
        when (brateNixType) {
            BrateNixType.DELIVERY ->
                viewModel.selectBrateNix(BrateNixType.DELIVERY)

            BrateNixType.CLICK_AND_COLLECT ->
                viewModel.selectBrateNix(BrateNixType.CLICK_AND_COLLECT)

            BrateNixType.INSTORE ->
                throw IllegalArgumentException(getString(R.string.checkout_instore_exception))

            else -> {}
        }
    }

    /**
     * The change button opens the address book or the store search of the method chosen.
     */
    override fun onChangeSelection() {
        // When no method is selected yet the value is null and nothing happens.
        viewModel.brateNixHeaderHelper.selectedMethodFlow.value?.let {
            viewModel.brateNixHeaderHelper.navigateToBrateNix(it)
        }
    }

    /**
     * The passed view picks which section shows. For example, passing progressBar leaves content
     * and contentFooter INVISIBLE, so they keep their space. It shows both progress bars, hides
     * error, total and empty-dates views as GONE, and resets the scroll. Passing an unrelated view
     * hides every section.
     */
    fun updateSectionVisibility(view: View, brateNixType: BrateNixType?) {
        viewBinding!!.content.visibility =
            if (view == viewBinding!!.content) View.VISIBLE else View.INVISIBLE

        // Delivery options appear only for the content section with DELIVERY selected; a null or
        // other type hides them.
        viewBinding!!.deliveryOptionsContainer.isVisible =
            ((view == viewBinding!!.content) && (brateNixType == BrateNixType.DELIVERY))

        viewBinding!!.contentFooter.visibility =
            if (view == viewBinding!!.content) View.VISIBLE else View.INVISIBLE
        viewBinding!!.staticTotalView.isVisible = (view == viewBinding!!.content)
        viewBinding!!.checkoutTotalExtended.rootView.isVisible = (view == viewBinding!!.content)
        viewBinding!!.errorView.isVisible = (view == viewBinding!!.errorView)
        viewBinding!!.progressBar.isVisible = (view == viewBinding!!.progressBar)
        // secondaryProgressBar is nullable on the binding, so this line does nothing when the
        // layout lacks it.
        viewBinding!!.secondaryProgressBar?.isVisible = (view == viewBinding!!.progressBar)
        viewBinding!!.emptyDatesComposeView.isVisible = (view == viewBinding!!.emptyDatesComposeView)

        if (viewBinding!!.progressBar.isVisible) {
            // Resets the scroll position while the progress indicator is shown
            viewBinding!!.scrollView.scrollTo(0, 0)
        }
    }
}
