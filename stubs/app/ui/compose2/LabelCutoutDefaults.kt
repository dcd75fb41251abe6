// Material's outlined-border label cutout padding (private in the library) under the host name that the decompiled draw lambda
// of this package reads.
package app.ui.compose2

import androidx.compose.ui.unit.dp

object LabelCutoutDefaults {
    val padding = 4.dp
}
