/*
 * Shows a dialog whose Compose screen is backed by a view model built from the navigation bundle
 * and media and messaging services from the app component. The screen gets dismiss as a callback,
 * so it can close the dialog itself. onViewCreated sends the view model's command flow to a
 * command handler for the lifetime of the view.
 */
package com.dorredor.android.list.ui.shopping_lists_v2.save_to_list

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.n2_2
import androidx.fragment.app.DialogFragment
import com.dorredor.android.core_navigation.navitems.list.v2.SaveToListNavigationItem
import com.dorredor.android.dortatia.R
import app.task.CoreComponentHolder
import app.di.AppComponent
import dimensions.dialogWidth
import app.reflect.CoroutineLauncher
import savelist.CommandHandler
import savelist.SaveToListViewModel
import savelist.SaveToListViewModelFactory

class SaveToListFragment : DialogFragment() {
    lateinit var viewModel: SaveToListViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)

        val bundle =
            requireArguments().get("saveToListBundle") as SaveToListNavigationItem.SaveToListBundle

        val coreComponent = CoreComponentHolder.coreComponent

        // Throws if the core component is not an AppComponent, before any service is created.
        val appComponent = coreComponent as AppComponent
        val factory = SaveToListViewModelFactory(
            bundle,
            appComponent.createMediaService(),
            appComponent.createMessagingService()
        )
        // Scoped to this fragment, so the factory and its new services are used only when no view
        // model exists yet.
        viewModel = androidx.lifecycle.ViewModelProvider(this, factory).get(SaveToListViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val context = requireContext()
        val composeView = ComposeView(context, null, 6)
        composeView.setViewCompositionStrategy(n2_2.a)
        // ::dismiss is bound to this fragment, so calling it from the screen closes this dialog.
        composeView.setContent { SaveToListScreen(viewModel, ::dismiss) }

        // Set width based on percentage defined in resources
        dialog?.window?.setLayout(
            dialogWidth(
                requireContext(),
                composeView.resources.getInteger(R.integer.compose_bottom_sheet_width_percent)
            ),
            WindowManager.LayoutParams.MATCH_PARENT
        )

        // The safe calls above skip the width setting when dialog or its window is null.
        return composeView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val commandFlow = viewModel.commandFlow
        val lifecycleOwner = viewLifecycleOwner
        val commandHandler = CommandHandler(this, 1)
        // Commands are observed only while viewLifecycleOwner is alive, so none are handled after
        // the view is destroyed.
        CoroutineLauncher.observe(commandFlow, lifecycleOwner, commandHandler)
    }

    /**
     * DialogFragment applies this style to the dialog it creates.
     */
    override fun getTheme(): Int {
        return R.style.ComposeBottomSheet
    }
}
