/*
 * Renders design-system text by turning a text type, mode and style into a font family, weight,
 * size and colour from the current design skin, then passing them to a Material Text.
 * getTextAttributes does that resolution: the type supplies family, base weight and size, the mode
 * supplies colour and possibly a weight increase, and the style decides whether that increase is
 * kept or replaced. Two SydarexText overloads, one for String and one for AnnotatedString, share
 * the same resolution and accessibility handling and differ only in how the fallback content
 * description is read. The two sydarexTextViewProvider functions host those composables in a
 * ComposeView inside SydarexDesignSystemTheme so View-based screens can use them.
 */
package au.com.sydarex.designsystem.components

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.compose.foundation.layout.c_2
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.n2_2
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.isSpecified
import androidx.compose.ui.unit.sp
import au.com.sydarex.designsystem.extensions.applyComposable
import au.com.sydarex.designsystem.skin.SydarexDesignSystem
import au.com.sydarex.designsystem.ui.theme.SydarexDesignSystemTheme
import au.com.sydarex.designsystem.ui.theme.SydarexFont

/**
 * Explicit arguments override the skin only for size and colour: a specified fontSize and a
 * non-null color replace the resolved values. The other arguments, such as textDecoration,
 * textAlign, lineHeight, overflow, softWrap, maxLines and onTextLayout, go straight to Text
 * unchanged.
 */
@Composable
fun SydarexText(
    text: String,
    type: SydarexTextType = SydarexTextType.BODY_BASE,
    mode: SydarexTextMode = SydarexTextMode.DEFAULT,
    style: SydarexTextStyle = SydarexTextStyle.PLAIN,
    contentDescription: String? = null,
    isNotImportantForAccessibility: Boolean = false,
    @SuppressLint("ModifierParameter") modifier: Modifier = Modifier,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    color: Color? = null,
    fontSize: TextUnit = TextUnit.Unspecified,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    onTextLayout: (TextLayoutResult) -> Unit = {}
) {
    // Attributes are recomputed from the skin each time this composable runs; nothing is
    // remembered between calls.
    val textAttributes = getTextAttributes(type = type, mode = mode, style = style)

    // The skin's family value is a resource reference, and SydarexFont.byResource turns it into
    // the Compose FontFamily that Text needs.
    val fontFamily = SydarexFont.byResource(resource = textAttributes.fontFamily).fontFamily
    // Integer division floors the summed weight to a hundred, so 450 becomes 400 and maps to
    // Normal. Totals of 1000 and above are capped to Black, and totals below 100 fall back to
    // Normal. For example, a type weight of 700 plus SELECTED's 300 gives 1000, which renders as Black.
    val fontWeight = when (textAttributes.fontWeight.coerceAtMost(900) / 100 * 100) {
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
    // With the default TextUnit.Unspecified the skin size is used in sp, and any explicit size
    // wins. For example, fontSize = 20.sp renders at 20sp whatever the type.
    val resolvedFontSize = if (fontSize.isSpecified) fontSize else textAttributes.fontSize.sp
    // Letter spacing comes only from the skin, and callers have no parameter to override it.
    val letterSpacing = SydarexDesignSystem.designSkin.textLetterSpacing.sp
    // A non-null color replaces the mode colour entirely; otherwise the mode's Long colour from
    // the skin is wrapped in a Compose Color.
    val colour = color ?: Color(textAttributes.colour)

    Text(
        text = text,
        modifier = if (isNotImportantForAccessibility) {
            // An empty clearAndSetSemantics block removes this text and everything beneath it from
            // the accessibility tree, so contentDescription is ignored in this branch.
            modifier.clearAndSetSemantics {}
        } else {
            // Without a given description, the visible text itself is announced; mergeDescendants
            // = false keeps this node from merging its children's semantics into it.
            modifier.semantics(mergeDescendants = false) { this.contentDescription = contentDescription ?: text }
        },
        color = colour,
        fontSize = resolvedFontSize,
        fontFamily = fontFamily,
        fontWeight = fontWeight,
        letterSpacing = letterSpacing,
        textDecoration = textDecoration,
        textAlign = textAlign,
        lineHeight = lineHeight,
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        onTextLayout = onTextLayout
    )
}

/**
 * Wraps the String composable in a ComposeView for View hierarchies. fontSize is not exposed, so
 * the skin size for the type always applies, and textColour is forwarded as color.
 */
fun sydarexTextViewProvider(
    context: Context,
    compositionStrategy: ViewCompositionStrategy = n2_2.a,
    text: String,
    type: SydarexTextType = SydarexTextType.BODY_BASE,
    mode: SydarexTextMode = SydarexTextMode.DEFAULT,
    style: SydarexTextStyle = SydarexTextStyle.PLAIN,
    contentDescription: String? = null,
    isNotImportantForAccessibility: Boolean = false,
    @SuppressLint("ModifierParameter") textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    textColour: Color? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    onTextLayout: (TextLayoutResult) -> Unit = {}
): View = ComposeView(context = context).applyComposable(compositionStrategy = compositionStrategy) {
    SydarexDesignSystemTheme {
        // Arguments are forwarded by name, and the modifier is fixed here, so callers of this
        // wrapper cannot pass their own.
        SydarexText(
            text = text,
            modifier = c_2.d(Modifier),
            type = type,
            mode = mode,
            style = style,
            contentDescription = contentDescription,
            isNotImportantForAccessibility = isNotImportantForAccessibility,
            textDecoration = textDecoration,
            textAlign = textAlign,
            color = textColour,
            lineHeight = lineHeight,
            overflow = overflow,
            softWrap = softWrap,
            maxLines = maxLines,
            onTextLayout = onTextLayout
        )
    }
}

/**
 * AnnotatedString counterpart of the String overload, with the same resolution steps; span styles
 * inside the annotated text apply on top of these parameter-level values for their ranges.
 */
@Composable
fun SydarexText(
    text: AnnotatedString,
    type: SydarexTextType = SydarexTextType.BODY_BASE,
    mode: SydarexTextMode = SydarexTextMode.DEFAULT,
    style: SydarexTextStyle = SydarexTextStyle.PLAIN,
    contentDescription: String? = null,
    isNotImportantForAccessibility: Boolean = false,
    @SuppressLint("ModifierParameter") modifier: Modifier = Modifier,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    color: Color? = null,
    fontSize: TextUnit = TextUnit.Unspecified,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    onTextLayout: (TextLayoutResult) -> Unit = {}
) {

    val textAttributes = getTextAttributes(type = type, mode = mode, style = style)

    val fontFamily = SydarexFont.byResource(resource = textAttributes.fontFamily).fontFamily
    // Same weight table as the String overload; change both together so the two overloads keep
    // rendering the same weight.
    val fontWeight = when (textAttributes.fontWeight.coerceAtMost(900) / 100 * 100) {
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
    val resolvedFontSize = if (fontSize.isSpecified) fontSize else textAttributes.fontSize.sp
    val letterSpacing = SydarexDesignSystem.designSkin.textLetterSpacing.sp
    val colour = color ?: Color(textAttributes.colour)

    Text(
        text = text,
        modifier = if (isNotImportantForAccessibility) {
            modifier.clearAndSetSemantics {}
        } else {
            // The fallback description uses text.text, the plain characters, so span styling and
            // annotations are not part of what is announced.
            modifier.semantics(mergeDescendants = false) { this.contentDescription = contentDescription ?: text.text }
        },
        color = colour,
        fontSize = resolvedFontSize,
        fontFamily = fontFamily,
        fontWeight = fontWeight,
        letterSpacing = letterSpacing,
        textDecoration = textDecoration,
        textAlign = textAlign,
        lineHeight = lineHeight,
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        onTextLayout = onTextLayout
    )
}

/**
 * View wrapper for the AnnotatedString composable, with the same fixed modifier and the same lack
 * of a fontSize parameter as the String wrapper.
 */
fun sydarexTextViewProvider(
    context: Context,
    compositionStrategy: ViewCompositionStrategy = n2_2.a,
    text: AnnotatedString,
    type: SydarexTextType = SydarexTextType.BODY_BASE,
    mode: SydarexTextMode = SydarexTextMode.DEFAULT,
    style: SydarexTextStyle = SydarexTextStyle.PLAIN,
    contentDescription: String? = null,
    isNotImportantForAccessibility: Boolean = false,
    @SuppressLint("ModifierParameter") textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    textColour: Color? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    onTextLayout: (TextLayoutResult) -> Unit = {}
): View = ComposeView(context = context).applyComposable(compositionStrategy = compositionStrategy) {
    SydarexDesignSystemTheme {
        SydarexText(
            text = text,
            modifier = c_2.d(Modifier),
            type = type,
            mode = mode,
            style = style,
            contentDescription = contentDescription,
            isNotImportantForAccessibility = isNotImportantForAccessibility,
            textDecoration = textDecoration,
            textAlign = textAlign,
            color = textColour,
            lineHeight = lineHeight,
            overflow = overflow,
            softWrap = softWrap,
            maxLines = maxLines,
            onTextLayout = onTextLayout
        )
    }
}

/**
 * Combines skin values into one TextAttributes: family and size from the type, weight as type
 * weight plus a style-dependent variation, and colour from the mode. For example, H2 with SELECTED
 * and PLAIN gives H2's family and size, H2's weight plus 300, and textColourSelected.
 */
fun getTextAttributes(
    type: SydarexTextType,
    mode: SydarexTextMode,
    style: SydarexTextStyle
): TextAttributes {

    // The skin is read once, so every field in the result comes from the same skin object.
    val designSkin = SydarexDesignSystem.designSkin

    // Type entries set colour to 0L, and that value is never read, because the returned colour
    // always comes from modeAttributes.
    val typeAttributes = when (type) {
        SydarexTextType.DISPLAY -> TextAttributes(designSkin.textFontFamilyDisplay, designSkin.textFontWeightDisplay, designSkin.textFontSizeDisplay, 0L)
        SydarexTextType.H1 -> TextAttributes(designSkin.textFontFamilyH1, designSkin.textFontWeightH1, designSkin.textFontSizeH1, 0L)
        SydarexTextType.H2 -> TextAttributes(designSkin.textFontFamilyH2, designSkin.textFontWeightH2, designSkin.textFontSizeH2, 0L)
        SydarexTextType.H3 -> TextAttributes(designSkin.textFontFamilyH3, designSkin.textFontWeightH3, designSkin.textFontSizeH3, 0L)
        SydarexTextType.SUB_1 -> TextAttributes(designSkin.textFontFamilySub1, designSkin.textFontWeightSub1, designSkin.textFontSizeSub1, 0L)
        SydarexTextType.SUB_2 -> TextAttributes(designSkin.textFontFamilySub2, designSkin.textFontWeightSub2, designSkin.textFontSizeSub2, 0L)
        SydarexTextType.BODY_BASE -> TextAttributes(designSkin.textFontFamilyBodyBase, designSkin.textFontWeightBodyBase, designSkin.textFontSizeBodyBase, 0L)
        SydarexTextType.BODY_SMALL -> TextAttributes(designSkin.textFontFamilyBodySmall, designSkin.textFontWeightBodySmall, designSkin.textFontSizeBodySmall, 0L)
        SydarexTextType.FORM_LABEL -> TextAttributes(designSkin.textFontFamilyFormLabel, designSkin.textFontWeightFormLabel, designSkin.textFontSizeFormLabel, 0L)
        SydarexTextType.FORM_INPUT -> TextAttributes(designSkin.textFontFamilyFormInput, designSkin.textFontWeightFormInput, designSkin.textFontSizeFormInput, 0L)
        SydarexTextType.FORM_HELP -> TextAttributes(designSkin.textFontFamilyFormHelp, designSkin.textFontWeightFormHelp, designSkin.textFontSizeFormHelp, 0L)
        SydarexTextType.BUTTON_LARGE -> TextAttributes(designSkin.textFontFamilyButtonLarge, designSkin.textFontWeightButtonLarge, designSkin.textFontSizeButtonLarge, 0L)
        SydarexTextType.BUTTON_SMALL -> TextAttributes(designSkin.textFontFamilyButtonSmall, designSkin.textFontWeightButtonSmall, designSkin.textFontSizeButtonSmall, 0L)
        SydarexTextType.NAVIGATION -> TextAttributes(designSkin.textFontFamilyNavigation, designSkin.textFontWeightNavigation, designSkin.textFontSizeNavigation, 0L)
        else -> TextAttributes(0, 0, 0, 0L)
    }

    // Mode entries leave family and size at 0, and those fields are not read. Only SELECTED adds
    // weight, 300. The when has no else branch, so a new SydarexTextMode value will not compile
    // until it is added here.
    val modeAttributes = when (mode) {
        SydarexTextMode.DEFAULT -> TextAttributes(0, 0, 0, designSkin.textColourPlain)
        SydarexTextMode.LINK -> TextAttributes(0, 0, 0, designSkin.textColourLink)
        SydarexTextMode.HOVER -> TextAttributes(0, 0, 0, designSkin.textColourHover)
        SydarexTextMode.SELECTED -> TextAttributes(0, 300, 0, designSkin.textColourSelected)
    }

    // A plain style keeps the mode's weight change; bold and light replace it
    val fontWeightVariation = when (style) {
        // With PLAIN the mode's weight is kept. DEFAULT adds 0, so a type weight of 400 stays 400,
        // while SELECTED turns it into 700.
        SydarexTextStyle.PLAIN -> modeAttributes.fontWeight
        // A type weight of 400 becomes 200, which renders as ExtraLight, even under SELECTED,
        // because the mode's 300 is discarded.
        SydarexTextStyle.LIGHT -> -200
        // A type weight of 400 becomes 700, which renders as Bold, while 700 becomes 1000 and is
        // then capped to Black by the composables.
        SydarexTextStyle.BOLD -> 300
    }

    // The weight is returned without clamping, so values above 900 or below 100 can leave this
    // function. The composables cap and floor them when they map the weight to FontWeight.
    return TextAttributes(
        typeAttributes.fontFamily,
        typeAttributes.fontWeight + fontWeightVariation,
        typeAttributes.fontSize,
        modeAttributes.colour
    )
}
