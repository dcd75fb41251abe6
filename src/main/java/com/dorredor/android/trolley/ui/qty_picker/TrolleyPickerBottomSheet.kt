/*
 * Shows a bottom sheet where a quantity for a trolley item is picked from a list. onAttach builds
 * a TrolleyPickerViewModel through a factory, feeding it the bundle argument and services taken
 * from the app component. onCreateView inflates the layout and binds its child views by ID, and
 * throws if any of them is absent. onViewCreated attaches the list adapter and divider, scrolls to
 * the selected item on first creation, and subscribes SheetObserver handlers to the view model's
 * LiveData and flows. viewModel must be set in onAttach before onViewCreated reads it, and binding
 * must be set in onCreateView before onViewCreated or resetToIdle use it.
 */
package com.dorredor.android.trolley.ui.qty_picker

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import com.dorredor.android.core_navigation.navitems.trolley.TrolleyPickerBundle
import com.dorredor.android.core_ui.custom_views.bottom_sheet.ResponsiveBottomSheetFragment
import com.dorredor.android.core_ui.utils.AutoClearedValue
import com.dorredor.android.dortatia.R
import com.medallia.digital.mobilesdk.r4_2
import resources.ColorResourcesHolder
import androidx.core.content.ContextCompat
import app.di.CoreComponent
import app.di.AppComponent
import app.task.CoreComponentHolder
import app.holder.ComponentHolder
import app.analytics.products.TrolleyAnalytics
import app.analytics.products.CheckoutErrorTracker
import app.trolley.picker.TrolleyPickerViewModel
import app.trolley.picker.TrolleyPickerViewModelFactory
import app.trolley.picker.TrolleyPickerQuantityAdapter
import app.trolley.picker.SelectionFunction
import app.trolley.picker.SheetObserver
import app.locality.search.FunctionObserver
import databinding.TrolleyQtyPickerBinding
import app.decoration.ListDividerDecoration
import app.reflect.CoroutineLauncher
import app.checkout7.BundleArgumentProvider
import kotlinx.coroutines.e0_2

class TrolleyPickerBottomSheet : ResponsiveBottomSheetFragment() {
    /**
     * Assigned in onAttach, which runs before the view callbacks; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: TrolleyPickerViewModel

    /**
     * Resolved lazily on first access from the "picker_config" argument; every use casts it to
     * TrolleyPickerBundle, so the stored argument has to be of that type.
     */
    val pickerBundle by lazy(BundleArgumentProvider(this, "picker_config", 7))

    /**
     * Assigned in onCreateView; onViewCreated and resetToIdle read it, so they rely on that
     * assignment having happened.
     */
    var binding by AutoClearedValue<TrolleyQtyPickerBinding>()

    /**
     * Created in onViewCreated with a SelectionFunction wrapping this sheet, then set as the
     * trolley list's adapter.
     */
    lateinit var adapter: TrolleyPickerQuantityAdapter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val bundle = pickerBundle as TrolleyPickerBundle
        // Builds the picker's dependencies from the core component
        val component = CoreComponentHolder.coreComponent
        e0_2.B(CoreComponent::class.java, component as CoreComponent?)
        val holder = ComponentHolder(
            component as CoreComponent?,
            this as TrolleyPickerBottomSheet?,
            bundle as TrolleyPickerBundle?,
            0
        )
        // The factory receives the bundle read back from the holder, not the local bundle
        // variable.
        val holderBundle = holder.bundle as TrolleyPickerBundle?
        val writer = (holder.component as AppComponent).trolleyItemWriterProvider.get()
        e0_2.E(writer)
        val analytics = (holder.component as AppComponent).appAnalytics()
        e0_2.E(analytics)
        val trolleyAnalytics = TrolleyAnalytics(analytics)
        val trolleyRepository = (holder.component as AppComponent).searchRepository()
        val errorAnalytics = (holder.component as AppComponent).appAnalytics()
        e0_2.E(errorAnalytics)
        // The error tracker wraps its own appAnalytics() result, obtained separately from the one
        // wrapped by TrolleyAnalytics.
        val checkoutErrorTracker = CheckoutErrorTracker(errorAnalytics)
        val accountRepository = (holder.component as AppComponent).sessionHandler()
        e0_2.E(accountRepository)
        val remoteConfig = (holder.component as AppComponent).profileRepository()
        e0_2.E(remoteConfig)
        val productRepository = (holder.component as AppComponent).logger()
        e0_2.E(productRepository)
        val accountManager = (holder.component as AppComponent).accountManager()
        e0_2.E(accountManager)
        val factory = TrolleyPickerViewModelFactory(
            holderBundle,
            writer,
            trolleyAnalytics,
            trolleyRepository,
            checkoutErrorTracker,
            accountRepository,
            remoteConfig,
            productRepository,
            accountManager
        )
        // ViewModelProvider is keyed on this fragment, so it returns the view model already stored
        // for it when one exists and uses the factory only on first creation.
        viewModel = androidx.lifecycle.ViewModelProvider(holder.caller as TrolleyPickerBottomSheet, factory)
            .get(TrolleyPickerViewModel::class.java) as TrolleyPickerViewModel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val v = inflater.inflate(R.layout.trolley_qty_picker, null)
        // Each required child is looked up in turn; the ID that is missing ends up in the error
        var missingId = R.id.add_to_trolley_btn
        val addToTrolleyBtn = r4_2.L(v, R.id.add_to_trolley_btn) as Button?
        if (addToTrolleyBtn != null) {
            missingId = R.id.add_to_trolley_btn_layout
            if ((r4_2.L(v, R.id.add_to_trolley_btn_layout) as FrameLayout?) != null) {
                // The inflated root is cast straight to CoordinatorLayout, so the layout's
                // top-level view must be one.
                val root = v as CoordinatorLayout
                missingId = R.id.delete_btn
                val deleteBtn = r4_2.L(v, R.id.delete_btn) as ImageButton?
                if (deleteBtn != null) {
                    missingId = R.id.delete_btn_layout
                    val deleteBtnLayout = r4_2.L(v, R.id.delete_btn_layout) as FrameLayout?
                    if (deleteBtnLayout != null) {
                        missingId = R.id.delete_progress
                        val deleteProgress = r4_2.L(v, R.id.delete_progress) as ProgressBar?
                        if (deleteProgress != null) {
                            missingId = R.id.product_image
                            val productImage = r4_2.L(v, R.id.product_image) as ImageView?
                            if (productImage != null) {
                                missingId = R.id.product_name
                                val productName = r4_2.L(v, R.id.product_name) as TextView?
                                if (productName != null) {
                                    missingId = R.id.trolley_list
                                    val trolleyList = r4_2.L(v, R.id.trolley_list) as RecyclerView?
                                    if (trolleyList != null) {
                                        missingId = R.id.update_progress
                                        val updateProgress = r4_2.L(v, R.id.update_progress) as ProgressBar?
                                        if (updateProgress != null) {
                                            // Reached only when all eight child views were found;
                                            // binding is assigned before its root is returned.
                                            binding = TrolleyQtyPickerBinding(
                                                root,
                                                addToTrolleyBtn,
                                                deleteBtn,
                                                deleteBtnLayout,
                                                deleteProgress,
                                                productImage,
                                                productName,
                                                trolleyList,
                                                updateProgress
                                            )
                                            return binding.root
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // missingId holds the last ID tried. For example, if delete_btn is found but
        // delete_btn_layout is not, the message names delete_btn_layout.
        throw NullPointerException("Missing required view with ID: " + v.resources.getResourceName(missingId))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is rebuilt each time the view is created, and the new instance replaces the
        // previous one.
        adapter = TrolleyPickerQuantityAdapter(requireContext(), SelectionFunction(this))
        val currentBinding = binding
        val dividerContext = requireContext()
        val lock = ColorResourcesHolder.lock
        // A null drawable stops setup with IllegalArgumentException, because the divider
        // decoration needs a drawable.
        val divider = ContextCompat.getDrawable(dividerContext, R.drawable.line_divider)
            ?: throw IllegalArgumentException("Required value was null.")
        val trolleyList = currentBinding.trolleyList
        trolleyList.addItemDecoration(ListDividerDecoration(divider))
        trolleyList.adapter = adapter
        // Runs only when savedInstanceState is null. It scrolls to the first item whose isSelected
        // is true; for example, if the third item is selected, it scrolls to index 2. A null items
        // value scrolls to 0, and a null layoutManager skips the scroll.
        if (savedInstanceState == null) {
            trolleyList.layoutManager?.let {
                it.scrollToPosition(viewModel.itemsLiveData.value?.indexOfFirst { item -> item.isSelected } ?: 0)
            }
        }
        // Each of the five subscriptions is bound to viewLifecycleOwner. Each SheetObserver
        // receives this sheet and a distinct index from 0 to 4.
        viewModel.pickerState.observe(viewLifecycleOwner, FunctionObserver(7, SheetObserver(this, 0)))
        CoroutineLauncher.collectWithLifecycle(viewModel.updateFlow, viewLifecycleOwner, SheetObserver(this, 2))
        viewModel.visibleItems.observe(viewLifecycleOwner, FunctionObserver(7, SheetObserver(this, 1)))
        CoroutineLauncher.collectWithLifecycle(viewModel.stateFlow, viewLifecycleOwner, SheetObserver(this, 4))
        CoroutineLauncher.collectWithLifecycle(viewModel.eventFlow, viewLifecycleOwner, SheetObserver(this, 3))
    }

    /**
     * For example, a bundle selectedQuantity of 3 gives true, and resetToIdle then labels the
     * button update_trolley; 0 or less gives add_to_trolley.
     */
    fun isUpdateMode() = (pickerBundle as TrolleyPickerBundle).selectedQuantity > 0

    /**
     * Hides both progress bars, restores the delete icon, picks the button label from
     * isUpdateMode, and lets the dialog be cancelled by back press or by an outside touch.
     */
    fun resetToIdle() {
        binding.deleteProgress.visibility = View.GONE
        binding.updateProgress.visibility = View.GONE
        binding.deleteBtn.setImageResource(R.drawable.ic_delete)
        binding.addToTrolleyBtn.setText(
            if (isUpdateMode()) R.string.update_trolley else R.string.add_to_trolley
        )
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
    }
}
