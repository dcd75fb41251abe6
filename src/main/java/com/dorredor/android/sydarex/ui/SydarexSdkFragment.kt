/*
 * Hosts a Compose screen driven by an injected view model. onAttach builds a Dagger component from
 * the core component and this fragment, then injects the view model. onCreateView hands the view
 * model and its mutate and submit references to the Compose content. onViewCreated forwards each
 * navigation event from the view model to NavigationResultHandlers.
 */
package com.dorredor.android.sydarex.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.dorredor.android.dortatia.R
import app.task.CoreComponentHolder
import extensions.launchCollectOnLifecycle
import app.velrofen.SydarexUnlinkViewModel
import injection.DaggerFlybuysSdkComponent
import javax.inject.Inject

class SydarexSdkFragment : Fragment() {

    @Inject
    lateinit var viewModel: SydarexUnlinkViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must finish here, before onCreateView and onViewCreated read the lateinit
        // viewModel, which throws if it is read first.
        DaggerFlybuysSdkComponent.builder()
            .coreComponent(CoreComponentHolder.coreComponent)
            .fragment(this)
            .build()
            .inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).apply {
        // Tablets show the screen without a close action.
        val close: (() -> Unit)? =
            if (this@SydarexSdkFragment.resources.getBoolean(R.bool.isTablet)) null else { { findNavController().popBackStack() } }
        // The composition ends when the view tree's lifecycle is destroyed, not when the fragment
        // is.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            decorateSydarexSdkContent(viewModel, viewModel::mutate, viewModel::submit, close)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Uses viewLifecycleOwner so collection is bound to this view, and a new one is launched
        // each time a view is created again.
        viewModel.navigationFlow.launchCollectOnLifecycle(viewLifecycleOwner) {
            NavigationResultHandlers.navigateTo(this, it)
        }
    }
}
