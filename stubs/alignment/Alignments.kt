// Compose Alignment constants under the invented holder name that the decompiled files use: each is the real value.
package alignment

import androidx.compose.ui.Alignment

object Alignments {
    @JvmField val BOX_ALIGNMENT: Alignment = Alignment.TopStart
    @JvmField val ROW_ALIGNMENT: Alignment.Vertical = Alignment.Top
    @JvmField val buttonContent: Alignment = Alignment.Center
}
