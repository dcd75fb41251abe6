/*
 * Adapts one receiver, either an address view model or an address fragment, into a one-argument
 * Kotlin function, with an integer kind choosing which handler on that receiver is run. The
 * secondary constructor turns the kind into the owner class, member name and JVM signature that
 * FunctionReferenceImpl keeps as reflective metadata. A call enters through invoke(Any?), which
 * casts the argument to the type that kind expects and passes it to a typed overload. That
 * overload casts the receiver to the kind's class and updates state, launches a coroutine, tracks
 * analytics or navigates. A kind paired with the wrong receiver or argument type fails with
 * ClassCastException.
 */
package delivery.addressbook

import analytics2.AnalyticsData
import analytics2.AnalyticsKind
import android.content.Context
import androidx.compose.ui.focus.FocusState
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.address2.DeliveryAddressSuggestion
import com.dorredor.android.core_models.delivery.UserDeliveryAddressItem
import com.dorredor.android.delivery.address_book.ui.DeliveryAddressAddingFragment
import com.dorredor.android.delivery.address_book.ui.DeliveryAddressBookFragment
import com.dorredor.android.delivery.address_book.ui.DeliveryAddressBookV2Fragment
import com.dorredor.android.delivery.address_book.ui.DeliveryAddressEditingFragment
import com.dorredor.android.delivery.address_book.ui.DeliveryAddressV2Event
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.launch
import app.analytics.AnalyticsTracker

// Bound function reference; [kind] selects which member of the receiver it stands for.
class AddressCallbackReference private constructor(
    val kind: Int,
    receiver: Any?,
    target: Triple<Class<*>, String, String>
) : FunctionReferenceImpl(1, receiver, target.first, target.second, target.third, 0), (Any?) -> Any? {

    /**
     * Callers pass only kind and receiver; the reflective target is computed from the same kind
     * before the superclass constructor runs, so the metadata and the behaviour in invoke always
     * agree.
     */
    constructor(kind: Int, receiver: Any?) : this(kind, receiver, referenceTarget(kind))

    override fun invoke(p1: Any?): Any? {
        // Kinds are grouped by argument type; any kind not listed here, such as 10, 26 or a number
        // above 26, falls to the else branch and must be given a DeliveryAddressV2Event.
        when (kind) {
            // Kinds 0 and 16 need no overload: the Boolean is written straight into the receiver's
            // addressUiVisible state.
            0 -> (receiver as AddressBookViewModel).addressUiVisible.value = p1 as Boolean
            1, 9 -> invoke(p1 as FocusState)
            2, 3 -> invoke(p1 as String)
            4 -> invoke(p1 as DeliveryAddressSuggestion)
            5, 6, 7, 8 -> invoke(p1 as String)
            11, 12 -> invoke(p1 as String)
            13, 14 -> invoke(p1 as UserDeliveryAddressItem)
            15 -> invoke(p1 as String)
            16 -> (receiver as DeliveryAddressSetupViewModel).addressUiVisible.value = p1 as Boolean
            17 -> invoke(p1 as FocusState)
            18, 19 -> invoke(p1 as String)
            20 -> invoke(p1 as DeliveryAddressSuggestion)
            // Kind 24 has no branch of its own in invoke(String) and is handled by that method's
            // else branch.
            21, 22, 23, 24 -> invoke(p1 as String)
            25 -> invoke(p1 as FocusState)
            else -> invoke(p1 as DeliveryAddressV2Event)
        }
        // Every handler is run only for its effect, so the function's result is always Unit.
        return Unit
    }

    /**
     * Each branch casts the receiver to its own type; for example, kind 6 with "Ann" calls
     * setGivenName("Ann") on an AddressBookViewModel.
     */
    fun invoke(s: String) {
        when (kind) {
            // Changing or confirming the address text first sets suggestion-selected to false and
            // then stores the text through setNickname.
            2, 3 -> {
                val viewModel = receiver as AddressBookViewModel
                viewModel.setSuggestionSelected(false)
                viewModel.setNickname(s)
            }
            5 -> (receiver as AddressBookViewModel).setAddressName(s)
            6 -> (receiver as AddressBookViewModel).setGivenName(s)
            7 -> (receiver as AddressBookViewModel).setFamilyName(s)
            8 -> {
                val viewModel = receiver as AddressBookViewModel
                // Input longer than 10 characters is dropped entirely: neither the number nor its
                // error changes. A 10-character "0412345678" is stored and validated, but an
                // 11-character string leaves the previous value in place.
                if (s.length <= 10) {
                    viewModel.mobileNumber.value = s
                    // The validation result is pushed into mobileNumberError, so the error always
                    // reflects the number just stored.
                    val validation = AddressEditViewModel.validateMobileNumber(1, viewModel, true)
                    viewModel.mobileNumberError.update(validation)
                }
            }
            11 -> {
                val fragment = receiver as DeliveryAddressBookFragment
                val viewModel = fragment.viewModel
                // The edit runs inside the fragment's view model's viewModelScope, so it is
                // cancelled when that view model is cleared; the coroutine receives the view model
                // and the string.
                viewModel.viewModelScope.launch(block = EditAddressCoroutine(viewModel, s, null))
            }
            12 -> {
                val viewModel = receiver as DeliveryAddressBookV2ViewModel
                val addressBookAnalytics = viewModel.analytics
                // An ACTION event carries the string as the error title and an error-displayed
                // flag of "1"; the tracker is cast to AnalyticsTracker before sending, and that
                // cast throws if it holds another type.
                val event = AnalyticsData(
                    AnalyticsKind.ACTION,
                    "colesapp:home-delivery:saved-addresses:error",
                    mapOf(
                        "colesapp.dim.errorTitle" to s,
                        "colesapp.event.errorDisplayed" to "1"
                    )
                )
                (addressBookAnalytics.tracker as AnalyticsTracker).trackEvent(event)
            }
            15 -> {
                val fragment = receiver as DeliveryAddressBookV2Fragment
                // requireContext throws IllegalStateException if the fragment is not attached when
                // this runs.
                val context: Context = fragment.requireContext()
                androidx.room.migration.bundle.a_2.P1(context, s, null)
            }
            18, 19 -> {
                val viewModel = receiver as DeliveryAddressSetupViewModel
                viewModel.setSuggestionSelected(false)
                viewModel.setNickname(s)
            }
            21 -> (receiver as DeliveryAddressSetupViewModel).setAddressName(s)
            22 -> (receiver as DeliveryAddressSetupViewModel).setGivenName(s)
            23 -> (receiver as DeliveryAddressSetupViewModel).setFamilyName(s)
            else -> {
                // Covers kind 24 and any other unlisted kind, and uses the same 10-character rule
                // as kind 8 on the setup view model.
                val viewModel = receiver as DeliveryAddressSetupViewModel
                if (s.length <= 10) {
                    viewModel.mobileNumber.value = s
                    val validation = AddressEditViewModel.validateMobileNumber(1, viewModel, true)
                    viewModel.mobileNumberError.update(validation)
                }
            }
        }
    }

    /**
     * Only RouteIdentifier events trigger navigation and all others are ignored; kind 10 expects
     * the adding fragment and every other kind the editing fragment.
     */
    fun invoke(event: DeliveryAddressV2Event) {
        when (kind) {
            10 -> {
                val fragment = receiver as DeliveryAddressAddingFragment
                if (event is RouteIdentifier) {
                    fragment.findNavController().t()
                }
            }
            else -> {
                val fragment = receiver as DeliveryAddressEditingFragment
                if (event is RouteIdentifier) {
                    fragment.findNavController().t()
                }
            }
        }
    }

    /**
     * Kind 13 hands the item to a coroutine in the view model's scope; every other kind treats the
     * receiver as the V2 book fragment.
     */
    fun invoke(item: UserDeliveryAddressItem) {
        when (kind) {
            13 -> {
                val viewModel = receiver as DeliveryAddressBookV2ViewModel
                viewModel.viewModelScope.launch(block = ItemEventEmitter(viewModel, item, null))
            }
            else -> {
                val fragment = receiver as DeliveryAddressBookV2Fragment
                // While clicksDisabled is true, taps are ignored; otherwise only the item's id
                // reaches addressSelection.select.
                if (!fragment.clicksDisabled.value) {
                    val viewModel = fragment.viewModel
                    val addressId = item.id
                    viewModel.addressSelection.select(addressId)
                }
            }
        }
    }

    /**
     * Kinds 1 and 17 keep only the isFocused flag, while kind 9 and every other kind pass the full
     * FocusState to onMobileFocus.
     */
    fun invoke(focusState: FocusState) {
        when (kind) {
            1 -> {
                val viewModel = receiver as AddressBookViewModel
                viewModel.addressFocused.value = focusState.isFocused
            }
            9 -> (receiver as AddressBookViewModel).onMobileFocus(focusState)
            17 -> {
                val viewModel = receiver as DeliveryAddressSetupViewModel
                viewModel.addressFocused.value = focusState.isFocused
            }
            else -> (receiver as DeliveryAddressSetupViewModel).onMobileFocus(focusState)
        }
    }

    /**
     * Kind 4 targets the address book view model; every other kind targets the setup view model.
     */
    fun invoke(suggestion: DeliveryAddressSuggestion) {
        when (kind) {
            4 -> (receiver as AddressBookViewModel).onInputTextSelected(suggestion)
            else -> (receiver as DeliveryAddressSetupViewModel).onInputTextSelected(suggestion)
        }
    }

    /**
     * Used only during construction to fill the reflective metadata; it has no effect on what
     * invoke runs.
     */
    private companion object {
        // Owner class, member name and JVM signature of the referenced member.
        fun referenceTarget(kind: Int): Triple<Class<*>, String, String> = when (kind) {
            // Signatures use JVM descriptors: L…; names an object type, Z a boolean and V a void
            // return. Kind 0 and any unlisted kind get the else target, which matches invoke's
            // handling of kind 0.
            1 -> Triple(
                AddressBookViewModel::class.java,
                "onAddressFocus",
                "onAddressFocus(Landroidx/compose/ui/focus/FocusState;)V"
            )
            2 -> Triple(
                AddressBookViewModel::class.java,
                "onAddressChanged",
                "onAddressChanged(Ljava/lang/String;)V"
            )
            3 -> Triple(
                AddressBookViewModel::class.java,
                "onAddressDone",
                "onAddressDone(Ljava/lang/String;)V"
            )
            4 -> Triple(
                AddressBookViewModel::class.java,
                "onInputTextSelected",
                "onInputTextSelected(Lcom/dorredor/android/core_models/delivery/DeliveryAddressSuggestion;)V"
            )
            5 -> Triple(
                AddressBookViewModel::class.java,
                "onAddressNameUpdate",
                "onAddressNameUpdate(Ljava/lang/String;)V"
            )
            6 -> Triple(
                AddressBookViewModel::class.java,
                "onGivenNameUpdate",
                "onGivenNameUpdate(Ljava/lang/String;)V"
            )
            7 -> Triple(
                AddressBookViewModel::class.java,
                "onFamilyNameUpdate",
                "onFamilyNameUpdate(Ljava/lang/String;)V"
            )
            8 -> Triple(
                AddressBookViewModel::class.java,
                "onMobileUpdate",
                "onMobileUpdate(Ljava/lang/String;)V"
            )
            9 -> Triple(
                AddressBookViewModel::class.java,
                "onMobileFocus",
                "onMobileFocus(Landroidx/compose/ui/focus/FocusState;)V"
            )
            10 -> Triple(
                DeliveryAddressAddingFragment::class.java,
                "handleNavigationEvents",
                "handleNavigationEvents(Lcom/dorredor/android/delivery/address_book/ui/DeliveryAddressV2Event;)V"
            )
            11 -> Triple(
                DeliveryAddressBookFragment::class.java,
                "onAddressEdit",
                "onAddressEdit(Ljava/lang/String;)V"
            )
            12 -> Triple(
                DeliveryAddressBookV2ViewModel::class.java,
                "onRemoteAddressShowed",
                "onRemoteAddressShowed\$coles_release(Ljava/lang/String;)V"
            )
            13 -> Triple(
                DeliveryAddressBookV2ViewModel::class.java,
                "onAddressEdit",
                "onAddressEdit(Lcom/dorredor/android/core_models/delivery/UserDeliveryAddressItem;)V"
            )
            14 -> Triple(
                DeliveryAddressBookV2Fragment::class.java,
                "onAddressItemClicked",
                "onAddressItemClicked(Lcom/dorredor/android/core_models/delivery/UserDeliveryAddressItem;)V"
            )
            15 -> Triple(
                DeliveryAddressBookV2Fragment::class.java,
                "openUrl",
                "openUrl(Ljava/lang/String;)V"
            )
            // The Z descriptor matches the Boolean that invoke writes into addressUiVisible for
            // kind 16.
            16 -> Triple(
                DeliveryAddressSetupViewModel::class.java,
                "onAddressUIVisibility",
                "onAddressUIVisibility(Z)V"
            )
            17 -> Triple(
                DeliveryAddressSetupViewModel::class.java,
                "onAddressFocus",
                "onAddressFocus(Landroidx/compose/ui/focus/FocusState;)V"
            )
            18 -> Triple(
                DeliveryAddressSetupViewModel::class.java,
                "onAddressChanged",
                "onAddressChanged(Ljava/lang/String;)V"
            )
            19 -> Triple(
                DeliveryAddressSetupViewModel::class.java,
                "onAddressDone",
                "onAddressDone(Ljava/lang/String;)V"
            )
            20 -> Triple(
                DeliveryAddressSetupViewModel::class.java,
                "onInputTextSelected",
                "onInputTextSelected(Lcom/dorredor/android/core_models/delivery/DeliveryAddressSuggestion;)V"
            )
            21 -> Triple(
                DeliveryAddressSetupViewModel::class.java,
                "onAddressNameUpdate",
                "onAddressNameUpdate(Ljava/lang/String;)V"
            )
            22 -> Triple(
                DeliveryAddressSetupViewModel::class.java,
                "onGivenNameUpdate",
                "onGivenNameUpdate(Ljava/lang/String;)V"
            )
            23 -> Triple(
                DeliveryAddressSetupViewModel::class.java,
                "onFamilyNameUpdate",
                "onFamilyNameUpdate(Ljava/lang/String;)V"
            )
            24 -> Triple(
                DeliveryAddressSetupViewModel::class.java,
                "onMobileUpdate",
                "onMobileUpdate(Ljava/lang/String;)V"
            )
            25 -> Triple(
                DeliveryAddressSetupViewModel::class.java,
                "onMobileFocus",
                "onMobileFocus(Landroidx/compose/ui/focus/FocusState;)V"
            )
            // Kind 26 reaches the editing-fragment branch through the else cases of both
            // invoke(Any?) and invoke(DeliveryAddressV2Event).
            26 -> Triple(
                DeliveryAddressEditingFragment::class.java,
                "handleNavigationEvents",
                "handleNavigationEvents(Lcom/dorredor/android/delivery/address_book/ui/DeliveryAddressV2Event;)V"
            )
            else -> Triple(
                AddressBookViewModel::class.java,
                "onAddressUIVisibility",
                "onAddressUIVisibility(Z)V"
            )
        }
    }
}
