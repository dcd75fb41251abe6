/*
 * Hosts a Compose screen about turning on notifications. onAttach requires a
 * NotificationEnableBundle argument and builds a NotificationEnableViewModel from it plus services
 * from the core component. onCreateView returns a ComposeView that renders
 * NotificationEnableContent for this fragment, and onViewCreated passes the view model's state to
 * an event handler for as long as the view lives. The view model must be set in onAttach before
 * the view is created, since onViewCreated reads it.
 */
package com.dorredor.android.permissions.notification

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.n2_2
import androidx.fragment.app.Fragment
import app.onboarding.PermissionStatusChecker
import app.task.CoreComponentHolder
import com.dorredor.android.core_navigation.navitems.common.NotificationEnableNavigationItem
import flows.collectIn
import notification.NotificationEnableContent
import notification.NotificationEnableEventHandler
import notification.NotificationEnableViewModel
import notification2.NotificationEnableViewModelFactory

internal class NotificationEnableFragment : Fragment() {
    internal lateinit var viewModel: NotificationEnableViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A missing bundle or one of the wrong type throws IllegalArgumentException with this
        // message, so the fragment fails at attach rather than later.
        val notificationEnableBundle = requireNotNull(
            arguments?.get("notificationEnableBundle") as? NotificationEnableNavigationItem.NotificationEnableBundle,
        ) { "NotificationEnableNavigationItem.NotificationEnableBundle should be provided" }
        val component = CoreComponentHolder.coreComponent
        val factory = NotificationEnableViewModelFactory(
            notificationEnableBundle = notificationEnableBundle,
            featureFlagProvider = component.firebaseTrackerProvider.get(),
            permissionStatusChecker = PermissionStatusChecker(
                context = component.context,
                whatsNewChecker = component.createBillingService(),
            ),
            notificationPromptPolicy = component.createOrderService(),
            notificationConsentManager = component.dealsRepository(),
        )
        // The provider returns the view model already stored for this fragment, so the factory is
        // used only when none exists yet.
        viewModel = androidx.lifecycle.ViewModelProvider(this, factory)
            .get(NotificationEnableViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(n2_2.a)
            // The content gets the fragment itself, not a separate state object.
            setContent {
                NotificationEnableContent(this@NotificationEnableFragment)
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Collection is tied to the view's lifecycle, so it stops when the view is destroyed even
        // if the fragment stays attached.
        viewModel.state.collectIn(viewLifecycleOwner, NotificationEnableEventHandler(fragment = this))
    }
}
