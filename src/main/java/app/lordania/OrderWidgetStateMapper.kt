package app.lordania

import app.ixtevel.FeatureFlagProvider
import app.featureflags.FeatureFlag as FeatureFlag2
import app.location.LocationProvider
import app.onboarding.PermissionStatusChecker
import velralix.order.VelraLixOrder
import velralix.order.OrderError
import com.dorredor.android.core_models.RequiredPermission
import com.dorredor.android.core_models.base_repository.RecoverableException
import com.dorredor.android.core_models.base_repository.UnrecoverableException
import com.dorredor.android.core_models.order.ArrivalStatus
import com.dorredor.android.core_models.order.Order.VelraLix.Collected
import com.dorredor.android.core_models.order.Order.VelraLix.Placed
import com.dorredor.android.core_models.order.Order.VelraLix.Preparing
import com.dorredor.android.core_models.order.Order.VelraLix.Ready
import kotlinx.coroutines.e0_2
import java.time.LocalDate

class OrderWidgetStateMapper(
	private val featureToggleRepository: FeatureFlagProvider,
	private val permissionsFacade: PermissionStatusChecker,
	private val locationSettings: LocationProvider
) {
	/**
	 * Buttons come from the order state unless an error is present; buildContentItem also adds
	 * error content when there is one.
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
					// Placed and Preparing show no buttons without an error; with one, only the
					// retry spinner, even for unrecoverable errors.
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

			is Ready -> when (activeOrder.arrivalStatus) {
				// Ready with no arrival status is the only state that can offer the smarter CnC
				// button.
				ArrivalStatus.NONE -> buildContentItem(
					activeOrder = activeOrder,
					error = error,
					orderStatus = CnCOrderStatusContent(
						stage = CnCOrderStage.ReadyForCollection,
						action = CnCOrderAction.Ready
					),
					buttons = if (error != null) {
						// An unrecoverable error leaves the Ready card with no buttons at all.
						buildRetryState(error, orderWidgetUiState)
					} else {
						// No smarter CnC button when the feature is on but the order, permission or location setting rules it out
						val smarterCncButton =
							if (featureToggleRepository.isEnabled(FeatureFlag2.DEV_ORDERS_SMARTER_CNC) &&
								(!activeOrder.isSmarterCncEligible ||
									!permissionsFacade.hasLocationPermission() ||
									!locationSettings.locationEnabled.value)
							) null
							else SmarterCncButton(
								orderWidgetUiState is SmarterCncActionInProgress,
								orderWidgetUiState !is CollectionActionInProgress
							)
						// Each action button's first flag is true while its own action runs; its
						// second is false while the other button's action runs.
						val collectionButton = CollectionButton(
							orderWidgetUiState is CollectionActionInProgress,
							orderWidgetUiState !is SmarterCncActionInProgress
						)
						// A smarter CnC button takes the secondary slot and moves collection to
						// tertiary; without one, collection is secondary.
						CnCOrderButtonContent(
							tertiaryButton = if (smarterCncButton != null) collectionButton else null,
							secondaryButton = smarterCncButton ?: collectionButton,
							tryAgainState = null
						)
					}
				)

				ArrivalStatus.IN_TRANSIT -> buildContentItem(
					activeOrder = activeOrder,
					error = error,
					orderStatus = CnCOrderStatusContent(
						stage = CnCOrderStage.ReadyForCollection,
						action = CnCOrderAction.InTransit
					),
					buttons = if (error != null) {
						buildRetryState(error, orderWidgetUiState)
					} else {
						// Here no other action competes, so the collection button's second flag is
						// always true.
						CnCOrderButtonContent(
							tertiaryButton = null,
							secondaryButton = CollectionButton(orderWidgetUiState is CollectionActionInProgress, true),
							tryAgainState = null
						)
					}
				)

				ArrivalStatus.ARRIVED -> buildContentItem(
					activeOrder = activeOrder,
					error = error,
					orderStatus = CnCOrderStatusContent(
						stage = CnCOrderStage.OrderOnTheWay,
						action = CnCOrderAction.Arrived
					),
					buttons = if (error != null) {
						buildRetryState(error, orderWidgetUiState)
					} else {
						CnCOrderButtonContent(
							tertiaryButton = null,
							secondaryButton = DefaultOrderButton,
							tryAgainState = null
						)
					}
				)
			}

			is Collected -> buildContentItem(
				activeOrder = activeOrder,
				error = error,
				orderStatus = CnCOrderStatusContent(
					stage = CnCOrderStage.OrderComplete,
					action = CnCOrderAction.Collected
				),
				buttons = if (error != null) {
					// Unlike Ready, the retry spinner is built whether or not the exception is
					// recoverable.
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
						secondaryButton = DefaultOrderButton,
						tryAgainState = null
					)
				},
				isComplete = true,
				completeCheckmarkTheme = CheckmarkTheme.Complete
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
		completeCheckmarkTheme: CheckmarkTheme? = null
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

	internal companion object {
		// Null for unrecoverable errors; otherwise the try-again state is still null when retry is
		// not allowed.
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

		// Reads today's date on each call, so the result can differ across midnight for the same
		// order.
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
							// The cast always succeeds because this branch is reached only for
							// UnrecoverableException; showPlacedStage picks the placed body over
							// the on-the-way body.
							if((error.exception as UnrecoverableException).showPlacedStage) {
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
		fun buildPermissionPrompt(permission: RequiredPermission): PermissionItem? =
			if (permission !is RequiredPermission.None) PermissionItem(requiredPermission = permission)
			else null

// Spinner
		fun buildSpinnerState(
			retryAllowed: Boolean,
			orderWidgetUiState: e0_2
		): TryAgainState? =
			if(retryAllowed) {
				// Spinning only in OrderErrorDefaultContext; errorToDisplay is its inverse, so
				// exactly one of the two is true.
				val willBeSpinning = orderWidgetUiState is OrderErrorDefaultContext
				TryAgainState(willBeSpinning = willBeSpinning, errorToDisplay = !willBeSpinning)
			} else null
	}
}
