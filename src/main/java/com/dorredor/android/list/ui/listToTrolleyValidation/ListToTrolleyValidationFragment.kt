/*
 * Shows a screen listing the outcome of sending a list to the trolley. onAttach builds the view
 * model from the core component and the analytics context argument. onCreateView inflates the
 * layout and binds its six child views, and fails at once if one is absent. onViewCreated wires
 * the toolbar to navigation, passes the send result argument to the view model and renders each
 * emitted state's items through a single-delegate adapter. The binding field is shared by these
 * callbacks and is valid only between onCreateView and onDestroyView.
 */
package com.dorredor.android.list.ui.listToTrolleyValidation

import android.content.Context
import android.os.Bundle
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.appcompat.widget.e4_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import analytics.AppAnalytics
import com.dorredor.android.core_navigation.navitems.list.ListTrolleyValidationNavigationItem
import com.dorredor.android.core_ui.xml_adapters.XmlNotificationView
import com.dorredor.android.core_usecase.list.sendtotrolley.model.SendListToTrolleyResult
import com.dorredor.android.dortatia.R
import com.google.android.material.appbar.MaterialToolbar
import com.medallia.digital.mobilesdk.r4_2
import app.task.CoreComponentHolder
import app.adapter.AdapterDelegate
import app.adapter.DelegateAdapter
import fragmentargs.FragmentArgument
import kotlinx.coroutines.launch
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import app.list.trolley.ListToTrolleyValidationDelegate
import app.list.trolley.ListToTrolleyValidationViewState
import app.list.trolley.ListTrolleyValidationViewModel as ListToTrolleyValidationViewModel
import app.list.trolley.ListTrolleyValidationViewModelFactory as ListToTrolleyValidationViewModelFactory
import app.list.trolley.trolleyValidationLambda

class ListToTrolleyValidationFragment : Fragment() {

  /**
   * Read from the arguments on first access, which happens in onViewCreated.
   */
  private val validationResult =
    lazy(FragmentArgument(this, "key_validation_result", null, 22))

  internal lateinit var viewModel: ListToTrolleyValidationViewModel
  /**
   * Non-null only from a successful onCreateView until onDestroyView.
   */
  private var binding: e4_2? = null

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // The cast throws if the argument is missing or of another type, so every navigation to this
    // screen must pass it.
    val analyticsContext= requireArguments()["key_analytics_context"] as ListTrolleyValidationNavigationItem.AnalyticsContext

    val coreComponent = CoreComponentHolder.coreComponent
    // ViewModelProvider reuses an existing view model for this fragment, so the factory's
    // arguments only matter when the view model is first created.
    viewModel =
      androidx.lifecycle.ViewModelProvider(
        this,
        ListToTrolleyValidationViewModelFactory(
          coreComponent.getPromoCache(),
          AppAnalytics(coreComponent.getCartStore()),
          coreComponent.getClock(),
          analyticsContext
        )
      ).get(ListToTrolleyValidationViewModel::class.java)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // Inflated with no parent, so the root's layout params aren't resolved against the container;
    // the inflater argument is not used.
    val view = LayoutInflater.from(context).inflate(R.layout.list_to_trolley_validation_fragment, null, false)
    // Bind the required child views; the id of the first missing one is reported
    var missingId = R.id.dismiss_btn
    val dismissButton = r4_2.L(view, R.id.dismiss_btn) as Button?
    if (dismissButton != null) {
      missingId = R.id.dismiss_container
      val dismissContainer = r4_2.L(view, R.id.dismiss_container) as LinearLayout?
      if (dismissContainer != null) {
        missingId = R.id.divider
        val divider: View? = r4_2.L(view, R.id.divider)
        if (divider != null) {
          missingId = R.id.invalid_items_list
          val invalidItemsList = r4_2.L(view, R.id.invalid_items_list) as RecyclerView?
          if (invalidItemsList != null) {
            missingId = R.id.notification
            val notification = r4_2.L(view, R.id.notification) as XmlNotificationView?
            if (notification != null) {
              missingId = R.id.review_products_toolbar
              val toolbar = r4_2.L(view, R.id.review_products_toolbar) as MaterialToolbar?
              if (toolbar != null) {
                val newBinding = e4_2(
                  view as ConstraintLayout,
                  dismissButton,
                  dismissContainer,
                  divider,
                  invalidItemsList,
                  notification,
                  toolbar,
                  8
                )
                binding = newBinding
                return newBinding.c as View
              }
            }
          }
        }
      }
    }
    // Reached only when a lookup returned null; missingId then holds the id of that first absent
    // view.
    val resourceName = view.resources.getResourceName(missingId)
    throw NullPointerException("Missing required view with ID: $resourceName")
  }
  override fun onDestroyView() {
    // Drops the view references so the fragment doesn't keep a destroyed view while the fragment
    // itself lives on.
    binding = null
    super.onDestroyView()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    val binding = binding!!

    (binding.h as MaterialToolbar).setupWithNavController(findNavController())

    // Throws if the argument is absent or is not a SendListToTrolleyResult.
    val result = validationResult.value as SendListToTrolleyResult
    // Launched on the view model's scope, so it is not cancelled with the view, and it runs again
    // each time the view is recreated.
    viewModel.viewModelScope.launch { viewModel.trolleyValidationLambda(result) }

    val adapter = DelegateAdapter(
      SparseArray<AdapterDelegate>().apply {
        put(0, ListToTrolleyValidationDelegate())
      }
    )

    (binding.f as RecyclerView).adapter = adapter
    // Tied to the view lifecycle, so the observer is removed with the view; a null state leaves
    // the list as it is.
    viewModel.state.observe(viewLifecycleOwner) { state -> (state as ListToTrolleyValidationViewState?)?.let { adapter.setItems(it.items) } }
  }
}
