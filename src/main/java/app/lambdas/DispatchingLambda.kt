/*
 * Implements a one-argument function whose behaviour is chosen by the integer `type`, with `first`
 * and `second` holding that kind's captured values. The generic `invoke(Any?)` casts its argument
 * to what the kind expects and either handles it inline or passes it to a typed overload or
 * helper, and each of those switches on `type` again. A kind therefore only works with one fixed
 * pairing of captured value types and argument type, and any mismatch surfaces as a
 * ClassCastException at the cast. Handled work includes navigation entry lifecycle tracking,
 * semantics and accessibility text, paging request queueing, cancellation, JSON element mapping
 * and store details rebinding.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.lambdas

import app.accessibility2.AccessibilityHelper
import app.accessibility2.AccessibilityRole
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
import com.dorredor.android.core_models.search.ProductSearchFilterValue
import com.dorredor.android.productdetails.zoom.ui.IxbeTorFragment
import com.dorredor.android.dortatia.R
import com.dorredor.android.store.details.ui.StoreDetailsFragment
import com.dorredor.android.trolley.ui.checkout.CheckoutFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.RuntimeRemoteException
import com.google.android.play.core.assetpacks.p0_2
import app.checkout.BrateNixFeeInfo
import checkout.CheckoutLabels
import app.checkout.databinding.CheckoutSlotBaseBinding
import app.checkout.databinding.TrolleyHeaderBinding
import ixbetor.IxbeTorActionFunction
import f70.q_2
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import androidx.navigation.NavBackStackEntry
import org.json.JSONArray
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import app.binding4.StoreDetailsBinding
import app.binding4.StoreDetailsBindingImpl
import app.store.details.StoreDetailsState
import app.store.details.StoreLoadedState
import y1.t_2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.paging.LoadType

/**
 * The arity of 1 passed to `Lambda` matches the single-argument `invoke`, and the meaning and
 * runtime type of `first` and `second` depend entirely on `type`.
 */
class DispatchingLambda(
  @JvmField val first: Any?,
  @JvmField val type: Int,
  @JvmField val second: Any?
) : Lambda<Any?>(1), Function1<Any?, Any?> {

  /**
   * Builds kind 1 with the list stored in `first` and the entry in `second`, which reverses the
   * order of the parameters.
   */
  constructor(entry: NavBackStackEntry, list: List<*>) : this(list, 1, entry)

  /**
   * Kind 0 defers `onTransitionComplete` for the entry until the effect leaves composition, and
   * every other kind registers a lifecycle observer that the returned dispose result removes
   * again.
   */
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
        // Keeps the list's membership in step with the entry's lifecycle. The contains check stops
        // ON_START from adding a duplicate, so two starts with no stop between them still leave
        // one copy, which a single ON_STOP then removes.
        val observer = LifecycleEventObserver { _, event ->
          if (event == Lifecycle.Event.ON_START && !list.contains(entry)) list.add(entry)
          if (event == Lifecycle.Event.ON_STOP) list.remove(entry)
        }
        entry.lifecycle.addObserver(observer)
        // Without removing the observer on dispose, the entry's lifecycle would keep the observer
        // and the list it edits alive, and would go on changing the list after the effect ended.
        return scope.onDispose { entry.lifecycle.removeObserver(observer) }
      }
    }
  }

  fun invoke(receiver: SemanticsPropertyReceiver) {
    when (type) {
      6 -> {
        // dead: nothing builds kind 6
      }
      8 -> {
        // The state must hold a TextFieldValue, and only its current text is read at the moment
        // the semantics are built.
        val labelString = ((first as MutableState<*>).value as TextFieldValue).text
        val label = second as String
        // If the check on the field's text succeeds the fixed label from `second` is used,
        // otherwise the typed text itself.
        t_2.f(receiver, if (q_2.A1(labelString)) label else labelString)
      }
      10 -> {
        // dead: nothing builds kind 10
      }
      else -> {
        t_2.i(receiver, 0)
        val resources = first as Resources
        // The action label comes from string resources, and the action is bound to the fragment in
        // `second`.
        t_2.e(receiver, resources.getString(R.string.accessibility_save_to_list), IxbeTorActionFunction(second as IxbeTorFragment, 0))
      }
    }
  }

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
        val loadType = first as LoadType
        val pagingState = second as PagingState<*, *>
        return addPendingRequest(accessorState, loadType, pagingState)
      }
      // The CancellationSignal is cancelled before the coroutine Job, and both are cancelled on
      // every call regardless of the argument.
      4 -> {
        (first as CancellationSignal).cancel()
        (second as Job).cancel(null)
        return Unit
      }
      5 -> {
        // The argument is an index into the captured JSONArray. With ["a","b","c"] and 2, "c" is
        // fetched and passed to the transform, while an index out of range makes `JSONArray.get`
        // throw a JSONException.
        val index = (p1 as Number).toInt()
        val transform = second as (Any?) -> Any?
        val element: Any = (first as JSONArray).get(index)
        return transform(element)
      }
      6 -> {
        invoke(p1 as SemanticsPropertyReceiver)
        return Unit
      }
      7 -> {
        // dead: nothing builds kind 7
        return Unit
      }
      8 -> {
        invoke(p1 as SemanticsPropertyReceiver)
        return Unit
      }
      9 -> {
        onCheckedChange(p1 as Boolean)
        return Unit
      }
      10 -> {
        invoke(p1 as SemanticsPropertyReceiver)
        return Unit
      }
      11 -> {
        onListEvent(p1)
        return Unit
      }
      12 -> {
        onListEvent(p1)
        return Unit
      }
      13 -> {
        // dead: nothing builds kind 13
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
        // dead: nothing builds kind 16
        return Unit
      }
      17 -> {
        onCheckedChange(p1 as Boolean)
        return Unit
      }
      18 -> {
        // dead: nothing builds kind 18
        return Unit
      }
      19 -> {
        // dead: nothing builds kind 19
        return Unit
      }
      20 -> {
        val result = p1 as Map<*, *>
        // Runs `first` if any map value is true and `second` otherwise. For example, {x=false,
        // y=true} runs `first`, and an empty map runs `second`. A value that is not a Boolean
        // throws during the cast.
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
        applyAccessibility(p1 as AccessibilityHelper)
        return Unit
      }
      23 -> {
        invoke(p1 as SemanticsPropertyReceiver)
        return Unit
      }
      24 -> {
        // A null state or any state other than StoreLoadedState leaves the binding and map
        // untouched.
        val state = p1 as StoreDetailsState?
        if (state is StoreLoadedState) {
          val fragment = first as StoreDetailsFragment
          val viewBinding = fragment.viewBinding as StoreDetailsBinding
          val store = state.store
          val bindingImpl = viewBinding as StoreDetailsBindingImpl
          // Marks the store as changed and rebinds the layout.
          bindingImpl.store = store
          // The flag bit is set while holding the binding's monitor, and `executePendingBindings`
          // then applies the change right away instead of on the next frame.
          synchronized(bindingImpl) {
            bindingImpl.mDirtyFlags = bindingImpl.mDirtyFlags or 8L
          }
          bindingImpl.notifyPropertyChanged(16)
          bindingImpl.executePendingBindings()
          val map = second as GoogleMap
          // Clearing first means each loaded state shows at most the one marker added below,
          // instead of stacking markers from earlier states.
          map.clear()
          val options = fragment.viewModel.markerOptions.value
          // With no marker options the map stays empty and the camera does not move. The content
          // description is still set, and it becomes null if the fragment has no context.
          if (options != null) {
            map.addMarker(options)
            map.moveCamera(CameraUpdateFactory.newLatLng(options.position))
          }
          map.setContentDescription(fragment.context?.getString(R.string.store_details_map_accessibility))
        }
        return Unit
      }
      25 -> {
        // dead: nothing builds kind 25
        return Unit
      }
      26 -> {
        applyAccessibility(p1 as AccessibilityHelper)
        return Unit
      }
      27 -> {
        applyAccessibility(p1 as AccessibilityHelper)
        return Unit
      }
      28 -> {
        // dead: nothing builds kind 28
        return Unit
      }
      else -> {
        invoke((p1 as Number).toInt())
        return Unit
      }
    }
  }

  fun invoke(index: Int) {
    when (type) {
      14 -> {
        // dead: nothing builds kind 14
      }
      21 -> {
        // dead: nothing builds kind 21
      }
      else -> {
        // dead: nothing builds kind 3 or any other kind that reaches here
      }
    }
  }

  fun onListEvent(event: Any?) {
    when (type) {
      11 -> {
        // dead: nothing builds kind 11
      }
      else -> {
        // dead: nothing builds kind 12
      }
    }
  }

  fun applyAccessibility(builder: AccessibilityHelper) {
    when (type) {
      22 -> {
        // Marks the node as a button and takes its description and label from the two captured
        // values.
        builder.setRole(AccessibilityRole.Button)
        builder.setContentDescription(first as k1_2)
        builder.setLabel(second as k1_2)
      }
      26 -> {
        // Joins the fee title and the header's amount text with a comma, so a title of "Service
        // fee" and an amount of "$2.00" become "Service fee, $2.00".
        builder.setContent("${(first as BrateNixFeeInfo).title}, ${(second as TrolleyHeaderBinding).brateNixAmount.text}")
      }
      else -> {
        val summaryBinding = first as CheckoutSlotBaseBinding
        val countText = summaryBinding.savingsTextView.text
        val costText = summaryBinding.savingsAmountTextView.text
        // The two texts are joined with a comma: a label of "Total savings" and an amount of
        // "$10.50" read as "Total savings, $10.50".
        builder.setContent("$countText, $costText")
        val fragment = second as CheckoutFragment
        // The `!!` throws if the fragment's view binding is null. The unavailable label is set
        // only while the continue button is disabled, and an enabled button keeps whatever label
        // the builder already has.
        if (!fragment.viewBinding!!.continueButton.isEnabled) {
          builder.setLabel(CheckoutLabels.UNAVAILABLE)
        }
      }
    }
  }

  fun onCheckedChange(checked: Boolean) {
    when (type) {
      // The checked flag is ignored, so the callback receives the same captured filter value
      // whether the box was checked or unchecked.
      9 -> {
        (first as (Any?) -> Any?)(second as ProductSearchFilterValue)
      }
      15 -> {
        // dead: nothing builds kind 15
      }
      else -> {
        // dead: nothing builds kind 17
      }
    }
  }
}
