/*
 * Renders a skin-styled offer link button and offers it to View-based screens as well. The
 * composable reads height, colours, corner radius, elevation and border from
 * SydarexDesignSystem.designSkin, and resolves the label and accessibility text before building
 * the Button. The view provider creates a ComposeView, wraps the same composable in
 * SydarexDesignSystemTheme and passes its arguments straight through.
 */
package au.com.sydarex.designsystem.components.offers

import android.content.Context
import android.view.View
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import au.com.sydarex.designsystem.R
import au.com.sydarex.designsystem.components.SydarexText
import au.com.sydarex.designsystem.components.SydarexTextType
import au.com.sydarex.designsystem.extensions.opacity
import au.com.sydarex.designsystem.extensions.applyComposable
import au.com.sydarex.designsystem.skin.SydarexDesignSystem
import au.com.sydarex.designsystem.ui.theme.SydarexDesignSystemTheme

/**
 * Bordered button styled from the design skin, showing a single-line label followed by a
 * forward arrow. The label falls back to a string resource and also serves as the content
 * description when none is given.
 */
@Composable
fun SydarexHiddenOfferLink(
    actionLabel: String? = null,
    width: Int? = null,
    contentDescription: String? = null,
    modifier: Modifier = Modifier,
    onAction: () -> Unit = {},
) {
    // Every styling value below comes from the current skin; only the spacer and arrow sizes are
    // fixed in this file.
    val designSkin = SydarexDesignSystem.designSkin
    val height = designSkin.hiddenOfferLinkHeight
    val backgroundColour = Color(designSkin.hiddenOfferLinkBackgroundColour)
    val shape = RoundedCornerShape(designSkin.hiddenOfferLinkCornerRadius)
    val elevation = designSkin.hiddenOfferLinkShadowElevation
    val borderWidth = designSkin.hiddenOfferLinkBorderThickness
    // The skin's border colour goes through the opacity extension with the skin's border opacity
    // before being wrapped in Color, so border transparency is set apart from the base colour.
    val borderColour = Color(designSkin.hiddenOfferLinkBorderColour.opacity(designSkin.hiddenOfferLinkBorderOpacity))
    // Only null falls back to the string resource, so an empty label is kept as given.
    val text = actionLabel ?: stringResource(R.string.sydarex_view_offer_hidden)

    // The semantics modifier gives the button the caller's contentDescription, or the label text
    // when that is null, with mergeDescendants off.
    Button(
        onClick = onAction,
        modifier = modifier
            .run {
                // Width is taken as dp, so width = 200 gives a 200.dp-wide button. Null stretches
                // it to the parent's width, while height always comes from the skin.
                if (width != null) {
                    width(width.dp)
                } else {
                    fillMaxWidth()
                }
            }
            .height(height.dp)
            .semantics(mergeDescendants = false) { this.contentDescription = contentDescription ?: text },
        elevation = ButtonDefaults.elevation(defaultElevation = elevation),
        shape = shape,
        border = BorderStroke(borderWidth, borderColour),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = backgroundColour,
        ),
    ) {
        Row(modifier = c_2.d(Modifier), verticalAlignment = Alignment.CenterVertically) {
            // The label clears its own semantics so a screen reader announces the button's
            // description rather than the text a second time. maxLines = 1 keeps the label on one
            // line.
            SydarexText(
                text = text,
                type = SydarexTextType.SUB_2,
                modifier = Modifier.clearAndSetSemantics { },
                textAlign = TextAlign.Start,
                color = Color(designSkin.hiddenOfferLinkTextColour),
                maxLines = 1,
            )
            Spacer(modifier = Modifier.size(12.dp))
            // The arrow is decorative, so it has a null content description and adds nothing to
            // accessibility output.
            Image(
                painter = painterResource(R.drawable.ic_arrow_forward),
                contentDescription = null,
                modifier = Modifier.size(18.dp),
            )
        }
    }
}

/**
 * Builds a new ComposeView for layouts that are not written in Compose. The compositionStrategy is
 * handed to applyComposable to control when the composition is disposed, and the link always gets
 * the fixed modifier rather than one from the caller.
 */
fun sydarexHiddenOfferLinkViewProvider(
    context: Context,
    compositionStrategy: ViewCompositionStrategy = ViewCompositionStrategy.Default,
    actionLabel: String? = null,
    width: Int? = null,
    contentDescription: String? = null,
    onAction: () -> Unit = {},
): View = ComposeView(context).applyComposable(compositionStrategy) {
    SydarexDesignSystemTheme {
        SydarexHiddenOfferLink(
            actionLabel = actionLabel,
            width = width,
            contentDescription = contentDescription,
            modifier = c_2.d(Modifier),
            onAction = onAction,
        )
    }
}
