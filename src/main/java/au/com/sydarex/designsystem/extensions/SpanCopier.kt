/*
 * Each entry pairs a platform span class with code that adds the matching Compose style over the
 * same start and end range of a builder. spanClass lets a caller match a span to its entry. Only
 * the URL entry reads the CopierContext, for its link colour.
 */
package au.com.sydarex.designsystem.extensions

import android.graphics.Typeface
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.ExperimentalTextApi
import androidx.compose.ui.text.UrlAnnotation
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration

/**
 * Copies one kind of platform span onto an [AnnotatedString.Builder] as the matching Compose style
 */
enum class SpanCopier(val spanClass: Class<out Any>) {
    Style(StyleSpan::class.java) {
        override fun copySpan(span: Any, start: Int, end: Int, builder: AnnotatedString.Builder, context: CopierContext) {
            val style = (span as StyleSpan).style
            // The style value is a bit mask: BOLD_ITALIC sets both bits and gives bold italic,
            // while NORMAL adds a SpanStyle with neither set, which changes nothing.
            builder.addStyle(
                SpanStyle(
                    fontWeight = if (style and Typeface.BOLD != 0) FontWeight.Bold else null,
                    fontStyle = if (style and Typeface.ITALIC != 0) FontStyle.Italic else null
                ),
                start, end
            )
        }
    },
    Underline(UnderlineSpan::class.java) {
        override fun copySpan(span: Any, start: Int, end: Int, builder: AnnotatedString.Builder, context: CopierContext) {
            builder.addStyle(SpanStyle(textDecoration = TextDecoration.Underline), start, end)
        }
    },
    Strikethrough(StrikethroughSpan::class.java) {
        override fun copySpan(span: Any, start: Int, end: Int, builder: AnnotatedString.Builder, context: CopierContext) {
            builder.addStyle(SpanStyle(textDecoration = TextDecoration.LineThrough), start, end)
        }
    },
    ForegroundColor(ForegroundColorSpan::class.java) {
        override fun copySpan(span: Any, start: Int, end: Int, builder: AnnotatedString.Builder, context: CopierContext) {
            // foregroundColor is a packed ARGB int, and Color(Int) reads it that way, so its alpha
            // is kept.
            builder.addStyle(SpanStyle(color = Color((span as ForegroundColorSpan).foregroundColor)), start, end)
        }
    },
    Url(URLSpan::class.java) {
        @OptIn(ExperimentalTextApi::class)
        override fun copySpan(span: Any, start: Int, end: Int, builder: AnnotatedString.Builder, context: CopierContext) {
            // A link gets the context's colour and an underline, plus a UrlAnnotation over the
            // same range so the url can be found from the text later.
            builder.addStyle(SpanStyle(color = context.linkColor, textDecoration = TextDecoration.Underline), start, end)
            builder.addUrlAnnotation(UrlAnnotation((span as URLSpan).url), start, end)
        }
    };

    /**
     * Each entry casts span to its own spanClass, so passing a span of another class throws
     * ClassCastException.
     */
    abstract fun copySpan(span: Any, start: Int, end: Int, builder: AnnotatedString.Builder, context: CopierContext)
}
