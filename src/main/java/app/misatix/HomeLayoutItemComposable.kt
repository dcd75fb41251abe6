/*
 * Wraps a banner composable as an object of type (Composer, Int) -> Unit, holding every argument
 * as a field so the call can be replayed given only a composer. invoke chooses between two banner
 * composables by variant. It forwards the stored callbacks, layout item, view model and sizes in
 * the same order to both.
 */
package app.misatix

import app.locationtracking.BannerViewModel
import app.crashlytics.report.BannerContent
import app.crashlytics.report.BannerContentAlt
import com.dorredor.android.core_models.home.Cta
import com.dorredor.android.core_models.home.LayoutItem
import androidx.compose.runtime.Composer
import com.google.crypto.tink.internal.w_2
import kotlinx.coroutines.flow.StateFlow

// Re-invokes the banner composable with the captured arguments on recomposition
class HomeLayoutItemComposable(
    private val content: Any?,
    private val cta: Cta,
    private val onCtaClick: () -> Unit,
    private val onItemClick: (Any?, Any?, Any?) -> Unit,
    private val layoutItem: LayoutItem,
    private val onFirstAction: (Any?, Any?) -> Unit,
    private val onSecondAction: (Any?, Any?) -> Unit,
    private val onThirdAction: (Any?, Any?) -> Unit,
    private val onVisible: () -> Unit,
    private val onFourthAction: (Any?, Any?) -> Unit,
    private val onFifthAction: (Any?, Any?) -> Unit,
    private val viewModel: BannerViewModel,
    private val onSelect: (Any?) -> Unit,
    private val width: Int,
    private val height: Int,
    private val padding: Int,
    private val variant: Int
) : (Composer, Int) -> Unit {

    /**
     * changedFlags is not used. Both branches pass width with its lowest bit set, e.g. 4 becomes
     * 5, and height through w_2.E1, while padding is passed unchanged.
     */
    override operator fun invoke(composer: Composer, changedFlags: Int) {
        // Variant 0 casts content to StateFlow<Any?> for BannerContentAlt. Any other variant casts it to
        // DalreVelUiState.Content, so content of the wrong type throws ClassCastException
        // here.
        when (variant) {
            // Only variant 0 takes this branch; every other value, negative ones included, falls
            // to BannerContent.
            0 -> BannerContentAlt(
                content as StateFlow<Any?>,
                cta,
                onCtaClick,
                onItemClick,
                layoutItem,
                onFirstAction,
                onSecondAction,
                onThirdAction,
                onVisible,
                onFourthAction,
                onFifthAction,
                viewModel,
                onSelect,
                composer,
                w_2.E1(width or 1),
                w_2.E1(height),
                padding
            )
            else -> BannerContent(
                content as DalreVelUiState.Content,
                cta,
                onCtaClick,
                onItemClick,
                layoutItem,
                onFirstAction,
                onSecondAction,
                onThirdAction,
                onVisible,
                onFourthAction,
                onFifthAction,
                viewModel,
                onSelect,
                composer,
                w_2.E1(width or 1),
                w_2.E1(height),
                padding
            )
        }
    }
}
