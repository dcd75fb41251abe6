/*
 * Shows a quitline popup as a Compose bottom sheet. onAttach builds a QuitlineViewModel from a
 * factory that takes remote config and a QuitlineAnalytics wrapper. onCreateView passes the bundle
 * argument to the view model, tracks a state event and returns a ComposeView that renders
 * QuitlineView. onViewCreated collects the view model's state and event flows for the lifetime of
 * the view. onAttach runs earlier in the fragment lifecycle than onCreateView, so the view model
 * is always set before it is used.
 */
package com.dorredor.android.trolley.ui.quitline

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.dorredor.android.core_navigation.navitems.trolley.QuitlineBundle
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.di.CoreComponent
import app.di.AppComponent
import app.task.CoreComponentHolder
import components.QuitlineComponentImpl
import analytics2.AnalyticsData
import analytics2.AnalyticsKind
import app.reflect.CoroutineLauncher
import injection.QuitlineComponentBuilder
import app.checkout7.BundleArgumentProvider
import tobacco.quitline.QuitlineAnalytics
import tobacco.quitline.QuitlineViewModel
import tobacco.QuitlineViewModelFactory
import tobacco.QuitlineStateCollector
import tobacco.QuitlineEventCollector
import kotlinx.coroutines.e0_2

class QuitlineFragment : BottomSheetDialogFragment() {
    /**
     * Read lazily from the "quitlineBundle" argument and cast to QuitlineBundle in onCreateView.
     */
    val quitlineBundle by lazy(BundleArgumentProvider(this, "quitlineBundle", 8))

    lateinit var quitlineViewModel: QuitlineViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Builds the view model's dependencies from the core component
        val builder = QuitlineComponentBuilder()
        builder.component = CoreComponentHolder.coreComponent
        builder.caller = this
        val component = QuitlineComponentImpl(builder.component as CoreComponent?, builder.caller as QuitlineFragment?)
        val remoteConfig = (component.component as AppComponent).remoteConfig()
        e0_2.E(remoteConfig)
        val appAnalytics = (component.component as AppComponent).appAnalytics()
        e0_2.E(appAnalytics)
        val analyticsTracker = QuitlineAnalytics(appAnalytics)
        val factory = QuitlineViewModelFactory(remoteConfig, analyticsTracker)

        // Scoped to this fragment, so an existing QuitlineViewModel is reused and the factory is
        // only called when none is stored.
        quitlineViewModel = androidx.lifecycle.ViewModelProvider(component.caller as QuitlineFragment, factory)
            .get(QuitlineViewModel::class.java) as QuitlineViewModel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Runs on every view creation, so a recreated view assigns the bundle again and tracks the
        // popup event again.
        quitlineViewModel.quitlineBundle = quitlineBundle as QuitlineBundle
        // The popup event is tracked only when the view model's analytics is non-null.
        quitlineViewModel.analytics?.let {
            it.appAnalytics.track(
                AnalyticsData(AnalyticsKind.STATE, "exampleapp:restricted-products:quitline-popup", null)
            )
        }
        return ComposeView(requireContext()).apply {
            setContent {
                // QuitlineView is given this fragment rather than only the view model.
                QuitlineView(this@QuitlineFragment)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Both collectors are tied to viewLifecycleOwner, so collection follows the view's
        // lifecycle rather than the fragment's.
        CoroutineLauncher.collectWithLifecycle(
            quitlineViewModel.state,
            viewLifecycleOwner,
            QuitlineStateCollector(this, null)
        )
        CoroutineLauncher.collectWithLifecycle(
            quitlineViewModel.events,
            viewLifecycleOwner,
            QuitlineEventCollector(this, null)
        )
    }
}
