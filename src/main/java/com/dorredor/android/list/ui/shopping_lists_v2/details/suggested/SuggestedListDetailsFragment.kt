/*
 * Shows the suggested-list details screen in Compose, backed by a view model built from the
 * navigation bundle and many services and stores taken from the app component. onAttach must run
 * first: it fills the lateinit viewModel that both view methods read, and reading it earlier
 * throws. onCreateView only sets the Compose content. onViewCreated then links the view model's
 * flows to a dialog controller, navigation handlers and add-to-list feedback, all tied to the
 * view's lifecycle so they end with the view.
 */
package com.dorredor.android.list.ui.shopping_lists_v2.details.suggested

import app.favourites.observeAddToListFeedback
import app.analytics.products.TrolleyAnalytics
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.n2_2
import androidx.fragment.app.Fragment
import app.trolley.ui.FragmentBinder
import com.dorredor.android.core_navigation.navitems.list.v2.SuggestedListDetailsNavigationItem
import com.dorredor.android.marketing.analytics.tracking.ShoppingListAnalytics
import com.google.crypto.tink.internal.w_2
import app.task.CoreComponentHolder
import app.ui.cart.CtaUtils
import app.di.AppComponent
import app.favourites.AddToListDialogController
import app.reflect.CoroutineLauncher
import app.suggestedlist.NavigationEventHandler
import app.suggestedlist.SuggestedListDetailsViewModel
import app.suggestedlist.SuggestedListDetailsViewModelFactory
import app.suggestedlist.NavigationItemHandler

class SuggestedListDetailsFragment : Fragment() {
    lateinit var viewModel: SuggestedListDetailsViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws if the argument is missing or has another type, so the navigation item
        // must store its bundle under exactly this key.
        val bundle =
            requireArguments().get("suggestedListDetailsBundle") as SuggestedListDetailsNavigationItem.SuggestedListDetailsBundle
        val coreComponent = CoreComponentHolder.coreComponent
        // The cast throws unless the core component is an AppComponent, and each !! below throws
        // if its getter returns null, so attaching fails rather than building a partial factory.
        val appComponent = coreComponent as AppComponent
        val factory = SuggestedListDetailsViewModelFactory(
            bundle,
            appComponent.getDeviceStore()!!,
            appComponent.getUserStore()!!,
            appComponent.getClock()!!,
            appComponent.createMediaService(),
            appComponent.createMessagingService(),
            appComponent.getPromoCache()!!,
            appComponent.createSearchService(),
            appComponent.createSecurityService(),
            appComponent.createOrderService(),
            appComponent.getLogoutHandler()!!,
            ShoppingListAnalytics(appComponent.getCartStore()!!),
            TrolleyAnalytics(appComponent.getCartStore()!!),
            appComponent.getLocaleStore()!!,
            appComponent.getSessionInterceptor()!!,
        )
        // The provider is scoped to this fragment, so after recreation it returns the existing
        // view model and the factory is used only when none exists yet.
        this.viewModel = androidx.lifecycle.ViewModelProvider(this, factory).get(SuggestedListDetailsViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val context = requireContext()
        val composeView = ComposeView(context, null, 6)
        composeView.setViewCompositionStrategy(n2_2.a)
        // The screen gets the fragment itself, not the view model.
        composeView.setContent { SuggestedListDetailsScreen(this) }
        return composeView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val context = requireContext()
        // The nav controller found for this fragment lets the dialog controller open add-to-list
        // dialogs when listActions emits on its navigation flow.
        val primaryStateStoreImpl = CtaUtils.findNavController(this)
        val addToListDialogController = AddToListDialogController(context, viewLifecycleOwner, primaryStateStoreImpl)
        val dialogRequests = viewModel.listActions.navigationFlow
        addToListDialogController.observeDialogRequests(dialogRequests)
        val stateFlow = viewModel.trolleyActions.events
        CoroutineLauncher.observe(stateFlow, viewLifecycleOwner, NavigationItemHandler(this))
        val rootView = view.rootView
        // The bar sits outside this fragment's own view, so it is looked up by tag from the root
        // view; findViewWithTag returns null when nothing matches, and that value is passed on
        // unchanged.
        val bottomNavigationBar = rootView.findViewWithTag<View>("bottomNavigationBar")
        observeAddToListFeedback(requireView(), bottomNavigationBar, this, viewModel)
        FragmentBinder.observeInView(this, viewModel, view, bottomNavigationBar, true)
        // Trolley events and general view model events go to separate handlers, both stopping when
        // viewLifecycleOwner is destroyed.
        CoroutineLauncher.observe(
            viewModel.eventFlow,
            viewLifecycleOwner,
            NavigationEventHandler(this)
        )
    }
}
