/*
 * Applies one of ten fixed placements, chosen by type, to a ConstraintLayout child relative to the
 * address reference and the parent; invoke lets an instance serve directly as a constrainAs block.
 */
package app.address

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.DimensionDescription
import app.dimension.DimensionBlocks

internal class ConstraintBlock(
    private val address: ConstrainedLayoutReference,
    private val type: Int
) : Function1<ConstrainScope, Unit> {

    fun constrainWith(scope: ConstrainScope) {
        val wrap = DimensionBlocks.wrap
        val fill = DimensionBlocks.fill

        when (type) {
            0 -> {
                // DeliveryAddressRow uses this case for its address text: same width as the
                // reference, right below it, and 10 dp above the parent's bottom.
                scope.start.linkTo(address.start)
                scope.end.linkTo(address.end)
                scope.width = DimensionDescription(fill)
                scope.top.linkTo(address.bottom)
                scope.bottom.linkTo(scope.parent.bottom, 10.dp)
            }

            1 -> {
                scope.top.linkTo(scope.parent.top)
                scope.height = DimensionDescription(fill)
                scope.bottom.linkTo(address.top)
            }

            2 -> {
                scope.bottom.linkTo(address.top, 8.dp)
            }

            3 -> {
                scope.start.linkTo(address.start)
                // Centres the child vertically between the reference's bottom, plus 4 dp, and the
                // parent's bottom, since this linkTo defaults to a 0.5 bias.
                scope.linkTo(top = address.bottom, bottom = scope.parent.bottom, topMargin = 4.dp)
            }

            4 -> {
                scope.linkTo(start = scope.parent.start, end = scope.parent.end)
                scope.top.linkTo(address.bottom)
            }

            5 -> {
                scope.top.linkTo(address.top)
                scope.start.linkTo(address.start)
                // Start and end both tie to the reference's start edge, which centres the child
                // horizontally on that edge.
                scope.end.linkTo(address.start)
            }

            6 -> {
                scope.start.linkTo(address.end)
                scope.top.linkTo(address.top)
            }

            7 -> {
                scope.width = DimensionDescription(wrap)
                scope.height = DimensionDescription(wrap)
                // The negative margin pulls the child 4 dp up over the reference's bottom edge.
                scope.top.linkTo(address.bottom, (-4).dp)
                scope.end.linkTo(scope.parent.end, 16.dp)
            }

            8 -> {
                // Bias 0 pins the child to the start of the span running from the reference's end,
                // plus 10 dp, to the parent's end.
                scope.linkTo(start = address.end, end = scope.parent.end, startMargin = 10.dp, bias = 0f)
                scope.top.linkTo(scope.parent.top)
                scope.width = DimensionDescription(wrap)
            }

            else -> {
                scope.end.linkTo(scope.parent.end)
                scope.top.linkTo(address.bottom, 16.dp)
            }
        }
    }

    override fun invoke(scope: ConstrainScope) {
        constrainWith(scope)
    }
}
