/*
 * Builds a fresh PromoLeadingV2View from the supplied Context on each call and returns it untyped.
 */
package app.checkout.ui

import android.content.Context
import app.promo.PromoLeadingV2View
import kotlin.jvm.functions.Function1

internal object MediaControlViewFunction : Function1<Context, Any?> {
    public override fun invoke(view: Context): Any? {
        return PromoLeadingV2View(view)
    }
}
