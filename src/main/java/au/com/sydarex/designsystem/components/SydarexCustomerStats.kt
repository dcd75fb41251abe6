/*
 * Shows a customer's points balance and its dollar worth as a Compose component, and wraps it in a
 * ComposeView for View-based screens. The composable formats both numbers with the default
 * locale's NumberFormat, fills them into string resources, then removes the "*" markers from the
 * dollar text. Only the condensed layout bolds the marked span. Screen readers get one merged
 * description built from separate accessibility strings, while each visible text clears its own
 * semantics so nothing is read twice.
 */
package au.com.sydarex.designsystem.components

import android.content.Context
import android.view.View
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import au.com.sydarex.designsystem.R
import au.com.sydarex.designsystem.extensions.applyComposable
import au.com.sydarex.designsystem.extensions.ResourceFormatPair
import au.com.sydarex.designsystem.extensions.resourceFormat
import au.com.sydarex.designsystem.skin.SydarexDesignSystem
import au.com.sydarex.designsystem.ui.theme.SydarexDesignSystemTheme
import java.text.NumberFormat

@Composable
fun SydarexCustomerStats(
    points: Int,
    dollarValue: Float,
    type: SydarexCustomerStatsType = SydarexCustomerStatsType.FULL,
    modifier: Modifier = Modifier
) {
    val skin = SydarexDesignSystem.designSkin

    // Formats the points with the default locale's grouping, e.g. 12500 becomes "12,500" in an
    // English locale, and passes it as the value for the "balance" key.
    val formattedPoints = stringResource(R.string.sydarex_points_balance).resourceFormat(
        listOf(
            ResourceFormatPair("balance", NumberFormat.getNumberInstance().format(points))
        )
    )
    val formattedValue = stringResource(R.string.sydarex_points_dollar_worth).resourceFormat(
        listOf(
            ResourceFormatPair("dollar", NumberFormat.getCurrencyInstance().format(dollarValue))
        )
    )
    // The dollar worth string marks its highlighted part with "*" on both sides
    val caretStartIndex = formattedValue.indexOf("*")
    // Both markers must be present for the substring calls below. For "Worth *$12.50*", start is 6
    // and end is 13, so the marked span is substring(7, 13), which is "$12.50".
    val caretEndIndex = formattedValue.lastIndexOf("*")
    val textColour = Color(skin.customerStatsTextColour)
    val formmattedPointsA11y = stringResource(R.string.sydarex_points_balance_accessibility).resourceFormat(
            listOf(
                ResourceFormatPair("balance", NumberFormat.getNumberInstance().format(points))
            )
        )
    // Uses the plain number format, not the currency format, so the spoken value has no currency
    // symbol, e.g. 12.5 becomes "12.5".
    val formattedValueA11y = stringResource(R.string.sydarex_points_dollar_worth_accessibility).resourceFormat(
            listOf(
                ResourceFormatPair("dollar", NumberFormat.getNumberInstance().format(dollarValue))
            )
        )

    // Merging descendants turns the whole block into one accessibility node. The remember is keyed
    // on both accessibility strings, so the semantics lambda is rebuilt only when either string
    // changes.
    val containerModifier = modifier
        .wrapContentHeight()
        .padding(0.dp)
        .semantics(
            mergeDescendants = true,
            properties = remember<SemanticsPropertyReceiver.() -> Unit>(formmattedPointsA11y, formattedValueA11y) {
                {
                    // A single space joins the two accessibility strings into the one description
                    // read for the merged node.
                    contentDescription = "$formmattedPointsA11y $formattedValueA11y"
                }
            }
        )

    when (type) {
        SydarexCustomerStatsType.FULL ->
            Column(
                modifier = containerModifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // clearAndSetSemantics with an empty block removes this text from the semantics
                // tree, so only the container's description is announced.
                SydarexText(
                    text = formattedPoints,
                    type = SydarexTextType.H2,
                    style = SydarexTextStyle.BOLD,
                    modifier = Modifier.clearAndSetSemantics {},
                    color = textColour
                )

                Row(
                    modifier = Modifier
                        .wrapContentHeight()
                        .padding(0.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // In the full layout the markers are dropped with no styling, so the visible
                    // text is formattedValue without its two asterisks.
                    val text = buildAnnotatedString {
                        append(formattedValue.substring(0, caretStartIndex))
                        append(
                            formattedValue.substring(
                                caretStartIndex + 1,
                                caretEndIndex
                            )
                        )
                        append(formattedValue.substring(caretEndIndex + 1))
                    }
                    SydarexText(
                        text = text,
                        type = SydarexTextType.BODY_BASE,
                        modifier = Modifier.clearAndSetSemantics {},
                        color = textColour
                    )
                }
            }

        SydarexCustomerStatsType.CONDENSED ->
            Row(
                modifier = containerModifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The condensed layout puts both values on one line and bolds the points and the
                // marked part of the worth. The trailing space after the points keeps them apart
                // from the worth text.
                val text = buildAnnotatedString {
                    withStyle(
                        style = SpanStyle(
                            fontWeight = FontWeight.Bold
                        )
                    ) {
                        append("$formattedPoints ")
                    }
                    append(formattedValue.substring(0, caretStartIndex))
                    withStyle(
                        style = SpanStyle(
                            fontWeight = FontWeight.Bold
                        )
                    ) {
                        append(formattedValue.substring(caretStartIndex + 1, caretEndIndex))
                    }
                    append(formattedValue.substring(caretEndIndex + 1))
                }
                SydarexText(
                    text = text,
                    type = SydarexTextType.BODY_BASE,
                    modifier = Modifier.clearAndSetSemantics {},
                    color = textColour
                )
            }
    }
}

/**
 * Builds a View that hosts the component for non-Compose screens. Because compositionStrategy
 * comes first and has a default, the other arguments are usually passed by name. The default
 * strategy disposes the composition when the view is detached from its window or released from a
 * pool.
 */
fun Context.sydarexCustomerStatsViewProvider(
    compositionStrategy: ViewCompositionStrategy = ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool,
    points: Int,
    dollarValue: Float,
    type: SydarexCustomerStatsType = SydarexCustomerStatsType.FULL
): View = ComposeView(this)
    .applyComposable(compositionStrategy) {
        // Wraps the component in the design system theme, since the ComposeView starts its own
        // composition and this is where the theme is applied to it.
        SydarexDesignSystemTheme {
            // fillMaxWidth lets the host layout set the width, while the component's own container
            // wraps its height.
            SydarexCustomerStats(
                points = points,
                dollarValue = dollarValue,
                type = type,
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
