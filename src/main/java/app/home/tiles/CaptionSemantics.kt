package app.home.tiles

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import com.dorredor.android.core_models.home.Caption

/**
 * Semantics block of a tile's caption text; it sets no properties.
 */
internal class CaptionSemantics(
    caption: Caption?,
) : (SemanticsPropertyReceiver) -> Unit {
    /**
     * Leaves the receiver unchanged, whatever caption was given.
     */
    override fun invoke(semantics: SemanticsPropertyReceiver) {
    }
}
