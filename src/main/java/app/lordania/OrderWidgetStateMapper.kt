/*
 * Turns an active order, an optional error and the widget's current UI state into the content item
 * the order widget renders. mapToUiState picks a status stage, a status action and a button set
 * for each order type, and for Ready orders for each collection status. It then hands these to
 * buildContentItem, which adds the order id, location, dates and error content. The companion
 * helpers build the retry, spinner, date, error and permission pieces. The three injected
 * providers are read only in the Ready/NONE branch, to decide whether the smarter CnC button is
 * offered.
 */
package app.lordania

import app.ixtevel.FeatureFlagProvider
import app.featureflags.FeatureFlag as FeatureFlag2
import app.location.LocationProvider
import app.lordania.widget.CnCOrderButtonContent
import app.lordania.widget.CnCOrderContent
import app.lordania.widget.CnCOrderDetailsContent
import app.lordania.widget.CnCOrderErrorContent
import app.lordania.widget.CnCOrderStatusContent
import app.lordania.widget.CollectionDateTime
import app.lordania.widget.DateTimeContentDescription
import app.lordania.widget.PermissionItem
import app.lordania.widget.TryAgainState
import app.onboarding.PermissionStatusChecker
import velralix.order.VelraLixOrder
import velralix.order.OrderError
import com.dorredor.android.core_models.RequiredPermission
import com.dorredor.android.core_models.base_repository.RecoverableException
import com.dorredor.android.core_models.base_repository.UnrecoverableException
import velralix.order.PickupStatus
import com.dorredor.android.core_models.order.Order.VelraLix.Collected
import com.dorredor.android.core_models.order.Order.VelraLix.Placed
import com.dorredor.android.core_models.order.Order.VelraLix.Preparing
import com.dorredor.android.core_models.order.Order.VelraLix.Ready
import kotlinx.coroutines.e0_2
import java.time.LocalDate

/**
 * Holds no mutable state. Each call reads the feature flag, the permission status and the current
 * location flow value afresh.
 */
class OrderWidgetStateMapper(
	private val featureToggleRepository: FeatureFlagProvider,
	private val permissionsFacade: PermissionStatusChecker,
	private val locationSettings: LocationProvider
) {
	/**
	 * Without an error, Placed and Preparing get null buttons. Ready and Collected always get a
	 * button set. Any order type other than the four handled throws NoWhenBranchMatchedException.
	 */
	fun mapToUiState(
		activeOrder: VelraLixOrder,
		error: OrderError?,
		orderWidgetUiState: e0_2
	): CnCOrderContentItem =
		when (activeOrder) {
			is Placed -> buildContentItem(
				activeOrder = activeOrder,
				error = error,
				orderStatus = CnCOrderStatusContent(
					stage = CnCOrderStage.OrderPlaced,
					action = null
				),
				buttons = error?.let {
					// This is built for any error, recoverable or not. When retryAllowed is false
					// the spinner state is null, so the content exists but holds no buttons.
					CnCOrderButtonContent(
						tertiaryButton = null,
						secondaryButton = null,
						tryAgainState = buildSpinnerState(
							retryAllowed = it.retryAllowed,
							orderWidgetUiState = orderWidgetUiState
						),
					)
				}
			)

			is Preparing -> buildContentItem(
				activeOrder = activeOrder,
				error = error,
				orderStatus = CnCOrderStatusContent(
					stage = CnCOrderStage.PreparingOrder,
					action = null
				),
				buttons = error?.let {
					CnCOrderButtonContent(
						tertiaryButton = null,
						secondaryButton = null,
						tryAgainState = buildSpinnerState(
							retryAllowed = it.retryAllowed,
							orderWidgetUiState = orderWidgetUiState
						),
					)
				}
			)

			is Ready -> when (activeOrder.collectionStatus) {
				// Ready with no collection progress. With an error, buttons come from
				// buildRetryState, so an unrecoverable error leaves no buttons.
				PickupStatus.NONE -> buildContentItem(
					activeOrder = activeOrder,
					error = error,
					orderStatus = CnCOrderStatusContent(
						stage = CnCOrderStage.ReadyForCollection,
						action = OrderStatusAction.retryAction
					),
					buttons = if (error != null) {
						// For example, an UnrecoverableException yields null here, while a
						// RecoverableException with retryAllowed yields try-again content.
						buildRetryState(error, orderWidgetUiState)
					} else {
						// No smarter CnC button when the feature is off or the order, permission or location setting rules it out
						val smarterCncButton =
							if (!featureToggleRepository.isEnabled(FeatureFlag2.DEV_ORDERS_SMARTER_CNC) ||
								(!activeOrder.isStoreGeoEnabled ||
									!permissionsFacade.isLocationPermissionGranted ||
									!locationSettings.locationFlow.value)
							) null
							else ImOnMyWay(
								orderWidgetUiState is OnMyWayContext,
								orderWidgetUiState !is ArrivedContext
							)
						// IveArrived's first flag is true in ArrivedContext and its second is
						// false in OnMyWayContext. In ArrivedContext the pair is ImOnMyWay(false,
						// false) and IveArrived(true, true).
						val collectionButton = IveArrived(
							orderWidgetUiState is ArrivedContext,
							orderWidgetUiState !is OnMyWayContext
						)
						// When the smarter button exists it takes the secondary slot and
						// IveArrived moves to tertiary. Otherwise IveArrived is the only button,
						// in the secondary slot.
						CnCOrderButtonContent(
							tertiaryButton = if (smarterCncButton != null) collectionButton else null,
							secondaryButton = smarterCncButton ?: collectionButton,
							tryAgainState = null
						)
					}
				)

				// In transit, only IveArrived is offered, and its second flag is fixed to true
				// whatever the UI state.
				PickupStatus.IN_TRANSIT -> buildContentItem(
					activeOrder = activeOrder,
					error = error,
					orderStatus = CnCOrderStatusContent(
						stage = CnCOrderStage.ReadyForCollection,
						action = OrderStatusAction.dismissAction
					),
					buttons = if (error != null) {
						buildRetryState(error, orderWidgetUiState)
					} else {
						CnCOrderButtonContent(
							tertiaryButton = null,
							secondaryButton = IveArrived(orderWidgetUiState is ArrivedContext, true),
							tryAgainState = null
						)
					}
				)

				// Without an error, the single RetryButton.instance fills the secondary slot.
				PickupStatus.ARRIVED -> buildContentItem(
					activeOrder = activeOrder,
					error = error,
					orderStatus = CnCOrderStatusContent(
						stage = CnCOrderStage.OrderOnTheWay,
						action = OrderStatusAction.refreshAction
					),
					buttons = if (error != null) {
						buildRetryState(error, orderWidgetUiState)
					} else {
						CnCOrderButtonContent(
							tertiaryButton = null,
							secondaryButton = RetryButton.instance,
							tryAgainState = null
						)
					}
				)

				// ALL has no widget mapping here and throws.
				PickupStatus.ALL -> throw NoWhenBranchMatchedException()
			}

			is Collected -> buildContentItem(
				activeOrder = activeOrder,
				error = error,
				orderStatus = CnCOrderStatusContent(
					stage = CnCOrderStage.OrderComplete,
					action = OrderStatusAction.openSettingsAction
				),
				buttons = if (error != null) {
					// Unlike the Ready branches, an unrecoverable error still gets try-again
					// content here. The content is empty when retry is not allowed.
					CnCOrderButtonContent(
						tertiaryButton = null,
						secondaryButton = null,
						tryAgainState = buildSpinnerState(
							retryAllowed = error.retryAllowed,
							orderWidgetUiState = orderWidgetUiState
						),
					)
				} else {
					CnCOrderButtonContent(
						tertiaryButton = null,
						secondaryButton = RetryButton.instance,
						tryAgainState = null
					)
				},
				isComplete = true,
				completeCheckmarkTheme = TypographyDefaults.instance
			)

			else -> throw NoWhenBranchMatchedException()
		}

	// Shared order content; only status, buttons and completion differ per order state
	private fun buildContentItem(
		activeOrder: VelraLixOrder,
		error: OrderError?,
		orderStatus: CnCOrderStatusContent,
		buttons: CnCOrderButtonContent?,
		isComplete: Boolean = false,
		completeCheckmarkTheme: TypographyDefaults? = null
	) =
		CnCOrderContentItem(
			CnCOrderContent(
				orderId = activeOrder.orderId,
				orderDetails = CnCOrderDetailsContent(
					locationName = LocationContentDescription(activeOrder.locationName),
					date = CollectionDateTime(
						today = LocalDate.now(),
						date = activeOrder.updatedAt,
						placedAt = activeOrder.placedAt
					),
					time = buildDeliveryWindow(activeOrder),
					isComplete = isComplete,
					completeCheckmarkTheme = completeCheckmarkTheme
				),
				orderStatus = orderStatus,
				buttons = buttons,
				error = error?.let { buildErrorState(activeOrder, it) }
			)
		)

	/**
	 * buildErrorState maps a RecoverableException to a loading header with no body. It maps an
	 * UnrecoverableException to a complete header with a body chosen by order state, and any other
	 * exception to null. buildPermissionPrompt returns null for RequiredPermission.None and wraps
	 * any other permission.
	 */
	internal companion object {
		// An UnrecoverableException gives null, so no button row is shown. Any other exception
		// gets spinner-only content, whose tryAgainState is itself null when retry is not allowed.
		fun buildRetryState(error: OrderError, orderWidgetUiState: e0_2): CnCOrderButtonContent? =
			if (error.exception !is UnrecoverableException)
				CnCOrderButtonContent(
					tertiaryButton = null,
					secondaryButton = null,
					tryAgainState =
					buildSpinnerState(
						retryAllowed = error.retryAllowed,
						orderWidgetUiState = orderWidgetUiState
					)
				)
			else
				null

		// Uses the same today, updatedAt and placedAt inputs as the CollectionDateTime in
		// buildContentItem, but wraps them for the time field.
		fun buildDeliveryWindow(activeOrder: VelraLixOrder): DateTimeContentDescription =
			DateTimeContentDescription(
				today = LocalDate.now(),
				date = activeOrder.updatedAt,
				placedAt = activeOrder.placedAt
			)

// Error state
		fun buildErrorState(activeOrder: VelraLixOrder, error: OrderError): CnCOrderErrorContent? =
			when (error.exception) {
				is RecoverableException -> CnCOrderErrorContent(
					headerStage = OrderStageLoading.loadingStage,
					bodyStage = null
				)
				is UnrecoverableException ->
					when (activeOrder) {
						// Order not yet ready
						is Placed, is Preparing ->
							CnCOrderErrorContent(
								headerStage = OrderStageLoading.completeStage,
								bodyStage = OrderStageLoading.readyStage
							)
						else -> {
							// Only Ready, Collected or other non-Placed/Preparing orders reach
							// this point. The exception's own recoverable flag chooses placedStage
							// over onTheWayStage for the body.
							if((error.exception as UnrecoverableException).recoverable) {
								CnCOrderErrorContent(
									headerStage = OrderStageLoading.completeStage,
									bodyStage = OrderStageLoading.placedStage
								)
							}
							else {
								CnCOrderErrorContent(
									headerStage = OrderStageLoading.completeStage,
									bodyStage = OrderStageLoading.onTheWayStage
								)
							}
						}
					}
				else -> null
			}

// Permission request
		@JvmStatic
		fun buildPermissionPrompt(permission: RequiredPermission): PermissionItem? =
			if (permission !is RequiredPermission.None) PermissionItem(requiredPermission = permission)
			else null

// Spinner
		fun buildSpinnerState(
			retryAllowed: Boolean,
			orderWidgetUiState: e0_2
		): TryAgainState? =
			if(retryAllowed) {
				// With retryAllowed = true, OrderErrorDefaultContext gives (willBeSpinning = true,
				// errorToDisplay = false), and any other state gives (false, true). Exactly one
				// flag is always true. With retryAllowed = false the result is null.
				val willBeSpinning = orderWidgetUiState is OrderErrorDefaultContext
				TryAgainState(willBeSpinning = willBeSpinning, errorToDisplay = !willBeSpinning)
			} else null
	}
}
