/*
 * Shows a dialog whose Compose screen is driven by a view model built only from the navigation
 * bundle. onAttach reads the bundle and creates the view model, onCreateView sets the content and
 * sizes the dialog window, and onViewCreated passes the view model's state flow to a result
 * handler for as long as the view lives.
 */
package com.dorredor.android.list.ui.shopping_lists_v2.edit_qty

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.n2_2
import androidx.fragment.app.DialogFragment
import com.dorredor.android.core_navigation.navitems.list.v2.BrimeBexNavigationItem
import com.dorredor.android.dortatia.R
import app.task.CoreComponentHolder
import dimensions.dialogWidth
import brimebex.CommandResultHandler
import brimebex.BrimeBexViewModel
import brimebex.BrimeBexViewModelFactory
import app.reflect.CoroutineLauncher

class BrimeBexFragment : DialogFragment() {
    lateinit var viewModel: BrimeBexViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val bundle =
            requireArguments().get("brimeBexBundle") as BrimeBexNavigationItem.BrimeBexBundle

        // Fails early when the core component has not been set up
        CoreComponentHolder.coreComponent

        val factory = BrimeBexViewModelFactory(bundle)
        // Scoped to this dialog fragment, so the same view model survives recreation and the
        // bundle is read into a new one only on first creation.
        this.viewModel = androidx.lifecycle.ViewModelProvider(this, factory).get(BrimeBexViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val context = requireContext()
        val composeView = ComposeView(context, null, 6)
        composeView.setViewCompositionStrategy(n2_2.a)
        composeView.setContent { BrimeBexScreen(viewModel) }

        // Set width based on percentage defined in resources
        dialog?.window?.setLayout(
            dialogWidth(
                requireContext(),
                composeView.resources.getInteger(R.integer.compose_bottom_sheet_width_percent)
            ),
            WindowManager.LayoutParams.MATCH_PARENT
        )

        // The window was sized above before returning; the safe calls skip that sizing when dialog
        // or its window is null.
        return composeView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Tied to viewLifecycleOwner, so results are handled only while the view exists, not for
        // the whole fragment lifetime.
        CoroutineLauncher.observe(
            viewModel.stateFlow,
            viewLifecycleOwner,
            CommandResultHandler(this)
        )
    }

    /**
     * DialogFragment uses this style when it builds its dialog.
     */
    override fun getTheme(): Int {
        return R.style.ComposeBottomSheet
    }
}
