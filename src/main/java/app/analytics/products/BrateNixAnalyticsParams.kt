package app.analytics.products

import com.dorredor.android.core_models.shopping_mode.BrateNix

/**
 * The shopping-method analytics parameters for Kotlin callers that name the page they are sent
 * from.
 */
object BrateNixAnalyticsParams {
    @Suppress("UNCHECKED_CAST")
    fun buildAnalyticsParams(brateNix: BrateNix, pagePrefix: String): Map<String, Any?> =
        BrateNixParams.buildParams(brateNix, pagePrefix) as Map<String, Any?>
}
