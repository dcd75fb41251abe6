package app.lordania

import androidx.fragment.app.Fragment
import app.address2.DeliveryMode
import app.shared.AppUtils
import app.ui.helpers.navigate
import com.dorredor.android.core_models.delivery.UserDeliveryAddressItem
import com.dorredor.android.core_models.home.Message
import com.dorredor.android.core_models.home.Title
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.ConstrainScope as ConstraintScope
import kotlin.jvm.internal.Lambda
import androidx.constraintlayout.compose.Visibility as LayoutVisibility
import app.navigation.ScreenArguments
import app.state.PromoEvent
import app.home.suggested.SuggestedListsDelegateContent
import app.home.suggested.SuggestedListsDelegateItem
import uihelpers.UiHelpers
import y1.t_2

/**
 * One-argument lambda shared by several call sites; [caseId] selects which body runs
 * and [captured] holds the object that body works on.
 */
class MultiCaseLambda(
    @JvmField val caseId: Int,
    @JvmField val captured: Any?
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Each caseId expects its own type of value and of captured. Passing any other pairing throws
     * ClassCastException at the cast. Cases 9 and 22 return a computed result; every other case
     * returns Unit. Only kinds 5, 9, 13, 14, 22, 27 and 28 are built; the others are empty.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        // Some ids share a helper method that branches on caseId again: 5, 13/14 and 27/28.
        when (caseId) {
            0 -> {
                // dead: nothing builds kind 0
            }

            1 -> {
                // dead: nothing builds kind 1
            }

            2 -> {
                // dead: nothing builds kind 2
            }

            3 -> {
                // dead: nothing builds kind 3
            }

            4 -> {
                // dead: nothing builds kind 4
            }

            5 -> {
                constrainLayout(value as ConstraintScope)
            }

            6 -> {
                // dead: nothing builds kind 6
            }

            7 -> {
                // dead: nothing builds kind 7
            }

            8 -> {
                // dead: nothing builds kind 8
            }

            9 -> {
                val state = value as PromoEvent
                // captured is a Pair whose second element is the current item. A new item is built
                // from the old layoutItem and the incoming PromoEvent, and it is returned instead
                // of Unit.
                val layoutItem = ((captured as Pair<*, *>).second as SuggestedListsDelegateItem)
                    .content.layoutItem
                return SuggestedListsDelegateItem(
                    SuggestedListsDelegateContent(
                        layoutItem,
                        state
                    )
                )
            }

            10 -> {
                // dead: nothing builds kind 10
            }

            11 -> {
                // dead: nothing builds kind 11
            }

            12 -> {
                // dead: nothing builds kind 12
            }

            13 -> {
                invoke(value as SemanticsPropertyReceiver)
            }

            14 -> {
                invoke(value as SemanticsPropertyReceiver)
            }

            15 -> {
                // dead: nothing builds kind 15
            }

            16 -> {
                // dead: nothing builds kind 16
            }

            17 -> {
                // dead: nothing builds kind 17
            }

            18 -> {
                // dead: nothing builds kind 18
            }

            19 -> {
                // dead: nothing builds kind 19
            }

            20 -> {
                // dead: nothing builds kind 20
            }

            21 -> {
                // dead: nothing builds kind 21
            }

            22 -> {
                val list = value as List<*>
                // captured's delegates factory maps the menu contents to their delegates.
                // Returns the mapped list to the caller instead of Unit.
                return AppUtils.toMenuDelegates(list)
            }

            23 -> {
                // dead: nothing builds kind 23
            }

            24 -> {
                // dead: nothing builds kind 24
            }

            25 -> {
                // dead: nothing builds kind 25
            }

            26 -> {
                // dead: nothing builds kind 26
            }

            27 -> {
                navigateTo(value as ScreenArguments)
            }

            28 -> {
                navigateTo(value as ScreenArguments)
            }

            else -> {
                // dead: nothing builds any other kind (the barcode scanner's camera-request event)
            }
        }
        return Unit
    }

    fun invoke(receiver: SemanticsPropertyReceiver) {
        when (caseId) {
            13 -> {
                // A null title becomes an empty string.
                val text = (captured as Title).title ?: ""
                t_2.f(receiver, text)
            }

            14 -> {
                // A null Message or null title both become an empty string.
                val text = (captured as Message?)?.title ?: ""
                t_2.f(receiver, text)
            }

            else -> {
                // dead: nothing builds kind 20
            }
        }
    }

    /**
     * Case 27 navigates from a BrowseContainerFragment and case 28 from an IxbeTorFragment;
     * both only need the fragment's navigation controller.
     */
    fun navigateTo(navigationItem: ScreenArguments) {
        when (caseId) {
            27 -> {
                (captured as Fragment).navigate(
                    navigationItem.requestCode,
                    navigationItem.extras,
                    navOptions = null
                )
                return
            }

            else -> {
                (captured as Fragment).navigate(
                    navigationItem.requestCode,
                    navigationItem.extras,
                    navOptions = null
                )
            }
        }
    }

    /**
     * Case 5 uses an 8f end margin and shows the view only for home-delivery addresses.
     */
    fun constrainLayout(scope: ConstraintScope) {
        when (caseId) {
            5 -> {
                val refs = scope.parent
                val end = refs.end
                UiHelpers.linkVertical(scope.end, end, 8.0f, 4)
                UiHelpers.linkHorizontal(scope.top, refs.top, 0.0f, 6)
                UiHelpers.linkHorizontal(scope.bottom, refs.bottom, 0.0f, 6)
                val item = captured as UserDeliveryAddressItem
                val homeDelivery = DeliveryMode.HomeDelivery.type
                scope.visibility = (
                    if (item.addressType == homeDelivery) LayoutVisibility.Visible else LayoutVisibility.Gone
                )
            }

            else -> {
                // dead: nothing builds kind 26
            }
        }
    }
}

// The callers name this lambda after the role it plays for them.
typealias FragmentFlowCollector = MultiCaseLambda
typealias FragmentEventLambda = MultiCaseLambda

@Suppress("UNCHECKED_CAST", "FunctionName")
fun ItemConstraints(caseId: Int, captured: Any?): ConstraintScope.() -> Unit =
    MultiCaseLambda(caseId, captured) as ConstraintScope.() -> Unit

@Suppress("UNCHECKED_CAST", "FunctionName")
fun SemanticsBlock(caseId: Int, captured: Any?): SemanticsPropertyReceiver.() -> Unit =
    MultiCaseLambda(caseId, captured) as SemanticsPropertyReceiver.() -> Unit
