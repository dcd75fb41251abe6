/*
 * Returns a constraint lambda that places one element against two references, first and second,
 * with variant choosing the set of links. Every variant that sets a width uses the shared text
 * width spec.
 */
package app.shoppinglists

import androidx.compose.ui.unit.dp
import constraints.ConstrainScope
import constraints.ConstrainedLayoutReference
import constraints.ConstraintSpecs
import constraints.DimensionDescription
import text.TextLayoutSpecs

fun ConstraintBlock(
  first: ConstrainedLayoutReference,
  second: ConstrainedLayoutReference,
  variant: Int
): ConstrainScope.() -> Unit = {
  val widthSpec = TextLayoutSpecs.widthSpec
  when (variant) {
    // Variant 0 fills the gap from the parent start to first and is centred vertically on second.
    0 -> {
      linkTo(start = parent.start, end = first.start, startMargin = 4.dp)
      linkTo(top = second.top, bottom = second.bottom, bias = 0.5f)
    }
    1 -> {
      // With bias 0f the element hugs the start of the space between first and second.
      linkTo(start = first.end, end = second.start, startMargin = 12.dp, endMargin = 16.dp, bias = 0f)
      top.linkTo(parent.top)
      width = DimensionDescription(widthSpec)
    }
    2 -> {
      linkTo(start = first.start, end = second.start, bias = 0f)
      // Variant 2 sits 4.dp below first and starts level with it.
      top.linkTo(first.bottom, 4.dp)
      width = DimensionDescription(widthSpec)
    }
    3 -> {
      linkTo(top = first.top, bottom = second.bottom, bias = 0.5f)
      start.linkTo(parent.start)
    }
    4 -> {
      top.linkTo(parent.top)
      linkTo(start = first.end, end = second.start)
      width = DimensionDescription(widthSpec)
    }
    else -> {
      // Any other variant, negatives included, is the only one that also sets a height, from the
      // shared height spec.
      start.linkTo(first.end, 8.dp)
      top.linkTo(parent.top)
      end.linkTo(second.start)
      width = DimensionDescription(widthSpec)
      height = DimensionDescription(ConstraintSpecs.heightSpec)
    }
  }
}
