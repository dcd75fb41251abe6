/*
 * Composable screen content that either skips or builds the zoom screen layout through i0_2.A. It
 * passes the product name from the fragment's bundle and two composable lambdas made by p0_2.C
 * with fixed keys. The first lambda wraps a CartLambdaWithIndex holding the fragment and the pager
 * state. The second wraps a ComposeDispatcher holding the fragment and the scaffold state.
 */
package ixbetor

import androidx.compose.foundation.pager.PagerState
import com.dorredor.android.productdetails.zoom.ui.IxbeTorFragment
import com.google.android.play.core.assetpacks.p0_2
import app.dispatch.ComposeDispatcher
import androidx.compose.runtime.State
import app.ui.lambda.CartLambdaWithIndex
import x40.i0_2

class ZoomScreenContent(
    val fragment: IxbeTorFragment,
    val pageIndexState: PagerState,
    val scaffoldState: State<Any?>
) : kotlin.jvm.internal.l_2(2), kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
    override fun invoke(activityState: Any?, amount: Any?): Any? {
        val composer = activityState as androidx.compose.runtime.Composer
        // Skip when nothing changed and the composer allows skipping
        if (((amount as Number).toInt() and 0xB) == 2 && (composer as androidx.compose.runtime.Composer).skipping) {
            composer.skipToGroupEnd()
        } else {
            // The colour, elevation and boolean arguments are passed as zero or false, and the two
            // trailing numbers are passed unchanged as flags.
            i0_2.A(
                null,
                fragment.ixbeTorBundle.productName,
                p0_2.C(composer, -1589258083, CartLambdaWithIndex(fragment, 27, pageIndexState)),
                null,
                p0_2.C(composer, 649775667, ComposeDispatcher(fragment, 7, scaffoldState)),
                0L, 0L, 0.0f, false, composer, 24960, 489
            )
        }
        return Unit
    }
}
