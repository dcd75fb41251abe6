/*
 * Shows a bottom-sheet dialog whose Compose screen is driven by a ListSelectionViewModel. onAttach
 * reads the navigation bundle, assembles the view model's dependencies from the core component and
 * creates the view model. onCreateView then hosts the screen and sizes the dialog window, and
 * onViewCreated closes the dialog on the view model's events.
 */
package com.dorredor.android.list.ui.shopping_lists_v2.add_product

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.DialogFragment
import com.dorredor.android.core_navigation.navitems.list.v2.AddToMultipleListsNavigationItem
import com.dorredor.android.dortatia.R
import dimensions.dialogWidth as calculateBottomSheetWidth
import app.di.AppComponent
import app.task.CoreComponentHolder
import app.di6.ComponentProvider
import dagger.internal.DoubleCheck
import multilist.MultipleListsRepositoryFactory
import observers.observeWithLifecycle
import addtolists.ui.ListSelectionViewModel
import addtolists.ui.ListSelectionViewModelFactory

class AddToMultipleListsFragment : DialogFragment() {

    /**
     * Set in onAttach, which runs before onCreateView and onViewCreated read it.
     */
    lateinit var viewModel: ListSelectionViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws if the argument is missing or holds another type, so callers must always
        // supply this key.
        val bundle = requireArguments().get("addToMultipleListsBundle")
            as AddToMultipleListsNavigationItem.AddToMultipleListsBundle
        val coreComponent = CoreComponentHolder.coreComponent
        // DoubleCheck wraps the factory so that get() creates the repository once and reuses it.
        val repositoryProvider = DoubleCheck.provider(
            MultipleListsRepositoryFactory.create(
                ComponentProvider(coreComponent, 13),
                ComponentProvider(coreComponent, 12)
            )
        )
        val appComponent = coreComponent as AppComponent
        val factory = ListSelectionViewModelFactory(
            bundle,
            appComponent.listsInteractor(),
            appComponent.listItemService(),
            repositoryProvider.get()
        )
        // On recreation the provider returns the view model already kept for this fragment, so the
        // factory and its arguments are only used the first time.
        viewModel = androidx.lifecycle.ViewModelProvider(this, factory).get(ListSelectionViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the view lifecycle rather than to the detachment
            // of the ComposeView.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AddToMultipleListsScreen(viewModel = viewModel)
            }
            // Width is a percentage of the screen taken from the integer resource, and height
            // fills the parent; nothing is resized when there is no dialog or window.
            dialog?.window?.setLayout(
                calculateBottomSheetWidth(
                    requireContext(),
                    resources.getInteger(R.integer.compose_bottom_sheet_width_percent)
                ),
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Any emission closes the dialog; its value is not read.
        viewModel.events.observeWithLifecycle(viewLifecycleOwner) {
            dismiss()
        }
    }

    override fun getTheme(): Int = R.style.ComposeBottomSheet

}
