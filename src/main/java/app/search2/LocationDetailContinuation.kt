// SuspendLambda and Result.throwOnFailure are internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.search2

import com.dorredor.android.click_and_collect.details.navigation_items.CnCLocationDetailNavigationItem
import com.dorredor.android.core_models.shopping_mode.click_and_collect.CnCLocation
import com.dorredor.android.core_navigation.navitems.click_and_collect.CnCSearchBundle
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * This coroutine body sends a CnCLocationDetailNavigationItem for location to
 * host.navigationChannel once, then completes with Unit.
 */
class LocationDetailContinuation(
    @JvmField val host: CnCSearchViewModel,
    @JvmField val location: CnCLocation,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * 0 means not started and 1 means the send has begun. Any other value makes invokeSuspend
     * throw.
     */
    @JvmField
    var label = 0

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Copies host and location into a fresh instance at label 0; value is not used.
        return LocationDetailContinuation(host, location, completion as Continuation<Any?>)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Throws ClassCastException unless p1 is a CoroutineScope and p2 a Continuation.
        return (create(p1 as CoroutineScope, p2 as Continuation<*>) as LocationDetailContinuation)
            .invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutineSingletons = COROUTINE_SUSPENDED
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            result.throwOnFailure()
        } else {
            result.throwOnFailure()
            // Detail navigation uses host.navigationChannel, while the search and suggestion
            // bodies send to searchEventChannel.
            val events = host.navigationChannel
            // Detail options come from the bundle only when it is a BrateNixChange. For any
            // other bundle, startDestination is null and canChangeLocation is false, because ==
            // true maps null to false.
            val startDestination =
                (host.getClickCollectSearchBundle() as? CnCSearchBundle.BrateNixChange)?.actionContext
            // getClickCollectSearchBundle() is called again here, separately from the
            // startDestination read. Both values come from the same bundle only if it has not
            // changed between the two calls.
            val canChangeLocation =
                (host.getClickCollectSearchBundle() as? CnCSearchBundle.BrateNixChange)?.canSelectExistingLocation == true
            // Arguments are passed in the order location, startDestination, canChangeLocation.
            // Example: a LocationFinder bundle gives (location, null, false).
            val detailsBundle = CnCLocationDetailNavigationItem.CnCDetailsBundle(
                location,
                startDestination,
                canChangeLocation,
            )
            val navigationItem = CnCLocationDetailNavigationItem(detailsBundle)
            // label is set to 1 before starting the send, so a resumption skips rebuilding and
            // resending the item.
            label = 1
            if (suspend { events.send(navigationItem) }.startCoroutineUninterceptedOrReturn(this) === coroutineSingletons) {
                return coroutineSingletons
            }
        }
        return Unit
    }
}
