/*
 * Routes one two-argument entry point to three unrelated jobs, chosen by the constructor's kind.
 * Kinds 0 to 5 render a Compose content block, each of which reads data as a different model type
 * and uses highlighted to switch between two visual variants. Kinds 6 and 7 search a char sequence
 * for the next delimiter, and any other kind combines a coroutine context with one element. For
 * the content kinds, the generic invoke hands a Composer and a changed mask to the content lambda,
 * which calls Content, which picks the renderer. Data must match the type the chosen kind casts it
 * to.
 */
package app.ui.compose3

import android.content.res.Configuration
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.outlined.Circle
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import store.brand.Brand
import cards.CountDownTimerLambda
import checkout.model.UICheckoutOrderTotal
import coil.compose.AsyncImage
import com.dorredor.android.dortatia.R
import components.LiquorBannerDisclaimer
import components.SegmentedProgressBar
import components.WidgetBannerCard
import liquor.LiquorDisclaimerItem
import modifiers.thenIf
import ordertotal.OrderTotalFooter
import ordertotal.OrderTotalRow
import sections.SectionHeader
import theme.appColors
import theme.cardImageStyle
import theme.checkboxColors
import theme.widgetColors
import app.transactions.UITransactionDetails
import typography.appTypography
import widget.ShortDaysAbbr
import widget.WidgetHeader
import widget.widgetDescription
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Lambda
import kotlin.math.roundToInt

/**
 * Two-argument lambda shared by several call sites, selected by [kind]:
 *
 *  - kinds 0 to 5 are composable content blocks
 *  - kinds 6 and 7 find the next delimiter (chars or strings) in a char sequence
 *  - any other kind adds a coroutine context element to an accumulated context
 */
class ContentLambda(
    private val kind: Int,
    private val data: Any,
    private val highlighted: Boolean,
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {

    /**
     * Fixes the kind at 5, so Content falls through to its else branch and renders the order total
     * from this model.
     */
    constructor(highlighted: Boolean, orderTotal: UICheckoutOrderTotal) : this(5, orderTotal, highlighted)

    /**
     * Content is wrapped in a stored composable lambda so the two-argument invoke can call it in
     * its (Composer, Int) form.
     */
    private val content: @Composable () -> Unit = { Content() }

    /**
     * Kinds 0 to 5 return Unit. Kinds 6 and 7 return the delimiter match or null. Any other kind
     * returns the combined context, matching the (accumulated context, element) shape of a
     * CoroutineContext.fold operation.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0, 1, 2, 3, 4, 5 -> {
            invoke(p1 as Composer, (p2 as Number).toInt())
            Unit
        }
        // The arguments swap places here: p1 is the text to search and p2 is the start index.
        6, 7 -> findDelimiter((p2 as Number).toInt(), p1 as CharSequence)
        else -> (p1 as CoroutineContext).plus(p2 as CoroutineContext.Element)
    }

    /** Composable lambdas are compiled to (Composer, Int) functions; this runs the content in that form. */
    @Suppress("UNCHECKED_CAST")
    fun invoke(composer: Composer, changed: Int) {
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }

    /**
     * Every kind outside 0 to 4 reaches the order total renderer, so only kind 5 should reach this
     * point with an order total as data. A data value of the wrong type fails at the renderer's
     * cast with a ClassCastException.
     */
    @Composable
    private fun Content() {
        when (kind) {
            0 -> renderPrimary()
            1 -> renderSecondary()
            2 -> renderInfoBlock()
            3 -> renderBrandIcon()
            4 -> renderDisclaimer()
            else -> renderOrderTotal()
        }
    }

    /**
     * The disclaimer is always shown expanded, and its divider appears only in the non-highlighted
     * variant.
     */
    @Composable
    private fun renderDisclaimer() {
        val content = (data as LiquorDisclaimerItem).content
        val disclaimer = content.disclaimer
        LiquorBannerDisclaimer(
            title = disclaimer.title,
            message = disclaimer.message,
            linkText = disclaimer.linkText,
            linkUrl = disclaimer.linkUrl,
            footnote = content.footnote,
            showDivider = !highlighted,
            expanded = true,
        )
    }

    /** Renders the order total section: optional header, one row per entry and the footer. */
    @Composable
    private fun renderOrderTotal() {
        // The surface background is set on the whole column so the rows, the dividers and the
        // footer share one backdrop.
        val orderTotal = data as UICheckoutOrderTotal
        Column(
            Modifier.background(MaterialTheme.colors.surface),
        ) {
            // Divider and section title only when not highlighted
            if (!highlighted) {
                HorizontalDivider(thickness = 0.5.dp)
                SectionHeader(
                    text = stringResource(R.string.order_total_section_title),
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(MaterialTheme.colors.surface)
                        .padding(16.dp, 16.dp),
                    textAlign = TextAlign.Start,
                )
            }

            // Render each row
            for (row in orderTotal.rows) {
                // Each row's composition is keyed by its hash, so a row keeps its own slot when
                // rows are added, removed or reordered, rather than being matched by position.
                key(row.hashCode()) {
                    OrderTotalRow(row)
                    // The divider is inset 16 dp from the start, so it lines up with the row
                    // content and not the screen edge.
                    HorizontalDivider(Modifier.padding(start = 16.dp))
                }
            }
            // The footer is drawn after the loop, so it still shows the total and the savings when
            // rows is empty.
            OrderTotalFooter(orderTotal.total, orderTotal.savings)
        }
    }

    /** Renders primary section with image, title and description. */
    @Composable
    private fun renderPrimary() {
        // Reads the image URL, the title and the description from this model.
        val products = data as CountDownTimerLambda
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Both painters are flat colours from the card style: the placeholder shows while the
            // image loads, and the error colour shows if loading fails.
            val placeholder = ColorPainter(cardImageStyle().placeholderColor)
            val error = ColorPainter(cardImageStyle().errorColor)
            // The aspect ratio fixes the image height from the full width, and Crop fills that box
            // without letterboxing.
            AsyncImage(
                model = products.imageUrl,
                contentDescription = products.title,
                modifier = Modifier.fillMaxWidth().aspectRatio(cardImageStyle().aspectRatio),
                placeholder = placeholder,
                error = error,
                contentScale = ContentScale.Crop,
            )
            Column(
                modifier = Modifier.padding(bottom = 18.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // When highlighted, the title is capped at three lines and ends with an ellipsis;
                // otherwise it can wrap without limit.
                Text(
                    text = products.title,
                    modifier = Modifier
                        .padding(start = 12.dp, top = 16.dp, end = 12.dp, bottom = 8.dp)
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = if (highlighted) 3 else Int.MAX_VALUE,
                    style = appTypography().heading,
                )
                // The description is only shown in the non-highlighted layout
                if (!highlighted) {
                    Text(
                        text = products.description,
                        modifier = Modifier
                            .padding(horizontal = 12.dp)
                            .fillMaxWidth()
                            .wrapContentHeight(),
                        color = appColors().secondaryText,
                        textAlign = TextAlign.Center,
                        style = appTypography().caption,
                    )
                }
            }
        }
    }

    /** Renders the aisle checkbox icon with its title; the icon scales with the font scale. */
    @Composable
    private fun renderSecondary() {
        // Only fontScale is read from the configuration, to size the icon.
        val configuration = data as Configuration
        Column(
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The icon follows the user's text size, so a font scale of 1.3 gives 20 × 1.3 = 26
            // dp.
            val iconModifier = Modifier.size((20 * configuration.fontScale).dp)
            // Highlighted acts as the checked state, giving a filled check versus an empty outline
            // circle.
            val icon = if (highlighted) Icons.Filled.CheckCircle else Icons.Outlined.Circle
            Icon(
                imageVector = icon,
                contentDescription = null,
                modifier = iconModifier,
                tint = if (highlighted) checkboxColors().checked else checkboxColors().uncheckedIcon,
            )
            // The title colour follows the same checked state as the icon tint, so the two change
            // together.
            Text(
                text = stringResource(R.string.aisle_checkbox_title),
                modifier = Modifier.padding(horizontal = 12.dp),
                style = appTypography().label.copy(
                    color = if (highlighted) checkboxColors().checked else checkboxColors().uncheckedText,
                    fontWeight = FontWeight.SemiBold,
                ),
            )
        }
    }

    /** Renders the widget card with its header, step progress, status texts and optional banner. */
    @Composable
    private fun renderInfoBlock() {
        // The context and the two localized strings are passed to widgetDescription to build the
        // card's single accessibility description.
        val context = LocalContext.current
        val infoDescription = stringResource(R.string.cnc_widget_desc_info)
        val detailsDescription = stringResource(R.string.cnc_widget_desc_details)
        val days = data as ShortDaysAbbr
        // The card is clickable only when onClick is set. clearAndSetSemantics replaces the
        // semantics of every child, so the texts and the link inside are not announced separately.
        val modifier = Modifier
            .thenIf(days.onClick != null, Modifier.clickable { days.onClick?.invoke() })
            .clearAndSetSemantics {
                contentDescription = widgetDescription(days, context, detailsDescription, infoDescription)
            }

        Column(
            modifier = modifier,
        ) {
            ConstraintLayout(
                modifier = Modifier.fillMaxWidth().padding(start = 16.dp, top = 16.dp, end = 16.dp),
            ) {
                WidgetHeader(days, highlighted)
            }
            Column(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Animation time in ms: one second spread over the steps reached so far
                    val stepDurationMillis by remember(days.progress.currentStep) {
                        mutableIntStateOf(
                            (1000f / days.progress.totalSteps.toFloat() * days.progress.currentStep.toFloat()).roundToInt(),
                        )
                    }
                    // True until the first composition has been applied, so the bar starts empty
                    val startEmpty = rememberSaveable(days.progress) { mutableStateOf(true) }
                    // On the pass where the flag is true, the target is 0 with a zero duration, so
                    // the bar snaps to empty. For example, step 3 of 4 then targets 0.75 on the
                    // next pass.
                    val targetProgress = if (startEmpty.value) {
                        0f
                    } else {
                        days.progress.currentStep.toFloat() / days.progress.totalSteps.toFloat()
                    }
                    // Linear easing keeps the fill speed steady across the segments.
                    val animatedProgress by animateFloatAsState(
                        targetValue = targetProgress,
                        animationSpec = tween(
                            durationMillis = if (startEmpty.value) 0 else stepDurationMillis,
                            easing = LinearEasing,
                        ),
                        label = "",
                    )
                    // There is one segment per total step, and the weight makes the bar take the
                    // width the trailing icon leaves free.
                    SegmentedProgressBar(
                        modifier = Modifier.weight(1f),
                        progress = animatedProgress,
                        color = if (highlighted) widgetColors().progressHighlighted else widgetColors().progress,
                        trackColor = if (highlighted) widgetColors().trackHighlighted else widgetColors().track,
                        segmentCount = days.progress.totalSteps.toInt(),
                    )
                    // Runs after this composition is applied. Clearing the flag triggers a
                    // recomposition that sets the real target, so the bar animates up from empty.
                    SideEffect { startEmpty.value = false }
                    // The tint has four cases. Completion decides between the complete and pending
                    // colours, and highlighted picks the variant of each.
                    Icon(
                        painter = painterResource(R.drawable.ic_fill_check_circle),
                        contentDescription = null,
                        modifier = Modifier.size(16.dp),
                        tint = when {
                            days.progress.isComplete && highlighted -> widgetColors().completeHighlighted
                            days.progress.isComplete -> widgetColors().complete
                            highlighted -> widgetColors().pendingHighlighted
                            else -> widgetColors().pending
                        },
                    )
                }
                // The status row is left out entirely when status, message and link are all null,
                // so no empty 8 dp gap appears.
                if (days.status != null || days.message != null || days.link != null) {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.Top,
                    ) {
                        // When a link is present, this column and the link box both have weight 1,
                        // so they split the row width equally. Without a link, the text column
                        // takes the full width.
                        Column(
                            modifier = Modifier.weight(1f).padding(top = 8.dp),
                        ) {
                            val status = days.status
                            if (status != null) {
                                Text(
                                    text = status.asString(),
                                    color = LocalContentColor.current,
                                    style = MaterialTheme.typography.body2.copy(fontWeight = FontWeight.Bold),
                                )
                            }
                            val message = days.message
                            if (message != null) {
                                Text(
                                    text = message,
                                    style = MaterialTheme.typography.body2,
                                )
                            }
                        }
                        val link = days.link
                        if (link != null) {
                            Box(
                                modifier = Modifier.weight(1f).padding(top = 8.dp),
                                contentAlignment = Alignment.TopEnd,
                            ) {
                                // The underline comes from an annotated span. The link's own
                                // clickable runs link.onClick, separately from the card's click
                                // handler.
                                Text(
                                    text = buildAnnotatedString {
                                        withStyle(SpanStyle(textDecoration = TextDecoration.Underline)) {
                                            append(link.label.asString())
                                        }
                                    },
                                    modifier = Modifier.clickable { link.onClick() },
                                    textAlign = TextAlign.Right,
                                    style = MaterialTheme.typography.body2,
                                )
                            }
                        }
                    }
                }
            }
            // Shows the banner card when there is one; otherwise a 16 dp spacer keeps the same
            // bottom padding.
            days.banner?.let { WidgetBannerCard(it) } ?: Spacer(Modifier.height(16.dp))
        }
    }

    /** Renders brand icon. */
    @Composable
    private fun renderBrandIcon() {
        val details = data as UITransactionDetails
        // When the brand id is unknown, or the brand has no icon, iconRes is null and nothing is
        // drawn.
        val iconRes = Brand.fromId(details.brandId)?.iconRes
        if (iconRes != null) {
            // Color.Unspecified leaves the drawable's own colours untouched. Highlighted switches
            // the icon to 60 dp with 14 dp vertical padding, instead of 32 dp with 10 dp.
            Icon(
                painter = painterResource(iconRes),
                contentDescription = null,
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = if (highlighted) 14.dp else 10.dp)
                    .size(if (highlighted) 60.dp else 32.dp),
                tint = Color.Unspecified,
            )
        }
    }

    /**
     * Finds the next delimiter at or after [startIndex] and returns its index and length.
     * Kind 6 searches for any of the chars in [data], other kinds for any of the strings;
     * [highlighted] is used as the ignore-case flag.
     */
    fun findDelimiter(startIndex: Int, text: CharSequence): Pair<Int, Int>? {
        return when (kind) {
            6 -> {
                // Single-character delimiters always have length 1. For example, in "a,b;c" with
                // chars , and ; and start 2, this returns (3, 1).
                val index = text.indexOfAny(data as CharArray, startIndex, highlighted)
                if (index >= 0) index to 1 else null
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val delimiters = data as List<String> as Collection<String>
                val ignoreCase = highlighted
                val match: Pair<Int, String>? = run {
                    // A single case-sensitive delimiter skips the position scan and uses a plain
                    // indexOf.
                    if (!ignoreCase && delimiters.size == 1) {
                        val delimiter = delimiters.single()
                        val index = text.indexOf(delimiter, startIndex)
                        return@run if (index >= 0) index to delimiter else null
                    }
                    // A negative start index is treated as 0. The range runs up to text.length
                    // inclusive, so an empty delimiter matches at the first position checked.
                    val indices = startIndex.coerceAtLeast(0)..text.length
                    if (text is String) {
                        for (index in indices) {
                            // The first delimiter in the list that matches wins at a position. For
                            // example, in "x::y" from 0, the list ["::", ":"] gives (1, 2), but
                            // [":", "::"] gives (1, 1). A delimiter that would run past the end
                            // does not match.
                            val matching = delimiters.firstOrNull {
                                it.regionMatches(0, text, index, it.length, ignoreCase)
                            }
                            // The earliest position with any match is returned, whatever the list
                            // order.
                            if (matching != null) return@run index to matching
                        }
                    } else {
                        for (index in indices) {
                            val matching = delimiters.firstOrNull {
                                it.regionMatches(0, text, index, it.length, ignoreCase)
                            }
                            if (matching != null) return@run index to matching
                        }
                    }
                    // Reached only when no position from the start to the end matches any
                    // delimiter.
                    null
                }
                // The matched string is reduced to its length, so callers get the same (index,
                // length) shape as in kind 6.
                match?.let { it.first to it.second.length }
            }
        }
    }
}
