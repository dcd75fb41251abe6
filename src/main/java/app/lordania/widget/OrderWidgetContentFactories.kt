/*
 * Each function builds the app.lordania class of the same name by passing every argument to its
 * constructor unchanged and in the same order. None of them computes, checks or defaults anything.
 * Nullable parameters stay nullable, so a missing status, button set or error reaches the content
 * as null.
 */
package app.lordania.widget

import app.lordania.ActionAvailability
import app.lordania.CnCOrderButtonContent
import app.lordania.CnCOrderContent
import app.lordania.CnCOrderDetailsContent
import app.lordania.CnCOrderErrorContent
import app.lordania.CnCOrderStage
import app.lordania.CnCOrderStatusContent
import app.lordania.CollectionDateTime
import app.lordania.DateTimeContentDescription
import app.lordania.IveArrived
import app.lordania.LocationContentDescription
import app.lordania.OrderStageLoading
import app.lordania.OrderStatusAction
import app.lordania.PermissionItem
import app.lordania.TryAgainState
import app.lordania.TypographyDefaults
import com.dorredor.android.core_models.RequiredPermission
import java.time.LocalDate
import java.time.ZonedDateTime

// The order widget's content classes under the argument names OrderWidgetStateMapper passes. They
// stand beside app.lordania, not in it: there a function with a constructor's own signature clashes.
internal fun CnCOrderContent(
	orderId: String,
	orderDetails: CnCOrderDetailsContent,
	orderStatus: CnCOrderStatusContent?,
	buttons: CnCOrderButtonContent?,
	error: CnCOrderErrorContent?
): CnCOrderContent = CnCOrderContent(orderId, orderDetails, orderStatus, buttons, error)

internal fun CnCOrderDetailsContent(
	locationName: LocationContentDescription,
	date: CollectionDateTime,
	time: DateTimeContentDescription,
	isComplete: Boolean,
	completeCheckmarkTheme: TypographyDefaults?
): CnCOrderDetailsContent = CnCOrderDetailsContent(locationName, date, time, isComplete, completeCheckmarkTheme)

internal fun CnCOrderStatusContent(stage: CnCOrderStage, action: OrderStatusAction?): CnCOrderStatusContent =
	CnCOrderStatusContent(stage, action)

/**
 * Any of the buttons, and the retry state, may be null.
 */
internal fun CnCOrderButtonContent(
	tertiaryButton: IveArrived?,
	secondaryButton: ActionAvailability?,
	tryAgainState: TryAgainState?
): CnCOrderButtonContent = CnCOrderButtonContent(tertiaryButton, secondaryButton, tryAgainState)

/**
 * The header stage is required, while the body stage may be null.
 */
internal fun CnCOrderErrorContent(headerStage: OrderStageLoading, bodyStage: OrderStageLoading?): CnCOrderErrorContent =
	CnCOrderErrorContent(headerStage, bodyStage)

/**
 * Arguments are passed by position, and date and placedAt are both ZonedDateTime, so swapping them
 * would still compile. Their order has to match the constructor's.
 */
internal fun CollectionDateTime(today: LocalDate, date: ZonedDateTime, placedAt: ZonedDateTime): CollectionDateTime =
	CollectionDateTime(today, date, placedAt)

internal fun DateTimeContentDescription(today: LocalDate, date: ZonedDateTime, placedAt: ZonedDateTime): DateTimeContentDescription =
	DateTimeContentDescription(today, date, placedAt)

/**
 * These are two Booleans in a row, with willBeSpinning first and errorToDisplay second, and the
 * compiler would not catch them swapped.
 */
internal fun TryAgainState(willBeSpinning: Boolean, errorToDisplay: Boolean): TryAgainState =
	TryAgainState(willBeSpinning, errorToDisplay)

internal fun PermissionItem(requiredPermission: RequiredPermission): PermissionItem = PermissionItem(requiredPermission)
