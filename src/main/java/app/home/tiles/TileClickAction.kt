package app.home.tiles

import com.dorredor.android.core_models.home.Cta
import com.dorredor.android.core_models.home.Title

/**
 * A zero-arg click action that forwards the tile's CTA, its title text (empty when
 * absent) and the highlighted flag to [onClick].
 */
internal class TileClickAction(
    private val onClick: (Cta, String, Boolean) -> Unit,
    private val cta: Cta,
    private val title: Title,
    private val highlighted: Boolean,
) : () -> Unit {
    override fun invoke() {
        // A missing title reaches onClick as an empty string, never as null.
        onClick.invoke(cta, title.title ?: "", highlighted)
    }
}
