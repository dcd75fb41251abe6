package app.orderdetails

import app.location.LocationProvider
import app.lordania.OrderDetailsDefaultContext
import app.lordania.OrderWidgetStateMapper
import app.onboarding.PermissionStatusChecker
import com.dorredor.android.core_models.RequiredPermission
import velralix.order.PickupLocationDetails
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.e0_2
import velralix.order.OrderError
import velralix.order.VelraLixOrder

/** A screen action that runs once in the view model's scope; it is also the block that launch takes. */
interface SuspendFunction0<R> : suspend (CoroutineScope) -> R {
    suspend operator fun invoke(): R

    override suspend fun invoke(scope: CoroutineScope): R = invoke()
}

/** The effect that asks the fragment to request a permission. */
typealias RequestPermissionAction = PermissionRequestAction

/** The effect that tells the fragment the feedback survey could not be opened. */
val SurveyErrorAction: PromoLambda get() = DeviceInfo2.INSTANCE

/** Redraws the order widget at the top of the loaded list for this order, in the given widget context and error. */
fun OrderDetailsViewModel.updateActiveOrder(
    order: VelraLixOrder,
    ctx: e0_2 = OrderDetailsDefaultContext.INSTANCE,
    error: OrderError? = null,
) = OrderDetailsViewModel.addActiveOrder(this, order, ctx, error, 0)

/** Whether location services are on, as the order widget reads it. */
val LocationProvider.state get() = locationFlow

fun OrderWidgetStateMapper.mapToUiState(order: VelraLixOrder, ctx: e0_2, error: OrderError? = null) =
    mapToUiState(order, error, ctx)

fun OrderWidgetStateMapper.buildPermissionPrompt(permission: RequiredPermission) =
    OrderWidgetStateMapper.buildPermissionPrompt(permission)

fun PermissionStatusChecker.requiredPermissionFor(isCollectible: Boolean): RequiredPermission =
    getRequiredPermission(isCollectible)

/** The number the customer knows the order by: its id. */
val VelraLixOrder.orderNumber: String get() = orderId

/** The pickup text: location name, then its address. */
val PickupLocationDetails.description: String get() = address

fun ActiveOrdersState.copy(order: VelraLixOrder = this.order, error: OrderError? = this.error) =
    ActiveOrdersState(order, error)
