/*
 * Holds every argument of one composable call and replays that call when invoked with a Composer,
 * so it can run again with the captured values. The kind field picks the target: 0 calls
 * x40.i0_2.c with content cast to String, 1 calls x40.i0_2.b with g2.d0_2 content, and any other
 * value calls ix.a_2.b with g2.d0_2 content and options cast to g2.m_2. The two public
 * constructors differ only in how kind is set and in the declared type of options.
 */
package app.ui.cart

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.TextStyle

// Restart lambda that calls one of three composables, chosen by kind.
class ComposableCallWrapper private constructor(
    val kind: Int,
    val content: Any,
    val onChange: (Any?) -> Unit,
    val modifier: androidx.compose.ui.Modifier,
    val enabled: Boolean,
    val readOnly: Boolean,
    val style: TextStyle,
    val options: Any,
    val actions: x0_2,
    val singleLine: Boolean,
    val maxLines: Int,
    val minLines: Int,
    val transformation: g2.n0_2,
    val onResult: (Any?) -> Unit,
    val source: MutableInteractionSource,
    val brush: Brush,
    val decoration: (Any?, Any?, Any?) -> Unit,
    val changed: Int,
    val changed1: Int,
    val defaults: Int,
) : (androidx.compose.runtime.Composer, Int) -> Unit {

    /**
     * Fixes kind to 2, so invoke always takes the else branch; options is typed g2.m_2 to match
     * the cast there. Its parameter order follows the ix.a_2.b call, not the primary constructor.
     */
    constructor(
        content: g2.d0_2,
        onChange: (Any?) -> Unit,
        modifier: androidx.compose.ui.Modifier,
        style: TextStyle,
        transformation: g2.n0_2,
        onResult: (Any?) -> Unit,
        source: MutableInteractionSource,
        brush: Brush,
        enabled: Boolean,
        maxLines: Int,
        minLines: Int,
        options: g2.m_2,
        actions: x0_2,
        readOnly: Boolean,
        singleLine: Boolean,
        decoration: (Any?, Any?, Any?) -> Unit,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) : this(
        2, content, onChange, modifier, enabled, readOnly, style, options, actions, singleLine, maxLines, minLines,
        transformation, onResult, source, brush, decoration, changed, changed1, defaults,
    )

    /**
     * Takes kind last and options as y0_2, which fits kinds 0 and 1; any other kind makes invoke
     * cast this y0_2 to g2.m_2, which throws unless the object is both.
     */
    constructor(
        content: Any,
        onChange: (Any?) -> Unit,
        modifier: androidx.compose.ui.Modifier,
        enabled: Boolean,
        readOnly: Boolean,
        style: TextStyle,
        options: y0_2,
        actions: x0_2,
        singleLine: Boolean,
        maxLines: Int,
        minLines: Int,
        transformation: g2.n0_2,
        onResult: (Any?) -> Unit,
        source: MutableInteractionSource,
        brush: Brush,
        decoration: (Any?, Any?, Any?) -> Unit,
        changed: Int,
        changed1: Int,
        defaults: Int,
        kind: Int,
    ) : this(
        kind, content, onChange, modifier, enabled, readOnly, style, options, actions, singleLine, maxLines, minLines,
        transformation, onResult, source, brush, decoration, changed, changed1, defaults,
    )

    /**
     * The flags argument is not used; each branch sets the lowest bit of changed before passing it
     * through w_2.E1, passes changed1 through w_2.E1 unchanged, and passes defaults as stored.
     */
    override fun invoke(composer: androidx.compose.runtime.Composer, flags: Int) {
        when (kind) {
            // content must be a String for kind 0, or this cast throws ClassCastException.
            0 -> x40.i0_2.c(
                content as String, onChange, modifier, enabled, readOnly, style, options as y0_2, actions,
                singleLine, maxLines, minLines, transformation, onResult, source, brush, decoration, composer,
                com.google.crypto.tink.internal.w_2.E1(changed or 1), com.google.crypto.tink.internal.w_2.E1(changed1),
                defaults,
            )

            1 -> x40.i0_2.b(
                content as g2.d0_2, onChange, modifier, enabled, readOnly, style, options as y0_2, actions,
                singleLine, maxLines, minLines, transformation, onResult, source, brush, decoration, composer,
                com.google.crypto.tink.internal.w_2.E1(changed or 1), com.google.crypto.tink.internal.w_2.E1(changed1),
                defaults,
            )

            else -> ix.a_2.b(
                content as g2.d0_2, onChange, modifier, style, transformation, onResult, source, brush, enabled,
                maxLines, minLines, options as g2.m_2, actions, readOnly, singleLine, decoration, composer,
                com.google.crypto.tink.internal.w_2.E1(changed or 1), com.google.crypto.tink.internal.w_2.E1(changed1),
                defaults,
            )
        }
    }
}
