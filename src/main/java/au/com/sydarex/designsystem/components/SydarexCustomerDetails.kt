/*
 * Shows a customer's name, a member-number label and the member number, with colours and enlarged
 * font sizes taken from the current design skin. An optional width and height fix the size;
 * without them it fills its parent. Screen readers hear one combined description instead of the
 * three texts. A view provider wraps the same content in a ComposeView so View-based screens can
 * host it.
 */
package au.com.sydarex.designsystem.components

import android.content.Context
import android.view.View
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import au.com.sydarex.designsystem.R
import au.com.sydarex.designsystem.extensions.applyComposable
import au.com.sydarex.designsystem.extensions.quadruplets
import au.com.sydarex.designsystem.extensions.spread
import au.com.sydarex.designsystem.skin.SydarexDesignSystem
import au.com.sydarex.designsystem.ui.theme.SydarexDesignSystemTheme

/**
 * The number is passed through quadruplets before display, so callers supply it unformatted.
 */
@Composable
fun SydarexCustomerDetails(
    name: String,
    number: String,
    width: Int? = null,
    height: Int? = null,
    modifier: Modifier = Modifier,
) {

    //Customer details styling prop overrides
    val textColor = Color(SydarexDesignSystem.designSkin.customerDetailsNameColour)
    val memberColor = Color(SydarexDesignSystem.designSkin.customerDetailsMemberColour)
    val memberNumberColor = Color(SydarexDesignSystem.designSkin.customerDetailsMemberNumberColour)
    // Each size is scaled up from its skin value, for example a sub1 size of 14 becomes 21 and an
    // H2 size of 24 becomes 32.
    val subOneFontSize = (SydarexDesignSystem.designSkin.textFontSizeSub1 * 3 / 2).sp
    val bodyFontSize = (SydarexDesignSystem.designSkin.textFontSizeBodyBase * 3 / 2).sp
    val h2FontSize = (SydarexDesignSystem.designSkin.textFontSizeH2 * 4 / 3).sp

    //Set the composable width and height
    val composableModifier = when {
        // A null width fills the available width, while a value such as 300 fixes it at 300.dp.
        width != null -> modifier.width(width.dp)
        else -> modifier.fillMaxWidth()
    }.let {
        when {
            // Height follows the same rule, applied after width on the same modifier chain.
            height != null -> it.height(height = height.dp)
            else -> it.fillMaxHeight()
        }
    }

    //Accessibility stuff
    val memberText: String = stringResource(id = R.string.sydarex_member_number)
    // The same grouped string is shown on screen and, after spread, spoken in the description
    // below, so both stay in step.
    val numberText: String = number.quadruplets()
    val customerDetailsContentDescription: String = "${stringResource(id = R.string.sydarex_customer_details)}. $name, $memberText ${numberText.spread()}"

    // Merging descendants here while each child clears its own semantics gives accessibility
    // services one node carrying only this description.
    Box(modifier = composableModifier
        .semantics(mergeDescendants = true) {
            contentDescription = customerDetailsContentDescription
        }
    ) {

        Column(
            modifier = Modifier.wrapContentSize(), verticalArrangement = Arrangement.Top
        ) {
            // Without this empty semantics block the name would be announced again besides the
            // merged description.
            SydarexText(
                text = name,
                type = SydarexTextType.SUB_1,
                style = SydarexTextStyle.BOLD,
                modifier = Modifier.clearAndSetSemantics {},
                textAlign = TextAlign.Center,
                color = textColor,
                fontSize = subOneFontSize
            )
            Spacer(modifier = Modifier.height(8.dp))
            SydarexText(
                text = memberText,
                modifier = Modifier.clearAndSetSemantics {},
                textAlign = TextAlign.Center,
                color = memberColor,
                fontSize = bodyFontSize
            )
            Spacer(modifier = Modifier.height(8.dp))
            SydarexText(
                text = numberText,
                type = SydarexTextType.H2,
                modifier = Modifier.clearAndSetSemantics {},
                textAlign = TextAlign.Center,
                color = memberNumberColor,
                fontSize = h2FontSize
            )
        }
    }
}

/**
 * Passes customerPreferredName and customerNumber through as name and number, and by default
 * disposes the composition when the view tree's lifecycle is destroyed.
 */
fun sydarexCustomerDetailsViewProvider(
    context: Context,
    compositionStrategy: ViewCompositionStrategy = DisposeOnViewTreeLifecycleDestroyed,
    customerPreferredName: String,
    customerNumber: String,
    width: Int? = null,
    height: Int? = null,
): View = ComposeView(context).applyComposable(compositionStrategy) {
    // The theme wrapper is needed because a standalone ComposeView has no surrounding theme from a
    // host composable.
    SydarexDesignSystemTheme {
        SydarexCustomerDetails(
            name = customerPreferredName,
            number = customerNumber,
            width = width,
            height = height,
            modifier = Modifier
        )
    }
}
