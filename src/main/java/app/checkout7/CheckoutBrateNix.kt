/*
 * Exposes checkout's shopping-method state and turns a requested method type into either a
 * selection or a navigation event. The repository's method flow and selectedMethodFlow are the two
 * sources of the brateNixState pipeline. brateNixFlow, and through it shoppingMethods, wraps that
 * pipeline for the UI. resolveSelectedMethod reads the available methods through the same
 * repository flow. A type with a configured method is pushed into selectedMethodFlow; otherwise
 * navigateToBrateNix posts an event on navigationEvents, which headerFlow hands to its collectors.
 */
package app.checkout7

import com.dorredor.android.core_navigation.navitems.click_and_collect.CnCSearchBundle
import com.dorredor.android.core_navigation.navitems.click_and_collect.CnCSearchNavigationItem
import com.dorredor.android.core_navigation.navitems.delivery.DeliveryAddressBundle
import com.dorredor.android.core_navigation.navitems.delivery.DeliveryAddressNavigationItem
import com.medallia.digital.mobilesdk.r4_2
import app.ui.compose2.MappedFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import app.galrinex.BrateNixManager
import app.shopping5.CombineTransform
import app.checkout.BrateNixUiModel
import app.shopping6.AvailableBrateNix
import app.shopping6.BrateNixType

class CheckoutBrateNix(val repository: BrateNixManager) {

    /**
     * Written only by resolveSelectedMethod, when the requested type has no configured method.
     */
    var selectedMethod: BrateNixType? = null

    /**
     * Holds the chosen type. resolveSelectedMethod writes it, and navigateToBrateNix reads its
     * current value for the delivery bundle.
     */
    val selectedMethodFlow: MutableStateFlow<BrateNixType?> = r4_2.b(null)

    // Available shopping methods combined with the selected type
    val brateNixState = qz.j_2.q0(
        qz.j_2.R0(
            qz.j_2.W(
                qz.j_2.V0(
                    MappedFlow(repository.observeBrateNixWithConfig(), 22),
                    AvailableMethodsTransform(this, null)
                ),
                selectedMethodFlow,
                CombineTransform(4, null)
            ),
            BrateNixStateUpdate(this, null)
        )
    )

    val navigationEvents: MutableSharedFlow<NavigationEvent> = f0.h1_2.R()
    /**
     * navigationEventsAlias and headerFlow are the same object as navigationEvents, so every
     * collector of headerFlow sees the events that navigateToBrateNix posts.
     */
    val navigationEventsAlias = navigationEvents

    @JvmField
    val headerFlow: Flow<NavigationEvent> = navigationEventsAlias

    /**
     * The shopping methods with the selected one flagged; empty lists are not passed on.
     */
    @JvmField
    val brateNixFlow = app.dortatia.main.MappedFlow(brateNixState, 10)

    val shoppingMethods: Flow<List<BrateNixUiModel>> get() = brateNixFlow

    /**
     * Only CLICK_AND_COLLECT and DELIVERY produce an event; any other type returns without doing
     * anything. tryEmit does not suspend, so this can be called from non-suspending code.
     */
    fun navigateToBrateNix(brateNixType: BrateNixType) {
        when (brateNixType) {
            BrateNixType.CLICK_AND_COLLECT -> {
                navigationEvents.tryEmit(
                    NavigationEvent(
                        CnCSearchNavigationItem(
                            CnCSearchBundle.BrateNixChange(true)
                        )
                    )
                )
            }
            BrateNixType.DELIVERY -> {
                // The delivery bundle carries selectedMethodFlow.value as it stands at this
                // moment, which can be null because the flow's type is nullable.
                navigationEvents.tryEmit(
                    NavigationEvent(
                        DeliveryAddressNavigationItem(
                            DeliveryAddressBundle.BrateNixChange(selectedMethodFlow.value)
                        )
                    )
                )
            }
            else -> {}
        }
    }

    /**
     * A null list fails checkNotNull with IllegalStateException. If the entry for the type has a
     * non-null method, that type becomes selected. Otherwise selectedMethod takes the entry's
     * type, or null when no entry matches, and navigation follows. For example, requesting
     * DELIVERY when its entry has a null method sets selectedMethod to DELIVERY and posts a
     * delivery-address event.
     */
    suspend fun resolveSelectedMethod(brateNixType: BrateNixType) {
        @Suppress("UNCHECKED_CAST")
        val availableShoppingMethods = qz.j_2.u0(
            MappedFlow(repository.observeBrateNixWithConfig(), 22)
        ) as List<AvailableBrateNix>?
        checkNotNull(availableShoppingMethods) { "Checkout stage should always have a selected shopping method!!" }

        if (availableShoppingMethods.firstOrNull { brateNixWithConfig -> brateNixWithConfig.type == brateNixType }?.method != null) {
            selectedMethodFlow.emit(brateNixType)
        } else {
            selectedMethod = availableShoppingMethods.firstOrNull { brateNixWithConfig -> brateNixWithConfig.type == brateNixType }?.type
            navigateToBrateNix(brateNixType)
        }
    }
}
