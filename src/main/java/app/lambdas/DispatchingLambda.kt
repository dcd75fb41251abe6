@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.lambdas

import accessibility.AccessibilityBuilder
import app.accessibility2.AccessibilityRole
import adapters.ListItemsAdapter
import android.content.Context
import android.content.res.Resources
import android.location.Geocoder
import android.location.Location
import android.os.CancellationSignal
import android.os.RemoteException
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.Visibility
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.compose.DialogNavigator
import androidx.paging.PagingState
import androidx.paging.addPendingRequest
import androidx.compose.ui.text.input.TextFieldValue
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import androidx.room.migration.bundle.a_2
import au.com.melmeren.point.net.engine.k1_2
import b0.g0_2
import bindings.FavouritesListBinding
import checkout.CheckoutLabels
import clicks.FragmentClickListener
import com.dorredor.android.core_models.delivery.UserDeliveryAddressItem
import com.dorredor.android.core_models.home.Cta
import com.dorredor.android.core_models.search.ProductSearchFilterValue
import com.dorredor.android.core_ui.compose.component.ItemKeys
import com.dorredor.android.core_ui.compose.component.NotificationType2
import com.dorredor.android.core_ui.xml_adapters.XmlNotificationView
import com.dorredor.android.list.ui.editList.ListEditFragment
import com.dorredor.android.list.ui.favourites.FavouritesListFragment
import com.dorredor.android.list.ui.listToTrolleyValidation.ListToTrolleyValidationFragment
import com.dorredor.android.mystore.ui.MyStoreFragment
import com.dorredor.android.productdetails.zoom.ui.IxbeTorFragment
import com.dorredor.android.dortatia.R
import com.dorredor.android.store.details.ui.StoreDetailsFragment
import com.dorredor.android.store.search.result.map.ui.StoreResultMapFragment
import com.dorredor.android.trolley.ui.checkout.CheckoutFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.RuntimeRemoteException
import com.google.android.play.core.assetpacks.p0_2
import f70.q_2
import geo.GeoLocation
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import lazylist.ItemContent
import lazylist.ItemKeyProvider
import listevents.Cleared
import listevents.Closed
import listevents.ItemsUpdated
import listevents.ListEvent
import listevents.ShowItemsTask
import androidx.navigation.NavBackStackEntry
import notification.NotificationContent
import org.json.JSONArray
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import app.ui.compose4.y_2
import scroll.ScrollToPageTask
import selection.PickerItem
import selection.SelectableItem
import settings.LinkOption
import settings.SwitchOption
import settings.ToggleOption
import state.DataState
import app.binding4.StoreDetailsBinding
import app.binding4.StoreDetailsBindingImpl
import app.store.details.StoreDetailsState
import storedetails.StoreLoaded
import storemap.CameraTarget
import storemap.KnownLocation
import storemap.LocationState
import summary.CheckoutSummaryBinding
import summary.SummaryRow
import summary.SummaryRowBinding
import t3.y0_2
import validation.ValidationResult
import visibility.VisibilityStates
import y1.t_2
import y1.w_2
import app.lazylayout.x_2
import zoom.ZoomClickAction
import zoom.ZoomLabels

/**
 * One Function1 serves many call sites: `type` picks the behaviour and fixes what `first` and
 * `second` must hold, so a value of the wrong class for its type fails with ClassCastException on
 * first use.
 */
class DispatchingLambda(
  @JvmField val first: Any?,
  @JvmField val type: Int,
  @JvmField val second: Any?
) : Lambda<Any?>(1), Function1<Any?, Any?> {

  /**
   * Fixes the type at 1 and swaps the argument order, so the list goes in `first` and the entry in
   * `second`.
   */
  constructor(entry: NavBackStackEntry, list: List<*>) : this(list, 1, entry)

  fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
    when (type) {
      0 -> {
        val navigator = first as DialogNavigator
        val entry = second as NavBackStackEntry
        return scope.onDispose { navigator.onTransitionComplete(entry) }
      }
      else -> {
        val list = first as MutableList<NavBackStackEntry>
        val entry = second as NavBackStackEntry
        val observer = LifecycleEventObserver { _, event ->
          if (event == Lifecycle.Event.ON_START && !list.contains(entry)) list.add(entry)
          if (event == Lifecycle.Event.ON_STOP) list.remove(entry)
        }
        entry.lifecycle.addObserver(observer)
        return scope.onDispose { entry.lifecycle.removeObserver(observer) }
      }
    }
  }

  fun invoke(receiver: w_2) {
    when (type) {
      6 -> {
        t_2.f(receiver, (first as String) + " " + (second as UserDeliveryAddressItem).address)
      }
      8 -> {
        val labelString = ((first as MutableState<*>).value as TextFieldValue).text
        val label = second as String
        t_2.f(receiver, if (q_2.A1(labelString)) label else labelString)
      }
      10 -> {
        t_2.f(receiver, (first as Cta).labelRes + " " + (second as String))
      }
      else -> {
        t_2.i(receiver, 0)
        val clickLabel = ZoomLabels.clickLabel
        val resources = first as Resources
        t_2.e(receiver, clickLabel.l(resources), ZoomClickAction(second as IxbeTorFragment, 0))
      }
    }
  }

  /**
   * Several types share a helper that branches on `type` again, and any number not listed here,
   * such as 3, goes to the picker branch of invoke(Int).
   */
  override fun invoke(p1: Any?): Any? {
    when (type) {
      0 -> {
        return invoke(p1 as DisposableEffectScope)
      }
      1 -> {
        return invoke(p1 as DisposableEffectScope)
      }
      2 -> {
        // Enqueues a load request unless one for the same load type is already pending.
        val accessorState = p1!!
        val loadType = first as s4.r0_2
        val pagingState = second as PagingState<*, *>
        return addPendingRequest(accessorState, loadType, pagingState)
      }
      4 -> {
        (first as CancellationSignal).cancel()
        (second as Job).cancel(null)
        return Unit
      }
      5 -> {
        val index = (p1 as Number).toInt()
        val transform = second as (Any?) -> Any?
        val element: Any = (first as JSONArray).get(index)
        return transform(element)
      }
      6 -> {
        invoke(p1 as w_2)
        return Unit
      }
      7 -> {
        val scope = p1 as x_2
        // The data must be a List; its size fixes the item count given to the lazy list.
        val items = (first as DataState).data as List<*>
        val keySelector = ItemKeys.DEFAULT
        val onItemClick = second as (Any?) -> Any?
        val size = items.size
        val key = ItemKeyProvider(items, keySelector, 3)
        val contentType = y_2(14, items)
        val content = p0_2.D(-1091073711, ItemContent(items, 0, onItemClick), true)
        scope.items(size, key as (Int) -> Any, contentType as (Int) -> Any?, content as @androidx.compose.runtime.Composable androidx.compose.foundation.lazy.LazyItemScope.(Int) -> Unit)
        return Unit
      }
      8 -> {
        invoke(p1 as w_2)
        return Unit
      }
      9 -> {
        onCheckedChange(p1 as Boolean)
        return Unit
      }
      10 -> {
        invoke(p1 as w_2)
        return Unit
      }
      11 -> {
        onListEvent(p1 as ListEvent?)
        return Unit
      }
      12 -> {
        onListEvent(p1 as ListEvent?)
        return Unit
      }
      13 -> {
        val result = p1 as ValidationResult?
        if (result != null) {
          val fragment = first as ListToTrolleyValidationFragment
          val adapter = second as ListItemsAdapter
          // Both bindings are forced non-null, so this throws if a result arrives after the view
          // binding is cleared.
          val notificationView = fragment.binding!!.g as XmlNotificationView
          val content = NotificationContent(result.title, result.message, NotificationType2.WARNING)
          notificationView.notificationState.value = content
          (fragment.binding!!.d as Button).setOnClickListener(FragmentClickListener(13, fragment))
          adapter.l(result.items)
        }
        return Unit
      }
      14 -> {
        invoke((p1 as Number).toInt())
        return Unit
      }
      15 -> {
        onCheckedChange(p1 as Boolean)
        return Unit
      }
      16 -> {
        (first as (Any?, Any?) -> Any?)((second as LinkOption).id, false)
        return Unit
      }
      17 -> {
        onCheckedChange(p1 as Boolean)
        return Unit
      }
      18 -> {
        val options = p1 as MarkerOptions
        val fragment = first as MyStoreFragment
        val map = second as GoogleMap?
        if (map != null) {
          map.clear()
          map.setContentDescription(fragment.context?.getString(R.string.store_details_map_accessibility))
          map.addMarker(options)
          map.moveCamera(CameraUpdateFactory.newLatLng(options.position))
        }
        return Unit
      }
      19 -> {
        val location = p1 as Location?
        if (location != null) {
          val context = first as Context
          val callback = second as (Any?) -> Any?
          val latitude = location.latitude
          val longitude = location.longitude
          var geoLocation: GeoLocation? = null
          try {
            // Only the first address is used; an empty or null result still reports the
            // coordinates, with null locality, area and postal code.
            val addresses = Geocoder(context).getFromLocation(latitude, longitude, 1)
            geoLocation = if (!addresses.isNullOrEmpty()) {
              val locality = addresses[0].locality
              val adminArea = addresses[0].adminArea
              val postalCode = addresses[0].postalCode
              GeoLocation(latitude, longitude, locality, adminArea, postalCode)
            } else {
              GeoLocation(latitude, longitude, null, null, null)
            }
          } catch (e: Exception) {
            // A failed lookup leaves the location unreported.
          }
          if (geoLocation != null) {
            callback(geoLocation)
          }
        }
        return Unit
      }
      20 -> {
        val result = p1 as Map<*, *>
        // Every value must be a Boolean; an empty map calls `second`, because `any` is false when
        // there are no values.
        if (result.values.any { it as Boolean }) {
          (first as () -> Any?)()
        } else {
          (second as () -> Any?)()
        }
        return Unit
      }
      21 -> {
        invoke((p1 as Number).toInt())
        return Unit
      }
      22 -> {
        applyAccessibility(p1 as AccessibilityBuilder)
        return Unit
      }
      23 -> {
        invoke(p1 as w_2)
        return Unit
      }
      24 -> {
        val state = p1 as StoreDetailsState?
        if (state is StoreLoaded) {
          val fragment = first as StoreDetailsFragment
          val viewBinding = fragment.viewBinding as StoreDetailsBinding
          val store = state.store
          val bindingImpl = viewBinding as StoreDetailsBindingImpl
          // Marks the store as changed and rebinds the layout.
          bindingImpl.store = store
          // Locks the binding instance while updating the flags; the OR keeps any bits already
          // pending.
          synchronized(bindingImpl) {
            bindingImpl.dirtyFlags = bindingImpl.dirtyFlags or 8L
          }
          bindingImpl.b(16)
          bindingImpl.o()
          val map = second as GoogleMap
          map.clear()
          // The marker is added only when the view model has options, but the accessibility text
          // is set either way.
          val options = fragment.detailsViewModel().markerOptions.d() as MarkerOptions?
          if (options != null) {
            map.addMarker(options)
            map.moveCamera(CameraUpdateFactory.newLatLng(options.position))
          }
          map.setContentDescription(fragment.context?.getString(R.string.store_details_map_accessibility))
        }
        return Unit
      }
      25 -> {
        val locationState = p1 as LocationState?
        val viewModel = (first as StoreResultMapFragment).viewModel
        // The target is set once: later states never move it, and an unknown location leaves it
        // null so a later state can set it.
        if (viewModel.cameraTarget == null && locationState != null) {
          var target: CameraTarget? = null
          if (locationState is KnownLocation) {
            target = CameraTarget(LatLng(locationState.latitude, locationState.longitude))
          }
          viewModel.cameraTarget = target
        }
        val cameraTarget = viewModel.cameraTarget
        if (cameraTarget != null) {
          val map = second as com.google.android.gms.maps.GoogleMap
          val latLng = cameraTarget.latLng
          // Builds the camera update for the target position.
          map.moveCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLng(latLng))
        }
        return Unit
      }
      26 -> {
        applyAccessibility(p1 as AccessibilityBuilder)
        return Unit
      }
      27 -> {
        applyAccessibility(p1 as AccessibilityBuilder)
        return Unit
      }
      28 -> {
        val scope = p1 as ConstrainScope
        val parent = scope.parent
        scope.linkTo(parent.top, parent.bottom)
        scope.linkTo(parent.start, (first as ConstrainedLayoutReference).start)
        scope.width = Dimension.fillToConstraints
        // The choice between the two values follows the current visibility state.
        scope.visibility = if (VisibilityStates.isVisible(second as MutableState<*>)) Visibility.Visible else Visibility.Gone
        return Unit
      }
      else -> {
        invoke((p1 as Number).toInt())
        return Unit
      }
    }
  }

  /**
   * Type 14 reports a SelectableItem id, type 21 starts a scroll to the page, and every other type
   * reports a PickerItem id.
   */
  fun invoke(index: Int) {
    when (type) {
      14 -> {
        (first as (Any?, Any?) -> Any?)((second as SelectableItem).id, index)
      }
      21 -> {
        t00.e_2.H1(first as CoroutineScope, null, null, ScrollToPageTask(second as g0_2, index, null), 3)
      }
      else -> {
        (first as (Any?, Any?) -> Any?)((second as PickerItem).id, index)
      }
    }
  }

  fun onListEvent(event: ListEvent?) {
    when (type) {
      // A Closed event leaves through the activity's back handling; other events apart from
      // ItemsUpdated do nothing here.
      11 -> {
        if (event is ItemsUpdated) {
          (first as ListItemsAdapter).l(event.items)
        } else if (event is Closed) {
          (second as ListEditFragment).requireActivity().onBackPressed()
        }
      }
      else -> {
        if (event is ItemsUpdated) {
          val adapter = first as ListItemsAdapter
          adapter.l(event.items)
          // The adapter is updated at once and ShowItemsTask runs after a 300 ms delay.
          a_2.F1(a_2.l1(second as FavouritesListFragment), 300L, ShowItemsTask(event, adapter, null))
        } else if (event is Closed || event == Cleared) {
          val fragment = second as FavouritesListFragment
          FavouritesListFragment.viewModelOf(fragment).selection.update(true, true, true)
          (first as ListItemsAdapter).l(emptyList<Any>())
          // The title is shown only after Cleared, not after Closed.
          if (event is Cleared) {
            val title: TextView = (fragment.viewBinding as FavouritesListBinding).title
            y0_2.m(title, true)
          }
        }
      }
    }
  }

  fun applyAccessibility(builder: AccessibilityBuilder) {
    when (type) {
      22 -> {
        builder.setRole(AccessibilityRole.Button)
        builder.setLabel(first as k1_2)
        builder.setActionLabel(second as k1_2)
      }
      26 -> {
        builder.setContentDescription("${(first as SummaryRow).title}, ${(second as SummaryRowBinding).value.text}")
      }
      else -> {
        val summaryBinding = first as CheckoutSummaryBinding
        val countText = summaryBinding.countText.text
        val costText = summaryBinding.costText.text
        // The two texts are joined with a comma: a count of "3" and a cost of "10.50" read as "3,
        // 10.50".
        builder.setContentDescription("$countText, $costText")
        val fragment = second as CheckoutFragment
        // The unavailable action label is set only when checkout is not available; otherwise none
        // is set here.
        if (!fragment.isCheckoutAvailable()) {
          builder.setActionLabel(CheckoutLabels.UNAVAILABLE)
        }
      }
    }
  }

  fun onCheckedChange(checked: Boolean) {
    when (type) {
      9 -> {
        (first as (Any?) -> Any?)(second as ProductSearchFilterValue)
      }
      15 -> {
        (first as (Any?, Any?) -> Any?)((second as ToggleOption).id, checked)
      }
      else -> {
        (first as (Any?, Any?) -> Any?)((second as SwitchOption).id, checked)
      }
    }
  }
}
