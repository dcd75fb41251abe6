/*
 * Builds the transaction details screen in Jetpack Compose, from single rows (action, amount, icon
 * detail, store contact, label/value, total) up to sections that stack those rows and
 * TransactionDetailsContent, which hosts the scrolling list and a fading action bar. Data moves
 * one way: UITransactionDetails and plain strings go into the sections, and click callbacks pass
 * down unchanged. Where a callback is nullable, null makes the row not clickable. isCardStyle sets
 * the shape of each group: medium rounding for a single-row group, topRounded and bottomRounded
 * for the first and last rows, and RectangleShape for middle rows or the flat style. Most rows
 * also set their screen-reader text themselves, by merging children, replacing descriptions or
 * adding custom click actions.
 */
package app.transactionhistory.details

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Phone
import androidx.compose.material.icons.filled.Place
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.room.migration.bundle.a_2
import app.theme.bottomRounded
import app.theme.topRounded
import com.dorredor.android.dortatia.R
import app.checkout.model.Discount
import app.checkout.model.TransactionType
import app.ui.effects.ResourceText
import app.resources.catalog.TransactionStoreIcon
import app.ui.compose2.e6_2
import ixbetor.PaymentMethodRow
import app.screen.StoreInformationContent
import androidx.navigation.NavController
import app.transactions.UITransactionDetails
import app.transactions.UITransactionDetailsPaymentMethod
import ov.TransactionListItem
import app.task.SectionSpacer
import app.accessibility2.formatAmount
import app.crashlytics.report.AppDivider
import app.crashlytics.report.IndentedDivider
import app.crashlytics.report.constrainedContentWidth
import app.crashlytics.report.isScrollingUp
import app.ui.helpers.BlockingLoading
import app.reflect.AppTheme
import app.shoppinglist.dao.accessibleDigits

// Start indent of the dividers between rows that have a leading icon.
val IconRowDividerIndent = 48.dp

/**
 * Draws the store block on a full-width surface and clips it to the medium shape only in card
 * style. StoreInformationContent takes its arguments by position, and in a different order from
 * this function's parameters. Several are Strings, so a swapped argument would still compile but
 * show the wrong field.
 */
@Composable
fun StoreInformation(
    storeName: String?,
    storeAddress: String?,
    storeId: String,
    storePhoneNumber: String?,
    storeAbn: String,
    isCardStyle: Boolean,
    transactionType: TransactionType?,
) {
    BoxWithConstraints(
        modifier = Modifier
            .fillMaxWidth()
            .clip(if (isCardStyle) MaterialTheme.shapes.medium else RectangleShape)
            .background(MaterialTheme.colors.surface),
    ) {
        // Order here is type, name, phone, ABN, id, address, style. It does not follow the
        // declaration order above.
        StoreInformationContent(
            transactionType,
            storeName,
            storePhoneNumber,
            storeAbn,
            storeId,
            storeAddress,
            isCardStyle,
        )
    }
}

/**
 * A clickable list row with a leading drawable, one line of text and a trailing chevron. Both
 * icons have null descriptions, so a screen reader announces only the text.
 */
@Composable
fun ActionRow(
    icon: Int,
    text: String,
    onClick: () -> Unit,
    shape: Shape = RectangleShape,
) {
    TransactionListItem(
        icon = { Icon(painter = painterResource(icon), contentDescription = null) },
        text = { Text(text = text) },
        trailingText = null,
        trailingIcon = { Icon(imageVector = Icons.Default.KeyboardArrowRight, contentDescription = null) },
        shape = shape,
        onClick = onClick,
    )
}

/**
 * Label on the left, value on the right. With labelWeight null, the label gets weight 1 and the
 * value box shrinks to fit its text. With labelWeight 0.6, the label gets 0.6 of the width and the
 * value 0.4. labelWeight must stay strictly between 0 and 1, because Compose rejects a weight of
 * zero or less. labelDescription changes only what is announced for the label. rowDescription
 * replaces everything announced for the row.
 */
@Composable
fun AmountRow(
    label: String,
    labelDescription: String = label,
    value: String,
    shape: Shape = RectangleShape,
    rowDescription: String? = null,
    labelWeight: Float? = null,
) {
    Row(
        modifier = Modifier
            .clip(shape)
            .background(MaterialTheme.colors.surface)
            .padding(horizontal = 16.dp)
            .then(
                if (rowDescription != null) {
                    // Clearing also drops labelDescription and the value text, so a screen reader
                    // reads rowDescription alone.
                    Modifier.clearAndSetSemantics { contentDescription = rowDescription }
                } else {
                    // Without a row description, the label and value merge into one focus stop and
                    // are read together.
                    Modifier.semantics(mergeDescendants = true) {}
                }
            ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = label,
            modifier = Modifier
                .weight(labelWeight ?: 1f)
                .padding(vertical = 10.dp)
                .semantics { contentDescription = labelDescription },
            color = AppTheme.textColors.primary,
            style = MaterialTheme.typography.body1,
        )
        Box(
            modifier = (labelWeight?.let { Modifier.weight(1 - it) } ?: Modifier)
                .padding(vertical = 10.dp)
                .padding(start = 8.dp),
            contentAlignment = Alignment.CenterEnd,
        ) {
            Text(
                text = value,
                color = AppTheme.textColors.primary,
                textAlign = labelWeight?.let { TextAlign.End },
                style = MaterialTheme.typography.body1,
            )
        }
    }
}

/**
 * A non-clickable two-line row: a decorative icon, a title and a subtitle underneath. It has no
 * trailing content.
 */
@Composable
fun IconDetailRow(
    icon: Int,
    title: String,
    subtitle: String,
    shape: Shape = RectangleShape,
) {
    TransactionListItem(
        icon = { Icon(painter = painterResource(icon), contentDescription = null) },
        text = { Text(text = title) },
        secondaryText = { Text(text = subtitle) },
        shape = shape,
        textWeight = 0.5f,
    )
}

/**
 * A store row with a title and subtitle, and an optional call button. The whole row merges into
 * one accessibility node. When onCallClick is given, that node gets a labelled custom click
 * action, and the button's own semantics are cleared so the call is not offered twice. When
 * onCallClick is null, there is no button, no action and only an empty trailing box.
 */
@Composable
fun StoreContactRow(
    leadingContent: @Composable () -> Unit = { Icon(imageVector = Icons.Default.Place, contentDescription = null) },
    title: String,
    subtitle: String,
    shape: Shape = RectangleShape,
    onCallClick: (() -> Unit)?,
) {
    // Read here and not inside the semantics block, because stringResource is composable and the
    // semantics lambda is not.
    val callLabel = stringResource(R.string.transaction_details_call_action_label)
    Row(
        modifier = Modifier
            .clip(shape)
            .background(MaterialTheme.colors.surface)
            .semantics(mergeDescendants = true) {
                if (onCallClick != null) {
                    onClick(label = callLabel) {
                        onCallClick()
                        // Returning true tells the accessibility service the action was handled.
                        true
                    }
                }
            },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Holds the leading content and gives the row its 64dp minimum height, even when the text
        // is short.
        Box(
            modifier = Modifier.heightIn(min = 64.dp),
            contentAlignment = Alignment.Center,
        ) {
            leadingContent()
        }
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(vertical = 10.dp),
        ) {
            Text(
                text = title,
                color = AppTheme.textColors.primary,
                style = MaterialTheme.typography.body1.copy(fontWeight = FontWeight.Medium),
            )
            Text(
                text = subtitle,
                color = AppTheme.textColors.secondary,
                style = MaterialTheme.typography.caption,
            )
        }
        Box(
            modifier = Modifier.padding(end = 8.dp),
            contentAlignment = Alignment.CenterEnd,
        ) {
            if (onCallClick != null) {
                IconButton(
                    onClick = onCallClick,
                    modifier = Modifier.clearAndSetSemantics {},
                ) {
                    Icon(imageVector = Icons.Default.Phone, contentDescription = null)
                }
            }
        }
    }
}

/**
 * The main label takes all free width through its weight, which pushes the optional secondary
 * label to the end. The two are merged so they are read as one header.
 */
@Composable
fun SectionHeader(label: String, secondaryLabel: String? = null) {
    Row(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .padding(top = 24.dp, bottom = 4.dp)
            .semantics(mergeDescendants = true) {},
    ) {
        Text(
            text = label,
            modifier = Modifier.weight(1f),
            color = AppTheme.textColors.secondary,
            style = MaterialTheme.typography.body2.copy(fontWeight = FontWeight.Medium),
        )
        if (secondaryLabel != null) {
            Text(
                text = secondaryLabel,
                color = AppTheme.textColors.secondary,
                style = MaterialTheme.typography.body2,
            )
        }
    }
}

/**
 * A non-clickable row with an icon, a label from a string resource and a trailing value. When
 * accessibilityValue is given, it replaces what is announced for the value but not what is shown.
 * TransactionSummary uses this for the transaction id.
 */
@Composable
fun LabelValueRow(
    icon: Int,
    label: Int,
    value: String,
    accessibilityValue: String? = null,
    shape: Shape = RectangleShape,
) {
    TransactionListItem(
        icon = { Icon(painter = painterResource(icon), contentDescription = null) },
        text = { Text(text = stringResource(label)) },
        trailingText = {
            Text(
                text = value,
                modifier = if (accessibilityValue != null) {
                    Modifier.semantics { contentDescription = accessibilityValue }
                } else {
                    Modifier
                },
            )
        },
        shape = shape,
        textWeight = 0.5f,
    )
}

/**
 * Like AmountRow, but both texts are medium weight. There is no weight split and no whole-row
 * description, and the row always merges label and value.
 */
@Composable
fun TotalAmountRow(
    label: String,
    labelDescription: String,
    value: String,
    shape: Shape = RectangleShape,
) {
    Row(
        modifier = Modifier
            .clip(shape)
            .background(MaterialTheme.colors.surface)
            .padding(horizontal = 16.dp)
            .semantics(mergeDescendants = true) {},
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = label,
            modifier = Modifier
                .weight(1f)
                .padding(vertical = 10.dp)
                .semantics { contentDescription = labelDescription },
            color = AppTheme.textColors.primary,
            style = MaterialTheme.typography.body1.copy(fontWeight = FontWeight.Medium),
        )
        Box(
            modifier = Modifier
                .padding(vertical = 10.dp)
                .padding(start = 8.dp),
            contentAlignment = Alignment.CenterEnd,
        ) {
            Text(
                text = value,
                color = AppTheme.textColors.primary,
                style = MaterialTheme.typography.body1.copy(fontWeight = FontWeight.Medium),
            )
        }
    }
}

/**
 * Three icon rows share one surface: pickup store name with its address, slot, and order id with
 * placed date. The rows keep RectangleShape, so any rounding comes from this Column's clip in card
 * style.
 */
@Composable
fun VelraLixDetails(isCardStyle: Boolean, details: UITransactionDetails) {
    Column(
        modifier = Modifier
            .clip(if (isCardStyle) MaterialTheme.shapes.medium else RectangleShape)
            .background(MaterialTheme.colors.surface),
    ) {
        SectionSpacer(isCardStyle)
        IconDetailRow(
            icon = R.drawable.ic_click_collect,
            title = stringResource(R.string.transaction_details_cnc_label, details.storeName),
            subtitle = details.storeAddress,
        )
        IconDetailRow(
            icon = R.drawable.ic_transaction_calendar,
            title = stringResource(R.string.transaction_details_cnc_slot),
            subtitle = details.slot ?: "",
        )
        IconDetailRow(
            icon = R.drawable.ic_order,
            title = stringResource(R.string.transaction_details_order, details.transactionId),
            subtitle = stringResource(R.string.transaction_details_placed, details.date),
        )
        SectionSpacer(isCardStyle)
    }
}

/**
 * Same three-row layout as VelraLixDetails, with the delivery address and delivery slot in the
 * first two rows.
 */
@Composable
fun DeliveryDetails(isCardStyle: Boolean, details: UITransactionDetails) {
    Column(
        modifier = Modifier
            .clip(if (isCardStyle) MaterialTheme.shapes.medium else RectangleShape)
            .background(MaterialTheme.colors.surface),
    ) {
        SectionSpacer(isCardStyle)
        IconDetailRow(
            icon = R.drawable.ic_outline_delivery,
            title = stringResource(R.string.transaction_details_delivery_label),
            subtitle = details.deliveryAddress ?: "",
        )
        IconDetailRow(
            icon = R.drawable.ic_transaction_calendar,
            title = stringResource(R.string.transaction_details_delivery_slot_label),
            subtitle = details.slot ?: "",
        )
        IconDetailRow(
            icon = R.drawable.ic_order,
            title = stringResource(R.string.transaction_details_order, details.transactionId),
            subtitle = stringResource(R.string.transaction_details_placed, details.date),
        )
        SectionSpacer(isCardStyle)
    }
}

/**
 * Lays out the details list and overlays the action bar at the top of the same Box. The bar's
 * measured height, held in actionBarHeight, is added to the list's top padding, so the first item
 * does not start hidden under the bar.
 */
@Composable
fun TransactionDetailsContent(
    modifier: Modifier = Modifier,
    details: UITransactionDetails,
    onViewItemsClick: () -> Unit,
    onCallStoreClick: () -> Unit,
    onActionClick: () -> Unit,
    onPaymentMethodClick: ((String) -> Unit)?,
    isCardStyle: Boolean,
) {
    // Starts at 0, so before the bar has a height the top padding is only the fixed 24dp or 16dp.
    // The value is in pixels and is converted with toDp below.
    val actionBarHeight = remember { mutableFloatStateOf(0f) }
    val listState = rememberLazyListState()
    // derivedStateOf makes readers recompose only when the at-end flag flips, not on every scroll
    // offset change. canScrollForward is also false when the content fits without scrolling.
    val isAtEnd = remember { derivedStateOf { !listState.canScrollForward } }
    Box {
        LazyColumn(
            modifier = modifier
                .fillMaxSize()
                .constrainedContentWidth(),
            state = listState,
            contentPadding = PaddingValues(
                top = with(LocalDensity.current) { actionBarHeight.value.toDp() } +
                    if (isCardStyle) 24.dp else 16.dp,
                bottom = 16.dp,
            ),
        ) {
            transactionDetailsItems(details, isCardStyle, onViewItemsClick, onCallStoreClick, onPaymentMethodClick)
        }
        AnimatedVisibility(
            visible = details.bottomAction != null && (listState.isScrollingUp() || isAtEnd.value),
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            TransactionActionBar(details, actionBarHeight, onActionClick)
        }
    }
    // Emitted after the Box, so the blocking loader is composed along with the content whenever
    // details.isLoading is true, not instead of it.
    if (details.isLoading) {
        BlockingLoading(ResourceText(R.string.blocking_message_loading))
    }
}

/**
 * Header, then a single clipped row: the loyalty icon, a member label, the card number and
 * optional points lines. The icon's vertical padding is 14dp in card style and 10dp in flat style.
 */
@Composable
fun LoyaltyDetails(isCardStyle: Boolean, details: UITransactionDetails) {
    SectionHeader(stringResource(R.string.transaction_details_sydarex_subheader_label))
    SectionSpacer(isCardStyle)
    Row(
        modifier = Modifier
            .clip(if (isCardStyle) MaterialTheme.shapes.medium else RectangleShape)
            .background(MaterialTheme.colors.surface)
            .heightIn(min = 44.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_sydarex_box_small),
            contentDescription = null,
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = if (isCardStyle) 14.dp else 10.dp)
                .size(24.dp),
            tint = AppTheme.iconColors.primary,
        )
        Column(
            modifier = Modifier
                .background(MaterialTheme.colors.surface)
                .weight(1f),
        ) {
            Text(
                text = stringResource(R.string.transaction_details_sydarex_member_label),
                modifier = Modifier.padding(vertical = 8.dp),
                color = AppTheme.textColors.primary,
                style = MaterialTheme.typography.body1.copy(fontWeight = FontWeight.Medium),
            )
            val context = LocalContext.current
            // Card number as it should be read out by screen readers.
            val cardNumberDescription = a_2.J1(context, details.loyaltyCardNumber ?: "")
            // A null card number shows as an empty line, and an empty string is also what the
            // description is built from.
            Text(
                text = details.loyaltyCardNumber ?: "",
                modifier = Modifier
                    .semantics { contentDescription = cardNumberDescription }
                    .padding(bottom = 2.dp),
                color = AppTheme.textColors.secondary,
                style = MaterialTheme.typography.body1.copy(
                    lineHeightStyle = LineHeightStyle(
                        alignment = LineHeightStyle.Alignment.Center,
                        trim = LineHeightStyle.Trim.Both,
                    )
                ),
            )
            // points is passed twice: once to pick the plural form (1 selects the singular form, 5
            // the plural) and once as the format argument. The line is skipped when earned points
            // are null.
            details.loyaltyPointsEarned?.let { points ->
                Text(
                    text = pluralStringResource(
                        R.plurals.transaction_details_sydarex_points_earned_label,
                        points,
                        points,
                    ),
                    modifier = Modifier.padding(bottom = 8.dp),
                    color = AppTheme.textColors.secondary,
                    style = MaterialTheme.typography.body1,
                )
            }
            // Same as the earned line. Both lines can appear together when both values are
            // present.
            details.loyaltyPointsDeducted?.let { points ->
                Text(
                    text = pluralStringResource(
                        R.plurals.transaction_details_sydarex_points_deducted_label,
                        points,
                        points,
                    ),
                    modifier = Modifier.padding(bottom = 8.dp),
                    color = AppTheme.textColors.secondary,
                    style = MaterialTheme.typography.body1,
                )
            }
        }
    }
    SectionSpacer(isCardStyle)
}

/**
 * Two card groups separated by 16dp: the store contact row on its own, then date and transaction
 * id. For a return, a type row is added. The last row of the second group is the one that gets
 * bottomRounded.
 */
@Composable
fun TransactionSummary(isCardStyle: Boolean, details: UITransactionDetails, onCallStoreClick: (() -> Unit)?) {
    SectionSpacer(isCardStyle)
    StoreContactRow(
        leadingContent = { TransactionStoreIcon(details, isCardStyle) },
        title = details.storeName,
        subtitle = details.storeAddress,
        shape = if (isCardStyle) MaterialTheme.shapes.medium else RectangleShape,
        onCallClick = onCallStoreClick,
    )
    SectionSpacer(isCardStyle)
    // The gap between the two groups sits between their spacers.
    Spacer(modifier = Modifier.height(16.dp))
    SectionSpacer(isCardStyle)
    LabelValueRow(
        icon = R.drawable.ic_transaction_calendar,
        label = R.string.transaction_details_date_label,
        value = details.date,
        shape = if (isCardStyle) MaterialTheme.shapes.topRounded() else RectangleShape,
    )
    // The divider is indented by the icon column width, so it starts under the text and not under
    // the icon.
    IndentedDivider(IconRowDividerIndent)
    val transactionId = details.transactionId
    val transactionIdDescription = accessibleDigits(transactionId)
    val transactionType = details.transactionType
    LabelValueRow(
        icon = R.drawable.ic_transaction_history,
        label = R.string.transaction_details_id_label,
        value = transactionId,
        accessibilityValue = transactionIdDescription,
        shape = if (isCardStyle && (transactionType == null || !transactionType.isReturn())) {
            MaterialTheme.shapes.bottomRounded()
        } else {
            RectangleShape
        },
    )
    // A null transaction type counts as not a return, so the type row is left out.
    if (transactionType != null && transactionType.isReturn()) {
        IndentedDivider(IconRowDividerIndent)
        LabelValueRow(
            icon = R.drawable.ic_info_new_24,
            label = R.string.transaction_details_type_label,
            value = stringResource(R.string.transaction_details_type_value),
            shape = if (isCardStyle) MaterialTheme.shapes.bottomRounded() else RectangleShape,
        )
    }
    SectionSpacer(isCardStyle)
}

/**
 * One PaymentMethodRow per method inside a single clipped surface, with thin dividers only between
 * rows. An empty list still draws the header and the spacers.
 */
@Composable
fun PaymentMethods(
    isCardStyle: Boolean,
    paymentMethods: List<UITransactionDetailsPaymentMethod>,
    onPaymentMethodClick: ((String) -> Unit)?,
) {
    val context = LocalContext.current
    SectionHeader(stringResource(R.string.transaction_details_payment_method_header))
    SectionSpacer(isCardStyle)
    Column(
        modifier = Modifier
            .clip(if (isCardStyle) MaterialTheme.shapes.medium else RectangleShape)
            .background(MaterialTheme.colors.surface),
    ) {
        paymentMethods.forEachIndexed { index, paymentMethod ->
            val icon = paymentMethod.icon
            val title = paymentMethod.title
            // Resolved to a plain string during composition, before it is passed to the row.
            val subtitle = paymentMethod.subtitle.asString()
            val iconContentDescription = paymentMethod.iconContentDescription
            // Only payment methods with details to show are clickable.
            val onClick: (() -> Unit)? =
                if (onPaymentMethodClick != null && !paymentMethod.details.isNullOrEmpty()) {
                    { onPaymentMethodClick(paymentMethod.detailsMessage(context)) }
                } else {
                    null
                }
            PaymentMethodRow(icon, title, subtitle, iconContentDescription, RectangleShape, onClick)
            // Example: with 3 methods, lastIndex is 2, so dividers follow rows 0 and 1 only.
            if (index < paymentMethods.lastIndex) {
                AppDivider(thickness = 0.5.dp, color = AppTheme.borderColors.divider)
            }
        }
    }
    SectionSpacer(isCardStyle)
}

/**
 * Lists subtotal, discounts, delivery fee, the total and GST in that order. rowCount counts the
 * rows drawn above the total. It decides whether a divider is needed before each row and which row
 * takes the top or bottom rounding. Only the total row is always present.
 */
@Composable
fun TotalDetails(
    isCardStyle: Boolean,
    subtotal: String?,
    discounts: List<Discount>?,
    deliveryFee: String?,
    total: String,
    gst: String?,
) {
    SectionHeader(stringResource(R.string.transaction_details_total_header))
    SectionSpacer(isCardStyle)
    var rowCount = 0
    if (subtotal != null) {
        AmountRow(
            label = stringResource(R.string.transaction_details_subtotal_header),
            value = subtotal,
            shape = if (isCardStyle) MaterialTheme.shapes.topRounded() else RectangleShape,
        )
        // The subtotal can only be the first row, so the count is set to 1 and not incremented.
        rowCount = 1
    }
    // mapIndexed is used for its side effects and its result is ignored. Each discount draws a
    // divider when something is above it, and the first one is top-rounded only when there is no
    // subtotal.
    discounts?.mapIndexed { index, discount ->
        if (rowCount > 0) {
            IndentedDivider(16.dp)
        }
        AmountRow(
            label = discount.label,
            value = formatAmount(discount.amount),
            shape = if (isCardStyle && rowCount <= 0 && index == 0) {
                MaterialTheme.shapes.topRounded()
            } else {
                RectangleShape
            },
        )
        rowCount++
    }
    if (deliveryFee != null) {
        // A divider goes before the delivery fee only when a row is already above it.
        if (rowCount > 0) {
            IndentedDivider(16.dp)
        }
        AmountRow(
            label = stringResource(R.string.transaction_details_delivery_fee),
            value = deliveryFee,
            shape = if (isCardStyle && rowCount <= 0) MaterialTheme.shapes.topRounded() else RectangleShape,
        )
        rowCount++
    }
    // The total always gets a divider above it when any row was drawn before it.
    if (rowCount > 0) {
        IndentedDivider(16.dp)
    }
    val totalLabel = stringResource(R.string.transaction_details_order_total_with_gst)
    val totalLabelDescription = stringResource(R.string.transaction_details_order_total_with_gst_accessibility)
    // In card style: with nothing above and no GST, the total stands alone and is fully rounded.
    // With nothing above but GST below, it is top-rounded. With rows above and no GST, it is
    // bottom-rounded. Otherwise it is a middle row. Example: a subtotal plus two discounts and GST
    // gives rowCount 3, so the total is rectangular.
    val totalShape = when {
        !isCardStyle -> RectangleShape
        rowCount < 1 && gst == null -> MaterialTheme.shapes.medium
        rowCount < 1 -> MaterialTheme.shapes.topRounded()
        gst == null -> MaterialTheme.shapes.bottomRounded()
        else -> RectangleShape
    }
    TotalAmountRow(totalLabel, totalLabelDescription, total, totalShape)
    // GST is always the last row, so in card style it takes the bottom rounding.
    if (gst != null) {
        IndentedDivider(16.dp)
        AmountRow(
            label = stringResource(R.string.transaction_details_gst),
            labelDescription = stringResource(R.string.transaction_details_gst_accessibility),
            value = gst,
            shape = if (isCardStyle) MaterialTheme.shapes.bottomRounded() else RectangleShape,
        )
    }
    SectionSpacer(isCardStyle)
}

/**
 * Wraps the scaffold in AppTheme and passes on every callback. The arguments go by position and in
 * a different order from the parameters. Several share the types () -> Unit or (String) -> Unit,
 * so swapping two would compile and wire the wrong action.
 */
@Composable
fun TransactionDetailsScreen(
    uiState: State<TransactionDetailsUiState>,
    navController: NavController,
    onBackClick: () -> Unit,
    onViewItemsClick: () -> Unit,
    onCallStoreClick: () -> Unit,
    onPaymentMethodClick: (String) -> Unit,
    onOpenUrl: (String) -> Unit,
    onShowMessage: (String) -> Unit,
    onTrackEvent: (String) -> Unit,
    onShareReceipt: (String) -> Unit,
    onRetryClick: () -> Unit,
    onError: (String) -> Unit,
    hostState: e6_2,
) {
    AppTheme {
        TransactionDetailsScaffold(
            hostState,
            uiState,
            navController,
            onCallStoreClick,
            onBackClick,
            onViewItemsClick,
            onRetryClick,
            onError,
            onShowMessage,
            onOpenUrl,
            onTrackEvent,
            onPaymentMethodClick,
            onShareReceipt,
        )
    }
}

/**
 * The header says returned for a return and purchased otherwise, with a null type counting as a
 * purchase. itemCount both picks the plural form and fills the view-items label. The single action
 * row is fully rounded in card style.
 */
@Composable
fun PurchasedItems(details: UITransactionDetails, isCardStyle: Boolean, onViewItemsClick: () -> Unit) {
    val transactionType = details.transactionType
    SectionHeader(
        stringResource(
            if (transactionType != null && transactionType.isReturn()) {
                R.string.transaction_details_returned
            } else {
                R.string.transaction_details_purchased
            }
        )
    )
    SectionSpacer(isCardStyle)
    val itemCount = details.itemCount
    val viewItemsLabel = pluralStringResource(R.plurals.transaction_details_view_items, itemCount, itemCount)
    ActionRow(
        icon = R.drawable.ic_cart_receipt,
        text = viewItemsLabel,
        onClick = onViewItemsClick,
        shape = if (isCardStyle) MaterialTheme.shapes.medium else RectangleShape,
    )
    SectionSpacer(isCardStyle)
}
