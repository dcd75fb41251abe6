/*
 * Composes one listCard for a SuggestedList item in one of two forms chosen by mode. Mode 0 passes
 * true as listCard's third argument, and any other mode passes false. AdaptiveContentLayoutLambda
 * builds mode 1 for its first measure and mode 0 for the compact re-measure.
 */
package app.resources.catalog

import androidx.compose.foundation.layout.c_2
import androidx.compose.ui.Modifier
import app.engine.PartnerSdkCallback
import app.list.model.SuggestedList
import app.reflect.CoroutineLauncher
import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class CheckableSurfaceLambda(
    val padding: Float,
    val item: SuggestedList,
    val content: PartnerSdkCallback,
    val flags: Int,
    val mode: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        when (mode) {
            0 -> {
                // Skipping needs the masked flags to equal exactly 2 and the composer to report
                // skipping; changed 3 masks to 3 and so always renders.
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // The flags argument is built from the captured flags: flags 16 shifts to 8192,
                // masks to 0x2000, and OR 0x1180 gives 0x3180.
                CoroutineLauncher.listCard(
                    c_2.p(Modifier, padding), null, true, item, content, composer,
                    (flags shl 9) and 0xe000 or 0x1180, 2
                )
            }
            else -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                CoroutineLauncher.listCard(
                    c_2.p(Modifier, padding), null, false, item, content, composer,
                    (flags shl 9) and 0xe000 or 0x1180, 2
                )
            }
        }
    }
}
