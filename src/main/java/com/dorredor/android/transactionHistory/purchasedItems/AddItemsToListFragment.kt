/*
 * Presents a dialog for adding purchased items to a shopping list. onAttach reads the navigation
 * bundle from the arguments and builds an AddToListViewModel, using a use case backed by the
 * device store and the configuration repository. onCreateView renders Compose content that
 * forwards each user action to the view model and sizes the dialog window. onViewCreated then
 * observes the view model's events against the view lifecycle.
 */
package com.dorredor.android.transactionHistory.purchasedItems

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.dorredor.android.core_navigation.navitems.more.AddItemsToListNavigationItem
import com.dorredor.android.dortatia.R
import common.observe
import dimensions.dialogWidth as bottomSheetWidth
import app.task.CoreComponentHolder
import app.addtolist.AddItemsToListUseCase
import app.addtolist.AddToListViewModel
import app.addtolist.AddToListViewModelFactory
import app.addtolist.NavigationEventHandler

internal class AddItemsToListFragment : DialogFragment() {

    lateinit var viewModel: AddToListViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // requireArguments throws when no arguments were set. If nothing is stored under this
        // exact key, the null result cannot be cast to the non-null bundle type and the cast
        // throws.
        val args = requireArguments()
            .get("addItemsToListBundle")
                as AddItemsToListNavigationItem.AddItemsToListNavigationBundle

        val coreComponent = CoreComponentHolder.coreComponent

        // The factory is used only when no view model is held for this fragment yet. A retained
        // instance keeps the bundle it was first built with.
        viewModel = ViewModelProvider(
            this,
            AddToListViewModelFactory(
                args,
                AddItemsToListUseCase(
                    coreComponent.getDeviceStore(),
                    coreComponent.configurationRepository()
                )
            )
        )
            .get(AddToListViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Dispose of the Composition when the view's LifecycleOwner is destroyed
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            setContent {
                // Every callback is a thin forward, so all state changes and decisions happen in
                // the view model. This content only renders uiState and actions.
                AddToListContent(
                    viewModel.uiState,
                    actions = viewModel.actions,
                    onBackClicked = { viewModel.onBackPressed() },
                    onApplyTransactionClicked = { viewModel.onApplyTransactionClicked() },
                    onToggleAllClicked = { viewModel.onToggleAllClicked() },
                    onItemChecked = { index, isChecked -> viewModel.onItemChecked(index, isChecked) },
                    onTextFieldUpdated = { viewModel.onTextFieldUpdated(it) },
                    onShoppingListSelected = { viewModel.onShoppingListSelected(it) },
                    onAddToShoppingListSelected = { viewModel.onAddToShoppingListSelected() },
                    onCreateNewListSelected = { text -> viewModel.onCreateNewListSelected(text) },
                    onCreatedNewShoppingListClicked = { viewModel.onCreatedNewShoppingListConfirmed() }
                )
            }

            // The width comes from a percentage stored in resources, and the height fills the
            // window. dialog is null when the fragment is not shown as a dialog, and in that case
            // the window is left unchanged.
            dialog?.window?.also {
                it.setLayout(
                    bottomSheetWidth(
                        requireContext(),
                        resources.getInteger(R.integer.compose_bottom_sheet_width_percent)
                    ),
                    WindowManager.LayoutParams.MATCH_PARENT
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The events are tied to viewLifecycleOwner rather than to the fragment, so observation
        // ends when the view is destroyed.
        viewModel.events.observe(viewLifecycleOwner, NavigationEventHandler(this))
    }

    /**
     * This style applies to the dialog the fragment creates, which gives it the bottom-sheet
     * theme.
     */
    override fun getTheme() = R.style.ComposeBottomSheet
}
