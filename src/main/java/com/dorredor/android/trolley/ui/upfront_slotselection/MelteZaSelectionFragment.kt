/*
 * Hosts the up-front slot selection screen. onAttach builds a component from the shared core
 * component, creates the view model through a factory fed by that component, and passes it the
 * action context from the fragment arguments. The view is a Compose host whose screen sends events
 * to the view model. The view model's event flow comes back to handleEvent through a collector
 * tied to the view lifecycle. Because viewModel is lateinit and set in onAttach, onCreateView and
 * onViewCreated rely on attach having run first.
 */
package com.dorredor.android.trolley.ui.upfront_slotselection

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import analytics.AppAnalytics
import builder.UpFrontSlotSelectionComponentBuilder
import checkout.CheckoutStream
import component.UpFrontSlotSelectionComponent
import app.task.CoreComponentHolder
import flowutil.collectFlowWhenStarted
import app.welvozo.SlotSelectionViewModel
import viewmodelfactory.SlotSelectionFactory

class MelteZaSelectionFragment : Fragment() {

    /**
     * The key must match the one MelteZaSelectionNavigationItem stores the action context
     * under; a missing argument or bundle gives null.
     */
    private val actionContext by lazy { arguments?.getString("UPFRONT_SLOT_SELECTION_ACTION_CONTEXT") }

    /**
     * Assigned in onAttach; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: SlotSelectionViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val builder = UpFrontSlotSelectionComponentBuilder()
        builder.coreComponent = CoreComponentHolder.coreComponent
        builder.fragment = this
        val component = UpFrontSlotSelectionComponent(builder.coreComponent, builder.fragment)
        val coreComponent = component.coreComponent

        val viewModelFactory = SlotSelectionFactory(
            coreComponent.clock,
            coreComponent.promoCache,
            coreComponent.streamFactory.get() as CheckoutStream,
            AppAnalytics(coreComponent.cartStore),
            coreComponent.eventRecorder
        )

        // ViewModelProvider returns any existing instance of this class from the owner's store, so
        // the factory only takes effect the first time the view model is created.
        viewModel = androidx.lifecycle.ViewModelProvider(
            component.fragment,
            viewModelFactory
        ).get(SlotSelectionViewModel::class.java)

        // A missing argument becomes an empty string, so the view model never receives null here.
        viewModel.actionContext = actionContext ?: ""
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the view lifecycle, which can end before the
            // fragment does.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                MelteZaSelectionScreenVuew(onEvent = viewModel::handleEvent)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Uses viewLifecycleOwner so collection follows the view rather than the fragment.
        collectFlowWhenStarted(viewModel.eventFlow, viewLifecycleOwner, ::handleEvent)
    }

    private fun handleEvent(event: SlotSelectionEvent) {
        when (event) {
            SlotSelectionEvent.BackPressed -> {
                // Finishes the whole activity only while the checkout visit is not completed;
                // otherwise back does nothing here.
                if (!UpFrontShoppingFeatureViewModel.isCheckoutVisitCompleted) {
                    requireActivity().finish()
                }
            }

            SlotSelectionEvent.terminate -> Unit
        }
    }

}
