/*
 * Renders an HTML string as Compose text with tappable links, and wraps the same rendering in a
 * ComposeView for View-based screens. SydarexHtmlText parses the HTML with HtmlCompat and turns
 * the result into an AnnotatedString using linkColor. It builds a TextStyle from the design-system
 * attributes chosen by type, mode and style, and passes both to ClickableText, whose onClick opens
 * any URL annotated at the tapped offset. sydarexHtmlTextViewProvider sets that composable, inside
 * SydarexDesignSystemTheme, as the content of a new ComposeView and passes its remaining
 * parameters through.
 */
package au.com.sydarex.designsystem.components

import android.content.Context
import android.text.Spannable
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.ExperimentalTextApi
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import androidx.core.text.HtmlCompat
import au.com.sydarex.designsystem.extensions.applyComposable
import au.com.sydarex.designsystem.extensions.toAnnotatedString
import au.com.sydarex.designsystem.skin.SydarexDesignSystem
import au.com.sydarex.designsystem.ui.theme.SydarexDesignSystemTheme
import au.com.sydarex.designsystem.ui.theme.SydarexFont

@OptIn(ExperimentalTextApi::class)
@Composable
fun SydarexHtmlText(
    text: String,
    linkColor: Color = Color.Blue,

    type: SydarexTextType = SydarexTextType.BODY_SMALL,
    mode: SydarexTextMode = SydarexTextMode.DEFAULT,
    style: SydarexTextStyle = SydarexTextStyle.PLAIN,

    contentDescription: String? = null,
    isNotImportantForAccessibility: Boolean = false,

    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    textColour: Color? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    modifier: Modifier = Modifier,
    onTextLayout: (TextLayoutResult) -> Unit = {},
) {
    // Parsing is remembered per text value, so recompositions with the same string reuse the
    // parsed result, and a new string triggers a fresh parse.
    val htmlAsString = remember(text) {
        // Compact mode separates block-level elements with single line breaks rather than blank
        // lines.
        HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_COMPACT)
    }
    // The onClick handler below looks up URL annotations in this string, so a link is tappable
    // only if this conversion carries it over as a URL annotation.
    val htmlAnnotatedString: AnnotatedString = (htmlAsString as Spannable).toAnnotatedString(linkColor)
    // The handler is read here during composition because composition locals cannot be read inside
    // the click lambda.
    val uriHandler = LocalUriHandler.current
    // This integer from the current design skin is applied as sp in the TextStyle below.
    val letterSpacing: Int = SydarexDesignSystem.designSkin.textLetterSpacing

    // Font resource, weight, size and colour all come from this lookup on the three enums; only
    // colour can be overridden by a parameter.
    val textAttributes: TextAttributes = getTextAttributes(type, mode, style)
    val fontFamily: FontFamily = SydarexFont.byResource(textAttributes.fontFamily).fontFamily
    // Weights are rounded down to the nearest hundred before mapping
    val fontWeight: FontWeight = when (textAttributes.fontWeight / 100 * 100) {
        // For example, with integer division 550 becomes 5 * 100 = 500 and maps to Medium, while
        // 50 becomes 0 and 1000 stays 1000, so both fall through to Normal.
        100 -> FontWeight.Thin
        200 -> FontWeight.ExtraLight
        300 -> FontWeight.Light
        400 -> FontWeight.Normal
        500 -> FontWeight.Medium
        600 -> FontWeight.SemiBold
        700 -> FontWeight.Bold
        800 -> FontWeight.ExtraBold
        900 -> FontWeight.Black
        else -> FontWeight.Normal
    }

    // An explicit textColour wins; otherwise the attribute's colour value is converted to a
    // Compose Color.
    val colourValue = textColour ?: Color(textAttributes.colour)
    val textStyle = TextStyle(
        color = colourValue,
        fontSize = textAttributes.fontSize.sp,
        fontWeight = fontWeight,
        fontFamily = fontFamily,
        letterSpacing = letterSpacing.sp,
        textDecoration = textDecoration,
        textAlign = textAlign ?: TextAlign.Unspecified,
        lineHeight = lineHeight,
    )

    // An empty clearAndSetSemantics block removes the semantics of this node and its children, so
    // screen readers skip the text entirely.
    val updatedModifier = if (isNotImportantForAccessibility) {
        modifier.clearAndSetSemantics {}
    } else {
        modifier.semantics(mergeDescendants = false) {
            // Without an explicit description, the parsed plain text is read aloud, with the HTML
            // tags already removed by parsing.
            this.contentDescription = contentDescription ?: htmlAnnotatedString.text
        }
    }

    // Opens the first URL annotated at the tapped offset
    val onClick: (Int) -> Unit = { offset ->
        val annotation = htmlAnnotatedString.getUrlAnnotations(offset, offset).firstOrNull()
        if (annotation != null) {
            val url = annotation.item.url
            // Only the first annotation at the offset is opened, and a tap outside any link does
            // nothing.
            uriHandler.openUri(url)
        }
    }

    // onTextLayout is forwarded untouched, so callers can inspect line counts or overflow after
    // layout.
    ClickableText(
        text = htmlAnnotatedString,
        modifier = updatedModifier,
        style = textStyle,
        softWrap = softWrap,
        overflow = overflow,
        maxLines = maxLines,
        onTextLayout = onTextLayout,
        onClick = onClick,
    )
}

/**
 * This wraps SydarexHtmlText in a ComposeView for View-based screens. The default type here is
 * BODY_BASE, not the composable's BODY_SMALL. By default the composition is disposed when the view
 * is detached from its window or released from a pooling container.
 */
fun sydarexHtmlTextViewProvider(
    context: Context,
    compositionStrategy: ViewCompositionStrategy = ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool,
    text: String,
    linkColor: Color = Color.Blue,

    type: SydarexTextType = SydarexTextType.BODY_BASE,
    mode: SydarexTextMode = SydarexTextMode.DEFAULT,
    style: SydarexTextStyle = SydarexTextStyle.PLAIN,

    contentDescription: String? = null,
    isNotImportantForAccessibility: Boolean = false,

    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    textColour: Color? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    modifier: Modifier = Modifier,
    onTextLayout: (TextLayoutResult) -> Unit = {},
): android.view.View {
    // Create Jetpack Compose View
    return ComposeView(context).applyComposable(compositionStrategy) {
        // A ComposeView starts its own composition, so the design-system theme is applied here
        // around the text rather than inherited from the hosting View.
        SydarexDesignSystemTheme {
            SydarexHtmlText(
                text = text,
                linkColor = linkColor,

                type = type,
                mode = mode,
                style = style,

                contentDescription = contentDescription,
                isNotImportantForAccessibility = isNotImportantForAccessibility,

                textDecoration = textDecoration,
                textAlign = textAlign,
                textColour = textColour,
                lineHeight = lineHeight,
                overflow = overflow,
                softWrap = softWrap,
                maxLines = maxLines,
                modifier = modifier,
                onTextLayout = onTextLayout,
            )
        }
    }
}
