// Compose image defaults under the invented name that the decompiled files use: the alignment that an image takes by default.
package app.shared

import androidx.compose.ui.Alignment

object AlignmentDefaults {
    val defaultAlignment: Alignment = Alignment.Center
}
