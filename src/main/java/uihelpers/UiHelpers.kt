package uihelpers

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.HorizontalAnchorable
import androidx.constraintlayout.compose.VerticalAnchorable

/**
 * Layout helpers of the decompiled composables. The mask tells which arguments the caller left at
 * their defaults; a defaulted margin is 0.
 */
object UiHelpers {
    fun linkVertical(anchorable: VerticalAnchorable, anchor: ConstraintLayoutBaseScope.VerticalAnchor, margin: Float, mask: Int) {
        anchorable.linkTo(anchor, if (mask and 2 != 0) 0.dp else margin.dp)
    }

    fun linkHorizontal(anchorable: HorizontalAnchorable, anchor: ConstraintLayoutBaseScope.HorizontalAnchor, margin: Float, mask: Int) {
        anchorable.linkTo(anchor, if (mask and 2 != 0) 0.dp else margin.dp)
    }
}
