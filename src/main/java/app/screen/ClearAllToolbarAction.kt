/*
 * Draws the clear-all entry of the filter-and-sort toolbar as clickable text, and only while
 * state.isClearAllVisible is true; otherwise the call emits nothing. The click handler and the
 * accessibility semantics each sit in their own replaceable group, keyed on onClearAll and on the
 * label, so recompositions reuse them until those inputs change. toolbarScope and changed are
 * never read.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.screen

import app.filters.FilterAndSortOptionState
import app.ui.lambda.MessageFormatter
import com.dorredor.android.dortatia.R
import i0.g
import androidx.compose.material.Colors

class ClearAllToolbarAction(
    private val state: FilterAndSortOptionState,
    private val onClearAll: () -> Unit,
    private val kind: Int,
) : (y.c1_2, androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(toolbarScope: y.c1_2, composer: androidx.compose.runtime.Composer, changed: Int) {
        // Compared by identity with rememberedValue below; a match means no usable value is cached
        // and a new one gets built.
        val empty = o10.i_2.e
        if (state.isClearAllVisible) {
            val label = com.google.crypto.tink.internal.w_2.v1(R.string.accessibility_filter_and_sort_clear_all, composer)
            // Fails at runtime unless the composer really is a androidx.compose.runtime.Composer.
            val composerImpl = composer as androidx.compose.runtime.Composer

            // Keeps the click handler until onClearAll changes
            composerImpl.startReplaceableGroup(1157296644)
            val clearAllChanged = composerImpl.changed(onClearAll)
            var onClick = composerImpl.rememberedValue()
            if (clearAllChanged || onClick === empty) {
                // The wrapper calls the onClearAll it captured when built, which is why a changed
                // onClearAll has to rebuild and store it.
                onClick = { onClearAll() }
                composerImpl.updateRememberedValue(onClick)
            }
            composerImpl.endReplaceableGroup()

            val modifier = androidx.compose.foundation.layout.a_2.r(
                androidx.compose.foundation.a_2.n(
                    androidx.compose.ui.Modifier,
                    false,
                    null,
                    null,
                    onClick as () -> Unit,
                    7
                ),
                16,
                10
            )

            // kind 0 gives format 4 and any other kind gives 5, e.g. kind 3 yields 5; the value
            // only feeds createLabelSemantics.
            val format = when (kind) {
                0 -> 4
                else -> 5
            }

            // Keeps the accessibility semantics until the label changes
            composerImpl.startReplaceableGroup(1157296644)
            val labelChanged = composerImpl.changed(label)
            val cachedSemantics = composerImpl.rememberedValue()
            val semantics = if (labelChanged || cachedSemantics === empty) {
                MessageFormatter.createLabelSemantics(label, format, composerImpl)
            } else {
                cachedSemantics
            }
            composerImpl.endReplaceableGroup()

            val accessibility = y1.m_2.b(
                modifier,
                false,
                semantics as (Any?) -> Unit
            )

            // The visible text comes from a different string resource than the accessibility
            // label, and its colour is read from the composition's Colors through consume.
            i0.j9_2.c(
                com.google.crypto.tink.internal.w_2.v1(R.string.filter_and_sort_screen_clear_all, composer),
                accessibility,
                (composerImpl.consume(i0.a1_2.a) as Colors).g(),
                0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 0, 0, 131064
            )
        }
    }
}
