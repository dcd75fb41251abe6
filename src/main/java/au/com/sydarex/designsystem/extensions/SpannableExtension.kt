package au.com.sydarex.designsystem.extensions

import android.text.Spannable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString

/**
 * Converts a [Spannable] to a Compose [AnnotatedString], copying every span handled by a [SpanCopier]
 */
fun Spannable.toAnnotatedString(linkColor: Color): AnnotatedString {
    // Appending the plain text first keeps the source span offsets pointing at the same characters
    // in the builder.
    val builder = AnnotatedString.Builder()
    builder.append(toString())
    val context = CopierContext(
        linkColor = linkColor
    )
    // Spans whose type has no SpanCopier entry are not carried over.
    for (copier in SpanCopier.values()) {
        val spans = getSpans(0, length, copier.spanClass)
        for (span in spans) {
            copier.copySpan(span, getSpanStart(span), getSpanEnd(span), builder, context)
        }
    }
    return builder.toAnnotatedString()
}
