// Helpers that the decompiled flow mapper of this package calls on Compose constraints and Coil sizes by the names of the
// compiled code: the constraints' packed value and its bounds, and Coil's original size.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.compose2

import androidx.compose.ui.unit.Constraints
import coil.size.Size

val Constraints.packedValue: Long
    get() = value

fun Constraints.Companion.width(packed: Long): Int = Constraints(packed).maxWidth

fun Constraints.Companion.height(packed: Long): Int = Constraints(packed).maxHeight

fun Constraints.Companion.hasWidth(packed: Long): Boolean = Constraints(packed).hasBoundedWidth

fun Constraints.Companion.hasHeight(packed: Long): Boolean = Constraints(packed).hasBoundedHeight

/** The size that asks for the image's original dimensions. */
val Size.Companion.UNSPECIFIED: Size
    get() = Size.ORIGINAL
