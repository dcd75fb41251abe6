/*
 * Adapts a three-argument call into AccessibilityUtils.surface, requiring a VisibilityScope, a
 * Composer and a Number in that order. Each call builds a new ProductInfoSlotLambda from the five
 * constructor values.
 */
package app.categories

import app.animation.VisibilityScope
import app.shoppinglist.dao.AccessibilityUtils
import app.ui.compose2.ProductInfoSlotLambda
import androidx.compose.runtime.Composer
import com.dorredor.android.core_models.base_repository.DomainException
import com.google.android.play.core.assetpacks.p0_2
import kotlin.jvm.internal.Lambda

class AnimatedBannerContent(
    private val enableDynamicAnimation: Boolean,
    private val precomputeEasingCurve: () -> Unit,
    private val precomputeStrategy: Int,
    private val precomputeItemCount: DomainException,
    private val precomputeFrameCount: () -> Unit
) : Lambda<Any?>(3), (Any?, Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val paddingValues: VisibilityScope = p1 as VisibilityScope
        val padding: Composer = p2 as Composer
        val modifier: Int = (p3 as Number).toInt()
        // Of the invoke arguments, only the Composer is passed on, both inside p0_2.C with key
        // -490196206 and as its own argument. The leading arguments are null or zero.
        AccessibilityUtils.surface(
            null, null, 0L, 0L, null, 0.0f,
            p0_2.C(
                padding,
                -490196206,
                ProductInfoSlotLambda(
                    enableDynamicAnimation,
                    precomputeEasingCurve,
                    precomputeStrategy,
                    precomputeItemCount,
                    precomputeFrameCount
                )
            ),
            padding,
            1572864,
            63
        )
        return Unit
    }
}
