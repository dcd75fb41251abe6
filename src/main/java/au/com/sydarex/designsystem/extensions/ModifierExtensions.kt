package au.com.sydarex.designsystem.extensions

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.semantics
import au.com.sydarex.designsystem.skin.SydarexDesignSystem
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.placeholder
import com.google.accompanist.placeholder.shimmer

/**
 * Marks the modifier with importantForAccessibility tag. If not marked then all the semantics
 * will be cleared
 */
fun Modifier.importantForAccessibility(
    enabled: Boolean = true,
    mergeDescendants: Boolean = false,
    block: SemanticsPropertyReceiver.() -> Unit,
): Modifier {
    // When enabled, block supplies this node's semantics. Otherwise the semantics of this node and
    // its descendants are cleared.
    return if (enabled) {
        // With mergeDescendants true, child semantics are merged into this node and read as one.
        semantics(mergeDescendants, block)
    } else {
        if (!enabled) {
            // An empty block leaves the node with no semantics at all.
            clearAndSetSemantics { }
        } else {
            this
        }
    }
}

/**
 * Adds a shimmer loading effect on the view with the specified properties from the design skin
 *
 * @param showLoading indicates if the loading effect needs to be visible.
 * @param shape indicates the shape on which the shimmer will be drawn on the component.
 */
internal fun Modifier.shimmer(
    showLoading: Boolean,
    shape: Shape = SydarexDesignSystem.designSkin.placeholderDefaultShimmerCorner.cornerShape,
): Modifier = placeholder(
    visible = showLoading,
    color = SydarexDesignSystem.designSkin.placeholderShimmerColour.colour,
    shape = shape,
    highlight = PlaceholderHighlight.shimmer(
        highlightColor = SydarexDesignSystem.designSkin.placeholderShimmerHighlightColour.colour,
    ),
)

/**
 * Creates a modifier with given predicate
 */
public inline fun Modifier.thenIf(
    condition: Boolean,
    crossinline block: () -> Modifier,
): Modifier = this then if (condition) {
    // block runs only when condition is true.
    block()
} else {
    // The empty Modifier leaves the chain unchanged when condition is false.
    Modifier
}

/**
 * [other] chained after this modifier when [condition] holds, else this modifier alone.
 */
public fun Modifier.thenIf(condition: Boolean, other: Modifier): Modifier = if (condition) this then other else this
