/*
 * Measures a sample card to decide whether a row of SuggestedList items needs its compact form,
 * then lays out the whole row at the size the row itself measures. The item whose title plus
 * description is longest is composed and measured first. If that card's height in dp exceeds
 * padding / 0.9, the compact card is measured instead. The resulting height reaches
 * AdaptiveRowContent through a shared Ref.FloatRef, together with the isLarge flag.
 */
package app.resources.catalog

import app.engine.PartnerSdkCallback
import app.list.model.SuggestedList
import app.runners.BlockRunner
import app.ui.layout.SubcomposeMeasureScope
import app.ui.unit.Constraints
import com.dorredor.android.core_ui.compose.component.AdaptiveRowContent
import com.google.android.play.core.assetpacks.p0_2
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.e0_2

class AdaptiveContentLayoutLambda(
    val items: List<SuggestedList>,
    val padding: Float,
    val onActionClick: PartnerSdkCallback,
    val changed: Int,
) : Lambda<Any>(2), Function2<SubcomposeMeasureScope, Constraints, Any> {

    override fun invoke(scope: SubcomposeMeasureScope, constraints: Constraints): Any {
        val constraintsValue = constraints.value

        // The item with the longest text decides the height of the row
        val contentItem = requireNotNull(items.maxByOrNull {
            val titleLen = it.title.length
            val descLen = it.description.length
            titleLen + descLen
        })
        val refSize = Ref.FloatRef()
        val defaultMeasure = scope.subcompose(
            "contentView",
            p0_2.D(-1410527405, CheckableSurfaceLambda(padding, contentItem, onActionClick, changed, 1), true)
        )
        refSize.element = scope.toDp(defaultMeasure[0].measure(e0_2.g(0, 0, 15)).height)
        // Example: padding 90f gives a threshold of 100dp, so a 120dp card sets isLarge and a 95dp
        // card does not.
        val isLarge = refSize.element > padding / 0.9f

        // Too tall for the regular layout: measure the compact variant instead
        if (isLarge) {
            val compactMeasure = scope.subcompose(
                "contentViewCompact",
                p0_2.D(2120517901, CheckableSurfaceLambda(padding, contentItem, onActionClick, changed, 0), true)
            )
            refSize.element = scope.toDp(compactMeasure[0].measure(e0_2.g(0, 0, 15)).height)
        }

        val contentMeasure = scope.subcompose(
            "content",
            p0_2.D(2074351647, AdaptiveRowContent(items, padding, refSize, isLarge, onActionClick, changed), true)
        )
        val contentPlaceable = contentMeasure[0].measure(constraintsValue)
        val contentWidth = contentPlaceable.width
        val contentHeight = contentPlaceable.height
        return scope.layout(contentWidth, contentHeight, emptyMap(), BlockRunner(16, contentPlaceable))
    }
}
