/*
 * Shows the help screen: a list of help items fed by HelpViewModel, the environment text and a
 * bottom navigation bar that is hidden under the is640x480 resource. onAttach builds the view
 * model. onCreateView inflates the layout and builds MoreHelpFragmentBinding by hand, throwing if
 * any required view is missing. onViewCreated wires the toolbar, the list adapter and the
 * observers. The binding lives only between onCreateView and onDestroyView, and item clicks reach
 * helpItemClickListener through MoreItemDelegate.
 */
package com.dorredor.android.more.help.ui

import app.adapter.AdapterDelegate
import app.adapter.DelegateAdapter
import android.content.Context
import android.os.Bundle
import app.databinding7.MoreHelpFragmentBinding
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.dorredor.android.core_ui.xml_adapters.XmlBottomNavBar
import com.dorredor.android.dortatia.R
import com.google.android.material.appbar.MaterialToolbar
import com.medallia.digital.mobilesdk.r4_2
import com.evdenor.manager.DeviceRegistrationManager
import com.evdenor.manager.UserManager
import components.FragmentComponent
import app.task.CoreComponentHolder
import app.decoration.ListDividerDecoration
import app.navigation.delegates.NavigationDelegate
import app.di.AppComponent
import app.di.CoreComponent
import androidx.core.content.ContextCompat
import uiutils.setupNavigation as setupToolbar
import app.help.ui.HelpViewModel
import app.help.ui.HelpViewModelFactory
import app.productlist.more.MoreItemDelegate
import androidx.navigation.fragment.findNavController
import app.velralix.search.ListForwarder
import app.shared.AppUtils
import app.messaging4.MessagingTopicTask

class MoreHelpFragment : Fragment() {
    lateinit var viewModel: HelpViewModel
    /**
     * Non-null only between onCreateView and onDestroyView; onViewCreated asserts it with !!.
     */
    var binding: MoreHelpFragmentBinding? = null

    /**
     * Created with the fragment and passed to the list's only item delegate, so every help-item
     * click goes through it.
     */
    val helpItemClickListener = NavigationDelegate(2, this)


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The task object only carries the core component and this fragment into
        // FragmentComponent; the casts throw if either holds another type.
        val config3 = MessagingTopicTask(null as Any?)
        config3.state = CoreComponentHolder.coreComponent
        config3.payload = this
        val component = FragmentComponent(config3.state as CoreComponent, config3.payload as MoreHelpFragment)
        val appComponent = component.coreComponent as AppComponent

        // A new AppUtils instance, not one taken from appComponent like the other dependencies.
        val messageRepository = AppUtils()
        val trackingClient = appComponent.appConfiguration()
        val analyticsTracker = appComponent.trackingAnalytics()
        val pushHandler = appComponent.accountManagerProvider.get()
        val appMessageRepository = appComponent.appInfoRepository()
        val factory = HelpViewModelFactory(messageRepository, trackingClient, analyticsTracker, pushHandler, appMessageRepository)
        // Scoped to this fragment, so a re-attach returns the existing view model.
        viewModel = androidx.lifecycle.ViewModelProvider(component.fragment as MoreHelpFragment, factory).get(HelpViewModel::class.java) as HelpViewModel

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // Inflated with no parent and not attached; the fragment manager attaches the returned
        // root.
        val view = LayoutInflater.from(context).inflate(R.layout.more_help_fragment, null, false)
        // missingId is updated before each lookup, so if the toolbar lookup returns null it still
        // names R.id.toolbar when the exception is thrown below.
        var missingId = R.id.bottomNavBar
        val bottomNavBar = r4_2.L(view, R.id.bottomNavBar) as XmlBottomNavBar?
        if (bottomNavBar != null) {
            missingId = R.id.moreHelpAnchor
            val moreHelpAnchor = r4_2.L(view, R.id.moreHelpAnchor) as View?
            if (moreHelpAnchor != null) {
                missingId = R.id.moreHelpList
                val moreHelpList = r4_2.L(view, R.id.moreHelpList) as RecyclerView?
                if (moreHelpList != null) {
                    missingId = R.id.notificationDeviceId
                    val notificationDeviceId = r4_2.L(view, R.id.notificationDeviceId) as TextView?
                    if (notificationDeviceId != null) {
                        missingId = R.id.notificationUserId
                        val notificationUserId = r4_2.L(view, R.id.notificationUserId) as TextView?
                        if (notificationUserId != null) {
                            missingId = R.id.toolbar
                            val toolbar = r4_2.L(view, R.id.toolbar) as MaterialToolbar?
                            if (toolbar != null) {
                                missingId = R.id.versionInfo
                                val versionInfo = r4_2.L(view, R.id.versionInfo) as TextView?
                                if (versionInfo != null) {
                                    // The layout root must be a LinearLayout, otherwise this cast
                                    // throws ClassCastException.
                                    val binding = MoreHelpFragmentBinding(
                                        view as LinearLayout,
                                        bottomNavBar,
                                        moreHelpAnchor,
                                        moreHelpList,
                                        notificationDeviceId,
                                        notificationUserId,
                                        toolbar,
                                        versionInfo
                                    )
                                    this.binding = binding
                                    // Only the path where every lookup returns non-null reaches
                                    // this return.
                                    return binding.root
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry name, which makes the message point to
        // a single view.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
    override fun onDestroyView() {
        // Cleared before super so that no view is kept referenced once the view is destroyed.
        this.binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = binding!!
        (binding.toolbar as MaterialToolbar).setupToolbar(findNavController())

        // When the boolean resource is true the nav bar is removed from layout, not just made
        // invisible.
        val visibility = if (resources.getBoolean(R.bool.is640x480)) View.GONE else View.VISIBLE
        (binding.bottomNavBar as XmlBottomNavBar).visibility = visibility

        val adapter = DelegateAdapter(setUpItemDelegates())
        val moreHelpList = binding.moreHelpList as RecyclerView
        // requireNotNull throws IllegalArgumentException if the divider drawable can't be loaded.
        val divider = requireNotNull(ContextCompat.getDrawable(requireContext(), R.drawable.line_divider))
        moreHelpList.addItemDecoration(ListDividerDecoration(divider))
        moreHelpList.adapter = adapter

        // Observing with viewLifecycleOwner removes the observer at onDestroyView, so the adapter
        // of a destroyed view is not updated.
        viewModel.helpItems.observe(viewLifecycleOwner, Observer(ListForwarder(adapter, 2)))

        (binding.versionInfo as TextView).text = viewModel.environment
        val deviceId = binding.notificationDeviceId as TextView
        val userId = binding.notificationUserId as TextView

        // The push identifiers are read but not displayed.
        val deviceManager = viewModel.pushHandler.pushContext.pushManager
        // Each lookup has its own try, so a failure in the first doesn't stop the second;
        // exceptions go to handleException and the returned ids are discarded.
        try {
            UserManager.getUserId()
        } catch (e: Exception) {
            deviceManager.b.handleException(e)
        }
        // This is the same pushManager reference as deviceManager, only under another name.
        val userManager = viewModel.pushHandler.pushContext.pushManager
        try {
            DeviceRegistrationManager.getDeviceId()
        } catch (e: Exception) {
            userManager.b.handleException(e)
        }
        // Both views are hidden every time, whatever the lookups above returned.
        deviceId.visibility = View.GONE
        userId.visibility = View.GONE
    }

    private fun setUpItemDelegates(): SparseArray<AdapterDelegate> {
        return SparseArray<AdapterDelegate>().also {
            // Registers a single delegate under view type 0, so the adapter renders every item
            // with MoreItemDelegate.
            it.put(0, MoreItemDelegate(helpItemClickListener))
        }
    }

}
